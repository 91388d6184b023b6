package unnamed;

/**
 * Gets the avatar URL chosen in the avatar sheet.
 */
public interface AvatarSelectionListener {
    void onAvatarSelected(String url);
}
