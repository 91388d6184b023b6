package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sent record in the list, with its place in its section (which shapes the row's corners).
 */
public final class SendRecordRow implements SendRecordItem {
    public final SendRecordEntry entry;
    public final ItemPosition position;

    public SendRecordRow(SendRecordEntry entry, ItemPosition position) {
        this.entry = entry;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SendRecordRow)) {
            return false;
        }
        SendRecordRow row = (SendRecordRow) other;
        return Intrinsics.areEqual(entry, row.entry) && position == row.position;
    }

    @Override
    public int hashCode() {
        return (entry == null ? 0 : entry.hashCode()) * 31 + (position == null ? 0 : position.hashCode());
    }
}
