/*
 * Recycler view holder for one card item that keeps the adapter and the item's binding; the
 * binding's root must be a MaterialCardView.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerViewHolder {
   public final PhotoPublishDeviceAdapter adapter;
   public final CardItemBinding binding;

   public CardViewHolder(PhotoPublishDeviceAdapter adapter, CardItemBinding binding) {
      super((MaterialCardView) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
