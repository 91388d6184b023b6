package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

/**
 * One Runnable type serves several steps. 0 refreshes the content, 1 applies the pending state, 2
 * posts step 3 on the next frame, 3 positions and shows the album list, and any other value starts
 * the view model once.
 */
public final class PhotoSelectStepTask implements Runnable {
    public final PhotoSelectFragment fragment;
    public final int step;

    public PhotoSelectStepTask(PhotoSelectFragment photoSelectFragment, int step) {
        this.step = step;
        this.fragment = photoSelectFragment;
    }

    @Override
    public final void run() {
        PhotoSelectFragment photoSelectFragment = this.fragment;
        switch (this.step) {
            case 0:
                photoSelectFragment.refreshContent();
                return;
            case 1: {
                PhotoPouchUiState pendingState = photoSelectFragment.pendingState;
                // The pending state is applied only once the photo list is ready. Otherwise it is
                // left in place for a later run.
                if (pendingState != null && photoSelectFragment.isPhotoListReady) {
                    photoSelectFragment.updatePhotoList(pendingState);
                }
                return;
            }
            case 2:
                // 等下一帧再定位相册列表
                if (photoSelectFragment.s() && photoSelectFragment.J != null && ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumOverlay.getVisibility() == 0) {
                    ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).contentRoot.post(new PhotoSelectStepTask(photoSelectFragment, 3));
                }
                return;
            case 3:
                // Step 3 checks the conditions again, because the fragment or the overlay may have
                // changed after step 2 posted it.
                if (photoSelectFragment.s() && photoSelectFragment.J != null && ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumOverlay.getVisibility() == 0) {
                    AlbumSelectorAdapter albumSelectorAdapter = photoSelectFragment.albumSelectorAdapter;
                    if (albumSelectorAdapter.a() > 0) {
                        int[] panelLocation = new int[2];
                        int[] titleLocation = new int[2];
                        ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumPanel.getLocationOnScreen(panelLocation);
                        ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumTitle.getLocationOnScreen(titleLocation);
                        // The list is always 144dp wide, whatever the panel width.
                        int listWidth = photoSelectFragment.dpToPx(144);
                        int panelWidth = ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumPanel.getWidth();
                        int panelHeight = ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumPanel.getHeight();
                        // A zero size means the panel has not been laid out yet. Positioning is
                        // skipped, but the blur and fade-in below still run.
                        if (panelWidth > 0 && panelHeight > 0) {
                            // This is the panel height less a 12dp margin at the top and bottom.
                            // Example: a 600px panel at 3x density gives 600 - 36*2 = 528px.
                            int maxListHeight = panelHeight - photoSelectFragment.dpToPx(12) * 2;
                            if (maxListHeight < 1) {
                                maxListHeight = 1;
                            }
                            ViewGroup.LayoutParams layoutParams = ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList.getLayoutParams();
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                            params.width = listWidth;
                            // -2 is WRAP_CONTENT, so the measure below reports the list's natural
                            // height.
                            params.height = -2;
                            ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList.setLayoutParams(params);
                            ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList
                                    .measure(View.MeasureSpec.makeMeasureSpec(listWidth, 1073741824),
                                    View.MeasureSpec.makeMeasureSpec(maxListHeight < 1 ? 1 : maxListHeight, Integer.MIN_VALUE));
                            int measuredHeight = ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList.getMeasuredHeight();
                            if (measuredHeight < 1) {
                                measuredHeight = 1;
                            }
                            int offsetX = titleLocation[0] - panelLocation[0];
                            int titleTop = titleLocation[1] - panelLocation[1];
                            int titleBottom = ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumTitle.getHeight() + titleTop;
                            int listTop = photoSelectFragment.dpToPx(4) + titleBottom;
                            int spaceBelow = panelHeight - listTop - photoSelectFragment.dpToPx(12);
                            // The available height is the larger of the space below the title and
                            // the space above it. Each side leaves a 4dp gap to the title and a
                            // 12dp margin to the panel edge.
                            int listHeight = Math.max(spaceBelow, titleTop - photoSelectFragment.dpToPx(4) - photoSelectFragment.dpToPx(12));
                            if (listHeight < 1) {
                                listHeight = 1;
                            }
                            // The final height is the smallest of the measured height,
                            // maxListHeight and the available height, and never less than 1.
                            if (measuredHeight <= maxListHeight) {
                                maxListHeight = measuredHeight;
                            }
                            if (maxListHeight <= listHeight) {
                                listHeight = maxListHeight;
                            }
                            if (listHeight < 1) {
                                listHeight = 1;
                            }
                            int maxLeft = panelWidth - listWidth - photoSelectFragment.dpToPx(12);
                            int minLeft = photoSelectFragment.dpToPx(12);
                            // leftLimit is raised to minLeft when the panel is narrower than the
                            // list plus its margin, so it is never below minLeft.
                            int leftLimit = maxLeft < minLeft ? minLeft : maxLeft;
                            int listLeft = vh1.g(offsetX, photoSelectFragment.dpToPx(12), leftLimit);
                            // 下方放不下时，把列表放到标题上方
                            if (measuredHeight > spaceBelow) {
                                int topAbove = titleTop - listHeight - photoSelectFragment.dpToPx(4);
                                listTop = photoSelectFragment.dpToPx(12);
                                // If the list does not fit above the title either, it is pinned
                                // 12dp from the top of the panel.
                                if (topAbove >= listTop) {
                                    listTop = topAbove;
                                }
                            }
                            params.width = listWidth;
                            params.height = listHeight;
                            params.leftMargin = listLeft;
                            params.topMargin = listTop;
                            ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList.setLayoutParams(params);
                        }
                    }
                    // The blur is configured only the first time. After that the flag stops it
                    // from being rebuilt, and later openings only call g and l on it.
                    boolean blurReady = photoSelectFragment.isAlbumBlurReady;
                    if (!blurReady) {
                        if (!blurReady && photoSelectFragment.s() && photoSelectFragment.J != null) {
                            ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumBlur.a(((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).blurTarget, 2.0F).a(photoSelectFragment.O().getWindow().getDecorView().getBackground())
                                    .h(8.0F).n(wr1.Q(photoSelectFragment.Q(), R.attr.dialogBackgroundColor)).l(true).g(true);
                            photoSelectFragment.isAlbumBlurReady = true;
                        }
                    } else {
                        ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumBlur.c.g(true).l(true);
                    }
                    ((FragmentPhotoSelectBinding) photoSelectFragment.requireBinding()).albumList.animate().alpha(1.0F).translationY(0.0F).setDuration(160L).start();
                }
                return;
            default:
                if (photoSelectFragment.s() && photoSelectFragment.J != null) {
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
                    xp2 uiState = viewModel.uiState;
                    // The started flag makes the arguments and jobs below apply once per view
                    // model, even if this task runs again.
                    if (!viewModel.started) {
                        viewModel.started = true;
                        String trimmedCaption = lq2.W(caption).toString();
                        viewModel.initialCaption = lq2.G(trimmedCaption) ? null : trimmedCaption;
                        uiState.l(null,
                                PhotoPouchUiState.copy((PhotoPouchUiState) uiState.j(), deviceId, photoId, deviceName, width, height, orientation, style, source, null, null, null, null, null, null, null,
                                0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, null, null, false, 67108608));
                        // Each job field holds only the job launched most recently here, so an
                        // earlier one is passed to e(null) before it is replaced.
                        k71 loadJob = viewModel.loadJob;
                        if (loadJob != null) {
                            loadJob.e(null);
                        }
                        PhotoPouchTask loadTask = new PhotoPouchTask(viewModel, null, 2);
                        viewModel.loadJob = wr1.F(t53.r(viewModel), null, loadTask, 3);
                        // The detail job is started only when lq2.G does not hold for the photoId
                        // just copied into the state.
                        if (!lq2.G(((PhotoPouchUiState) uiState.j()).photoId)) {
                            k71 detailJob = viewModel.detailJob;
                            if (detailJob != null) {
                                detailJob.e(null);
                            }
                            PhotoPouchTask detailTask = new PhotoPouchTask(viewModel, null, 1);
                            viewModel.detailJob = wr1.F(t53.r(viewModel), null, detailTask, 3);
                        }
                        k71 defaultsJob = viewModel.defaultsJob;
                        // A new defaults job starts only when there is none yet or b() is false
                        // for the existing one.
                        if (defaultsJob == null || !defaultsJob.b()) {
                            uiState.l(null,
                                    PhotoPouchUiState.copy((PhotoPouchUiState) uiState.j(), null, null, null, 0, 0, null, null, null, null, null, null, null,
                                    null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, PhotoPouchViewModel.defaultOptions(),
                                    "DEFAULT", true, 8388607));
                            PhotoPouchTask defaultsTask = new PhotoPouchTask(viewModel, null, 0);
                            viewModel.defaultsJob = wr1.F(t53.r(viewModel), null, defaultsTask, 3);
                        }
                    }
                }
                return;
        }
    }
}
