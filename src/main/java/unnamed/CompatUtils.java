/*
 * Static one-line wrappers around framework calls: the whole-day distance between two temporals,
 * the color mode of a Configuration, and clipping a rectangle out of a Canvas.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public abstract class CompatUtils {
	
	public static long daysBetween(Temporal temporal, Temporal temporal2) {
		return ChronoUnit.DAYS.between(temporal, temporal2);
	}

	public static void setColorMode(Configuration conf, int colorMode) {
		conf.colorMode = colorMode;
	}

	public static void clipOutArea(Canvas canvas, RectF rectF) {
		canvas.clipOutRect(rectF);
	}
	
}
