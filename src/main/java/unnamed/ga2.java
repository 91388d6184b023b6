/*
 * At class load, sets c to a g42 when s61.a is null or at least 34, and to an oo0 otherwise.
 */
package unnamed;

public abstract class ga2 {
    public static final o1 c;

    static {
        o1 random;
        Integer sdkVersion = s61.a;
        if (sdkVersion == null || sdkVersion.intValue() >= 34) {
            random = new g42();
        } else {
            random = new oo0();
        }
        c = random;
    }

    public ga2() {
    }

    public ga2(int i) {
    }
}
