package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the holder of the album tab's popup window.
 */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new PopupWindowHolder();
    }
}
