package unnamed;

/**
 * Told which Wi-Fi network the user picked in the list.
 */
public interface WifiItemListener {
    void onNetworkSelected(WifiNetwork network);
}
