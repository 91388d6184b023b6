package unnamed;

/**
 * The activity-retained component: the singleton container and the lifecycle that ends when the
 * activity is finished for good.
 */
public final class RetainedComponent {
    public final DependencyContainer2 singleton;
    public final ViewModelLifecycle lifecycle = new ViewModelLifecycle();

    public RetainedComponent(DependencyContainer2 singleton) {
        this.singleton = singleton;
    }
}
