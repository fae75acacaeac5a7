/*
 * Keeps a MaterialCardView's background, foreground, checked icon and compat padding in step with
 * its shape appearance. The constructor reads the CardView corner radius into a shape builder and
 * installs the built model on the card and shadow shape drawables. Later, setShapeAppearance
 * pushes each new model to every shape drawable that exists. Foreground and background are wrapped
 * in PaddingInsetDrawable so that, with compat padding on, they leave room for elevation and for
 * the corner inset from getMaxCornerShadowInset. The checked icon sits at layer index 2 of a
 * lazily built LayerDrawable; setCheckedAnimated sets its alpha directly or animates from
 * checkedAlpha, and updateLayerInsets places it from gravity and card size.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.focus.FocusRingDrawable;

public final class CardViewHelper {
    /**
     * About 0.7071. Multiplying a radius by 1 - COS_45 gives how far the midpoint of a rounded
     * corner's arc sits in from each edge.
     */
    public static final double COS_45;
    public static final ColorDrawable COMPAT_SHADOW_DRAWABLE;
    public ValueAnimator checkAnimator;
    public float checkedAlpha;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public LayerDrawable checkedLayer;
    public final MaterialCardView cardView;
    public float cornerRadius;
    public final Rect bounds = new Rect();
    public boolean isBackgroundOverwritten = false;
    public final MaterialShapeDrawable cardBackground;
    public ShapeAppearanceModel shapeAppearance;
    public final MaterialShapeDrawable shadowBackground;
    public ColorStateList strokeColor;
    public Drawable foregroundDrawable;
    public final TimeInterpolator motionInterpolator;
    public final int motionDurationIn;
    public final int motionDurationOut;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable foregroundShape;
    public boolean checkedIconEnabled;
    public int innerPadding;
    public ColorStateList rippleColor;
    public int insetEnd;
    public int insetStart;
    public int gravity;

    static {
        COS_45 = Math.cos(Math.toRadians(45.0D));

        // Created only on API 28 and lower; on newer versions this field is null.
        COMPAT_SHADOW_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public CardViewHelper(MaterialCardView cardView, AttributeSet attributeSet, int defStyleAttr) {
        // -1 marks that no cardCornerRadius attribute was given, and it is replaced only when that
        // attribute is present.
        this.cornerRadius = -1.0F;
        this.isBackgroundOverwritten = false;
        this.checkedAlpha = 0.0F;
        this.cardView = cardView;
        // Read against the CardView styleable and its default style; the array is recycled at the
        // end of the constructor, after the last read.
        TypedArray typedArray = cardView.getContext().obtainStyledAttributes(attributeSet, androidx.cardview.R.styleable.CardView, defStyleAttr, androidx.cardview.R.style.CardView);
        cardBackground = new MaterialShapeDrawable(cardView.getContext(), attributeSet, defStyleAttr, MaterialCardView.p);
        cardBackground.q(cardView.getContext());
        cardBackground.x();
        ShapeAppearanceModel2 builder = cardBackground.l().m();
        if (typedArray.hasValue(androidx.cardview.R.styleable.CardView_cardCornerRadius)) {
            float dimension = typedArray.getDimension(androidx.cardview.R.styleable.CardView_cardCornerRadius, 0.0F);
            builder.setAllCornerSizes(dimension);
            cornerRadius = dimension;
        }
        shadowBackground = new MaterialShapeDrawable();
        // shadowBackground must exist before this call, because setShapeAppearance applies the
        // model to it too.
        setShapeAppearance(builder.build());
        motionInterpolator = PrefsHolder.resolveInterpolator(cardView.getContext(), R.attr.motionEasingLinearInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
        // 300 is passed as the fallback duration for both the in and the out motion.
        motionDurationIn = StringUtils.resolveDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
        motionDurationOut = StringUtils.resolveDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
        typedArray.recycle();
    }

    /**
     * Returns the inset a corner needs for its shape. Rounded corners need (1 - cos 45°) times the
     * radius, cut corners half the radius, and any other treatment 0. For a 16 px radius that is
     * about 4.69 px rounded and 8 px cut.
     */
    public static float cornerEdgeInset(CornerTreatment topLeftCornerTreatment, float cornerRadius) {
        if (topLeftCornerTreatment instanceof RoundedCornerTreatment) return (float) ((1.0D - CardViewHelper.COS_45) * cornerRadius);
        else if (topLeftCornerTreatment instanceof CutCornerTreatment) return cornerRadius / 2.0F;
        return 0.0F;
    }

    /**
     * Takes the largest corner inset over every non-null CornerTreatments entry, and returns 0
     * when all entries are null. The top-left size is read through n(). The other three sizes come
     * from the array D when it is set, and otherwise from the shape model.
     */
    public final float getMaxCornerShadowInset() {
        float cornerInset = 0.0F;

        CornerTreatments[] corners = shapeAppearance.c();
        for (CornerTreatments cornerTreatments : corners) {
            if (cornerTreatments != null) {
                float shadowInset = cornerEdgeInset(cornerTreatments.topLeft, cardBackground.n());
                float[] cornerSizes = cardBackground.D;
                // Indices 0, 1 and 2 of D feed the top-right, bottom-right and bottom-left corners
                // in that order.
                shadowInset = Math.max(shadowInset, cornerEdgeInset(cornerTreatments.topRight, cornerSizes != null ? cornerSizes[0] : cardBackground.c.a.d().f.a(cardBackground.i())));
                cornerSizes = cardBackground.D;
                float bottomRightInset = cornerEdgeInset(cornerTreatments.bottomRight, cornerSizes != null ? cornerSizes[1] : cardBackground.c.a.d().g.a(cardBackground.i()));
                cornerSizes = cardBackground.D;
                cornerInset = Math.max(cornerInset, Math.max(shadowInset, Math.max(bottomRightInset, cornerEdgeInset(cornerTreatments.bottomLeft, cornerSizes != null ? cornerSizes[2] : cardBackground.c.a.d().h.a(cardBackground.i())))));
            }
        }

        return cornerInset;
    }

    /**
     * Builds the ripple and the layer list only once, then reuses them. The ripple uses
     * foregroundShape as its mask, so the mask follows later shape changes made through
     * setShapeAppearance.
     */
    public final LayerDrawable createCheckedLayer() {
        if (this.rippleDrawable == null) {
            this.foregroundShape = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.foregroundShape);
        }

        if (this.checkedLayer == null) {
            // The layer order is ripple, shadowBackground, checkedIcon, so the icon is at index 2.
            // The id set below and updateLayerInsets both depend on that index.
            this.checkedLayer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.shadowBackground, this.checkedIcon});
            FocusRingDrawable.f(this.cardView.getContext(), this.checkedLayer, this.foregroundShape);
            this.checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return this.checkedLayer;
    }

    /**
     * With compat padding, vertical padding is 1.5 times the maximum elevation and horizontal
     * padding equals it. Both add the corner inset when shouldUseCornerPadding holds, and both are
     * rounded up. For elevation 8 and inset 4.69 that gives 17 vertically and 13 horizontally;
     * without compat padding all four sides are 0.
     */
    public final PaddingInsetDrawable wrapWithPadding(Drawable drawable) {
        int horizontalPadding = 0;
        int verticalPadding = 0;
        if (this.cardView.getUseCompatPadding()) {
            verticalPadding = (int) Math.ceil(this.cardView.getMaxCardElevation() * 1.5F + (this.shouldUseCornerPadding() ? getMaxCornerShadowInset() : 0.0F));
            horizontalPadding = (int) Math.ceil(this.cardView.getMaxCardElevation() + (this.shouldUseCornerPadding() ? getMaxCornerShadowInset() : 0.0F));
        }

        return new PaddingInsetDrawable(drawable, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Picks the layered ripple for a clickable card, otherwise shadowBackground, and touches the
     * view only when that choice changed. An existing InsetDrawable foreground keeps its padding
     * and only receives the new drawable; otherwise a freshly padded wrapper is set.
     */
    public final void updateForeground() {
        Drawable drawable = this.foregroundDrawable;
        Drawable backgroundDrawable;
        if (this.isClickableCard()) backgroundDrawable = createCheckedLayer();
        else backgroundDrawable = this.shadowBackground;

        this.foregroundDrawable = backgroundDrawable;
        if (drawable != backgroundDrawable) {
            if (this.cardView.getForeground() instanceof InsetDrawable)
                ((InsetDrawable) this.cardView.getForeground()).setDrawable(backgroundDrawable);
            else this.cardView.setForeground(this.wrapWithPadding(backgroundDrawable));
        }
    }

    /**
     * The icon is mutated before tinting so the tint does not reach other users of the same
     * drawable. Its alpha is then applied immediately, without animation.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            this.checkedIcon = drawable.mutate();
            this.checkedIcon.setTintList(this.checkedIconTint);
            this.setCheckedAnimated(this.cardView.j, false);
        } else this.checkedIcon = COMPAT_SHADOW_DRAWABLE;

        LayerDrawable layer = this.checkedLayer;
        // If the layer list already exists, the new icon is swapped in by id; otherwise
        // createCheckedLayer picks up checkedIcon when it builds the list.
        if (layer != null) layer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        cardBackground.z(this.shapeAppearance);
        this.shadowBackground.z(this.shapeAppearance);
        MaterialShapeDrawable shape = this.foregroundShape;
        if (shape != null) shape.z(this.shapeAppearance);
        this.cardBackground.y = !this.cardBackground.r();
    }

    /**
     * Without animation, the icon alpha jumps to 255 or 0 and checkedAlpha to 1 or 0. With
     * animation, a new animator runs from the current checkedAlpha to the target.
     */
    public final void setCheckedAnimated(boolean checked, boolean animate) {
        if (this.checkedIcon == null) return;
        float targetAlpha = 0.0f;
        if (!animate) {
            Drawable drawable = this.checkedIcon;
            int alpha = checked ? 255 : 0;
            drawable.setAlpha(alpha);
            if (checked) {
                targetAlpha = 1.0f;
            }
            this.checkedAlpha = targetAlpha;
            return;
        }
        if (checked) {
            targetAlpha = 1.0f;
        }
        // share of the full duration still left to animate
        float remaining = checked ? 1.0f - this.checkedAlpha : this.checkedAlpha;
        if (this.checkAnimator != null) {
            // Cancelling first keeps two animators from driving the same alpha at once.
            this.checkAnimator.cancel();
            this.checkAnimator = null;
        }
        this.checkAnimator = ValueAnimator.ofFloat(this.checkedAlpha, targetAlpha);
        this.checkAnimator.addUpdateListener(new AnimatorUpdateAdapter(8, this));
        this.checkAnimator.setInterpolator(this.motionInterpolator);
        int duration = checked ? this.motionDurationIn : this.motionDurationOut;
        // Unchecking from alpha 0.4 with a 300 ms out duration takes 120 ms, so a reversal midway
        // does not replay the full length.
        this.checkAnimator.setDuration((long) ((float) duration * remaining));
        this.checkAnimator.start();
    }

    /**
     * Starts from the maximum corner inset when overlap prevention is on and r() is false, or when
     * shouldUseCornerPadding holds. When overlap prevention and compat padding are both on, it
     * subtracts (1 - cos 45°) times the CardView radius. The result offsets the bounds copied into
     * d. The delegate then gets zero padding when compat padding is off, and otherwise rounded-up
     * values from CardCornerMath.
     */
    public final void updateContentInsets() {
        int cornerPadding = (int) ((this.cardView.getPreventCornerOverlap() && !this.cardBackground.r() || this.shouldUseCornerPadding() ? this.getMaxCornerShadowInset() : 0.0F)
                - (this.cardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding() ? (float) ((1.0D - CardViewHelper.COS_45) * this.cardView.getCardViewRadius()) : 0.0F));
        this.cardView.d.set(this.bounds.left + cornerPadding, this.bounds.top + cornerPadding, this.bounds.right + cornerPadding, this.bounds.bottom + cornerPadding);
        CardViewDelegate cardViewDelegate = this.cardView.f;
        CardView delegateCard = (CardView) cardViewDelegate.d;
        if (!delegateCard.getUseCompatPadding()) {
            cardViewDelegate.J(0, 0, 0, 0);
            return;
        }
        CornerMetrics cornerMetrics = (CornerMetrics) cardViewDelegate.c;
        float padding = cornerMetrics.padding;
        float radius = cornerMetrics.radius;
        // Rounding up means a computed 12.1 becomes 13 on both sides of the pair.
        int horizontalPadding = (int) Math.ceil(CardCornerMath.computeHorizontalPadding(padding, radius, delegateCard.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(CardCornerMath.computeVerticalPadding(padding, radius, delegateCard.getPreventCornerOverlap()));
        cardViewDelegate.J(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public final boolean shouldUseCornerPadding() {
        return this.cardView.getPreventCornerOverlap() && this.cardBackground.r() && this.cardView.getUseCompatPadding();
    }

    /**
     * A background set from outside is left alone, while the foreground is always rewrapped with
     * fresh padding.
     */
    public final void updateBackground() {
        if (!this.isBackgroundOverwritten) this.cardView.setBackgroundInternal(this.wrapWithPadding(this.cardBackground));
        this.cardView.setForeground(this.wrapWithPadding(this.foregroundDrawable));
    }

    /**
     * A card that is not clickable itself can still count. The loop climbs while each view
     * duplicates its parent's state and has a View parent, then asks the last view reached.
     */
    public final boolean isClickableCard() {
        if (this.cardView.isClickable()) return true;
        View parent = this.cardView;
        while (parent.isDuplicateParentStateEnabled() && parent.getParent() instanceof View) parent = (View) parent.getParent();
        return parent.isClickable();
    }

    /**
     * Does nothing until the checked layer exists. The compat padding here is twice the per-side
     * amount used by wrapWithPadding, because it spans both opposite edges.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.checkedLayer != null) {
            int verticalPadding = 0;
            int horizontalPadding = 0;
            if (this.cardView.getUseCompatPadding()) {
                verticalPadding = (int) Math.ceil(2.0F * (this.cardView.getMaxCardElevation() * 1.5F + (this.shouldUseCornerPadding() ? getMaxCornerShadowInset() : 0.0F)));
                horizontalPadding = (int) Math.ceil(2.0F * (this.cardView.getMaxCardElevation() + (this.shouldUseCornerPadding() ? getMaxCornerShadowInset() : 0.0F)));
            }
            int second = this.insetStart;
            int first;
            // 0x800005 is Gravity.END and 0x50 is Gravity.BOTTOM. The icon sits insetStart from
            // the chosen edges, and the opposite insets take up the rest of the size. For width
            // 200, insetStart 16, insetEnd 8, no padding and END gravity, the left inset is 176
            // and the right 16.
            if ((this.gravity & 0x800005) == 8388613) first = width - this.insetStart - this.insetEnd - horizontalPadding;
            else first = second;
            second = (this.gravity & 0x50) == 80 ? second : height - this.insetStart - this.insetEnd - verticalPadding;
            int fourth;
            if ((this.gravity & 0x800005) == 8388613) fourth = this.insetStart;
            else fourth = width - this.insetStart - this.insetEnd - horizontalPadding;

            int third;
            if ((this.gravity & 0x50) == 80) third = height - this.insetStart - this.insetEnd - verticalPadding;
            else third = this.insetStart;

            // In right-to-left layouts the left and right insets swap, so END still means the
            // trailing edge.
            if (this.cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) this.checkedLayer.setLayerInset(2, first, third, fourth, second);
            else this.checkedLayer.setLayerInset(2, fourth, third, first, second);
        }
    }
}
