/*
 * Models a closed channel state holding an optional cause; equals compares only the causes through
 * StringUtils.areEqual, and hashCode uses the cause's hash, or zero when the cause is null.
 */
package unnamed;

/**
 * Channel state for a closed channel, with an optional cause.
 */
public final class ClosedCause extends ChannelState {

    public final Throwable cause;

    public ClosedCause(final Throwable cause) {

        this.cause = cause;
    }

    @Override
    public final boolean equals(final Object uncast) {

        // instanceof is false for null, so a null argument or any other state type returns false.
        if (!(uncast instanceof ClosedCause)) return false;

        final ClosedCause case2 = (ClosedCause) uncast;
        return StringUtils.areEqual(cause, case2.cause);
    }

    @Override
    public final int hashCode() {

        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {

        return "Closed("+cause+")";
    }
}
