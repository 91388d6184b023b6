/*
 * Holds per-child layout settings for CoordinatorLayout: keyline, anchor and inset gravities,
 * anchor ids and an optional behaviour. The attribute constructor reads these values from styled
 * attributes and builds the behaviour by reflection from a class name. It then tells the behaviour
 * which params object it is attached to. The other constructors keep only what the superclass
 * copies and start every field here at its default. getFlag exposes the two touch-blocking
 * booleans by index.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public ViewBehavior behavior;
    public int keyline;
    public boolean didBlockInteraction;
    public View anchorView;
    public int dodgeAnchorId;
    public int anchorIdValue;
    public int insetAnchorGravity;
    public int dodgeInsetEdge;
    public int anchorGravity;
    public View dependentView;
    public boolean behaviorSet = false;
    public boolean didBlockTouch;
    public int behaviorResId;
    public final Rect insetRect = new Rect();
    /** Behaviour constructors by class name, per thread. */
    public static final ThreadLocal BEHAVIOR_CONSTRUCTORS = new ThreadLocal();

    /**
     * Index 0 reads didBlockInteraction and 1 reads didBlockTouch; any other index gives false.
     */
    public final boolean getFlag(int flag) {
        switch (flag) {
            case 0:
                return this.didBlockInteraction;
            case 1:
                return this.didBlockTouch;
            default:
                return false;
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
        this.keyline = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.dodgeAnchorId = -1;
        this.insetAnchorGravity = 0;
        this.dodgeInsetEdge = 0;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyline = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.dodgeAnchorId = -1;
        this.insetAnchorGravity = 0;
        this.dodgeInsetEdge = 0;
        // The indices below are positions in StyleableIds.COORDINATOR_LAYOUT_PARAMS. Each fallback
        // value matches the default set above, so an unset attribute leaves its field unchanged.
        TypedArray typedA = context.obtainStyledAttributes(attrs, StyleableIds.COORDINATOR_LAYOUT_PARAMS);
        this.keyline = typedA.getInteger(0, 0);
        this.dodgeAnchorId = typedA.getResourceId(1, -1);
        this.anchorGravity = typedA.getInteger(2, 0);
        this.anchorId = typedA.getInteger(6, -1);
        this.dodgeInsetEdge = typedA.getInt(5, 0);
        this.insetAnchorGravity = typedA.getInt(4, 0);
        // behaviorSet records whether attribute 3 is present at all, even when its string turns
        // out to be empty.
        this.behaviorSet = typedA.hasValue(3);
        if (this.behaviorSet) {
            String str = typedA.getString(3);
            String strV = CoordinatorLayout.class.getPackage().getName();
            // An empty or null class name leaves the params with no behaviour rather than failing.
            if (TextUtils.isEmpty(str)) {
                this.behavior = null;
            } else {
                String strV2 = str;
                // A leading "." is prefixed with the package name: ".MyBehavior" in package
                // com.example becomes "com.example.MyBehavior". A name with no '.' (char 46) at
                // all gets the CoordinatorLayout package name and a '.' in front when that value is non-empty.
                if (strV2.startsWith(".")) {
                    strV2 = context.getPackageName() + strV2;
                } else if (strV2.indexOf(46) < 0) {
                    String strV3 = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(strV3)) {
                        strV2 = strV3 + '.' + strV2;
                    }
                }
                try {
                    // The map BEHAVIOR_CONSTRUCTORS caches constructors by resolved class name.
                    // A missing map is created and stored back, so the reflective lookup runs once
                    // per name.
                    Map map = (Map) BEHAVIOR_CONSTRUCTORS.get();
                    if (map == null) {
                        map = new HashMap<>();
                        BEHAVIOR_CONSTRUCTORS.set(map);
                    }
                    Constructor<?> constructor = (Constructor) map.get(strV2);
                    if (constructor == null) {
                        // Passing false loads the class without initializing it. The constructor
                        // must match the parameter types (Context, AttributeSet).
                        constructor = Class.forName(strV2, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
                        // getConstructor returns only public constructors; setAccessible lets
                        // newInstance call one even when the class itself is not public.
                        constructor.setAccessible(true);
                        map.put(strV2, constructor);
                    }
                    // Each params object gets a new behaviour instance; only the constructor
                    // lookup is shared through the cache.
                    this.behavior = (ViewBehavior)constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, from a missing class to a constructor that throws, is rethrown
                    // unchecked with the resolved class name in the message.
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(strV2), e);
                }
            }
        }
        typedA.recycle();
        ViewBehavior b = this.behavior;
        // The callback runs after recycle, so the behaviour sees params with every attribute
        // already applied.
        if (b != null) {
            b.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        // Only what super copies from p survives. The anchor, keyline, gravity and inset fields
        // are reset and behavior stays null, so none of them is taken from p.
        super(p);
        this.keyline = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.dodgeAnchorId = -1;
        this.insetAnchorGravity = 0;
        this.dodgeInsetEdge = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.keyline = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.dodgeAnchorId = -1;
        this.insetAnchorGravity = 0;
        this.dodgeInsetEdge = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.keyline = 0;
        this.anchorGravity = 0;
        this.anchorId = -1;
        this.dodgeAnchorId = -1;
        this.insetAnchorGravity = 0;
        this.dodgeInsetEdge = 0;
    }
}
