/*
 * Immutable snapshot of the personal-info screen: a profile, three text fields and six flags. New
 * states come only from copy, which takes each field either from the old state or from a supplied
 * value, as chosen by a bit mask; copyWith just forwards to it. Equality, hashing and the text
 * form cover all ten fields.
 */
package unnamed;

/**
 * 个人信息页面 UI 状态。
 */
public final class PersonalInfoUiState {
    public final ImageResponse profile;
    public final String email;
    public final String birthdate;
    public final String gender;
    public final boolean initialized;
    public final boolean isRefreshing;
    public final boolean isUploadingAvatar;
    public final boolean isUpdatingAvatar;
    public final boolean isUpdatingNickname;
    public final boolean isLoggingOut;

    /**
     * Stores every argument as given, with no null checks.
     */
    public PersonalInfoUiState(ImageResponse profile, String email, String birthdate, String gender, boolean initialized, boolean isRefreshing, boolean isUploadingAvatar, boolean isUpdatingAvatar, boolean isUpdatingNickname, boolean isLoggingOut) {
        this.profile = profile;
        this.email = email;
        this.birthdate = birthdate;
        this.gender = gender;
        this.initialized = initialized;
        this.isRefreshing = isRefreshing;
        this.isUploadingAvatar = isUploadingAvatar;
        this.isUpdatingAvatar = isUpdatingAvatar;
        this.isUpdatingNickname = isUpdatingNickname;
        this.isLoggingOut = isLoggingOut;
    }

    /** The same as copy (the name the profile task of MultiTaskSuspendLambda calls). */
    public static PersonalInfoUiState copyWith(PersonalInfoUiState state, ImageResponse newProfile, String newEmail, String newBirthdate, String newGender, boolean newIsRefreshing, boolean newIsUploadingAvatar, boolean newIsUpdatingAvatar, boolean newIsUpdatingNickname, boolean newIsLoggingOut, int mask) {
        return copy(state, newProfile, newEmail, newBirthdate, newGender, newIsRefreshing, newIsUploadingAvatar, newIsUpdatingAvatar, newIsUpdatingNickname, newIsLoggingOut, mask);
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the new argument: profile is 1,
     * email 2, birthdate 4, gender 8, initialized 16, then 32 to 512 for the four work flags and
     * isLoggingOut. Example: mask 1022 (every bit but 1) replaces only the profile. initialized
     * has no argument of its own, which is why the work flags start at 32.
     */
    public static PersonalInfoUiState copy(PersonalInfoUiState state, ImageResponse newProfile, String newEmail, String newBirthdate, String newGender, boolean newIsRefreshing, boolean newIsUploadingAvatar, boolean newIsUpdatingAvatar, boolean newIsUpdatingNickname, boolean newIsLoggingOut, int mask) {
        ImageResponse profile = (mask & 1) != 0 ? state.profile : newProfile;
        String email = (mask & 2) != 0 ? state.email : newEmail;
        String birthdate = (mask & 4) != 0 ? state.birthdate : newBirthdate;
        String gender = (mask & 8) != 0 ? state.gender : newGender;
        // 未保留原值时，复制出的状态总是标记为已初始化
        boolean initialized = (mask & 16) != 0 ? state.initialized : true;
        boolean isRefreshing = (mask & 32) != 0 ? state.isRefreshing : newIsRefreshing;
        boolean isUploadingAvatar = (mask & 64) != 0 ? state.isUploadingAvatar : newIsUploadingAvatar;
        boolean isUpdatingAvatar = (mask & 128) != 0 ? state.isUpdatingAvatar : newIsUpdatingAvatar;
        boolean isUpdatingNickname = (mask & 256) != 0 ? state.isUpdatingNickname : newIsUpdatingNickname;
        boolean isLoggingOut = (mask & 512) != 0 ? state.isLoggingOut : newIsLoggingOut;
        return new PersonalInfoUiState(profile, email, birthdate, gender, initialized, isRefreshing, isUploadingAvatar, isUpdatingAvatar, isUpdatingNickname, isLoggingOut);
    }

    /**
     * 头像正在上传或更新时返回 true。
     */
    public final boolean isAvatarBusy() {
        // True while either avatar flag is set; the nickname, refresh and logout flags do not
        // count.
        return this.isUploadingAvatar || this.isUpdatingAvatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalInfoUiState)) {
            return false;
        }
        PersonalInfoUiState personalInfoUiState = (PersonalInfoUiState) other;
        // equals is called on this state's profile and strings, so those four fields must be
        // non-null whenever states are compared.
        return this.profile.equals(personalInfoUiState.profile) && this.email.equals(personalInfoUiState.email) && this.birthdate.equals(personalInfoUiState.birthdate) && this.gender.equals(personalInfoUiState.gender) && this.initialized == personalInfoUiState.initialized && this.isRefreshing == personalInfoUiState.isRefreshing && this.isUploadingAvatar == personalInfoUiState.isUploadingAvatar && this.isUpdatingAvatar == personalInfoUiState.isUpdatingAvatar && this.isUpdatingNickname == personalInfoUiState.isUpdatingNickname && this.isLoggingOut == personalInfoUiState.isLoggingOut;
    }

    @Override
    public final int hashCode() {
        // Starts from the profile hash times 31 and folds in the strings through HashUtils.combine
        // and the first five flags through Format.combineBoolean, with 31 as the multiplier each
        // time; isLoggingOut's hash is added last. It covers the same fields as equals, so equal
        // states hash alike.
        return Boolean.hashCode(this.isLoggingOut) + Format.combineBoolean(Format.combineBoolean(Format.combineBoolean(Format.combineBoolean(Format.combineBoolean(HashUtils.combine(this.gender, HashUtils.combine(this.birthdate, HashUtils.combine(this.email, this.profile.hashCode() * 31, 31), 31), 31), 31, this.initialized), 31, this.isRefreshing), 31, this.isUploadingAvatar), 31, this.isUpdatingAvatar), 31, this.isUpdatingNickname);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PersonalInfoUiState(profile=");
        builder.append(this.profile);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", birthdate=");
        // Format.appendFields takes birthdate, the gender label, gender and the initialized label,
        // so the output keeps the fields in declaration order.
        Format.appendFields(builder, this.birthdate, ", gender=", this.gender, ", initialized=");
        builder.append(this.initialized);
        builder.append(", isRefreshing=");
        builder.append(this.isRefreshing);
        builder.append(", isUploadingAvatar=");
        builder.append(this.isUploadingAvatar);
        builder.append(", isUpdatingAvatar=");
        builder.append(this.isUpdatingAvatar);
        builder.append(", isUpdatingNickname=");
        builder.append(this.isUpdatingNickname);
        builder.append(", isLoggingOut=");
        builder.append(this.isLoggingOut);
        builder.append(")");
        return builder.toString();
    }
}
