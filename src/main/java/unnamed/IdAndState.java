/*
 * Immutable value pair of a string id and an ItemState, with data-class style accessors, copy,
 * equality and hashing over both fields.
 */
package unnamed;

public final class IdAndState {
    public final String id;
    public final ItemState state;

    public IdAndState(String id, ItemState state) {
        this.id = id;
        this.state = state;
    }

    public final String component1() {
        return this.id;
    }

    public final ItemState component2() {
        return this.state;
    }

    public final IdAndState copy(String id, ItemState state) {
        return new IdAndState(id, state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        // id is compared through StringUtils.areEqual, while state is compared by identity with
        // ==.
        return StringUtils.areEqual(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // The hash is id.hashCode() * 31 + state.hashCode(). Both fields must be non-null here, or
        // this throws NullPointerException.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
