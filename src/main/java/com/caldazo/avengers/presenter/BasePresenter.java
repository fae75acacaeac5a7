/*
 * Stores the row view and builds a fresh ViewHelper on every bind before handing the model to the
 * subclass. The helper keeps a single current view, so select must run before each setter.
 * Otherwise the setter acts on the view chosen earlier, or on the root when nothing has been
 * chosen yet.
 */
package com.caldazo.avengers.presenter;

import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.model.MarvelModel;

/**
 * Binds one row of the old lists to its model. viewHelper acts on the view of the row last
 * selected by id.
 */
public abstract class BasePresenter {

    protected View itemView;
    protected ViewHelper viewHelper;

    public final void bind(View itemView, MarvelModel model) {
        this.itemView = itemView;
        this.viewHelper = new ViewHelper(itemView);
        bind(model);
    }

    protected abstract void bind(MarvelModel model);

    public static class ViewHelper {
        private final View root;
        private View view;

        ViewHelper(View root) {
            this.root = root;
            this.view = root;
        }

        public ViewHelper select(int id) {
            // Searches the root's subtree each time; an id absent there sets view to null, and the
            // next setter then throws.
            view = root.findViewById(id);
            return this;
        }

        public ViewHelper id(int id) {
            return select(id);
        }

        public View getView() {
            return view;
        }

        /**
         * The current view must be a TextView, or the cast throws ClassCastException.
         */
        public void setText(CharSequence text) {
            ((TextView) view).setText(text);
        }

        public void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }

        public void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }
    }
}
