/*
 * Four constants, CLICK, MANAGE, SELECT_SINGLE and SELECT_MUL, with ordinals 0 to 3 in that order.
 */
package unnamed;

public enum ItemSelectionMode {
    CLICK,
    MANAGE,
    SELECT_SINGLE,
    SELECT_MUL
}
