/*
 * Camera auto-focus callback that ignores the result and posts a PostedTask of kind 2, carrying
 * this listener, to the host's handler.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraHost host;

    public AutoFocusListener(CameraHost cameraHost) {
        this.host = cameraHost;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // 使用 host 的 handler 对象来投递一个新的任务
        host.handler.post(new PostedTask(2, this));
    }
}
