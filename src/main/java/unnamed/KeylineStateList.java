/*
 * Blends keyline arrangements by scroll position: a resting state covers the middle of the range,
 * and ordered state lists cover the start and end. The constructor measures how much scroll each
 * list spans and precomputes cumulative breakpoints. getState maps a scroll offset to a fraction,
 * finds the two neighbouring states and lerps their keylines. The static helpers build new
 * arrangements by reordering keylines or by shifting and resizing them for an offset and container
 * width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineStateList {
    private static final float NO_SPACING = 0;
    public final float postEndSpacing;
    public final float preStartSpacing;

    public final KeylineState defaultState;
    public final List startStates;
    public final List endStates;

    /**
     * Holds one breakpoint per state, rising from 0 for the first to exactly 1.0 for the last.
     * getState searches them to choose a pair of states.
     */
    public final float[] preStartInterpolations;
    public final float[] postEndInterpolations;

    public KeylineStateList(KeylineState defaultState, ArrayList startStates,
                            ArrayList endStates) {
        this.defaultState = defaultState;
        this.startStates = Collections.unmodifiableList(startStates);
        this.endStates = Collections.unmodifiableList(endStates);

        // preStartSpacing is the first-keyline gap between the start-list state that getFromEnd
        // returns for 1 and the default state. postEndSpacing is the last-keyline gap, default
        // minus end-list state. Example: 30 versus 10 gives 20.
        KeylineState preFirst = (KeylineState) ViewUtils2.getFromEnd(startStates, 1);
        float spacing = preFirst.getFirstKeyline().loc - defaultState.getFirstKeyline().loc;
        this.preStartSpacing = spacing;
        preFirst = (KeylineState) ViewUtils2.getFromEnd(endStates, 1);
        spacing = defaultState.getLastKeyline().loc - preFirst.getLastKeyline().loc;
        this.postEndSpacing = spacing;

        this.preStartInterpolations = computeInterpolations(this.preStartSpacing,
                startStates, true);
        this.postEndInterpolations = computeInterpolations(this.postEndSpacing,
                endStates, false);

    }

    /**
     * Entry 0 stays 0. Each later entry adds the distance between consecutive states' first
     * keylines (right-aligned) or last keylines (otherwise, current minus next), divided by
     * totalSpace, and the last entry is set to 1.0 outright. Example: first keylines at 0, 12 and
     * 30 with totalSpace 30 give {0, 0.4, 1.0}. One state yields {0}.
     */
    public static float[] computeInterpolations(float totalSpace, ArrayList states,
                                                boolean rightAligned) {
        int statesSize = states.size();
        float[] interpolations = new float[statesSize];
        int lastStateIndex = statesSize - 1;

        for (int i = 1; i < statesSize; ++i) {
            KeylineState current = (KeylineState) states.get(i - 1);
            KeylineState next = (KeylineState) states.get(i);

            float distance;

            if (rightAligned) {
                distance = next.getFirstKeyline().loc - current.getFirstKeyline().loc;
            } else {
                distance = current.getLastKeyline().loc - next.getLastKeyline().loc;
            }
            float distanceFraction = distance / totalSpace;

            interpolations[i] = i == lastStateIndex ? 1.0F : interpolations[i - 1]
                    + distanceFraction;
        }
        return interpolations;
    }

    public final KeylineState getEndState() {
        return (KeylineState) this.endStates.get(this.endStates.size() - 1);
    }

    public final KeylineState getStartState() {
        return (KeylineState) this.startStates.get(this.startStates.size() - 1);
    }

    /**
     * Each edge sits preStartSpacing or postEndSpacing inside its range bound. It moves further in
     * by the focal keyline's padding shift only when that shift equals the spacing exactly.
     * Offsets on or between the edges get defaultState unchanged.
     */
    public final KeylineState getState(float scrollOffset, float minScrollOffset,
                                       float maxScrollOffset) {
        float leftEdge = minScrollOffset + this.preStartSpacing;
        float rightEdge = maxScrollOffset - this.postEndSpacing;
        Keyline startRight = this.getStartState().getFocalKeyline();
        float startOffset = startRight.startPaddingShift;
        Keyline endLeft = this.getEndState().getFocalKeyline();
        float endOffset = endLeft.endPaddingShift;
        boolean hasStartSpacing = this.preStartSpacing == startOffset;
        boolean hasEndSpacing = this.postEndSpacing == endOffset;

        float startSpace = hasStartSpacing ? startOffset : NO_SPACING;
        leftEdge += startSpace;
        float endSpace = hasEndSpacing ? endOffset : NO_SPACING;
        rightEdge -= endSpace;
        List states;
        float[] interpolations;
        float fraction;
        // mapRange gets output 1 to 0 over minScrollOffset to leftEdge, so the fraction grows
        // toward the minimum. Past the right edge it gets output 0 to 1 over rightEdge to
        // maxScrollOffset.
        if (scrollOffset < leftEdge) {
            fraction = MathUtils.mapRange(1.0F, 0.0F, minScrollOffset, leftEdge, scrollOffset);
            states = this.startStates;
            interpolations = this.preStartInterpolations;
        } else {
            if (!(scrollOffset > rightEdge)) {
                return this.defaultState;
            }
            fraction = MathUtils.mapRange(0.0F, 1.0F, rightEdge, maxScrollOffset, scrollOffset);
            states = this.endStates;
            interpolations = this.postEndInterpolations;
        }

        // Find the two neighbouring states around the fraction and the progress between them
        int statesNumber = states.size();
        float rangeInterpolation = interpolations[0];
        float[] rawInterpolation;
        int index = 1;
        // Stops at the first breakpoint at or above fraction, recording the position within that
        // segment and the indices of the states on either side. Example: breakpoints {0, 0.4, 1.0}
        // and fraction 0.7 stop at index 2, placing 0.7 within 0.4 to 1.0 between states 1 and 2.
        // Falling through gives {0, 0, 0}, which means state 0 at progress 0.
        while (true) {
            if (index >= statesNumber) {
                rawInterpolation = new float[]{0.0F, 0.0F, 0.0F};
                break;
            }
            float nextRangeInterpolation = interpolations[index];
            if (fraction <= nextRangeInterpolation) {
                float segmentFraction = MathUtils.mapRange(0.0F, 1.0F,
                        rangeInterpolation, nextRangeInterpolation, fraction);
                rawInterpolation = new float[]{segmentFraction, index - 1, index};
                break;
            }
            index++;
            rangeInterpolation = nextRangeInterpolation;
        }

        KeylineState first = (KeylineState) states.get((int) rawInterpolation[1]);
        KeylineState second = (KeylineState) states.get((int) rawInterpolation[2]);
        float progress = rawInterpolation[0];
        List firstKeylines = first.keylines;
        // Blending requires equal item size and keyline count. Each keyline pair is lerped on loc,
        // locOffset, mask and masked size, and the results are non-anchor keylines with zero
        // cutoff and zero padding shifts.
        if (first.itemSize == second.itemSize) {
            List secondKeylines = second.keylines;
            if (firstKeylines.size() == secondKeylines.size()) {
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < firstKeylines.size(); i++) {
                    Keyline from = (Keyline) firstKeylines.get(i);
                    Keyline to = (Keyline) secondKeylines.get(i);
                    list.add(new Keyline(MathUtils.lerp(from.loc, to.loc, progress),
                            MathUtils.lerp(from.locOffset, to.locOffset, progress),
                            MathUtils.lerp(from.mask, to.mask, progress),
                            MathUtils.lerp(from.maskedItemSize, to.maskedItemSize, progress),
                            false, 0.0F, 0.0F, 0.0F));
                }
                // lerpInt takes start, progress and end in that order. The container size is taken
                // from the first state alone.
                int firstFocalIndex = MathUtils.lerpInt(first.firstFocalKeylineIndex, progress,
                        second.firstFocalKeylineIndex);
                int lastFocalIndex = MathUtils.lerpInt(first.lastFocalKeylineIndex, progress,
                        second.lastFocalKeylineIndex);
                return new KeylineState(first.itemSize, list, firstFocalIndex, lastFocalIndex,
                        first.containerSize);
            }
            LogUtils.failArgument("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }
        LogUtils.failArgument("Keylines being linearly interpolated must have the same item size.");
        return null;
    }

    /**
     * The move is a remove followed by an insert, so toIndex counts positions after removal.
     * Keylines are then laid end to end starting from newCenterXOfAddedKeyline, which acts as the
     * first left edge; each location is the running x plus half the masked size. Example: start 0
     * and masked sizes 20 then 40 give 10 and 40.
     */
    public static KeylineState moveKeyline(KeylineState keylineState, int fromIndex, int toIndex,
                                           float newCenterXOfAddedKeyline, int firstFocalIndex, int lastFocalIndex,
                                           int extraItemCount) {
        ArrayList<Keyline> keylines = new ArrayList<>(keylineState.keylines);
        Keyline toMove = keylines.remove(fromIndex);
        keylines.add(toIndex, toMove);

        KeylineStateBuilder builder = new KeylineStateBuilder(extraItemCount, keylineState.itemSize);

        float currentCenterX = newCenterXOfAddedKeyline;
        for (int i = 0; i < keylines.size(); i++) {
            Keyline keyline = keylines.get(i);
            float halfMaskedSize = keyline.maskedItemSize / 2;
            boolean isFocalKeyline = i >= firstFocalIndex && i <= lastFocalIndex;
            builder.addKeyline(
                    currentCenterX + halfMaskedSize,
                    keyline.mask,
                    keyline.maskedItemSize,
                    isFocalKeyline,
                    keyline.isAnchor,
                    keyline.cutoff,
                    NO_SPACING,
                    NO_SPACING
            );
            currentCenterX += keyline.maskedItemSize;
        }

        return builder.build();
    }

    /**
     * The result of ViewUtils2.resolveMode(1) picks one of two layouts. The first shifts keylines
     * by offset as a group. The second splits offset among the non-anchor keylines, shrinks them
     * and packs them side by side. isExpanding sets the shift direction and which padding slot
     * receives it.
     */
    public static KeylineState fitKeylines(KeylineState keylineState, float offset, int containerWidth, boolean isExpanding, float elasticScaleProgress) {
        if (ViewUtils2.resolveMode(1) != 0) {
            List<Keyline> keylines = new ArrayList<>(keylineState.keylines);

            KeylineStateBuilder builder =
                    new KeylineStateBuilder(containerWidth, keylineState.itemSize);

            // Only an anchor at this index stays put: the first keyline when expanding, the last
            // otherwise. Other anchors are shifted like any keyline but keep their anchor flag.
            int anchorIndex = isExpanding ? 0 : keylines.size() - 1;

            for (int i = 0; i < keylines.size(); i++) {
                Keyline keyline = keylines.get(i);
                boolean isAnchorKeyline = keyline.isAnchor && i == anchorIndex;
                if (isAnchorKeyline) {
                    builder.addKeyline(
                            keyline.locOffset,
                            keyline.mask,
                            keyline.maskedItemSize,
                            /* isFocalKeyline= */ false,
                            /* isAnchorKeyline= */ true,
                            keyline.cutoff,
                            NO_SPACING,
                            NO_SPACING
                    );
                    continue;
                }

                float pivotX = keyline.locOffset;

                pivotX += isExpanding ? offset : -offset;

                boolean isFocalKeyline = i >= keylineState.firstFocalKeylineIndex && i <= keylineState.lastFocalKeylineIndex;

                float unmaskedWidth = keyline.maskedItemSize;
                // Cutoff is the overflow. When expanding it is how far the right half passes
                // containerWidth; otherwise it is how far the left half passes 0. Example: pivot
                // 90, size 40 and width 100 give 90 + 20 - 100 = 10.
                float cutoff = Math.abs(isExpanding
                        ? Math.max(NO_SPACING, pivotX + unmaskedWidth / 2 - containerWidth)
                        : Math.min(NO_SPACING, pivotX - unmaskedWidth / 2));

                builder.addKeyline(
                        pivotX,
                        keyline.mask,
                        unmaskedWidth,
                        isFocalKeyline,
                        keyline.isAnchor,
                        cutoff,
                        isExpanding ? offset : NO_SPACING,
                        isExpanding ? NO_SPACING : offset
                );
            }
            return builder.build();
        }


        List<Keyline> keylines = new ArrayList<>(keylineState.keylines);

        int numberOfFixedKeylines = 0;
        for (Keyline k : (List<Keyline>) keylineState.keylines) {
            if (k.isAnchor) {
                numberOfFixedKeylines += 1;
            }
        }
        // Example: offset 30 over four keylines with one anchor gives 10 each. If every keyline is
        // an anchor, the zero divisor yields a non-finite float, but it is never read because only
        // non-anchors use it.
        float scrollPerNonFixedKeyline =
                offset / (keylineState.keylines.size() - numberOfFixedKeylines);

        KeylineStateBuilder builder =
                new KeylineStateBuilder(containerWidth, keylineState.itemSize);

        // Running left edge for packing non-anchors. Anchors keep their own position and do not
        // advance it.
        float currentLeft = isExpanding ? offset : 0;
        for (int i = 0; i < keylines.size(); i++) {
            Keyline keyline = keylines.get(i);
            if (keyline.isAnchor) {
                builder.addKeyline(
                        keyline.locOffset,
                        keyline.mask,
                        keyline.maskedItemSize,
                        false,
                    /* isAnchorKeyline= */
                    true,
                        keyline.cutoff,
                        0,
                        0
                );
            } else {
                boolean isFocalKeyline = i >= keylineState.firstFocalKeylineIndex && i <= keylineState.lastFocalKeylineIndex;

                // Each non-anchor shrinks by its share, so 50 becomes 40 in the example above.
                // calculateMask then derives the masked size from that size, the item size and
                // elasticScaleProgress.
                float unmaskedSize = keyline.maskedItemSize - scrollPerNonFixedKeyline;
                float maskedSize =
                        AnimationUtils2.calculateMask(unmaskedSize, keylineState.itemSize, elasticScaleProgress);

                float pivotX = currentLeft + (unmaskedSize / 2);
                // Padding is how far the new center moved from the original locOffset. It goes in
                // the first slot when expanding and the second otherwise.
                float leftEndPadding = Math.abs(pivotX - keyline.locOffset);
                float rightEndPadding = NO_SPACING;

                builder.addKeyline(
                        pivotX,
                        maskedSize,
                        unmaskedSize,
                        isFocalKeyline,
                        false,
                        keyline.cutoff,
                        isExpanding ? leftEndPadding : rightEndPadding,
                        isExpanding ? rightEndPadding : leftEndPadding
                );

                currentLeft += unmaskedSize;
            }
        }
        return builder.build();
    }
}
