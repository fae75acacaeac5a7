/*
 * Immutable pair of a widget provider class name and the Function2 that updates that widget, with
 * data-class style accessors, copy, equality and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One row of WidgetUpdater.WIDGETS and ENTRY_WIDGETS: value holder pairing a widget provider class
 * name with its update function; equality and hashing use both fields.
 */
public final class WidgetBinding {

    public final String widgetClassName;
    public final Function2 updateFunction;

    /**
     * Nothing is null-checked here, so a binding built with a null field makes equals and hashCode
     * throw NullPointerException.
     */
    public WidgetBinding(String widgetClassName, Function2 updateFunction) {
        this.widgetClassName = widgetClassName;
        this.updateFunction = updateFunction;
    }

    public final String component1() {
        return this.widgetClassName;
    }

    public final Function2 component2() {
        return this.updateFunction;
    }

    public final WidgetBinding copy(String widgetClassName, Function2 updateFunction) {
        // Both arguments are null-checked here, which the constructor does not do.
        widgetClassName.getClass();
        updateFunction.getClass();
        return new WidgetBinding(widgetClassName, updateFunction);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without its fields being compared.
        if (this != obj) {
            // The function half uses the Function2's own equals, so two bindings with equal names
            // are not equal unless their functions are.
            return (obj instanceof WidgetBinding) && this.widgetClassName.equals(((WidgetBinding) obj).widgetClassName) && this.updateFunction.equals(((WidgetBinding) obj).updateFunction);
        }
        return true;
    }

    /**
     * For example a name hash of 2 and a function hash of 5 give 2 * 31 + 5 = 67; large hashes
     * overflow and wrap silently.
     */
    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: name hash times 31, plus the function hash.
        return this.updateFunction.hashCode() + (this.widgetClassName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetBinding(widgetClassName=" + this.widgetClassName + ", updateFunction=" + this.updateFunction + ")";
    }
}
