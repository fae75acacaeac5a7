/*
 * Declares a getter and setter pair for an ItemData value that implementers hold.
 */
package unnamed;

public interface ItemDataOwner {

    ItemData getItemData();

    void setItemData(ItemData itemData);
}
