/*
 * Base for the app's dialog fragments: it sets a frameless style and the dialog theme in onCreate,
 * inflates the layout each subclass names through getLayoutId, stores that view, then hands
 * control to the subclass's setupViews. Subclasses reach their views through getRootView, which
 * works only after onViewCreated has run. A dismissal runs the optional dismissListener.
 */
package com.caldazo.walkr.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.caldazo.marvel_framework.R;

import unnamed.Callable2;
import unnamed.StringUtils;

public abstract class DialogBase extends DialogFragment {
    public View rootView;
    /**
     * Optional callback run after each dismissal; when null, nothing runs.
     */
    public Callable2 dismissListener;

    public abstract int getLayoutId();

    public abstract void setupViews();

    /**
     * If rootView is still null, the helper is called and then throw null raises a
     * NullPointerException should it return, so this never returns null.
     */
    public final View getRootView() {
        View view = rootView;
        if (view == null) {
            StringUtils.throwUninitialized("root");
            throw null;
        }
        return view;
    }

    public final void showDialog(FragmentActivity activity) {
        showDialogWithTag(activity.getSupportFragmentManager(), null);
    }

    public final void showDialogWithTag(FragmentManager manager, String tag) {
        try {
            // Any exception from show is caught and dropped, so the caller gets no signal and the
            // dialog simply does not appear.
            show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Callable2 listener = this.dismissListener;
        if (listener != null) {
            listener.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i = R.style.theme_dialog;
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, " + i);
        }
        // The theme stays Theme_Panel only when the theme id is zero.
        setStyle(STYLE_NO_FRAME, i);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // With a null parent and attachToRoot false, the layout root's layout_ attributes are not
        // applied.
        return layoutInflater.inflate(getLayoutId(), null, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // rootView must be set before setupViews, because subclasses read their views through
        // getRootView, which throws while it is null.
        rootView = view;
        setupViews();
    }
}
