/*
 * Contract for a named source of views built from a Context, with a release hook.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface NamedViewFactory {

	View createView(Context context);
	
	String getName();
	
	void release();
	
}
