package unnamed;

import android.os.Handler;

/** Runs camera auto-focus: the handler that focus results are posted to, and the focus state. */
public class CameraHost {

    public final Handler handler;

    public boolean focusing;

    public CameraHost(Handler handler) {
        this.handler = handler;
    }

    /** A focus attempt ended. */
    public void onFocusDone() {
        focusing = false;
    }
}
