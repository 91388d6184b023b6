package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item callbacks of the app's list adapters.
 */
public final class DiffCallbacks {
    /** Wi-Fi networks are the same item when their SSIDs match. */
    public static final DiffUtil.ItemCallback<Object> wifiNetworks = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((WifiNetwork) oldItem).ssid.equals(((WifiNetwork) newItem).ssid);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    private DiffCallbacks() {
    }
}
