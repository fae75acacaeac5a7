/*
 * A final ValueBindingBase subclass that adds nothing to what it inherits.
 */
package unnamed;

public final class PlainValueBinding extends ValueBindingBase {
}
