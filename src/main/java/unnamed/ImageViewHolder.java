package unnamed;

/**
 * The device heading of the send history: the frame's picture, name and sent count.
 */
public final class ImageViewHolder extends RecyclerViewHolder {
    public final SendRecordDeviceBinding binding;

    public ImageViewHolder(SendRecordDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
