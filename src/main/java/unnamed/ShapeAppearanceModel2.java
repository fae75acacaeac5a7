/*
 * Holds the shape description for four corners and four edges: a treatment and a size for each
 * corner, and an ImageHelper for each edge. The no-argument constructor fills every corner with a
 * RoundedCornerTreatment of size 0 and every edge with ImageHelper(0). toBuilder copies all twelve
 * references into a CornerTreatments. setAllCornerSizes replaces the four corner sizes together.
 */
package unnamed;

public final class ShapeAppearanceModel2 {

    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ImageHelper topEdge;
    public ImageHelper rightEdge;
    public ImageHelper bottomEdge;
    public ImageHelper leftEdge;

    public ShapeAppearanceModel2() {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();

        topLeftCornerSize = new FixedCornerSize(0.0f);
        topRightCornerSize = new FixedCornerSize(0.0f);
        bottomRightCornerSize = new FixedCornerSize(0.0f);
        bottomLeftCornerSize = new FixedCornerSize(0.0f);

        topEdge = new ImageHelper(0);
        rightEdge = new ImageHelper(0);
        bottomEdge = new ImageHelper(0);
        leftEdge = new ImageHelper(0);
    }

    /**
     * Only references are copied, so the builder shares the same treatment, size and edge objects
     * with this model.
     */
    public final CornerTreatments toBuilder() {
        CornerTreatments builder = new CornerTreatments(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    /**
     * Fresh FixedCornerSize objects are created on each call, so a builder made earlier keeps the
     * old size objects.
     */
    public final void setAllCornerSizes(float radius) {
        this.topLeftCornerSize = new FixedCornerSize(radius);
        this.topRightCornerSize = new FixedCornerSize(radius);
        this.bottomRightCornerSize = new FixedCornerSize(radius);
        this.bottomLeftCornerSize = new FixedCornerSize(radius);
    }

    // leaves every part unset
    public ShapeAppearanceModel2(int unused) {}
}
