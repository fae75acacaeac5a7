/*
 * Completes a SearchView transition chosen by kind: 0 finishes showing and any other value
 * finishes hiding. Both branches switch stateAnimators, set the SearchView's final transition
 * state and may release host.transitionState.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTransitionRunner {

    public final SearchTransitionHelper host;
    public final TransitionSequencer transition;

    public final int kind;

    public final void execute() {
        switch (kind) {
            case 0: {
                host.stateAnimators.setRunning(true);

                SearchView searchView = host.searchView;
                // Showing calls searchView.i() first whenever searchView.f() is false.
                if (!searchView.f()) {
                    searchView.i();
                }

                searchView.setTransitionState(SearchTransitionState.SHOWN);

                // Clear the current transition only if it is still this one.
                if (host.transitionState == transition) {
                    host.transitionState = null;
                }

                break;
            }
            default: {
                host.stateAnimators.setRunning(false);
                // Hiding also sets the clippable layout GONE, and when searchView.f() is false it
                // drops focus from the search text.
                host.clippableLayout.setVisibility(View.GONE);

                SearchView searchView = host.searchView;
                if (!searchView.f()) {
                    host.searchEditText.clearFocus();
                }

                searchView.setTransitionState(SearchTransitionState.HIDDEN);

                // Clear the current transition only if it is still this one.
                if (host.transitionState == transition) {
                    host.transitionState = null;
                }

                break;
            }
        }
    }

    public SearchTransitionRunner(SearchTransitionHelper host, TransitionSequencer transition, int kind) {
        this.kind = kind;
        this.host = host;
        this.transition = transition;
    }
}
