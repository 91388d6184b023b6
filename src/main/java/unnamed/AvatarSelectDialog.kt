/*
 * Shows a bottom-sheet dialog where the user picks one of twelve preset avatars or asks to add
 * their own. onViewCreated shows the current avatar and builds the grid through layoutAvatarGrid.
 * That method sizes every option button from the container's measured width, then calls
 * positionSelectedOverlay to place the selection frame over selectedIndex. Tapping an option only
 * changes selectedIndex and moves the frame; the chosen URL leaves the dialog only through
 * onAvatarSelected when confirm is pressed. The binding lives from onCreateView to onDestroyView,
 * and the grid methods dereference it with !!, so they must run inside that window.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inkco.timepouch.R

/**
 * 头像选择弹层 (AvatarSelectDialog)。
 *
 *  - 12 个预设头像按 4 列排布，点击只更新 [selectedIndex] 与选中框位置；
 *  - imageSelectedAvatar 作为选中框覆盖在当前选中项上；
 *  - 添加、关闭、确认三个按钮分别处理。
 */
class AvatarSelectDialog : LoadingDialogFragment() {
    /**
     * The array order is the grid order: index / 4 gives the row and index % 4 the column, so the
     * twelve entries fill three rows of four, and selectedIndex indexes straight into this array
     * on confirm.
     */
    companion object {
        /* 预制头像列表 */
        @JvmField
        val avatarUrls = arrayOf(
            "https://static.avatars.example/image/img_avatar_option_011790236073075.png",
            "https://static.avatars.example/image/img_avatar_option_021790236081484.png",
            "https://static.avatars.example/image/img_avatar_option_031790236086709.png",
            "https://static.avatars.example/image/img_avatar_option_041790236091394.png",
            "https://static.avatars.example/image/img_avatar_option_051790236097547.png",
            "https://static.avatars.example/image/img_avatar_option_061790236102614.png",
            "https://static.avatars.example/image/img_avatar_option_071790236107248.png",
            "https://static.avatars.example/image/img_avatar_option_081790236112041.png",
            "https://static.avatars.example/image/img_avatar_option_091790236117450.png",
            "https://static.avatars.example/image/img_avatar_option_101790236121784.png",
            "https://static.avatars.example/image/img_avatar_option_111790236125929.png",
            "https://static.avatars.example/image/img_avatar_option_121790236129862.png"
        )
    }

    /**
     * Called on confirm with the URL at selectedIndex, not with currentAvatarUrl; a null callback
     * is skipped and the sheet still closes.
     */
    var onAvatarSelected: ((String) -> Unit)? = null
    var onAddAvatarClick: (() -> Unit)? = null

    /** The add-avatar action, as a method reference (ClickDispatcher kind 1). */
    @JvmField var listener: MenuActionRef? = null

