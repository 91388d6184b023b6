package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: the AndroidX AppCompat activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
