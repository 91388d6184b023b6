package unnamed;

/**
 * Declares no members; all behaviour comes from ViewModel2.
 */
public abstract class BaseFragment extends ViewModel2 {
}