    /** Gets the chosen avatar (ClickDispatcher's confirm). */
    @JvmField var adapter: AvatarSelectionListener? = null
    private var binding: DialogAvatarSelectBinding? = null
    /**
     * Starts at 0, so the first preset is framed and would be sent on confirm even when
     * currentAvatarUrl matches none of them; within this file it is only set from a grid click,
     * which keeps it within 0..11.
     */
    @JvmField var selectedIndex: Int = 0
    /**
     * Only passed to ImageLoader for the preview at the top, with the default avatar drawable
     * given for both fallback arguments.
     */
    @JvmField var currentAvatarUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = DialogAvatarSelectBinding.inflate(inflater, container, false)
        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; a layoutAvatarGrid call
        // after this point fails at binding!!.
        binding = null
        super.onDestroyView()
    }

    /* 底部面板：透明背景、去掉阴影，跳过折叠态并直接展开 */

    override fun onStart() {
        super.onStart()
        // Looked up after super.onStart, which shows the dialog; if the container is not found the
        // styling below is skipped.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.backgroundTintList =
            ColorStateList.valueOf(CommonUtils.resolveColorAttribute(requireContext(), R.attr.transparentColor))
        bottomSheet.elevation = 0f
        BottomSheetBehavior.from(bottomSheet).apply {
            // With skipCollapsed and STATE_EXPANDED the sheet opens at full height instead of
            // resting at the collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /* 视图初始化：
     *   - 回显当前头像；
     *   - 计算网格布局，容器尚未完成布局时等布局后再计算；
     *   - 绑定添加、关闭、确认按钮。
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        // 回显头像
        ImageLoader.loadImage(
            b.imageAvatar,
            currentAvatarUrl,
            R.drawable.ic_mine_default_avatar,
            R.drawable.ic_mine_default_avatar
        )
        // 首次触发布局计算
        layoutAvatarGrid()
        // The first call returns early while the container width is still 0; doOnLayout reruns it
        // once the width is known. Both passes may build the grid, which is why layoutAvatarGrid
        // clears its children first.
        b.avatarOptionsContent.doOnLayout { layoutAvatarGrid() }
        // 绑定事件
        b.buttonAddAvatar.setOnClickListener {
            onAddAvatarClick?.invoke()
            // The callback runs before dismiss, while the fragment is still attached.
            dismiss()
        }
        b.buttonClose.setOnClickListener { dismiss() }
        b.buttonConfirm.setOnClickListener {
            onAvatarSelected?.invoke(avatarUrls[selectedIndex])
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /** Closes the sheet (ClickDispatcher's name for dismiss). */
    fun X() = dismiss()

    /* 创建 dialog：
     *   - 内容延伸到系统栏下方，导航栏透明；
     *   - 设置系统栏外观。
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = mo(requireContext(), R.style.BottomSheetDialog)
        val window = dialog.window
        if (window != null) {
            // Lets the sheet draw under the status and navigation bars; the navigation bar is made
            // transparent and its contrast scrim turned off, the latter only on API 29 and above
            // where that property exists.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setDimAmount(0.1f)
            window.navigationBarColor = CommonUtils.resolveColorAttribute(requireContext(), R.attr.transparentColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            // false asks for light status-bar icons over the dimmed backdrop.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
        return dialog
    }

    /* grid 布局算法：
     *   - 4 列，列间距 12dp，首列左侧留 6/85 个头像宽度；
     *   - 每行高为头像宽度加 24/85 的余量，容器高度容纳两行加一个选中框。
     */

    fun layoutAvatarGrid() {
        val b = binding!!
        val containerWidth = b.avatarOptionsContent.width
        // Before the first layout the width is 0 and every size below would be negative, so the
        // method waits for the doOnLayout retry.
        if (containerWidth == 0) {
            return
        }

        // 12dp in pixels, used as the gap between columns; at density 3 it is 36 px.
        val dialogPadding = (12f * resources.displayMetrics.density).toInt()
        // 4 个头像宽度加两侧各 6/85 的边距，共 352/85 个头像宽度
        val avatarDiameter = (containerWidth - dialogPadding * 3) / 4.1411767f
        val horizontalMargin = 6f * avatarDiameter / 85f
        val verticalMargin = 5f * avatarDiameter / 85f
        val extraHeight = 24f * avatarDiameter / 85f
        val rowHeight = avatarDiameter + extraHeight
        // Two full row pitches plus the 96/85 frame height leave room for the third row and its
        // frame: in the example 2·301.0 + 265.1 ≈ 867 px.
        val gridHeight = (2f * rowHeight + 96f * avatarDiameter / 85f).toInt()

        b.avatarOptionsContent.updateLayoutParams<ViewGroup.LayoutParams> {
            height = gridHeight
        }

        // Cleared so a second layout pass does not stack a second set of buttons.
        b.avatarGrid.removeAllViews()
        avatarUrls.forEachIndexed { index, avatarUrl ->
            val row = index / 4
            val col = index % 4
            val option = ImageButton(requireContext()).apply {
                background = null
                // The option number in the description is 1-based.
                contentDescription = getString(R.string.avatar_select_option, index + 1)
                ImageLoader.loadImage(this, avatarUrl, null, null)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(0, 0, 0, 0)
                // The click lambda keeps the sizes of the pass that created it; a later pass
                // replaces these buttons, so older sizes stop being used.
                setOnClickListener {
                    selectedIndex = index
                    positionSelectedOverlay(avatarDiameter, extraHeight, dialogPadding)
                }
            }
            b.avatarGrid.addView(
                option,
                FrameLayout.LayoutParams(
                    avatarDiameter.toInt(),
                    avatarDiameter.toInt()
                ).apply {
                    // In the example column 3 starts at (36 + 234.7)·3 + 16.6 ≈ 828 and ends near
                    // 1062, leaving about the same margin on the right as column 0 has on the
                    // left.
                    leftMargin = ((dialogPadding + avatarDiameter) * col + horizontalMargin).toInt()
                    topMargin = (row * rowHeight + verticalMargin).toInt()
                }
            )
        }
        // Places the frame for the current selectedIndex after every rebuild, e.g. on the top-left
        // avatar for the default 0.
        positionSelectedOverlay(avatarDiameter, extraHeight, dialogPadding)
    }

    /* 把选中框移动到 [selectedIndex] 所在的行列位置，
     *     选中框边长为头像宽度的 96/85。
     */

    fun positionSelectedOverlay(
        avatarDiameter: Float,
        rowHeight: Float,
        gridGap: Int
    ) {
        val row = selectedIndex / 4
        val col = selectedIndex % 4
        // The frame is placed at the cell origin without the avatar's margins: an avatar covers
        // 6..91/85 horizontally and 5..90/85 vertically, so a 96/85 frame spanning 0..96 shows a
        // border of 5 to 6/85 on each side.
        val overlaySize = 96f * avatarDiameter / 85f

        val b = binding!!
        b.imageSelectedAvatar.updateLayoutParams<FrameLayout.LayoutParams> {
            width = overlaySize.toInt()
            height = overlaySize.toInt()
            leftMargin = ((gridGap + avatarDiameter) * col).toInt()
            // The caller passes extraHeight as rowHeight, so avatarDiameter + rowHeight equals the
            // row pitch used by layoutAvatarGrid, and gridGap receives dialogPadding so the column
            // pitch matches too.
            topMargin = ((avatarDiameter + rowHeight) * row).toInt()
        }
    }
}
