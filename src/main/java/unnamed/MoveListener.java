package unnamed;

/**
 * Set on a FloatingView with setMoveListener. FloatingView itself acts on the one kind it knows,
 * FloatingMoveCallback: it brings the content back to full alpha on touch and saves the position
 * a move ends at.
 */
public interface MoveListener {
}
