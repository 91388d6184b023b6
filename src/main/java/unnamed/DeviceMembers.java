package unnamed;

import java.util.List;

/** Who shares a frame: its administrator and the other members. */
public final class DeviceMembers {
    public final ShareMember administrator;
    public final List members;
    /** The administrator, under the name the share page reads it by. */
    public final ShareMember owner;

    public DeviceMembers(ShareMember administrator, List members) {
        this.administrator = administrator;
        this.owner = administrator;
        this.members = members;
    }

    @Override
    public final String toString() {
        return "DeviceMembers(administrator=" + this.administrator + ", members=" + this.members + ")";
    }
}
