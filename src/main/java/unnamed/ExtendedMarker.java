/*
 * Marker interface that joins BaseMarker and SerializableMarker into one type, adding no members.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker, SerializableMarker {
}
