package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AlbumCoverPhotoView;
import com.talvirio.inkco.component.OverseasAlbumCoverView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Grid of albums: each card shows the album's cover (up to three photos on its coloured tray), its
 * name and photo count. A tap hands the album to onAlbumClick.
 */
public final class AlbumListAdapter extends ListAdapter<AlbumUiModel, AlbumListAdapter.AlbumHolder> {
    public final Function1 onAlbumClick;

    public AlbumListAdapter(Function1 onAlbumClick) {
        super(new ItemDiff());
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public final AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_grid, parent, false));
    }

    @Override
    public final void onBindViewHolder(AlbumHolder holder, int position) {
        AlbumUiModel album = getItem(position);
        android.content.Context context = holder.itemView.getContext();
        String name = album.name;
        // The built-in albums carry a key instead of a name.
        if ("default_album_name".equals(name)) {
            name = context.getString(R.string.photo_default_album_name);
        } else if ("system_album_name".equals(name)) {
            name = context.getString(R.string.photo_system_album_name);
        }
        holder.textAlbumName.setText(name);
        holder.textPhotoCount.setText(context.getString(R.string.photo_count, album.photoCount));
        holder.cover.coverKey = album.id;
        holder.cover.setTrayColor(context.getColor(AlbumPalette.albumColors[Math.floorMod(album.colorIndex, 12)]));
        List covers = album.coverUrls;
        AlbumCoverPhotoView[] photos = {holder.cover.binding.firstPhoto, holder.cover.binding.secondPhoto, holder.cover.binding.thirdPhoto};
        for (int i = 0; i < photos.length; i++) {
            if (covers != null && i < covers.size()) {
                photos[i].setVisibility(View.VISIBLE);
                CoroutineBuildersKt.loadImage(photos[i], (String) covers.get(i), null, null);
            } else {
                photos[i].setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new AlbumClick(this, album));
    }

    /** The views of one album card. */
    public static final class AlbumHolder extends RecyclerView.ViewHolder {
        public final OverseasAlbumCoverView cover;
        public final TextView textAlbumName;
        public final TextView textPhotoCount;

        public AlbumHolder(View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.albumCover);
            this.textAlbumName = itemView.findViewById(R.id.textAlbumName);
            this.textPhotoCount = itemView.findViewById(R.id.textPhotoCount);
        }
    }

    /** Hands the tapped album to the adapter's callback. */
    public static final class AlbumClick implements View.OnClickListener {
        public final AlbumListAdapter adapter;
        public final AlbumUiModel album;

        public AlbumClick(AlbumListAdapter adapter, AlbumUiModel album) {
            this.adapter = adapter;
            this.album = album;
        }

        @Override
        public final void onClick(View v) {
            this.adapter.onAlbumClick.invoke(this.album);
        }
    }

    /** Albums are the same by id and unchanged when equal. */
    public static final class ItemDiff extends DiffUtil.ItemCallback<AlbumUiModel> {
        @Override
        public final boolean areItemsTheSame(AlbumUiModel oldItem, AlbumUiModel newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public final boolean areContentsTheSame(AlbumUiModel oldItem, AlbumUiModel newItem) {
            return oldItem.equals(newItem);
        }
    }
}
