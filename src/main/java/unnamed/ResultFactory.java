package unnamed;

/**
 * Builds one Closeable2 for each CreateRequest passed in.
 */
public interface ResultFactory {
   Closeable2 create(CreateRequest request);
}
