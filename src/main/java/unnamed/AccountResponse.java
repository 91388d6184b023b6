package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonObject;

/**
 * The user's account as the account service returns it. Elements missing from the input keep
 * their defaults: "" for plain strings, null for optional ones, false for flags and an empty
 * settings object.
 */
public final class AccountResponse {
    public final String id;
    public final String name;
    public final String familyName;
    public final String middleName;
    public final String nickname;
    public final String preferredUsername;
    public final String profile;
    public final String picture;
    public final String website;
    public final String email;
    public final boolean emailVerified;
    public final String gender;
    public final String birthdate;
    public final String zoneinfo;
    public final String locale;
    public final String phoneNumber;
    public final boolean phoneNumberVerified;
    public final String updatedAt;
    public final String sourceId;
    public final String certificateType;
    public final String certificateNumber;
    public final String address;
    public final String createdAt;
    public final String wx;
    public final String qq;
    public final String status;
    public final String signature;
    public final JsonObject settings;

    public AccountResponse(int seen, String id, String name, String familyName, String middleName, String nickname, String preferredUsername, String profile, String picture, String website, String email, boolean emailVerified, String gender, String birthdate, String zoneinfo, String locale, String phoneNumber, boolean phoneNumberVerified, String updatedAt, String sourceId, String certificateType, String certificateNumber, String address, String createdAt, String wx, String qq, String status, String signature, JsonObject settings) {
        this.id = (seen & 1) == 0 ? "" : id;
        this.name = (seen & 2) == 0 ? "" : name;
        this.familyName = (seen & 4) == 0 ? "" : familyName;
        this.middleName = (seen & 8) == 0 ? "" : middleName;
        this.nickname = (seen & 16) == 0 ? "" : nickname;
        this.preferredUsername = (seen & 32) == 0 ? "" : preferredUsername;
        this.profile = (seen & 64) == 0 ? null : profile;
        this.picture = (seen & 128) == 0 ? "" : picture;
        this.website = (seen & 256) == 0 ? "" : website;
        this.email = (seen & 512) == 0 ? null : email;
        this.emailVerified = (seen & 1024) == 0 ? false : emailVerified;
        this.gender = (seen & 2048) == 0 ? "" : gender;
        this.birthdate = (seen & 4096) == 0 ? "" : birthdate;
        this.zoneinfo = (seen & 8192) == 0 ? "" : zoneinfo;
        this.locale = (seen & 16384) == 0 ? "" : locale;
        this.phoneNumber = (seen & 32768) == 0 ? null : phoneNumber;
        this.phoneNumberVerified = (seen & 65536) == 0 ? false : phoneNumberVerified;
        this.updatedAt = (seen & 131072) == 0 ? null : updatedAt;
        this.sourceId = (seen & 262144) == 0 ? null : sourceId;
        this.certificateType = (seen & 524288) == 0 ? "" : certificateType;
        this.certificateNumber = (seen & 1048576) == 0 ? "" : certificateNumber;
        this.address = (seen & 2097152) == 0 ? null : address;
        this.createdAt = (seen & 4194304) == 0 ? "" : createdAt;
        this.wx = (seen & 8388608) == 0 ? null : wx;
        this.qq = (seen & 16777216) == 0 ? null : qq;
        this.status = (seen & 33554432) == 0 ? null : status;
        this.signature = (seen & 67108864) == 0 ? null : signature;
        this.settings = (seen & 134217728) == 0 ? new JsonObject(new LinkedHashMap()) : settings;
    }

    @Override
    public final String toString() {
        return "AccountResponse(id=" + this.id + ", name=" + this.name + ", nickname=" + this.nickname + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", picture=" + this.picture + ")";
    }
}
