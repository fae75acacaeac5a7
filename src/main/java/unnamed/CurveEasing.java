/*
 * Delegates easing to the curve field: forward returns its value, inverse its derivative; curve
 * must be set first.
 */
package unnamed;

public final class CurveEasing extends Easing {

  public MonotoneCubicSpline curve;

  @Override
  public final double forward(double progress) {
    return this.curve.value(progress);
  }

  @Override
  public final double inverse(double x2) {
    return this.curve.derivative(x2);
  }
}
