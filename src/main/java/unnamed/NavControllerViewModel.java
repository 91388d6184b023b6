package unnamed;

/** Keeps the view-model stores of the back stack entries of a nav controller. */
public class NavControllerViewModel {
}
