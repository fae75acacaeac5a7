/*
 * Two slide directions: from the top down and from the bottom up.
 */
package unnamed;

public enum SlideDirection {
	TOP_DOWN, BOTTOM_UP;
}
