/*
 * Handles activity results and window insets for an AlbumDetailFragment. The kind field decides
 * how each result is read. Kind 0 expects a nullable Uri. Kind 1 expects a Boolean that is paired
 * with fragment.pendingRefresh. Any other kind expects a Boolean that is paired with
 * fragment.cameraUri. When a Uri is available, it goes to a MultiTaskSuspendLambda of kind 1,
 * launched through ImageLoader.launch in the fragment's view lifecycle scope. The same object can
 * also be set as an insets listener, which pushes the toolbar below the status bar.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment

class AlbumDetailCallback(
    @JvmField val fragment: AlbumDetailFragment,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {

    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                // A null result means no Uri came back, so nothing is launched. A non-null result
                // that is not a Uri throws ClassCastException.
                val uri = o as Uri?
                if (uri != null) {
                    ImageLoader.launch(fragment.viewLifecycleOwner.lifecycleScope, null, MultiTaskSuspendLambda(fragment, uri, null, 1), 3)
                }
                return
            }
            1 -> {
                val granted = o as Boolean
                // The flag is read and then cleared before it is used, so each request is answered
                // once, whether permission was granted or denied.
                val pending = fragment.pendingRefresh
                fragment.pendingRefresh = false
                if (granted && pending) {
                    fragment.openCamera()
                } else if (!granted && pending) {
                    // The duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(
                        fragment.getBinding().root,
                        R.string.camera_permission_denied,
                        -1
                    ).show()
                }
                return
            }
            else -> {
                val saved = o as Boolean
                // The Uri is cleared before the check, so a later result can never reuse a stale
                // Uri, even when this result reports no save.
                val cameraUri = fragment.cameraUri
                fragment.cameraUri = null
                if (saved && cameraUri != null) {
                    ImageLoader.launch(fragment.viewLifecycleOwner.lifecycleScope, null, MultiTaskSuspendLambda(fragment, cameraUri, null, 1), 3)
                }
                return
            }
        }
    }

    override fun onApplyWindowInsets(view: View, x: WindowInsetsCompat): WindowInsetsCompat {
        val insets = x.getInsets(WindowInsetsCompat.Type.statusBars())
        val topBar = fragment.getBinding().toolbar
        val params: ViewGroup.MarginLayoutParams = topBar.layoutParams as ViewGroup.MarginLayoutParams
        // The top of the status-bar inset read from x becomes the top bar's top margin. x is returned as
        // it came in.
        params.topMargin = insets.top
        // Assigning layoutParams again lets the toolbar pick up the changed margin; changing the
        // params object alone does not.
        topBar.layoutParams = params
        return x
    }
}
