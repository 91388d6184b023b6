/*
 * Adds nothing to ExpandableBase and constructs it with or without a config.
 */
package unnamed;

public final class ExpandableAdapter extends ExpandableBase {

    public ExpandableAdapter(final ExpandableConfig config) {
        super(config);
    }

    public ExpandableAdapter() {
    }
}
