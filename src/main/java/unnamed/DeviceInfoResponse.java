package unnamed;

/** The parsed type configuration of a frame: artboard, output profile and communication. */
public final class DeviceInfoResponse {
    public final ArtboardConfig artboard;
    public final OutputProfile outputProfile;
    public final DeviceCommunicationConfigDto communication;

    public DeviceInfoResponse(ArtboardConfig artboard, OutputProfile outputProfile, DeviceCommunicationConfigDto communication) {
        this.artboard = artboard;
        this.outputProfile = outputProfile;
        this.communication = communication;
    }
}
