package unnamed;

/**
 * A component made by ComponentFactory from its callback, settings, store, loader and monitor.
 */
public final class Component {
    public final Callback callback;
    public final ComponentSettings settings;
    public final ComponentStore store;
    public final ComponentLoader loader;
    public final ComponentMonitor monitor;

    public Component(Callback callback, ComponentSettings settings, ComponentStore store, ComponentLoader loader, ComponentMonitor monitor) {
        this.callback = callback;
        this.settings = settings;
        this.store = store;
        this.loader = loader;
        this.monitor = monitor;
    }
}
