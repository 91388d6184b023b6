/*
 * Abstract x71 subtype annotated with r81, whose toString just returns a().
 */
package unnamed;

@sk2(with = r81.class)
public abstract class q81 extends x71 {
    public static final p81 Companion = new p81();

    public abstract String a();

    @Override
    public String toString() {
        return a();
    }
}
