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

    /** Albums of the photo screen's picker are the same item when their ids (query) match. */
    public static final DiffUtil.ItemCallback<Object> ALBUM_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Request) oldItem).query.equals(((Request) newItem).query);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Send-record items are the same item when they are of one kind and name the same device, date
     * section or entry.
     */
    public static final DiffUtil.ItemCallback<Object> SEND_RECORD_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof SendRecordHeader && newItem instanceof SendRecordHeader) {
                return ((SendRecordHeader) oldItem).device.id.equals(((SendRecordHeader) newItem).device.id);
            }
            if (oldItem instanceof SendRecordSubheader && newItem instanceof SendRecordSubheader) {
                return ((SendRecordSubheader) oldItem).key.equals(((SendRecordSubheader) newItem).key);
            }
            if (oldItem instanceof SendRecordRow && newItem instanceof SendRecordRow) {
                return ((SendRecordRow) oldItem).entry.equals(((SendRecordRow) newItem).entry);
            }
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    private DiffCallbacks() {
    }
}
