package unnamed;

/**
 * A screen built on a view binding of type VB; see ScreenFragment for the steps it runs.
 */
public abstract class BaseBindingFragment<VB> extends ScreenFragment<VB> {
    /** The screens of this kind start collecting their view model here. */
    public void observeViewModel() {
    }

    @Override
    public void observeState() {
        observeViewModel();
    }
}
