/*
 * Handles clicks on the album detail screen, with the action code given at construction choosing
 * the behavior. Code 0 leaves selection mode or navigates up, and 1 starts rename listening for
 * user-created albums. Code 2 builds and shows the album action popup, 3 clears the selection, and
 * 4 and 5 start a move or copy of the selection. Any other code asks to delete the selected
 * photos. Branches that need the view model's ui state read it at click time, and the popup branch
 * uses the shared PopupState so a new popup first dismisses the previous one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.OverseasAlbumCoverView;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls to the delete branch.
     */
    public final int action;
    public final AlbumDetailFragment fragment;

    public AlbumDetailClickListener(AlbumDetailFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action1 = action;
        AlbumDetailFragment fragment = this.fragment;
        AlbumType userCreated = AlbumType.USER_CREATED;
        switch (action1) {
            case 0:
                AlbumDetailUiState uiState = (AlbumDetailUiState) fragment.getViewModel().uiState.getValue();
                // While selecting, a click only exits selection mode instead of leaving the
                // screen.
                if (uiState.isSelecting) {
                    fragment.getViewModel().clearSelection();
                    return;
                }
                NavController navController = NavHelper.findNavController(fragment);
                navController.navigateUp();
                return;
            case 1:
                AlbumType albumType = fragment.albumType;
                // Kotlin lateinit check: reading albumType before it is set throws
                // UninitializedPropertyAccessException.
                if (albumType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumType");
                    throw null;
                }
                // Only user-created albums react; other album types ignore the click.
                if (albumType == userCreated) {
                    fragment.listenForAlbumRename();
                    return;
                }
                return;
            case 2:
                AlbumDetailFragment fragment2 = this.fragment;
                AlbumDetailUiState uiState2 = (AlbumDetailUiState) fragment2.getViewModel().uiState.getValue();
                if (fragment2.canShowActionPopup()) {
                    boolean isSelecting = uiState2.isSelecting;
                    AlbumType albumType2 = uiState2.albumType;
                    List<Photo> allPhotos = uiState2.photos;
                    // No popup is built while selecting or while the state is loading.
                    if (!isSelecting && !uiState2.isLoading()) {
                        PopupState popupState = (PopupState) fragment2.popupMenuState$delegate.getValue();
                        String displayTitle = fragment2.resolveAlbumName(uiState2);
                        int photoCount = allPhotos.size();
                        // Cover previews are at most the first 3 photos that pass
                        // a non-blank address.
                        List<String> coverUrls = SequenceUtils.toList(SequenceUtils.take(new FilterSequence(new MappingSequence(new ItemSequence(1, allPhotos), new ValueTransformer(4), 2), true, new ValueTransformer(6)), 3));
                        int colorIdx = ((AlbumDetailFragmentArgs) fragment2.navArgs$delegate.getValue()).albumColorIndex;
                        boolean canRenameAlbum = albumType2 == userCreated;
                        // Select also needs photos, e.g. an empty user album hides Select but
                        // still shows Add photo.
                        boolean isSelectable = albumType2 != AlbumType.SYSTEM_RECOMMENDATION && !allPhotos.isEmpty();
                        boolean canAddPhoto = albumType2 != AlbumType.SYSTEM_RECOMMENDATION;
                        boolean canDeleteAlbum = albumType2 == userCreated;
                        // Each PopupAction names a method on the fragment or view model by name
                        // and signature, with a last argument of 0 to 3 per action.
                        PopupAction actionRename = new PopupAction(0, fragment2, AlbumDetailFragment.class, "showRenameAlbumDialog", "showRenameAlbumDialog()V", 0, 0);
                        PopupAction actionSelect = new PopupAction(0, fragment2.getViewModel(), PouchManagerViewModel.class, "enterSelectionMode", "enterSelectionMode()V", 0, 1);
                        PopupAction actionAddPhoto = new PopupAction(0, fragment2, AlbumDetailFragment.class, "showPhotoSelectDialog", "showPhotoSelectDialog()V", 0, 2);
                        PopupAction actionDelete = new PopupAction(0, fragment2, AlbumDetailFragment.class, "showDeleteAlbumDialog", "showDeleteAlbumDialog()V", 0, 3);
                        // Any popup left from an earlier click is dismissed and forgotten before a
                        // new one is built.
                        PopupWindow popupWindow = popupState.window;
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        popupState.window = null;
                        Context context = view.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View layout = inflater.inflate(R.layout.popup_album_detail_action, null, false);
                        // i tracks the id being looked up so the failure message names the first
                        // missing view.
                        int i = R.id.albumCover;
                        OverseasAlbumCoverView imgPopupCover = (OverseasAlbumCoverView) ViewBindings.findChildViewById(layout, R.id.albumCover);
                        if (imgPopupCover != null) {
                            i = R.id.buttonRename;
                            ImageView btnRename = (ImageView) ViewBindings.findChildViewById(layout, R.id.buttonRename);
                            if (btnRename != null) {
                                i = R.id.dividerDeleteAlbum;
                                View divider1 = ViewBindings.findChildViewById(layout, R.id.dividerDeleteAlbum);
                                if (divider1 != null) {
                                    i = R.id.layoutAddPhoto;
                                    LinearLayout btnAddPhoto = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.layoutAddPhoto);
                                    if (btnAddPhoto != null) {
                                        i = R.id.layoutDeleteAlbum;
                                        LinearLayout btnDeleteAlbum = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.layoutDeleteAlbum);
                                        if (btnDeleteAlbum != null) {
                                            i = R.id.layoutSelect;
                                            LinearLayout btnSelect = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.layoutSelect);
                                            if (btnSelect != null) {
                                                i = R.id.textAlbumName;
                                                TextView tvName = (TextView) ViewBindings.findChildViewById(layout, R.id.textAlbumName);
                                                if (tvName != null) {
                                                    i = R.id.textPhotoCount;
                                                    TextView tvCount = (TextView) ViewBindings.findChildViewById(layout, R.id.textPhotoCount);
                                                    if (tvCount != null) {
                                                        FormattedMessage binding = new FormattedMessage((LinearLayout) layout, imgPopupCover, btnRename, divider1, btnAddPhoto, btnDeleteAlbum, btnSelect, tvName, tvCount);
                                                        tvName.setText(displayTitle);
                                                        tvCount.setText(context.getString(R.string.photo_count, Integer.valueOf(photoCount)));
                                                        // floorMod keeps the index inside the 12-color array
                                                        // even for negative values, e.g. -1 maps to 11 and
                                                        // 13 maps to 1.
                                                        imgPopupCover.setTrayColor(context.getColor(NavHelper.colors[Math.floorMod(colorIdx, 12)]));
                                                        imgPopupCover.setPhotos(coverUrls);
                                                        // 0 is View.VISIBLE and 8 is View.GONE, so hidden
                                                        // actions take no space in the popup.
                                                        btnRename.setVisibility(canRenameAlbum ? 0 : 8);
                                                        btnSelect.setVisibility(isSelectable ? 0 : 8);
                                                        btnAddPhoto.setVisibility(canAddPhoto ? 0 : 8);
                                                        btnDeleteAlbum.setVisibility(canDeleteAlbum ? 0 : 8);
                                                        // The divider follows the delete row so it never
                                                        // shows alone.
                                                        divider1.setVisibility(canDeleteAlbum ? 0 : 8);
                                                        // The popup is 215 dp wide; -2 is WRAP_CONTENT for
                                                        // its height; true makes it focusable.
                                                        PopupWindow popup = new PopupWindow((LinearLayout) layout, PopupState.dpToPx(context, 215), -2, true);
                                                        popup.setOutsideTouchable(true);
                                                        popup.setFocusable(true);
                                                        popup.setElevation(PopupState.dpToPx(context, 12));
                                                        popup.setAnimationStyle(R.style.AlbumActionPopupAnimation);
                                                        popup.setBackgroundDrawable(new ColorDrawable(ClassNames.resolveAttrColor(context, R.attr.transparentColor)));
                                                        // Each handler receives the popup and its action,
                                                        // with a distinct index.
                                                        btnRename.setOnClickListener(new ClickHandler(0, popup, actionRename));
                                                        btnSelect.setOnClickListener(new ClickHandler(1, popup, actionSelect));
                                                        btnAddPhoto.setOnClickListener(new ClickHandler(2, popup, actionAddPhoto));
                                                        btnDeleteAlbum.setOnClickListener(new ClickHandler(3, popup, actionDelete));
                                                        // The dismiss listener gets the binding, the shared
                                                        // state and this popup.
                                                        popup.setOnDismissListener(new PopupDismissListener(binding, popupState, popup));
                                                        // Stored before showing so the next click on this
                                                        // button can dismiss it.
                                                        popupState.window = popup;
                                                        // An x offset of anchor width minus popup width
                                                        // lines up the right edges, e.g. a 48 px anchor and
                                                        // a 215 dp popup at density 2 gives 48 - 430 = -382
                                                        // px; the popup sits 11 dp below the anchor.
                                                        popup.showAsDropDown(view, view.getWidth() - PopupState.dpToPx(context, 215), PopupState.dpToPx(context, 11));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a popup lookup fails, with i naming the view that was
                        // missing.
                        ChannelFactory.throwMissingView("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
                    }
                    return;
                }
                return;
            case 3:
                fragment.getViewModel().clearSelection();
                return;
            case 4:
                fragment.startOperationOnSelection(AlbumOperationType.MOVE);
                return;
            case 5:
                fragment.startOperationOnSelection(AlbumOperationType.COPY);
                return;
            default:
                AlbumDetailUiState uiState3 = (AlbumDetailUiState) fragment.getViewModel().uiState.getValue();
                // Deletion needs a non-empty selection and a state that is not loading.
                if (!uiState3.selectedIds.isEmpty() && !uiState3.isLoading()) {
                    // The state is read again and selected ids are mapped back to photos in list
                    // order.
                    AlbumDetailUiState uiState4 = (AlbumDetailUiState) fragment.getViewModel().uiState.getValue();
                    Iterable selectedPhotos;
                    if (uiState4.selectedIds.isEmpty()) {
                        selectedPhotos = EmptyList.INSTANCE;
                    } else {
                        // keep only the photos whose id is currently selected
                        ArrayList<Photo> filtered = new ArrayList<>();
                        for (Object item : uiState4.photos) {
                            Photo photo = (Photo) item;
                            if (uiState4.selectedIds.contains(photo.id)) {
                                filtered.add(photo);
                            }
                        }
                        selectedPhotos = filtered;
                    }
                    // Presized to the source size when it is a collection, otherwise 10.
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPhotos, 10));
                    for (Photo photo : (Iterable<Photo>) selectedPhotos) {
                        ids.add(photo.id);
                    }
                    // Selected ids whose photos are no longer in the list are dropped, so this can
                    // be empty even with a selection; then nothing is confirmed.
                    if (!ids.isEmpty()) {
                        fragment.confirmDeletePhotos(ids);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
