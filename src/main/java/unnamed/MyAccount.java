package unnamed;

/**
 * The signed-in account (my-accounts). Elements missing from the input keep their defaults: ""
 * for the strings and true for enabled.
 */
public final class MyAccount {
    public final String userId;
    public final String account;
    public final String type;
    public final boolean enabled;

    public MyAccount(int seen, String userId, String account, String type, boolean enabled) {
        this.userId = (seen & 1) == 0 ? "" : userId;
        this.account = (seen & 2) == 0 ? "" : account;
        this.type = (seen & 4) == 0 ? "" : type;
        this.enabled = (seen & 8) == 0 ? true : enabled;
    }

    @Override
    public final String toString() {
        return "MyAccount(userId=" + this.userId + ", account=" + this.account + ", type=" + this.type + ", enabled=" + this.enabled + ")";
    }
}
