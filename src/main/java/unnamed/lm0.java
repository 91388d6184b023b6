package unnamed;

/**
 * The serializer of an enum class: a holds the enum's constants in declaration order.
 */
public class lm0 {
    public final Enum[] a;

    public lm0(Enum[] values) {
        this.a = values;
    }
}
