package unnamed;

/**
 * A one-off event of the device share screen: an invitation link to show, or an error.
 */
public interface DeviceShareEvent {
}
