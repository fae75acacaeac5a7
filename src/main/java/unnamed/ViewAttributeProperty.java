/*
 * Reads, compares and writes one of four view attributes chosen by kind. Kinds 1 and 2 hold
 * CharSequence values; kind 0 and any other kind hold Boolean values. Each kind is routed to a
 * static helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewAttributeProperty extends BaseView {

	public final int kind;
	
	public ViewAttributeProperty(int id, Class<?> valueClass, int res, int arrayRes, int kind) {
		// The superclass gets 0, and the inherited fields are then set directly here.
		super(0);
		this.kind = kind;
		this.id = id;
		this.valueClass = valueClass;
		this.res = res;
		this.arrayRes = arrayRes;
	}
	
	@Override
	public Object getValue(View view) {
		switch(this.kind) {
			case 1:
				return ViewAttributeHelper.getHeaderTime(view);
			case 0:
				return ViewAttributeHelper.getHeaderShow(view);
			case 2:
				return ViewTextAttributeHelper.getDeltaTime(view);
			default:
				return ViewAttributeHelper.getHeaderSpace(view);
		}
	}
	
	@Override
	public boolean valuesDiffer(Object obj, Object obj2) {
		boolean z = false;
		switch(this.kind) {
			case 1:
				// TextUtils.equals compares contents and treats two nulls as equal.
				return !TextUtils.equals((CharSequence)obj, (CharSequence)obj2);
			case 0:
				// null counts as false
				if((obj != null && (Boolean)obj) == (obj2 != null && (Boolean)obj2)) {
					z = true;
				}

				return !z;
			case 2:
				return !TextUtils.equals((CharSequence)obj, (CharSequence)obj2);
			default:
				// Kinds other than 0, 1 and 2 compare as Booleans the same way as kind 0, so null
				// and FALSE do not differ.
				if((obj != null && (Boolean)obj) == (obj2 != null && (Boolean)obj2)) {
					z = true;
				}

				return !z;
		}
	}
	
	@Override
	public void setValue(View view, Object obj) {
		switch(this.kind) {
			case 1:
				ViewAttributeHelper.setHeaderTime(view, (CharSequence)obj);
				return;
			case 0:
				ViewAttributeHelper.setHeaderShow(view, (Boolean)obj);
				return;
			case 2:
				ViewTextAttributeHelper.setDeltaTime(view, (CharSequence)obj);
				return;
			default:
				ViewAttributeHelper.setHeaderSpace(view, (Boolean)obj);
				return;
		}
	}
	
}
