package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item comparisons of the home device pager: the same device by id, the same content by equals.
 */
public final class AdapterDefaults extends DiffUtil.ItemCallback<HomeDeviceUiModel> {
    public static final AdapterDefaults DEFAULT = new AdapterDefaults();

    private AdapterDefaults() {
    }

    @Override
    public final boolean areItemsTheSame(HomeDeviceUiModel oldItem, HomeDeviceUiModel newItem) {
        return oldItem.id.equals(newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(HomeDeviceUiModel oldItem, HomeDeviceUiModel newItem) {
        return oldItem.equals(newItem);
    }
}
