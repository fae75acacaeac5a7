/*
 * Six named directions, including center, default and none.
 */
package unnamed;

public enum Direction {
    DIRECTION_CENTER,
    DIRECTION_DEFAULT,
    DIRECTION_LEFT,
    DIRECTION_RIGHT,
    DIRECTION_TOP,
    DIRECTION_NONE,
}
