package unnamed;

/** A screen's view binding (the root view and the views the screen uses). */
public interface BaseViewBinding extends ViewBinding {
}
