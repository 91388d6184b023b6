package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen whose views fade and scale in when shown; animationDuration is the length of that
 * animation in milliseconds.
 */
public abstract class AnimatedFragment extends Fragment {
    public long animationDuration;
}
