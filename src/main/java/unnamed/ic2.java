package unnamed;

/** Base of features; declares nothing of its own. */
public class ic2 {
}
