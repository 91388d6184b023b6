package unnamed;

/**
 * The last row of the send-record list.
 */
public final class SendRecordFooter implements SendRecordItem {
    public static final SendRecordFooter INSTANCE = new SendRecordFooter();

    private SendRecordFooter() {
    }
}
