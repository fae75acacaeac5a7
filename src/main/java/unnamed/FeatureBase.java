/*
 * Abstract base that adds nothing to StringUtils; subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class FeatureBase extends StringUtils {
}
