package unnamed;

/** Gives the value it stands for, read from a map of local values. */
public interface ValueProvider {
    Object readValue(LocalValueMap map);
}
