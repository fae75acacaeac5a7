/*
 * Function reference that identifies its target by owner, name, signature, optional bound receiver
 * and flags, and uses these for equality, hashing and text. toReflected returns this, so the
 * cached reflected form is always this object and toString falls back to a plain description.
 */
package unnamed;

public abstract class ReflectiveFunctionReference extends CallableBase implements Arity, FunctionBase, ContextCallback {

	public final int flags;
	public final int arity;

	public ReflectiveFunctionReference(
			int flags,
			Class<?> owner,
			String name,
			String signature,
			int flags2) {
		// Unbound references pass DefaultBinding.NONE as the receiver.
		this(flags, DefaultBinding.NONE, owner, name, signature, flags2);
	}

	public ReflectiveFunctionReference(
			int flags,
			Object boundReceiver,
			Class<?> owner,
			String name,
			String signature,
			int flags2) {
		// Only bit 0 of flags2 reaches the base, as a boolean; arity is always 0.
		super(boundReceiver, owner, name, signature, (flags2 & 1) == 1);
		this.flags = flags;
		arity = 0;
	}

	@Override
	public final int getFlags() {
		return flags;
	}

	public final FunctionBase toReflected() {
		ReflectionSupport.factory.getClass();
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		// Equal only when name, signature, arity, flags, receiver and owner all match. For
		// example, the same method bound to two different receivers is not equal.
		if (other instanceof ReflectiveFunctionReference that) {
			return name.equals(that.name)
					&& signature.equals(that.signature)
					&& arity == that.arity
					&& flags == that.flags
					&& StringUtils.areEqual(receiver, that.receiver)
					&& getOwner().equals(that.getOwner());
		}

		if (other instanceof ReflectiveFunctionReference) {
			Object thisReflected = reflected;
			if (thisReflected == null) {
				toReflected();
				thisReflected = this;
				reflected = (FunctionBase) thisReflected;
			}
			return other.equals(thisReflected);
		}

		return false;
	}

	/**
	 * Receiver and flags are left out of the hash, which stays consistent with equals because
	 * equal references share owner, name and signature.
	 */
	@Override
	public final int hashCode() {
		getOwner();
		int result = getOwner().hashCode();
		result = result * 31 + name.hashCode();
		return result * 31 + signature.hashCode();
	}

	@Override
	public final String toString() {
		// Since toReflected returns this, the cache becomes this and the plain text below is used,
		// e.g. "function foo (Kotlin reflection is not available)"; the name "<init>" marks a
		// constructor.
		Object reflected = this.reflected;
		if (reflected == null) {
			toReflected();
			reflected = this;
			this.reflected = (FunctionBase) reflected;
		}

		if (reflected != this) {
			return reflected.toString();
		}

		String functionName = name;
		if ("<init>".equals(functionName)) {
			return "constructor (Kotlin reflection is not available)";
		}
		return ViewUtils.concat("function ",functionName , " (Kotlin reflection is not available)");
	}
}
