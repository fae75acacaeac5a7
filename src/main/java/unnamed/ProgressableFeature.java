/*
 * Immutable pairing of a float progress with a ListMapper, with value equality over both fields.
 */
package unnamed;

public final class ProgressableFeature {
    public final ListMapper feature;
    public final float progress;

    public ProgressableFeature(float f, ListMapper listMapper) {
        this.progress = f;
        this.feature = listMapper;
    }

    /**
     * Only the feature has a component accessor; progress is read through its field.
     */
    public final ListMapper component2() {
        return this.feature;
    }

    public final ProgressableFeature copy(float f, ListMapper listMapper) {
        return new ProgressableFeature(f, listMapper);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature progressableFeature = (ProgressableFeature) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.progress, progressableFeature.progress) != 0 || !CoreUtils.areEqual(this.feature, progressableFeature.feature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences feature, so a null feature makes hashCode throw NullPointerException.
        return this.feature.hashCode() + (Float.hashCode(this.progress) * 31);
    }

    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
