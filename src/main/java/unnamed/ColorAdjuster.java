/*
 * Builds one Android ColorMatrix from four float adjustments and applies it to an ImageView as a
 * color filter. A value of 1.0 is neutral, and that step is skipped. Steps that are not neutral
 * are combined in a fixed order: saturation, contrast, warmth, brightness. Each later step is
 * post-concatenated, so it acts on the output of the earlier ones. The scratch array and the
 * second matrix are instance state reused by every call, so two calls running at once on one
 * instance would overwrite each other's values. When all four values are 1.0, the view's filter is
 * cleared instead of set.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ColorAdjuster {
    public final ColorMatrix colorMatrix;
    public final ColorMatrix tempMatrix;
    /**
     * Scratch buffer in ColorMatrix's 4x5 row-major layout: rows are R, G, B, A, and columns are
     * the R, G, B, A inputs plus a constant offset. Each step below overwrites all 20 entries
     * before using it.
     */
    public final float[] matrixValues;
    /**
     * All four factors start at the neutral 1.0, so a new instance leaves the image unchanged.
     */
    public float brightness;
    public float saturation;
    public float contrast;
    public float warmth;

    public ColorAdjuster() {
        this.matrixValues = new float[20];
        this.colorMatrix = new ColorMatrix();
        this.tempMatrix = new ColorMatrix();
        this.brightness = 1.0f;
        this.saturation = 1.0f;
        this.contrast = 1.0f;
        this.warmth = 1.0f;
    }

    public final void applyTo(ImageView imageView) {
        ColorMatrix colorMatrix = this.colorMatrix;
        // The matrix is reset to identity first, so adjustments from an earlier call never
        // accumulate.
        colorMatrix.reset();
        // Records whether any earlier step touched the matrix. It is only checked when brightness
        // is neutral, to choose between clearing the filter and setting one.
        boolean changed = false;
        float saturation = this.saturation;
        float[] values = this.matrixValues;
        if (saturation != 1.0f) {
            // Each output channel blends a luma-weighted gray (weights 0.2999, 0.587, 0.114, each
            // scaled by 1 - s) with its own input scaled by s. At s = 0 every row has the same
            // weights, so the output is gray. At s = 0.5 the red row is 0.64995, 0.2935, 0.057.
            float inverse = 1.0f - saturation;
            float redWeight = 0.2999f * inverse;
            float greenWeight = 0.587f * inverse;
            float blueWeight = inverse * 0.114f;
            values[0] = redWeight + saturation;
            values[1] = greenWeight;
            values[2] = blueWeight;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = redWeight;
            values[6] = greenWeight + saturation;
            values[7] = blueWeight;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = redWeight;
            values[11] = greenWeight;
            values[12] = blueWeight + saturation;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            // Using set instead of a concat is correct here, because the matrix is still the
            // identity at this point.
            colorMatrix.set(values);
            changed = true;
        }
        float contrast = this.contrast;
        ColorMatrix tempMatrix = this.tempMatrix;
        if (contrast != 1.0f) {
            // Multiplies R, G and B by the same factor and leaves alpha alone, with no offset. A
            // contrast of 1.2 turns a channel value of 100 into 120.
            tempMatrix.setScale(contrast, contrast, contrast, 1.0f);
            colorMatrix.postConcat(tempMatrix);
            changed = true;
        }
        float warmth = this.warmth;
        if (warmth != 1.0f) {
            // Color temperature approximation, scaled against the values at the reference temperature.
            float safeWarmth = warmth <= 0.0f ? 0.01f : warmth;
            // The temperature is in hundreds of kelvin. A warmth of 1.0 gives 50, a warmth of 2.0
            // gives 25, and a warmth of 0.5 gives 100. A non-positive warmth is first replaced by
            // 0.01, which gives 5000.
            float temperature = (5000.0f / safeWarmth) / 100.0f;
            float red = 255.0f;
            float green = 0.0f;
            // Above 66, red and green follow power curves. At 66 or below, red stays 255 and green
            // follows a log curve. Blue is 255 from 66 upward, a log curve between 19 and 66, and
            // 0 at 19 or below.
            if (temperature > 66.0f) {
                red = ((float) Math.pow((double) (temperature - 60.0f), -0.13320475816726685d)) * 329.69873f;
                green = ((float) Math.pow((double) (temperature - 60.0f), 0.07551485300064087d)) * 288.12216f;
            } else {
                green = (99.4708f * ((float) Math.log((double) temperature))) - 161.11957f;
            }
            float blue = temperature < 66.0f ? temperature > 19.0f ? (((float) Math.log((double) (temperature - 10.0f))) * 138.51773f) - 305.0448f : 0.0f : 255.0f;
            float clampedRed = Math.min(255.0f, Math.max(red, 0.0f));
            float clampedGreen = Math.min(255.0f, Math.max(green, 0.0f));
            float clampedBlue = Math.min(255.0f, Math.max(blue, 0.0f));
            // The references apply the same green and blue formulas at temperature 50, which is
            // warmth 1.0; red's reference is 255, since 50 is at or below 66. The resulting gains
            // are 1 at that point, and both references are positive.
            float referenceGreen = Math.min(255.0f, Math.max((((float) Math.log(50.0d)) * 99.4708f) - 161.11957f, 0.0f));
            float referenceBlue = Math.min(255.0f, Math.max((((float) Math.log(40.0d)) * 138.51773f) - 305.0448f, 0.0f));
            // Only the diagonal is filled, so each channel is scaled by its own gain. A lower
            // warmth gives a higher temperature, which lowers red and raises blue.
            values[0] = clampedRed / 255.0f;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = clampedGreen / referenceGreen;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = clampedBlue / referenceBlue;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            tempMatrix.set(values);
            colorMatrix.postConcat(tempMatrix);
            changed = true;
        }
        float brightness = this.brightness;
        // Brightness is applied last, as a uniform multiply of R, G and B.
        if (brightness != 1.0f) {
            values[0] = brightness;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = brightness;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = brightness;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            tempMatrix.set(values);
            colorMatrix.postConcat(tempMatrix);
        } else if (!changed) {
            imageView.clearColorFilter();
            return;
        }
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
}
