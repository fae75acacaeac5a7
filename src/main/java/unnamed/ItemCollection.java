/*
 * Contract for a mutable list of Transition items with add, remove, update, clear and change
 * notification. appendItem forwards to addItem by default.
 */
package unnamed;

public interface ItemCollection {
    default void appendItem(Transition item) {
        addItem(item);
    }

    void addItem(Transition item);

    void clearItems();

    void notifyChanged();

    void removeItem(Transition item);

    void updateItem(Transition item);
}
