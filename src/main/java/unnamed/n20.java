package unnamed;

/** Key of a value held in CreationExtras. */
public interface n20 {
}
