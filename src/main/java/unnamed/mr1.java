package unnamed;

/** A value a suspended call keeps in its frame while it waits. */
public interface mr1 {
}
