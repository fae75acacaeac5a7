package com.caldazo.walkr.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.caldazo.walkr.R;

import unnamed.DelayedAction;
import unnamed.d8;
import unnamed.ez;
import unnamed.p30;
import unnamed.ry;

/**
 * Base dialog. Subclasses give the layout and wire their views in setupViews, which is called
 * after rootView is set.
 */
public abstract class DialogBase extends DialogFragment {
    public View rootView;
    public DelayedAction dismissListener;

    public abstract int getLayoutId();

    public abstract void setupViews();

    public final View getRootView() {
        View view = rootView;
        if (view == null) {
            p30.S("root");
            throw null;
        }
        return view;
    }

    public final void showDialog(ry activity) {
        showDialogWithTag(activity.l(), null);
    }

    public final void showDialogWithTag(ez manager, String tag) {
        // Any exception during the commit is swallowed, so a failed show leaves no dialog and
        // reports no error.
        try {
            k0 = false;
            l0 = true;
            d8 backStackRecord = new d8(manager);
            backStackRecord.o = true;
            backStackRecord.e(0, this, tag, 1);
            backStackRecord.d(false);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dismiss listener runs after the base handling, and only when one was set.
        super.onDismiss(dialog);
        DelayedAction listener = this.dismissListener;
        if (listener != null) {
            listener.execute();
        }
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        int i = R.style.theme_dialog;
        if (ez.H(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, " + i);
        }
        b0 = 2;
        c0 = android.R.style.Theme_Panel;
        // c0 stays Theme_Panel only when the theme id is zero.
        if (i != 0) {
            c0 = i;
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        LayoutInflater layoutInflater = L;
        if (layoutInflater == null) {
            layoutInflater = B(null);
            L = layoutInflater;
        }
        return layoutInflater.inflate(getLayoutId(), null, false);
    }

    @Override
    public final void G(View view) {
        Dialog dialog = i0;
        if (dialog != null) {
            // This is set before setupViews, so a subclass can override it there, as DialogLoading
            // does.
            dialog.setCanceledOnTouchOutside(true);
        }
        rootView = view;
        setupViews();
    }
}
