package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.inkco.timepouch.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Collector of the album tab's one-off events: an album to open (after creating it, for example)
 * opens its detail page; a message is shown on the tab.
 */
public final class AlbumEffectCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final AlbumFragment fragment;

    public AlbumEffectCollector(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        View root = this.fragment.getView();
        if (value instanceof AlbumViewModel.AlbumEvent.NavigateToAlbum) {
            AlbumViewModel.AlbumEvent.NavigateToAlbum event = (AlbumViewModel.AlbumEvent.NavigateToAlbum) value;
            int colorIndex = 0;
            AlbumUiState state = this.fragment.getViewModel().getState().getValue();
            for (AlbumUiModel album : state.albums) {
                if (album.id.equals(event.getId())) {
                    colorIndex = album.colorIndex;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("albumId", event.getId());
            bundle.putString("albumName", event.getName() == null ? "" : event.getName());
            bundle.putString("albumType", event.getType().name());
            bundle.putInt("albumColorIndex", colorIndex);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_albumDetailFragment, bundle);
        } else if (value instanceof AlbumViewModel.AlbumEvent.ShowToast && root != null) {
            Snackbar.make(root, ((AlbumViewModel.AlbumEvent.ShowToast) value).getMessageResId(), Snackbar.LENGTH_SHORT).show();
        } else if (value instanceof AlbumViewModel.AlbumEvent.ShowToastText && root != null) {
            String message = ((AlbumViewModel.AlbumEvent.ShowToastText) value).getMessage();
            if (!StringsKt.isBlank(message)) {
                Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
