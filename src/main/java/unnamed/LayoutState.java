/*
 * A plain mutable holder for visibility, selection, width and height, with no behavior of its own.
 */
package unnamed;

public final class LayoutState {
   public boolean visible;
   public boolean selected;
   public int width;
   public int height;
}
