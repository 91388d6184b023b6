package unnamed;

import kotlin.random.Random;

/** A Kotlin Random that draws its bits from a java.util.Random. */
public abstract class o1 extends Random {

    /** The java.util.Random to draw from. */
    public abstract java.util.Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        return bitCount <= 0 ? 0 : getImpl().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }
}
