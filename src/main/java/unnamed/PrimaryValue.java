package unnamed;

/** The first value of a ValuePair. */
public interface PrimaryValue {
}
