package unnamed;

/**
 * A screen fragment as the view-model lazies see it: its own default factory is the fallback when
 * the store owner offers none.
 */
public interface FragmentBase extends DefaultFactoryOwner {
}
