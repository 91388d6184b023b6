package unnamed;

import java.nio.ByteBuffer;

/**
 * Username and password of a CONNECT (either may be null).
 */
public final class Credentials {
    public final String username;
    public final ByteBuffer password;

    public Credentials(String username, ByteBuffer password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials that = (Credentials) other;
        return java.util.Objects.equals(this.username, that.username)
                && java.util.Objects.equals(this.password, that.password);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.username, this.password);
    }
}
