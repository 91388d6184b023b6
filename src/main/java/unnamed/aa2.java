package unnamed;

import com.inkco.timepouch.R;

/** Attribute sets of the fragment navigator. */
public final class aa2 {
    /** FragmentNavigator: android:name, the fragment class of a destination. */
    public static final int[] a = R.styleable.FragmentNavigator;

    private aa2() {
    }
}
