package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.SecureRandom;

/**
 * Class created to keep track of individual snowflakes
 *
 */
public final class Snowflake {

    /**
     * The actual image that represents a snowflake.
     *
     */
    public Bitmap image;

    /**
     * The random number generator used for the speed and starting position of this snowflake.
     *
     */
    public SecureRandom random;

    /**
     * The fastest speed that a snowflake may descend with.
     *
     */
    public static int maxSpeed;

    /**
     * The slowest speed that a snowflake may descend with.
     *
     */
    public static int minSpeed;

    /**
     * Shared size setting for snowflakes.
     *
     */
    public static int sizeLimit;

    /**
     * The speed of the snowflake. It also pushes the starting position further outside the view.
     *
     */
    public float speed;

    /**
     * The view width.
     *
     */
    public static int viewWidth;

    /**
     * The view height.
     *
     */
    public static int viewHeight;

    /**
     * The horizontal position of the snowflake, relative to the view center.
     *
     */
    public float dx;

    /**
     * The vertical position of the snowflake, relative to the view center.
     *
     */
    public float dy;

    /**
     * Constructs an instance of this class with the image that is passed.
     *
     */
    public Snowflake(final Drawable flake) {

        if (flake != null) {

            // A BitmapDrawable's own bitmap is used directly; other drawables are drawn once into
            // a new bitmap.
            if (flake instanceof BitmapDrawable) {

                image = ((BitmapDrawable) flake).getBitmap();
            } else {

                final int w = flake.getIntrinsicWidth();
                final int h = flake.getIntrinsicHeight();
                // Drawables without a positive intrinsic size, such as plain colors, leave image
                // null.
                if (w > 0 && h > 0) {

                    // draw renders into the bounds, so they are first set to the full bitmap size.
                    flake.setBounds(0, 0, w, h);

                    // Opaque drawables need no alpha and use 16-bit RGB_565; all others keep alpha
                    // with ARGB_8888.
                    final Bitmap.Config config =
                            flake.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                    image = Bitmap.createBitmap(w, h, config);
                    final Canvas candle = new Canvas(image);
                    flake.draw(candle);
                }
            }
        }

        // reset reads the static speed bounds and view size, so set them before construction.
        // minSpeed 2 and maxSpeed 10 give whole speeds 2 to 9, since nextFloat stays below 1 and
        // the result is truncated.
        reset();
    }

    /**
     * Leaves random null and speed, dx and dy at zero until reset is called.
     */
    public Snowflake() {}

    /**
     * Retrieves the length of the (dx, dy) vector.
     *
     * @return The magnitude of (dx, dy).
     */
    public final double getVelocityMagnitude() {

        // dx and dy are offsets from the view center, so this is the distance from it: (3, 4)
        // gives 5.
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Picks a new random speed and a starting position just outside one of the view's edges.
     *
     */
    public final void reset() {

        // Creates the random generator on first use.
        if (random == null) {

            // The generator is created once and reused by later resets.
            random = new SecureRandom();
        }

        // Speed lies between minSpeed and maxSpeed.
        speed = (int) (random.nextFloat() * (maxSpeed - minSpeed) + minSpeed);

        // A random angle in degrees picks the edge the snowflake starts from.
        final int angle = random.nextInt(360);
        // Each 90-degree range picks an edge: below 90 the top, then right, bottom and left. The
        // start lies past that edge by speed plus 0 to 49 pixels, so faster flakes start farther
        // out. Integer division drops the remainder: height 801 gives -400.
        if (angle < 90) {

            // Above the view.
            dy = -viewHeight / 2 - speed - random.nextInt(50);

            if (angle - 45 < 0) {

                dx = (int) (-Math.tan(Math.PI * (angle - 45) / 360.0) * viewWidth / 2.0);
            } else {

                // Angle 89 gives tan 44 degrees, about 0.97, placing dx near half the width.
                dx = (int) (Math.tan(Math.PI * (angle - 45) / 180.0) * viewWidth / 2.0);
            }
        } else if (angle < 180) {

            // Right of the view.
            dx = viewWidth / 2 + speed + random.nextInt(50);

            if (angle - 135 < 0) {

                dy = (int) (-Math.tan(Math.PI * (angle - 135) / 180.0) * viewHeight / 2.0);
            } else {

                dy = (int) (Math.tan(Math.PI * (angle - 135) / 180.0) * viewHeight / 2.0);
            }
        } else if (angle < 270) {

            // Below the view.
            dy = viewHeight / 2 + speed + random.nextInt(50);

            if (angle - 225 < 0) {

                dx = (int) (Math.tan(Math.PI * (angle - 225) / 180.0) * viewWidth / 2.0);
            } else {

                dx = (int) (-Math.tan(Math.PI * (angle - 225) / 180.0) * viewWidth / 2.0);
            }
        } else {

            // Left of the view.
            dx = -viewWidth / 2 - speed - random.nextInt(50);

            if (angle - 315 > 0) {

                dy = (int) (-Math.tan(Math.PI * (angle - 315) / 180.0) * viewHeight / 2.0);
            } else {

                dy = (int) (Math.tan(Math.PI * (angle - 315) / 180.0) * viewHeight / 2.0);
            }
        }
    }
}
