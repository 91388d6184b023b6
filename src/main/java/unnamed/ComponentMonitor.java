package unnamed;

/**
 * The monitor a Component reports to.
 */
public interface ComponentMonitor {
}
