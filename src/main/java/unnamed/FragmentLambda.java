package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the album tab's grid adapter; a tapped album opens its detail page.
 */
public final class FragmentLambda implements Function0<Object> {
    public final int kind;
    public final AlbumFragment fragment;

    public FragmentLambda(int kind, AlbumFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new AlbumListAdapter(new AlbumNavigationCallback(this.fragment, 1));
    }
}
