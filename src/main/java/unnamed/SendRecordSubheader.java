package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A date subheader of the send-record list: key tells sections apart, text is shown.
 */
public final class SendRecordSubheader implements SendRecordItem {
    public final String key;
    public final String text;

    public SendRecordSubheader(String key, String text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SendRecordSubheader)) {
            return false;
        }
        SendRecordSubheader subheader = (SendRecordSubheader) other;
        return Intrinsics.areEqual(key, subheader.key) && Intrinsics.areEqual(text, subheader.text);
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + (text == null ? 0 : text.hashCode());
    }
}
