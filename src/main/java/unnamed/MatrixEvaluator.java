/*
 * Animates between two Matrix values by combining their nine entries per frame, reusing the
 * evaluator's arrays and result Matrix across calls.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final MatrixAnimationOwner owner;
    public final float[] values;
    public final float[] otherValues;
    public final Matrix result;

    public MatrixEvaluator(MatrixAnimationOwner owner) {
        this.owner = owner;
        this.values = new float[9];
        this.otherValues = new float[9];
        this.result = new Matrix();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        // Each call stores the current fraction on the owner before computing the frame.
        this.owner.fraction = fraction;
        startMatrix.getValues(this.values);
        endMatrix.getValues(this.otherValues);
        for (int index = 0; index < 9; ++index) {
            this.otherValues[index] = ViewUtils2.interpolate(this.otherValues[index], this.values[index], fraction, this.values[index]);
        }
        this.result.setValues(this.otherValues);
        // The same Matrix instance is returned on every call, so a caller that keeps a value past
        // the next evaluation must copy it.
        return this.result;
    }
}
