/*
 * Wraps one Item and prints it as Removed[item], using the item's own toString; a null item prints
 * Removed[null].
 */
package unnamed;

public final class RemovedItem {
    public final Item item;

    public RemovedItem(Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
