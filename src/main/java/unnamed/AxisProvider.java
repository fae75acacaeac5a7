/*
 * Lets one lambda serve callers that expect differently named one-argument callbacks. Every
 * default method passes its argument unchanged to invoke and returns invoke's result, so
 * overriding invoke alone changes all of them.
 */
package unnamed;

/**
 * A one-argument function (Kotlin's (T) -> R): invoke(value) does the work. Callers reach it
 * under several names (handle, apply, accept, onSelectionChanged, setChecked, setData, label, onColorSelected);
 * each of those is invoke.
 */
public interface AxisProvider {
    /**
     * The only abstract method, so a Java lambda or method reference can implement the whole
     * interface.
     */
    Object invoke(Object value);

    default Object handle(Object value) {
        return invoke(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }

    default Object onSelectionChanged(Object value) {
        return invoke(value);
    }

    default Object setChecked(Object value) {
        return invoke(value);
    }

    default Object setData(Object value) {
        return invoke(value);
    }

    default Object label(Object value) {
        return invoke(value);
    }

    default Object onColorSelected(Object value) {
        return invoke(value);
    }
}
