package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Creates a component once, on first use, and keeps it. For the application the component comes
 * from the supplier it was given; for a fragment it is the component of the activity that hosts
 * the fragment, asked for when the fragment is attached.
 */
public final class ComponentManager implements ComponentManagerOwner {
    public final Object source;
    public volatile Object component;
    public final Object lock = new Object();

    /** source is the application's component supplier, or the fragment the component is for. */
    public ComponentManager(Object source) {
        this.source = source;
    }

    /** The component, created on the first call. */
    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    public final Object get() {
        return getComponent();
    }

    /** Builds a new component from the source. */
    public final Object createComponent() {
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            Object host = fragment.getHost();
            if (!(host instanceof ComponentManagerOwner)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + (host == null ? null : host.getClass()));
            }
            return ((ComponentManagerOwner) host).generatedComponent();
        }
        if (source instanceof ComponentManagerOwner) {
            return ((ComponentManagerOwner) source).generatedComponent();
        }
        return ((kotlin.jvm.functions.Function0) source).invoke();
    }

    /** The activity under a chain of context wrappers, or null when there is none. */
    public static Context unwrap(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return current instanceof Activity ? current : null;
    }

    public static Context findActivity(Context context) {
        return unwrap(context);
    }

    public static Context unwrapActivity(Context context) {
        return unwrap(context);
    }
}
