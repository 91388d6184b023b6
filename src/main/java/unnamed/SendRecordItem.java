package unnamed;

/**
 * One row of the send-record list: the device header, a date subheader, a record row or the
 * footer.
 */
public interface SendRecordItem {
}
