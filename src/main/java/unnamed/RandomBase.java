/*
 * Abstract PlatformBridge built with 0 whose subclasses supply a Random.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends PlatformBridge {
    public abstract Random getRandom();

    public RandomBase() {
        super(0);
    }
}
