package unnamed;

import android.os.Bundle;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One callback for three actions chosen by kind. Kind 0 opens the photo preview, kind 1 toggles a
 * photo's selection, and any other kind renames the album.
 */
public final class AlbumDetailAction implements Callback2 {
    public final int kind;
    public final AlbumDetailFragment fragment;

    public AlbumDetailAction(AlbumDetailFragment albumDetailFragment, int i) {
        this.kind = i;
        this.fragment = albumDetailFragment;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        qv2 unit = qv2.a;
        AlbumDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                PhotoItem photoItem = (PhotoItem) obj;
                photoItem.getClass();
                bt1 navController = tt.k(fragment);
                Photo photo = photoItem.a;
                String str = photo.id;
                String str2 = photo.name;
                str.getClass();
                str2.getClass();
                navController.getClass();
                // The preview destination gets the photo id and image URL under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("photoId", str);
                bundle.putString("imageUrl", str2);
                navController.b(R.id.action_albumDetailFragment_to_albumPhotoPreviewFragment, bundle);
                return unit;
            case 1:
                PhotoItem photoItem2 = (PhotoItem) obj;
                photoItem2.getClass();
                PouchManagerViewModel viewModel = fragment.f0();
                String str3 = photoItem2.a.a;
                xp2 state = viewModel.f;
                str3.getClass();
                // The id is trimmed first, and a blank id changes nothing.
                String trimmedId = StringUtils.W(str3).toString();
                if (!StringUtils.G(trimmedId)) {
                    AlbumDetailUiState uiState = (AlbumDetailUiState) state.j();
                    // Selection only changes while uiState.k is true.
                    if (!uiState.k) {
                        return unit;
                    }
                    List list = uiState.d;
                    // An empty photo list leaves the state unchanged.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                return unit;
                            }
                            // Only an id that is in the current photo list is toggled. Unknown ids
                            // are ignored.
                            if (Objects2.b(((Photo) it.next()).id, trimmedId)) {
                                Set set = uiState.l;
                                set.getClass();
                                // The set is copied so the previous state's set is never mutated.
                                // The new state owns the copy.
                                Set selected = new LinkedHashSet<>(set);
                                if (selected.contains(trimmedId)) {
                                    selected.remove(trimmedId);
                                } else {
                                    selected.add(trimmedId);
                                }
                                state.l(null, AlbumDetailUiState.a(uiState, null, null, false, false, false, false, false, selected, 2047));
                                return unit;
                            }
                        }
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
            default:
                String str4 = (String) obj;
                str4.getClass();
                PouchManagerViewModel viewModel2 = fragment.f0();
                String trimmedName = StringUtils.W(str4).toString();
                AlbumDetailUiState uiState2 = (AlbumDetailUiState) viewModel2.f.j();
                // Only USER_CREATED topics can be renamed.
                if (uiState2.c != TopicSource.USER_CREATED) {
                    return unit;
                }
                String str5 = uiState2.a;
                // The rename needs a non-blank id and a non-blank new name that differs from the
                // trimmed current name.
                if (StringUtils.G(str5) || StringUtils.G(trimmedName) || trimmedName.equals(StringUtils.W(uiState2.b).toString())) {
                    return unit;
                }
                Job2 job = viewModel2.l;
                // While an earlier rename job is still active, this request is dropped rather than
                // queued.
                if (job == null || !job.b()) {
                    viewModel2.l = CoroutineBuildersKt.F(CollectionFactory.r(viewModel2), null, new SuspendTaskContinuation(viewModel2, uiState2, trimmedName, null, 3), 3);
                    return unit;
                }
                return unit;
        }
    }
}
