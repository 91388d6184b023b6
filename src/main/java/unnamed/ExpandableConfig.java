package unnamed;

/** Configuration of an expandable adapter. */
public interface ExpandableConfig {
}
