package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** An item animator: the holders whose change animations run, and the finish dispatching. */
public abstract class t60 {

    public final ArrayList r = new ArrayList();

    /** Tells that the animation of holder ended. */
    public abstract void c(RecyclerView.ViewHolder holder);

    /** Tells that all animations ended, once none is running. */
    public abstract void i();
}
