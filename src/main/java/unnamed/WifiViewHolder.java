package unnamed;

/**
 * One row of the Wi-Fi list; a tap hands the row's network to the listener.
 */
public final class WifiViewHolder extends RecyclerViewHolder {
    public final ItemViewBinding binding;
    public final WifiItemListener listener;
    public WifiNetwork network;

    public WifiViewHolder(ItemViewBinding binding, WifiItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
        binding.root.setOnClickListener(view -> {
            WifiNetwork current = this.network;
            if (current != null) {
                this.listener.onNetworkSelected(current);
            }
        });
    }
}
