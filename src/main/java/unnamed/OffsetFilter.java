/*
 * Corner-size transform that returns NoopFilter values unchanged and wraps any other size in a
 * ChainedFilter with the negated corner offset of the given background.
 */
package unnamed;

public final class OffsetFilter implements Transform {
    public final ShapeBackground offset;

    public OffsetFilter(ShapeBackground offset) {
        this.offset = offset;
    }

    @Override
    public CornerValue transform(CornerValue cornerSize) {
        if (cornerSize instanceof NoopFilter) {
            return cornerSize;
        } else {
            return new ChainedFilter(-offset.getCornerOffset(), cornerSize);
        }
    }
}
