package unnamed;

import java.util.Map;

/**
 * The keys of the view models the view-model component builds: the names of their classes.
 */
public final class KeyMap {
    public final Map keys;

    public KeyMap(Map keys) {
        this.keys = keys;
    }

    public final boolean containsKey(Class modelClass) {
        return this.keys.containsKey(modelClass.getName());
    }
}
