package unnamed;

/**
 * The view-model component's entry point: it hands out the providers of the app's view models.
 */
public interface ViewModelModule {
}
