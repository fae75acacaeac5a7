/*
 * Sets string, double, long, blob or null values by integer index; being Closeable, it should be
 * closed when done.
 */
package unnamed;

import java.io.Closeable;

public interface SqlBindWriter extends Closeable {
  void putString(int index, String value);

  void bindNull(int index);

  void bindDouble(int index, double value);

  void bindLong(int index, long value);

  void bindBlob(int index, byte[] value);
}
