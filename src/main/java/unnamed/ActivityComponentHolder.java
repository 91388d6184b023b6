package unnamed;

import com.talvirio.inkco.MainActivity;

/**
 * The component manager of MainActivity: it builds the activity component (a
 * SessionConfigFactory) once, from the application's singletons and the activity-retained
 * component.
 */
public final class ActivityComponentHolder {
    public final ActivityHolder holder;
    /** Source of the creation extras handed to the retained component's saved state. */
    public final ActivityHolder extrasSource;
    public SavedStateHolder savedStateHolder;
    public volatile SessionConfigFactory activityComponent;
    public final Object lock = new Object();

    public ActivityComponentHolder(MainActivity activity) {
        this.holder = new ActivityHolder(activity);
        this.extrasSource = this.holder;
    }

    public final SessionConfigFactory getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    MainActivity activity = this.holder.activity;
                    DependencyContainer2 singletons = (DependencyContainer2) ((ComponentManagerOwner) activity.getApplication()).generatedComponent();
                    this.activityComponent = new SessionConfigFactory(singletons, this.holder.retainedComponent());
                }
            }
        }
        return this.activityComponent;
    }
}
