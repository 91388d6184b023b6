package unnamed;

/**
 * Injects the application (the singleton component implements it).
 */
public interface Injector {
}
