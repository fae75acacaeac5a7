/*
 * Layout parameters for children of a CoordinatorLayout: gravity, anchor, keyline, inset edges and
 * an optional behavior parsed from XML. The XML constructor resolves the behavior class name,
 * looks up and caches its constructor per thread, and creates the behavior with the context and
 * attributes. Only after the styled attributes are recycled is the behavior told it has been
 * attached. The copying and default constructors only set the keyline to -1 and allocate the Rect,
 * so the Coordinator-specific fields start from their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    public CoordinatorBehavior behavior;

    /**
     * This is true whenever the XML attribute is present, even when its value is empty and no
     * behavior gets created.
     */
    public boolean hasBehavior = false;

    public boolean acceptsNestedScroll;

    public boolean blocksTouch;

    public boolean didChangeAfterNestedScroll;

    /**
     * Every constructor sets this to -1, so the field's own default of 0 is never seen.
     */
    public int keyline;

    /**
     * -1 is the value of View.NO_ID, which is also the default read from XML.
     */
    public int anchorId = -1;

    public View anchorView;
    public View dependencyView;

    public int insetEdge = 0;

    public int dodgeInsetEdges = 0;

    public int gravity = Gravity.NO_GRAVITY;


    public int anchorGravity = Gravity.NO_GRAVITY;
    public int offsetX = 0;

    public int offsetY = 0;
    public final Rect tempRect;

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyline = -1;
        this.tempRect = new Rect();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        gravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);
        anchorId = a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, View.NO_ID);
        anchorGravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, Gravity.NO_GRAVITY);
        keyline = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        insetEdge = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        dodgeInsetEdges = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // The behavior stays null when the attribute is absent.
        hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (hasBehavior) {
            String name = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            CoordinatorBehavior parsed;
            // An empty class name leaves the behavior null instead of throwing.
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Resolve relative and bare class names against the app or widget package
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.u;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached in a map from resolved class name to constructor,
                    // one map per thread, created on first use. Each class is therefore looked up
                    // by reflection at most once per thread.
                    ThreadLocal constructors = CoordinatorLayout.w;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // Passing false to Class.forName delays the class's static initialization
                        // until the first instance is created.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.v);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // The arguments passed are the context and attrs, so the behavior class needs
                    // a constructor that takes those two values.
                    parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure here, such as a missing class, a missing constructor or a
                    // constructor that throws, is rethrown unchecked with the resolved name and
                    // the cause.
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(name), e);
                }
            }
            behavior = parsed;
        }
        a.recycle();

        // Skipped when no behavior was parsed.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.keyline = -1;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.keyline = -1;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        this.keyline = -1;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.keyline = -1;
        this.tempRect = new Rect();
    }

    /**
     * Type 0 reports blocksTouch, type 1 reports didChangeAfterNestedScroll, and any other type
     * gives false.
     */
    public boolean isBlockingInteraction(int type) {
        switch (type) {
            case 0:
                return this.blocksTouch;
            case 1:
                return this.didChangeAfterNestedScroll;
        }
        return false;
    }
}
