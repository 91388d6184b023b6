package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The list's header: the device the records were sent to and how many were sent.
 */
public final class SendRecordHeader implements SendRecordItem {
    public final DeviceInfo device;
    public final int sentCount;

    public SendRecordHeader(DeviceInfo device, int sentCount) {
        this.device = device;
        this.sentCount = sentCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SendRecordHeader)) {
            return false;
        }
        SendRecordHeader header = (SendRecordHeader) other;
        return Intrinsics.areEqual(device, header.device) && sentCount == header.sentCount;
    }

    @Override
    public int hashCode() {
        return (device == null ? 0 : device.hashCode()) * 31 + sentCount;
    }
}
