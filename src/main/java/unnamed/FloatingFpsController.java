/*
 * Builds a small floating frame-rate readout whose box and text sizes follow a stored size option,
 * and drives its updates with two callbacks. createView inflates the layout, chooses sizes from
 * the option, resets the counter and baseline time, then posts a Choreographer frame callback and
 * a one-second delayed task, both built with a reference to this controller. release takes both
 * off their queues, so it pairs with each createView call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

public final class FloatingFpsController implements NamedViewFactory {

	public final Choreographer choreographer = Choreographer.getInstance();
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final FpsFrameCallback frameCallback = new FpsFrameCallback(this);
	public final FpsUpdateTask updateTask;
	public View rootView;
	public TextView fpsText;
	public int frameCount;
	public long lastTimeMillis;

	public FloatingFpsController() {
		updateTask = new FpsUpdateTask(this);
	}

	@Override
	public final String getName() {
		return "key_floating_pfs";
	}

	@Override
	public final View createView(Context context) {
		rootView = ViewUtils2.inflate(context, R$layout.floating_fps, null);
		// These medium values stay in effect when the stored option matches none of the cases
		// below.
		int circleSize = ViewUtils2.toPixels(1, 36.0f);
		int innerRadius = ViewUtils2.toPixels(1, 12.0f);
		int outerRadius = ViewUtils2.toPixels(1, 16.0f);
		float titleSize = 10f;
		float contentSize = 14f;

		String floatingSize = AppSettings.getFloatingSize("key_floating_pfs");
		// A String switch throws NullPointerException on a null setting; any other unmatched value
		// keeps the defaults.
		switch (floatingSize) {
			case "floating_size_small":
				circleSize = ViewUtils2.toPixels(1, 30.0f);
				innerRadius = ViewUtils2.toPixels(1, 10.0f);
				outerRadius = ViewUtils2.toPixels(1, 14.0f);
				titleSize = 8f;
				contentSize = 12f;
				break;
			case "floating_size_large":
				circleSize = ViewUtils2.toPixels(1, 40.0f);
				innerRadius = ViewUtils2.toPixels(1, 14.0f);
				outerRadius = ViewUtils2.toPixels(1, 18.0f);
				titleSize = 12f;
				contentSize = 16f;
				break;
			case "floating_size_x_large":
				circleSize = ViewUtils2.toPixels(1, 48.0f);
				innerRadius = ViewUtils2.toPixels(1, 16.0f);
				outerRadius = ViewUtils2.toPixels(1, 20.0f);
				titleSize = 12f;
				contentSize = 18f;
				break;
			case "floating_size_xx_large":
				circleSize = ViewUtils2.toPixels(1, 60.0f);
				innerRadius = ViewUtils2.toPixels(1, 20.0f);
				outerRadius = ViewUtils2.toPixels(1, 24.0f);
				titleSize = 16f;
				contentSize = 24f;
				break;
		}

		((ThemeRectRelativeLayout) rootView.findViewById(R$id.outer_background)).setRadius(outerRadius);
		// The inner background is set to a circleSize square, e.g. 30 for the small option, with
		// its own corner radius.
		ThemeRectRelativeLayout innerBg = rootView.findViewById(R$id.inner_background);
		ViewGroup.LayoutParams params = innerBg.getLayoutParams();
		params.width = circleSize;
		params.height = circleSize;
		innerBg.setLayoutParams(params);
		innerBg.setRadius(innerRadius);
		((ThemeTextView) rootView.findViewById(R$id.title)).setTextSize(titleSize);
		View contentView = rootView.findViewById(R$id.content);
		// fpsText keeps the content view, cast to TextView, so later updates can write to it.
		fpsText = (TextView) contentView;
		fpsText.setTextSize(contentSize);

		FloatingStyler.applyFloatingPfs(rootView);
		// Counter and baseline are reset before the callbacks are posted, so the first interval is
		// measured from this moment.
		frameCount = 0;
		lastTimeMillis = System.currentTimeMillis();
		choreographer.postFrameCallback(frameCallback);
		// The update task first runs one second after the view is created.
		handler.postDelayed(updateTask, 1000L);
		return rootView;
	}

	@Override
	public final void release() {
		choreographer.removeFrameCallback(frameCallback);
		handler.removeCallbacks(updateTask);
	}

}
