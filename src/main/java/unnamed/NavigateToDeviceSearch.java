package unnamed;

/** The home page's empty state asks to add a frame: open the device search. */
public final class NavigateToDeviceSearch implements HomeNavEvent {
    public static final NavigateToDeviceSearch INSTANCE = new NavigateToDeviceSearch();

    private NavigateToDeviceSearch() {
    }

    @Override
    public String toString() {
        return "NavigateToDeviceSearch";
    }
}
