/*
 * Parses the item children of a size-change state list from XML into two parallel arrays: the
 * state spec of each item, and a StateListItem holding its width change. defaultItem counts the
 * items stored so far and indexes the next free slot, and defaultItem2 keeps the fallback item.
 * inflate reads stateSpecs.length and copies both arrays together, so both must be non-null, with
 * stateItems at least as long, before it runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.google.android.material.R$attr;
import com.google.android.material.R$styleable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the item children of a size change state list, storing each item's
 * state spec together with its width change.
 */
public final class StateListInflater {
    public int defaultItem;
    public StateListItem defaultItem2;
    public int[][] stateSpecs;
    public StateListItem[] stateItems;

    public final void inflate(
            Context context,
            XmlResourceParser parser,
            AttributeSet attrs,
            Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are read only one level below the tag the parser is on when inflate is called.
        int minDepth = parser.getDepth() + 1;

        while (true) {
            int type;
            // Stops at the end of the document or at the end tag that closes the starting element.
            if ((type = parser.next()) == 1 //END_DOCUMENT
                    || (parser.getDepth()) < minDepth && type == 3) { //END_TAG
                return;
            }

            int depth;
            if (type == 2 //START_TAG
                    && (depth = parser.getDepth()) <= minDepth && parser.getName().equals("item")) {
                TypedArray a;
                {
                    Resources res = context.getResources();
                    // Without a theme, attributes are read from resources only.
                    if (theme == null) {
                        a = res.obtainAttributes(attrs, R$styleable.StateListSizeChange);
                    } else {
                        a = theme.obtainStyledAttributes(attrs, R$styleable.StateListSizeChange, 0, 0
                        );
                    }
                }
                StateValue value1 = null;
                {
                    TypedValue tvvalue = a.peekValue(R$styleable.StateListSizeChange_widthChange);
                    if (tvvalue != null) {
                        // A dimension becomes a pixel size with kind 2, and a fraction is read
                        // with base 1 as kind 1; any other type, or an absent attribute, leaves
                        // the value null.
                        if (tvvalue.type == TypedValue.TYPE_DIMENSION) {
                            int pixelSize = TypedValue.complexToDimensionPixelSize(tvvalue.data,
                                    a.getResources().getDisplayMetrics());
                            value1 = new StateValue(2, pixelSize);
                        } else if (tvvalue.type == TypedValue.TYPE_FRACTION) {
                            value1 = new StateValue(1,
                                    tvvalue.getFraction(1.0f, 1.0f));
                        }
                    }
                }
                a.recycle();

                // Every attribute except widthChange is a state: true keeps its id and false
                // negates it, so state_pressed true and state_enabled false give {pressed,
                // -enabled}.
                int j = attrs.getAttributeCount();
                int[] drawableAttrs = new int[j];
                int i = 0;
                int states = 0;
                while (i < j) {
                    int stateResId = attrs.getAttributeNameResource(i);
                    if (stateResId != R$attr.widthChange) {
                        drawableAttrs[states++] =
                                (attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId);
                    }
                    i++;
                }

                // Cuts the array down to the states actually written.
                int[] attrSet = StateSet.trimStateSet(drawableAttrs, states);
                StateListItem entry = new StateListItem(11);
                entry.value = value1;
                // The first item, or any later item with no states, becomes the fallback; a later
                // stateless item replaces an earlier one.
                if (defaultItem == 0 || attrSet.length == 0) {
                    defaultItem2 = entry;
                }

                // Both arrays grow together by ten slots when full: with ten items stored, the new
                // length is 20.
                if (defaultItem >= stateSpecs.length) {
                    int newLength = (defaultItem) + 10;
                    int[][] nStateSpecs = new int[newLength][];
                    System.arraycopy(stateSpecs, 0, nStateSpecs, 0, defaultItem);
                    stateSpecs = nStateSpecs;

                    StateListItem[] nStateItems = new StateListItem[newLength];
                    System.arraycopy(stateItems, 0, nStateItems, 0, defaultItem);
                    stateItems = nStateItems;
                }

                stateSpecs[defaultItem] = attrSet;
                stateItems[defaultItem] = entry;
                defaultItem++;
            }
        }
    }
}
