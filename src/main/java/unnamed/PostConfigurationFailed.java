/*
 * Event carrying an int status; equality and hash depend on status alone.
 */
package unnamed;

public final class PostConfigurationFailed implements ClientEvent {
    public final int status;

    public PostConfigurationFailed(int i) {
        this.status = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only to another PostConfigurationFailed with the same status: 500 matches 500 but
        // not 404.
        if (!(o instanceof PostConfigurationFailed) || this.status != ((PostConfigurationFailed) o).status) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PostConfigurationFailed(status=" + this.status + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status);
    }
}
