package unnamed;

/**
 * Entry point of the activity component that hands out the view-model factory config.
 */
public interface InjectionEntry {
}
