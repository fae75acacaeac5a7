/*
 * Abstract subclass of BaseModel that only adds a constant mode of zero.
 */
package unnamed;

public abstract class DefaultValues extends BaseModel {
    public static final int defaultMode = 0;
}
