package unnamed;

/**
 * The payload of an UNSUBSCRIBE: its topic filters.
 */
public final class UnsubscribePayload {
    public final FilterList topicFilters;

    public UnsubscribePayload(FilterList topicFilters) {
        this.topicFilters = topicFilters;
    }
}
