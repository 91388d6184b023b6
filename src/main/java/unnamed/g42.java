package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Random numbers from the current thread's ThreadLocalRandom. */
public final class g42 extends o1 {

    @Override
    public java.util.Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
