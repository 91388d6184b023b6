package unnamed;

/**
 * The "no value" result the app's lambdas and actions return (it stands for kotlin.Unit; code
 * that hands the value to Kotlin or a serializer should use kotlin.Unit itself).
 */
public final class qv2 {
    public static final qv2 a = new qv2();

    private qv2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
