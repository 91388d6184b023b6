/*
 * Long-press handler for a photo grid item that passes the holder and its bound item to the
 * holder's listener.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PhotoGridAdapter selectionState;
    public final ShareHolder holder;

    public ItemLongClickListener(PhotoGridAdapter selectionState, ShareHolder shareHolder) {
        this.selectionState = selectionState;
        this.holder = shareHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Acts only outside selection mode and only when the holder has an item; otherwise it
        // returns false and leaves the long press unconsumed.
        if (!this.selectionState.selectionMode) {
            ShareHolder shareHolder = this.holder;
            PhotoItem albumPhotoItem = shareHolder.item;
            if (albumPhotoItem != null) {
                shareHolder.listener.invoke(shareHolder, albumPhotoItem);
                return true;
            }
        }
        return false;
    }
}
