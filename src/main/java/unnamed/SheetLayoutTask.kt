/*
 * Runs one of three deferred steps chosen by mode, with its four arguments cast to that mode's
 * types. Modes 0 and 1 size a bottom sheet the same way, one for a login fragment and one for a
 * change-password fragment, differing only in the owner type and the height dimension. The other
 * mode calls begin on a ScanFailure and then passes all four arguments to a ContainerMemberRef.
 * That ContainerMemberRef runs as the completion action of an already-finished future.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inkco.timepouch.R
import java.util.concurrent.CompletableFuture

class SheetLayoutTask(
    val sheet: Any?,
    val owner: Any?,
    val content: Any?,
    val behavior: Any?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val frame = sheet as FrameLayout
                val fragment = owner as LoginFragment2
                val contentView = content as View
                val sheetBehavior = behavior as BottomSheetBehavior<*>
                // The sheet grows by the navigation bar inset so its content stays above the bar.
                val navigationInset = ViewCompat.getRootWindowInsets(frame)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                // For example, a 600 px dimension with a 48 px bar gives 648 px; with no root
                // insets yet, as before the view is attached, the inset is 0 and the height is the
                // dimension alone.
                val sheetHeight =
                    fragment.resources.getDimensionPixelSize(R.dimen.login_sheet_content_height) + navigationInset
                val layoutParams = frame.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = sheetHeight
                // Assigning the params back requests a new layout; changing the height field alone
                // would not.
                frame.layoutParams = layoutParams
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    navigationInset
                )
                sheetBehavior.isHideable = true
                sheetBehavior.skipCollapsed = true
                sheetBehavior.isDraggable = true
                // PeekHeight equals the full height and skipCollapsed is on, so the sheet has no
                // shorter resting state: it opens expanded, and dragging it down hides it.
                sheetBehavior.peekHeight = sheetHeight
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            1 -> {
                val frame = sheet as FrameLayout
                val fragment = owner as ChangePasswordDialogFragment
                val contentView = content as View
                val sheetBehavior = behavior as BottomSheetBehavior<*>
                val navigationInset = ViewCompat.getRootWindowInsets(frame)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                val sheetHeight =
                    fragment.resources.getDimensionPixelSize(R.dimen.change_password_sheet_content_height) + navigationInset
                val layoutParams = frame.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = sheetHeight
                frame.layoutParams = layoutParams
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    navigationInset
                )
                sheetBehavior.isHideable = true
                sheetBehavior.skipCollapsed = true
                sheetBehavior.isDraggable = true
                sheetBehavior.peekHeight = sheetHeight
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                val scanFailure = sheet as ScanFailure
                scanFailure.begin()
                // Because the future is already complete, whenComplete runs the action at once on
                // this thread, after begin, with a null result and no exception.
                CompletableFuture.completedFuture<Any?>(null).whenComplete(
                    ContainerMemberRef(
                        sheet as ScanFailure,
                        owner as LmSource,
                        content as ClientConfig,
                        behavior as CompletionTarget
                    )
                )
            }
        }
    }
}
