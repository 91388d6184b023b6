package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The photo grid of the album detail page: an optional add-photo tile, then the photos. A tap
 * opens a photo, or toggles it while selecting; a long press opens the photo's action popup.
 */
public final class PhotoGridAdapter extends ListAdapter<AlbumListItem, RecyclerView.ViewHolder> {
    public boolean selectionMode;
    public Set selectedIds = Collections.emptySet();
    public final Function1 onItemClick;
    public final Function1 onSelectItem;
    public final Function0 onAddClick;
    public final Function2 onItemLongClick;

    public PhotoGridAdapter(Function1 onItemClick, Function1 onSelectItem, Function0 onAddClick, Function2 onItemLongClick) {
        super(new DiffUtil.ItemCallback<AlbumListItem>() {
            @Override
            public boolean areItemsTheSame(AlbumListItem oldItem, AlbumListItem newItem) {
                if (oldItem instanceof PhotoItem && newItem instanceof PhotoItem) {
                    return ((PhotoItem) oldItem).photo.id.equals(((PhotoItem) newItem).photo.id);
                }
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(AlbumListItem oldItem, AlbumListItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
        this.onSelectItem = onSelectItem;
        this.onAddClick = onAddClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position) instanceof HeaderItem ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_album_add_photo, parent, false);
            view.setOnClickListener(new ClickHandler(4, this, this.onAddClick));
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = inflater.inflate(R.layout.item_album_photo, parent, false);
        ShareHolder holder = new ShareHolder(view, this.onItemClick, this.onItemLongClick);
        view.setOnClickListener(new ClickHandler(5, holder, this));
        view.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof ShareHolder && payloads.contains("payload_selection")) {
            ShareHolder photoHolder = (ShareHolder) holder;
            photoHolder.bindSelection(this.selectionMode, this.selectedIds.contains(photoHolder.item.photo.id));
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ShareHolder)) {
            return;
        }
        ShareHolder photoHolder = (ShareHolder) holder;
        PhotoItem item = (PhotoItem) getItem(position);
        photoHolder.item = item;
        ImageLoader.loadImage(photoHolder.imagePhoto, item.photo.name, R.drawable.bg_photo_placeholder, R.drawable.bg_photo_placeholder);
        photoHolder.bindSelection(this.selectionMode, this.selectedIds.contains(item.photo.id));
    }
}
