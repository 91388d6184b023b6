/*
 * Creates views during layout inflation. The create methods return AppCompat versions of the basic
 * widgets, and createViewByName builds any other View subclass by reflection from its class name.
 * Constructors found by name are cached in a shared static map. Every call passes the same
 * constructorArgs array, whose two slots become the Context and AttributeSet arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.inkco.timepouch.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE;
    public static final ArrayMapBase CONSTRUCTOR_CACHE = new ArrayMapBase(0);
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final String[] WIDGET_PACKAGE_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public final Object[] constructorArgs = new Object[2];

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs, R.attr.buttonStyle);
    }

    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        return new AppCompatEditText(context, attrs);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }

    public final View createViewByName(Context context, String name, String prefix) {
        String fullName;
        // The cache is keyed by the short name, not the prefixed name, so looking up the same name
        // with a different prefix returns the first constructor found.
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);
        try {
            if (constructor == null) {
                if (prefix != null) {
                    fullName = prefix + name;
                } else {
                    fullName = name;
                }
                // Class.forName with initialize set to false loads the class without running its
                // static initialiser. A class that is not a View fails at asSubclass.
                constructor = Class.forName(fullName, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        // This is the (Context, AttributeSet) constructor form that the reflective lookup
        // requires.
        Class<?>[] clsArr = new Class[2];
        clsArr[0] = Context.class;
        clsArr[1] = AttributeSet.class;
        CONSTRUCTOR_SIGNATURE = clsArr;
    }
}
