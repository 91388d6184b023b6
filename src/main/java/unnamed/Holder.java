package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * The photo grid of the photo select screen: the "add" tile (ProfileItem), which runs onAdd, and
 * the album's photos (Label), whose tap is given to channel. selectedPhotoId is the photo being
 * prepared (the selection decoration reads its position).
 */
public final class Holder extends ListAdapter<Object, RecyclerView.ViewHolder> implements SelectionSource {
    public final Runnable onAdd;
    public final Function1 channel;
    public String selectedPhotoId;

    public Holder(Runnable onAdd, Function1 channel) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                if (oldItem instanceof Label && newItem instanceof Label) {
                    return ((Label) oldItem).id.equals(((Label) newItem).id);
                }
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        this.onAdd = onAdd;
        this.channel = channel;
    }

    /** The adapter position of the selected photo, or -1. */
    @Override
    public final Object get() {
        for (int i = 0; i < getItemCount(); i++) {
            Object item = getItem(i);
            if (item instanceof Label && Objects.equals(((Label) item).id, selectedPhotoId)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_select_photo, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        ImageView image = holder.itemView.findViewById(R.id.imagePhoto);
        if (item instanceof Label) {
            Label label = (Label) item;
            image.setImageDrawable(null);
            wr1.I(image, label.path, null, null, null, null, 60);
            holder.itemView.setOnClickListener(new ClickHandler(11, this, label));
        } else {
            image.setImageResource(R.drawable.ic_photo_add);
            holder.itemView.setOnClickListener(v -> onAdd.run());
        }
    }
}
