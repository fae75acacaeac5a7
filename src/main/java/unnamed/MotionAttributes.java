/*
 * Holds motion settings parsed from a view's Motion styleable attributes. The static attrMap turns
 * each styleable index into a case number. load visits only the attributes set in the AttributeSet
 * and writes the matching field, and copyFrom copies a subset of fields from another instance.
 * Most reads pass the field's current value as their default, so attributes absent from the XML
 * leave earlier values in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public final class MotionAttributes {
    /**
     * Indexes not in this map read as SparseIntArray's default 0, which matches no case in load,
     * so those attributes are skipped.
     */
    public static final SparseIntArray attrMap;
    public int circleAngleTo;
    public String easing;
    public int pathArc;
    public int drawPath;
    public int quantizeSteps;
    public float quantizePhase;
    public int quantizeInterpolatorType;
    public String quantizeInterpolator;
    public int quantizeInterpolatorId;
    public float stagger;
    public float pathRotate;
    public int relativeTo;
    public boolean hasValues;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attrMap = sparseIntArray;
        sparseIntArray.append(R.styleable.Motion_motionPathRotate, 1);
        sparseIntArray.append(R.styleable.Motion_pathMotionArc, 2);
        sparseIntArray.append(R.styleable.Motion_transitionEasing, 3);
        sparseIntArray.append(R.styleable.Motion_drawPath, 4);
        sparseIntArray.append(R.styleable.Motion_animateRelativeTo, 5);
        sparseIntArray.append(R.styleable.Motion_animateCircleAngleTo, 6);
        sparseIntArray.append(R.styleable.Motion_motionStagger, 7);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionSteps, 8);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionPhase, 9);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionInterpolator, 10);
    }

    /**
     * Copies hasValues, relativeTo, easing, pathArc, drawPath, pathRotate and stagger only;
     * circleAngleTo and the quantize fields keep this object's own values.
     */
    public final void copyFrom(MotionAttributes motionAttributes) {
        this.hasValues = motionAttributes.hasValues;
        this.relativeTo = motionAttributes.relativeTo;
        this.easing = motionAttributes.easing;
        this.pathArc = motionAttributes.pathArc;
        this.drawPath = motionAttributes.drawPath;
        this.pathRotate = motionAttributes.pathRotate;
        this.stagger = motionAttributes.stagger;
    }

    public final void load(Context context, AttributeSet attributeSet) {
        String string;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Motion);
        // This is set before the loop, so hasValues becomes true even when none of the Motion
        // attributes is present.
        this.hasValues = true;
        // getIndexCount and getIndex walk only the attributes actually supplied.
        for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (attrMap.get(index)) {
                case 1:
                    this.pathRotate = obtainStyledAttributes.getFloat(index, this.pathRotate);
                    break;
                case 2:
                    this.pathArc = obtainStyledAttributes.getInt(index, this.pathArc);
                    break;
                case 3:
                    // a string value is a custom easing, otherwise an index into the named easings
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        string = obtainStyledAttributes.getString(index);
                    } else {
                        // A non-string value is read as an integer, 0 when absent, and used as an
                        // index into pq.e; an integer past its end throws
                        // ArrayIndexOutOfBoundsException.
                        string = pq.e[obtainStyledAttributes.getInteger(index, 0)];
                    }
                    this.easing = string;
                    break;
                case 4:
                    // Unlike the neighbouring reads, the fallback here is 0, not the current
                    // drawPath.
                    this.drawPath = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.relativeTo = ConstraintConfig.resolveId(obtainStyledAttributes, index, this.relativeTo);
                    break;
                case 6:
                    this.circleAngleTo = obtainStyledAttributes.getInteger(index, this.circleAngleTo);
                    break;
                case 7:
                    this.stagger = obtainStyledAttributes.getFloat(index, this.stagger);
                    break;
                case 8:
                    this.quantizeSteps = obtainStyledAttributes.getInteger(index, this.quantizeSteps);
                    break;
                case 9:
                    this.quantizePhase = obtainStyledAttributes.getFloat(index, this.quantizePhase);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE and 3 is TYPE_STRING, so a resource
                    // reference, a string and any other value each take their own branch.
                    int type = obtainStyledAttributes.peekValue(index).type;
                    if (type == 1) {
                        int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        this.quantizeInterpolatorId = resourceId;
                        // An unresolved reference stores -1 as the id and leaves
                        // quantizeInterpolatorType unchanged; a resolved one sets the type to -2.
                        if (resourceId != -1) {
                            this.quantizeInterpolatorType = -2;
                            break;
                        } else {
                            break;
                        }
                    } else if (type == 3) {
                        String interpolator = obtainStyledAttributes.getString(index);
                        this.quantizeInterpolator = interpolator;
                        // A slash after the first character marks a resource path. For "anim/x",
                        // indexOf gives 4, so the id is resolved and the type set to -2. "abc"
                        // gives -1 and "/x" gives 0, so both keep the string with type -1.
                        if (interpolator.indexOf("/") > 0) {
                            this.quantizeInterpolatorId = obtainStyledAttributes.getResourceId(index, -1);
                            this.quantizeInterpolatorType = -2;
                            break;
                        } else {
                            this.quantizeInterpolatorType = -1;
                            break;
                        }
                    } else {
                        this.quantizeInterpolatorType = obtainStyledAttributes.getInteger(index, this.quantizeInterpolatorId);
                        break;
                    }
                default:
                    break;
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must follow the last read from it.
        obtainStyledAttributes.recycle();
    }
}
