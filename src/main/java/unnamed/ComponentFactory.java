/*
 * Builds a new Component on each get call from five inputs. The callback and settings are read
 * straight from the instance field of their Source objects, while the store, loader and monitor
 * come from get calls on their providers made for each Component.
 */
package unnamed;

public final class ComponentFactory implements Provider2 {
    public final Source callbackSource;
    public final Source settingsSource;
    public final Provider2 storeProvider;
    public final Provider2 loaderProvider;
    public final Provider2 monitorProvider;

    public ComponentFactory(Source callbackSource, Source settingsSource, Source storeProvider, Provider2 loaderProvider, Provider2 monitorProvider) {
        this.callbackSource = callbackSource;
        this.settingsSource = settingsSource;
        this.storeProvider = storeProvider;
        this.loaderProvider = loaderProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        // Fields are read in this order: the two fixed instances first, then the three provider
        // calls.
        Callback callback = (Callback) this.callbackSource.instance;
        ComponentSettings settings = (ComponentSettings) this.settingsSource.instance;
        ComponentStore store = (ComponentStore) this.storeProvider.get();
        ComponentLoader loader = (ComponentLoader) this.loaderProvider.get();
        ComponentMonitor monitor = (ComponentMonitor) this.monitorProvider.get();
        return new Component(callback, settings, store, loader, monitor);
    }
}
