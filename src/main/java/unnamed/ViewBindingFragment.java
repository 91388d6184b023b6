package unnamed;

/**
 * A screen built on a view binding; see ScreenFragment.
 */
public abstract class ViewBindingFragment<VB> extends ScreenFragment<VB> {
}
