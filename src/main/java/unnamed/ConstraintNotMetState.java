/*
 * Value-style CardState carrying an int reason, with equality, hashing and text based only on that
 * reason.
 */
package unnamed;

public final class ConstraintNotMetState extends CardState {
    public final int reason;

    public ConstraintNotMetState(int i) {
        this.reason = i;
    }

    /**
     * Ignores this instance's reason and builds a fresh state from the argument.
     */
    public final ConstraintNotMetState copy(int i) {
        return new ConstraintNotMetState(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstraintNotMetState) && this.reason == ((ConstraintNotMetState) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // The text prefix is ConstraintsNotMet, not the class name.
        return "ConstraintsNotMet(reason=" + this.reason + ")";
    }
}
