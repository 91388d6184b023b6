package unnamed;

/**
 * Kotlin's IntProgression: c is the first value, d the last (inclusive).
 */
public class n51 {
    public final int c;
    public final int d;

    public n51(int first, int last) {
        this.c = first;
        this.d = last;
    }
}
