/*
 * Holds one invitation code string, with value equality, hashing and toString over that single
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class DeviceInvitationCodeResponse {
    public static final DeviceInvitationCodeCompanion Companion = new DeviceInvitationCodeCompanion();
    public final String invitationCode;

    /**
     * When value 1 of the mask is clear, the code defaults to an empty string instead of null, so
     * mask 0 ignores str entirely.
     */
    public DeviceInvitationCodeResponse(int i, String str) {
        if ((i & 1) == 0) {
            this.invitationCode = "";
        } else {
            this.invitationCode = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInvitationCodeResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.invitationCode, ((DeviceInvitationCodeResponse) obj).invitationCode);
    }

    @Override
    public final int hashCode() {
        // This calls the string's own hashCode, so a null code passed with the bit set would throw
        // here.
        return this.invitationCode.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceInvitationCodeResponse(invitationCode=" + this.invitationCode + ")";
    }
}
