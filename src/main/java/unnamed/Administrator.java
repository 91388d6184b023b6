/*
 * Holds five string fields describing a person record and gives them value semantics: equals,
 * hashCode and toString all read the same five fields in declaration order. The no-argument
 * constructor fills every field with an empty string. The mask constructor copies only the
 * arguments whose bit is set, so a field left out of the input also ends up empty rather than
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class Administrator {

    public static final AdministratorCompanion Companion = new AdministratorCompanion();

    /**
     * 经理id
     */
    public final String id;
    /**
     * 姓名
     */
    public final String name;
    /**
     * 昵称
     */
    public final String nickname;
    /**
     * 经理头像
     */
    public final String picture;
    /**
     * 经理性别
     */
    public final String gender;


    @Override
    public int hashCode() {
        int hash = this.id.hashCode();
        int result = (hash * 31 + this.name.hashCode()) * 31;
        hash = this.nickname.hashCode();
        result = (result + hash) * 31 + this.picture.hashCode();
        return result * 31 + this.gender.hashCode();
    }

    @Override
    public String toString() {
        return "Administrator(id=" + this.id + ", name=" + this.name + ", nickname=" + this.nickname + ", picture=" + this.picture + ", gender=" + this.gender + ")";
    }

    public Administrator() {
        this.id = "";
        this.name = "";
        this.nickname = "";
        this.picture = "";
        this.gender = "";
    }

    /**
     * Used when deserializing: each bit of {@code presentMask} marks a field that was read,
     * the fields whose bit is clear default to an empty string.
     */
    public Administrator(int presentMask, String id, String name, String nickname, String picture, String gender) {
        // Bits run 1, 2, 4, 8, 16 for id, name, nickname, picture, gender; for example presentMask
        // 3 keeps the given id and name and sets the other three to an empty string.
        if ((presentMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((presentMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((presentMask & 4) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((presentMask & 8) == 0) {
            this.picture = "";
        } else {
            this.picture = picture;
        }
        if ((presentMask & 16) == 0) {
            this.gender = "";
            return;
        }
        this.gender = gender;
    }


    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual compares null-safely; the checks stop at the first differing field,
        // and any object of another type is unequal.
        if (this == other) {
            return true;
        } else if (other instanceof Administrator) {
            Administrator that = (Administrator) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.picture, that.picture)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gender, that.gender);
            }
        } else {
            return false;
        }
    }
}
