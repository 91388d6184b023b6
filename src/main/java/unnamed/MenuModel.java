package unnamed;

/** A menu whose items callbacks and listeners are told about. */
public interface MenuModel {
}
