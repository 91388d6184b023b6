package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment

/**
 * kind 0 handles a picked image uri, kind 1 a camera permission result and kind 2 a camera capture
 * result.
 */
class AlbumDetailCallback(
    @JvmField val fragment: AlbumDetailFragment,
    @JvmField val kind: Int,
) : o4, aw1 {

    override fun a(o: Any?) {
        when (kind) {
            0 -> {
                val uri = o as Uri?
                if (uri != null) {
                    wr1.F(b61.s(fragment.p()), null, AlbumImageLambda(fragment, uri, null, 1), 3)
                }
                return
            }
            1 -> {
                val granted = o as Boolean
                val pending = fragment.pendingCameraRequest
                // The flag is cleared before the checks, so a later result with no new request
                // does nothing.
                fragment.pendingCameraRequest = false
                if (granted && pending) {
                    fragment.openCamera()
                } else if (!granted && pending) {
                    // A denial is reported only when it answers this fragment's own pending camera
                    // request.
                    in2.g(
                        (fragment.requireBinding() as FragmentAlbumDetailBinding).contentLayout,
                        R.string.camera_permission_denied,
                        -1
                    ).h()
                }
                return
            }
            else -> {
                val saved = o as Boolean
                val cameraUri = fragment.cameraUri
                // cameraUri is cleared in every case, so a failed capture never leaves a stale uri
                // for the next one.
                fragment.cameraUri = null
                if (saved && cameraUri != null) {
                    wr1.F(b61.s(fragment.p()), null, AlbumImageLambda(fragment, cameraUri, null, 1), 3)
                }
                return
            }
        }
    }

    override fun h(view: View, x: x43): x43 {
        val insets = x.a.h(1)
        val topBar = (fragment.requireBinding() as FragmentAlbumDetailBinding).topBar
        val params: ViewGroup.MarginLayoutParams = topBar.layoutParams as c00
        // The b value of the inset read from x becomes the top bar's top margin. x is returned as
        // it came in.
        params.topMargin = insets.b
        topBar.layoutParams = params
        return x
    }
}
