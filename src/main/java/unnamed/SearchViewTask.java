/*
 * Runnable whose action code, fixed at construction, picks one of two SearchView steps. Code 0
 * calls the view's s(). Any other code dispatches null to the view's P callback, but only when
 * that callback is a DebouncedCallback; callbacks of other types are left alone.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final int action;
    public final SearchView view;

    public SearchViewTask(SearchView searchView, int i) {
        this.action = i;
        this.view = searchView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                view.s();
                return;
            default:
                SearchView searchView = view;
                SearchCallback searchCallback = searchView.P;
                if (searchCallback instanceof DebouncedCallback) {
                    searchCallback.dispatch(null);
                    return;
                }
                return;
        }
    }
}
