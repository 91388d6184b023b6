/*
 * Immutable value holding a send record's date key, date label, sort time and UI model, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

import java.time.LocalDateTime;

public final class ParsedSendRecord {
    public final String dateKey;
    public final String dateLabel;
    public final LocalDateTime sortTime;
    public final SendRecordEntry uiModel;

    public ParsedSendRecord(String dateKey, String dateLabel, LocalDateTime sortTime, SendRecordEntry uiModel) {
        this.dateKey = dateKey;
        this.dateLabel = dateLabel;
        this.sortTime = sortTime;
        this.uiModel = uiModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedSendRecord)) {
            return false;
        }
        ParsedSendRecord other = (ParsedSendRecord) o;
        // hashCode throws NullPointerException on any null field, and equals can as well.
        return dateKey.equals(other.dateKey) && dateLabel.equals(other.dateLabel)
                && sortTime.equals(other.sortTime) && uiModel.equals(other.uiModel);
    }

    @Override
    public final int hashCode() {
        // Computes ((dateKey*31 + dateLabel)*31 + sortTime)*31 + uiModel over the fields' hashes,
        // consistent with equals.
        int result = dateKey.hashCode() * 31;
        result = (result + dateLabel.hashCode()) * 31;
        result = (sortTime.hashCode() + result) * 31;
        return uiModel.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParsedSendRecord(dateKey=").append(dateKey).append(", dateLabel=").append(dateLabel).append(", sortTime=")
                .append(sortTime).append(", uiModel=").append(uiModel).append(")").toString();
    }
}
