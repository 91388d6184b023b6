package unnamed;

/** Random numbers from one java.util.Random per thread. */
public final class oo0 extends o1 {

    private static final ThreadLocal<java.util.Random> RANDOMS = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    public java.util.Random getImpl() {
        return RANDOMS.get();
    }
}
