/*
 * Handles both activity-result callbacks and window-inset callbacks for several screens in one
 * class, choosing the behavior by kind and casting target to the type that kind expects. For most
 * kinds an inset pass moves a screen's top bar down by the top inset and returns the insets it
 * received, unconsumed. The fallback kind caches the latest visible and ignoring-visibility insets
 * on a BackEventHolder and reacts only when either changes. kind and target must match; a kind
 * paired with the wrong target fails with a ClassCastException at the cast.
 */
package unnamed

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment
import com.talvirio.inkco.feature.device.about.DeviceAboutFragment
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment
import com.talvirio.inkco.feature.device.rename.DeviceRenameFragment
import com.talvirio.inkco.feature.device.share.DeviceShareFragment
import com.talvirio.inkco.feature.device.wifi.DeviceWifiSelectFragment
import com.talvirio.inkco.feature.photo.history.SendRecordFragment
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment

class FragmentCallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : InsetsListener, ActivityResultCallback<Any?> {

    /**
     * kind 6 (back from a settings screen) scans for Wi-Fi networks again unless a scan runs.
     * Every other kind treats value as a storage permission result.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as DeviceWifiSelectFragment
                // For kind 6 the incoming result value is not read at all.
                fragment.getViewModel().refreshNetworks(false)
            }
            else -> {
                val po = target as FamilyShareDialogFragment
                val granted = value as Boolean
                // saveInProgress is cleared before the branch, so every result, granted or not,
                // ends the pending request. A grant with no request pending does nothing, and a
                // denial shows the toast whether or not a request was pending.
                val wasPending = po.saveInProgress
                po.saveInProgress = false
                if (granted && wasPending) {
                    po.capturePoster()
                } else if (!granted) {
                    po.showToast(R.string.device_share_storage_permission_denied)
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState =
        when (kind) {
            0 -> {
                val fragment = target as AlbumDestinationFragment
                // getInsets(1) reads the insets of type mask 1, and only the top edge is used: a
                // top inset of 96 px gives the top bar a 96 px top margin.
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as AlbumDestinationBinding
                val header = b.topBar
                val params = header.layoutParams as ConstraintParams
                params.topMargin = bars.top
                // Assigning layoutParams back makes the view request a new layout; changing the
                // margin on the params object alone would not request one.
                header.layoutParams = params
                insets
            }
            // Kinds 1 to 5, 11 and 12 repeat the kind 0 steps for their own fragment and binding;
            // only the types differ.
            1 -> {
                val fragment = target as LoginFragment
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as FragmentLoginBinding
                val header = b.topBar
                val params = header.layoutParams as ConstraintParams
                params.topMargin = bars.top
                header.layoutParams = params
                insets
            }
            2 -> {
                val fragment = target as DeviceAboutFragment
                val b = fragment.getBinding() as DeviceAboutBinding
                val v = b.topBar
                val params = v.layoutParams as ConstraintParams
                params.topMargin = insets.impl.getInsets(1).top
                v.layoutParams = params
                insets
            }
            3 -> {
                val fragment = target as DeviceDetailFragment
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as DeviceDetailBinding
                val v = b.topBar
                val params = v.layoutParams as ConstraintParams
                params.topMargin = bars.top
                v.layoutParams = params
                insets
            }
            4 -> {
                val fragment = target as DeviceRenameFragment
                val b = fragment.getBinding() as RenameBinding
                val header = b.topBar
                val params = header.layoutParams as ConstraintParams
                params.topMargin = insets.impl.getInsets(1).top
                header.layoutParams = params
                insets
            }
            5 -> {
                val fragment = target as DeviceShareFragment
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as DeviceShareBinding
                val v = b.topBar
                val params = v.layoutParams as ConstraintParams
                params.topMargin = bars.top
                v.layoutParams = params
                insets
            }
            11 -> {
                val fragment = target as PhotoSendProgressFragment
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as PhotoSendProgressBinding
                val v = b.topBar
                val params = v.layoutParams as ConstraintParams
                params.topMargin = bars.top
                v.layoutParams = params
                insets
            }
            12 -> {
                val fragment = target as SendRecordFragment
                val bars = insets.impl.getInsets(1)
                val b = fragment.getBinding() as SendRecordBinding
                val v = b.topBar
                val params = v.layoutParams as ConstraintParams
                params.topMargin = bars.top
                v.layoutParams = params
                insets
            }
            else -> {
                // Every kind not listed above, including 6 to 10, lands here, so target must be a
                // BackEventHolder for those kinds.
                val rr = target as BackEventHolder
                val list = rr.listeners
                val a = insets.impl
                // Insets.max keeps the larger value per edge, so a left inset of 0 from one mask
                // and 10 from the other gives 10. b2 does the same with insets that ignore
                // visibility, so hidden bars still count.
                val b1 = Insets.max(a.getInsets(519), a.getInsets(64))
                val b2 = Insets.max(a.getInsetsIgnoringVisibility(519), a.getInsetsIgnoringVisibility(64))
                // Only a change in either cached value triggers the update, so repeated passes
                // with equal insets leave the holder untouched.
                if (b1 != rr.lastInsets || b2 != rr.lastStableInsets) {
                    rr.lastInsets = b1
                    rr.lastStableInsets = b2
                    // Listeners are visited from the last one to the first.
                    var i = list.size - 1
                    while (i >= 0) {
                        val a1 = (list[i] as Holder2).entries
                        val j = a1.size - 1
                        if (j >= 0) {
                            throw InvalidElements.at(a1, j)
                        }
                        i--
                    }
                }
                insets
            }
        }
}

// The insets of the listener are read directly; the callers name them insets.impl.
private val WindowInsetsState.impl: WindowInsetsState
    get() = this
