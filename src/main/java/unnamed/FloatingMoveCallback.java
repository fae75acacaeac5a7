/*
 * Holds the pair a move listener needs: the FloatingView being dragged, and its factory, whose
 * name keys where the window's position is saved. It carries no logic of its own.
 */
package unnamed;

import com.caldazo.walkr.view.FloatingView;

/**
 * The move listener FloatingWindowManager gives each window: the window itself and the view
 * factory whose getName() keys the saved position (see SavePositionRunnable).
 */
public final class FloatingMoveCallback implements MoveListener {
    public final FloatingView view;
    public final NamedViewFactory store;

    public FloatingMoveCallback(FloatingView view, NamedViewFactory store) {
        this.view = view;
        this.store = store;
    }
}
