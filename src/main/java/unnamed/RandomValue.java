/*
 * A serializable random source whose next returns values from 0 to 2147418111 drawn from
 * RandomProvider.SECURE.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class RandomValue extends RandomProvider implements Serializable {
	   private final void readObject(ObjectInputStream in) throws InvalidObjectException {
	      throw new InvalidObjectException("Deserialization is supported via proxy only");
	   }

	   private final Object writeReplace() {
	      // Serialized as EmptyContext2.INSTANCE; together with readObject throwing, this makes
	      // the replacement the only form that can be read back.
	      return EmptyContext2.INSTANCE;
	   }

	   public final int next() {
	      return RandomProvider.SECURE.get().nextInt(2147418112);
	   }

	   public RandomValue() {
	      super(0);
	   }
	}
