/*
 * A task that runs one step of the photo-selection fragment, picked by the step number fixed at
 * construction, and that also serves as a selection source by reading the fragment's photo
 * adapter. Step 0 refreshes the content and step 1 applies a pending state to the photo list. Step
 * 2 posts a new step-3 task on the content root, and step 3 sizes and places the album list inside
 * the album panel, sets up or re-enables the blur and fades the list in. Any other step number
 * applies the fragment's arguments to the view model and launches its first jobs, once per view
 * model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhotoSelectStepTask implements Runnable, SelectionSource {
    public final PhotoSelectFragment fragment;
    /**
     * Selects the branch of run: 0 to 3 pick those steps and every other value falls through to
     * the default load step.
     */
    public final int step;

    public PhotoSelectStepTask(PhotoSelectFragment photoSelectFragment, int step) {
        this.step = step;
        this.fragment = photoSelectFragment;
    }

    /**
     * As the photo grid's selection source (the selection decoration): the adapter position of
     * the photo being prepared, or -1.
     */
    @Override
    public final Object get() {
        Holder photoAdapter = this.fragment.photoAdapter;
        // With no adapter the result is -1, the same value the adapter uses for no photo.
        return photoAdapter != null ? photoAdapter.get() : -1;
    }

    @Override
    public final void run() {
        PhotoSelectFragment photoSelectFragment = this.fragment;
        switch (this.step) {
            case 0:
                photoSelectFragment.refreshContent();
                return;
            case 1: {
                PhotoSelectUiState pendingState = photoSelectFragment.currentState;
                // Skipped when no state is pending or the list is not attached yet; the pending
                // state is not cleared here either way.
                if (pendingState != null && photoSelectFragment.photoListAttached) {
                    photoSelectFragment.updatePhotoList(pendingState);
                }
                return;
            }
            case 2:
                // 等下一帧再定位相册列表
                if (photoSelectFragment.isAdded() && photoSelectFragment.getView() != null && ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumOverlay.getVisibility() == 0) {
                    ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).contentRoot.post(new PhotoSelectStepTask(photoSelectFragment, 3));
                }
                return;
            case 3:
                // The same guard as step 2 runs again because the fragment can be detached, or the
                // overlay hidden, between posting and running. Visibility 0 is View.VISIBLE.
                if (photoSelectFragment.isAdded() && photoSelectFragment.getView() != null && ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumOverlay.getVisibility() == 0) {
                    AlbumSelectorAdapter albumSelectorAdapter = photoSelectFragment.albumSelectorAdapter;
                    // With no albums, the placement is skipped, but the blur and the fade-in below
                    // still run.
                    if (albumSelectorAdapter.getItemCount() > 0) {
                        int[] panelLocation = new int[2];
                        int[] titleLocation = new int[2];
                        ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumPanel.getLocationOnScreen(panelLocation);
                        ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumTitle.getLocationOnScreen(titleLocation);
                        // The list width is a fixed 144dp, whatever the panel's width.
                        int listWidth = photoSelectFragment.dpToPx(144);
                        int panelWidth = ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumPanel.getWidth();
                        int panelHeight = ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumPanel.getHeight();
                        // Zero sizes mean the panel has not been laid out yet, so placement is
                        // skipped and the list keeps its old layout params.
                        if (panelWidth > 0 && panelHeight > 0) {
                            // The tallest list allowed is the panel height less a 12dp margin at
                            // top and at bottom, and never less than 1px. Example at density 1: a
                            // 300px panel gives 276.
                            int maxListHeight = panelHeight - photoSelectFragment.dpToPx(12) * 2;
                            if (maxListHeight < 1) {
                                maxListHeight = 1;
                            }
                            ViewGroup.LayoutParams layoutParams = ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList.getLayoutParams();
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                            params.width = listWidth;
                            // Height -2 is WRAP_CONTENT, so the measure that follows reports the
                            // list's own content height.
                            params.height = -2;
                            ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList.setLayoutParams(params);
                            ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList
                                    .measure(View.MeasureSpec.makeMeasureSpec(listWidth, 1073741824),
                                    View.MeasureSpec.makeMeasureSpec(maxListHeight < 1 ? 1 : maxListHeight, Integer.MIN_VALUE));
                            // The measure used an exact 144dp width (1073741824 is
                            // MeasureSpec.EXACTLY) and a height of at most maxListHeight
                            // (Integer.MIN_VALUE is AT_MOST), so this is the content height capped
                            // by the panel.
                            int measuredHeight = ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList.getMeasuredHeight();
                            if (measuredHeight < 1) {
                                measuredHeight = 1;
                            }
                            // Subtracting the two screen locations turns the title's position into
                            // panel coordinates, which is what the margins set below need.
                            int offsetX = titleLocation[0] - panelLocation[0];
                            int titleTop = titleLocation[1] - panelLocation[1];
                            int titleBottom = ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumTitle.getHeight() + titleTop;
                            // The default placement puts the list 4dp below the title's bottom
                            // edge.
                            int listTop = photoSelectFragment.dpToPx(4) + titleBottom;
                            int spaceBelow = panelHeight - listTop - photoSelectFragment.dpToPx(12);
                            // The room for the list is the larger of the space below it (down to a
                            // 12dp bottom margin) and the space above the title (less a 4dp gap
                            // and a 12dp top margin). Example at density 1, panel 300, title top
                            // 40 and title height 20: listTop is 64, space below 224, space above
                            // 24, so listHeight is 224.
                            int listHeight = Math.max(spaceBelow, titleTop - photoSelectFragment.dpToPx(4) - photoSelectFragment.dpToPx(12));
                            if (listHeight < 1) {
                                listHeight = 1;
                            }
                            // The final height is the smallest of the measured height, the panel
                            // cap and the room found, never under 1px. In the example, a measured
                            // 150 gives 150.
                            if (measuredHeight <= maxListHeight) {
                                maxListHeight = measuredHeight;
                            }
                            if (maxListHeight <= listHeight) {
                                listHeight = maxListHeight;
                            }
                            if (listHeight < 1) {
                                listHeight = 1;
                            }
                            // The left margin is the title's x clamped to the range from 12dp to
                            // panelWidth - 144dp - 12dp. On a panel too narrow for that range, the
                            // upper bound is raised to 12dp so that coerceIn gets a valid range.
                            int maxLeft = panelWidth - listWidth - photoSelectFragment.dpToPx(12);
                            int minLeft = photoSelectFragment.dpToPx(12);
                            int leftLimit = maxLeft < minLeft ? minLeft : maxLeft;
                            int listLeft = RangesKt.coerceIn(offsetX, photoSelectFragment.dpToPx(12), leftLimit);
                            // 下方放不下且上方空间更大时，把列表放到标题上方
                            if (measuredHeight > spaceBelow && titleTop - photoSelectFragment.dpToPx(4) - photoSelectFragment.dpToPx(12) > spaceBelow) {
                                // Above the title, the list's bottom sits 4dp over the title's
                                // top, but the list never goes above a 12dp top margin. Example at
                                // density 1 with title top 200: a 150px list gives 46, while a
                                // 190px list gives 6, so 12 is used.
                                int topAbove = titleTop - listHeight - photoSelectFragment.dpToPx(4);
                                listTop = photoSelectFragment.dpToPx(12);
                                if (topAbove >= listTop) {
                                    listTop = topAbove;
                                }
                            }
                            // The final size and margins go into the same params object that was
                            // measured earlier, and then they are applied to the list.
                            params.width = listWidth;
                            params.height = listHeight;
                            params.leftMargin = listLeft;
                            params.topMargin = listTop;
                            ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList.setLayoutParams(params);
                        }
                    }
                    // The blur is configured only the first time. After that the flag stops it
                    // from being rebuilt, and later openings only switch it on again.
                    boolean blurReady = photoSelectFragment.isAlbumBlurReady;
                    if (!blurReady) {
                        // blurReady is checked again together with the attach guard. If the
                        // fragment is detached at this point, the flag stays false and setup is
                        // tried again on a later opening.
                        if (!blurReady && photoSelectFragment.isAdded() && photoSelectFragment.getView() != null) {
                            ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumBlur.setupWith(((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).blurTarget, 2.0F).setFrameClearDrawable(photoSelectFragment.requireActivity().getWindow().getDecorView().getBackground())
                                    .setBlurRadius(8.0F).setOverlayColor(wr1.Q(photoSelectFragment.requireContext(), R.attr.dialogBackgroundColor)).setBlurAutoUpdate(true).setBlurEnabled(true);
                            // The flag is set only after setup has run, so a skipped setup is not
                            // recorded.
                            photoSelectFragment.isAlbumBlurReady = true;
                        }
                    } else {
                        ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumBlur.setBlurEnabled(true).setBlurAutoUpdate(true);
                    }
                    ((FragmentPhotoSelectBinding) photoSelectFragment.getBinding()).albumList.animate().alpha(1.0F).translationY(0.0F).setDuration(160L).start();
                }
                return;
            default:
                // The default step runs only while the fragment is attached and has a view,
                // because it reads the navigation arguments and the view model.
                if (photoSelectFragment.isAdded() && photoSelectFragment.getView() != null) {
                    PhotoPouchViewModel viewModel = photoSelectFragment.getViewModel();
                    String deviceId = photoSelectFragment.getArgs().deviceId;
                    String photoId = photoSelectFragment.getArgs().photoId;
                    String deviceName = photoSelectFragment.getArgs().deviceName;
                    int width = photoSelectFragment.getArgs().width;
                    int height = photoSelectFragment.getArgs().height;
                    String orientation = photoSelectFragment.getArgs().orientation;
                    String style = photoSelectFragment.getArgs().style;
                    String source = photoSelectFragment.getArgs().source;
                    String caption = photoSelectFragment.getArgs().caption;
                    String previewPath = photoSelectFragment.getArgs().previewPath;
                    MutableStateFlow uiState = viewModel.getUiStateFlow();
                    // started guards the whole block, so the arguments are applied and the jobs
                    // launched only once per view model, however often this step runs.
                    if (!viewModel.started) {
                        viewModel.started = true;
                        // The trimmed caption is stored as initialCaption (null when blank) and is
                        // also put into the state below, where a blank caption arrives as an empty
                        // string.
                        String trimmedCaption = StringsKt.trim(caption).toString();
                        viewModel.initialCaption = StringsKt.isBlank(trimmedCaption) ? null : trimmedCaption;
                        // The photo given (its id and picture), the frame's size and the frame;
                        // orientation, style and source stay in the arguments for the send.
                        uiState.setValue(
                                HomeUiState.copy((HomeUiState) uiState.getValue(), trimmedCaption, previewPath, photoId, width, height, deviceId, deviceName, null, null, null, null, null, null, null, null,
                                0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, null, null, false, 67108736));
                        // Any earlier load job is cancelled before the new one is launched, so
                        // only one load job from this view model runs at a time.
                        Job loadJob = viewModel.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }
                        PhotoPouchTask loadTask = new PhotoPouchTask(viewModel, null, 2);
                        // The same PhotoPouchTask class is launched three times in this step, with
                        // last argument 2 here, 1 for the detail job and 0 for the defaults job.
                        viewModel.loadJob = CoroutineBuildersKt.launch(t53.r(viewModel), null, loadTask, 3);
                        // The detail job is started only when isBlank does not hold for the photoId
                        // just copied into the state.
                        if (!StringsKt.isBlank(((HomeUiState) uiState.getValue()).selectedTargetId)) {
                            Job detailJob = viewModel.detailJob;
                            if (detailJob != null) {
                                detailJob.cancel(null);
                            }
                            PhotoPouchTask detailTask = new PhotoPouchTask(viewModel, null, 1);
                            viewModel.detailJob = CoroutineBuildersKt.launch(t53.r(viewModel), null, detailTask, 3);
                        }
                        Job defaultsJob = viewModel.defaultsJob;
                        // A new defaults job starts only when there is none yet or the existing
                        // one is no longer active.
                        if (defaultsJob == null || !defaultsJob.isActive()) {
                            // The state gets the default album list and the DEFAULT marker before
                            // the defaults job launches, so observers see the defaults straight
                            // away.
                            uiState.setValue(
                                    HomeUiState.copy((HomeUiState) uiState.getValue(), null, null, null, 0, 0, null, null, null, null, null, null, null,
                                    null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, viewModel.defaultAlbums(),
                                    "DEFAULT", true, 8388607));
                            PhotoPouchTask defaultsTask = new PhotoPouchTask(viewModel, null, 0);
                            viewModel.defaultsJob = CoroutineBuildersKt.launch(t53.r(viewModel), null, defaultsTask, 3);
                        }
                    }
                }
                return;
        }
    }
}
