/*
 * Immutable holder for an album's details, with Kotlin data-class style equals, hashCode and
 * toString over all twelve fields. The constructor rejects null only for id, name and timeInterval
 * and checks no other argument. Fields are compared, hashed and printed in one fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserAlbumDetail {
    /**
     * deviceIds and templates are not null-checked by the constructor, yet equals and hashCode
     * call their methods directly, so both must be non-null.
     */
    public final ArrayList deviceIds;
    public final String id;
    public final boolean isCustomized;
    public final List timeInterval;
    public final ArrayList templates;
    public final String name;
    public final String cover;
    public final String latestCover;
    public final Integer switchTime;
    public final String playRule;
    public final String algo;
    public final String padConfig;

    public UserAlbumDetail(String id, String name, String cover, String latestCover, Integer switchTime, String playRule, String algo, String padConfig, List timeInterval, ArrayList deviceIds, boolean isCustomized, ArrayList templates) {
        // getClass() throws NullPointerException on a null receiver, so these three lines are the
        // null checks for id, name and timeInterval.
        id.getClass();
        name.getClass();
        timeInterval.getClass();
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.latestCover = latestCover;
        this.switchTime = switchTime;
        this.playRule = playRule;
        this.algo = algo;
        this.padConfig = padConfig;
        this.timeInterval = timeInterval;
        this.deviceIds = deviceIds;
        this.isCustomized = isCustomized;
        this.templates = templates;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAlbumDetail)) {
            return false;
        }
        UserAlbumDetail userAlbumDetail = (UserAlbumDetail) other;
        // areEqual treats two nulls as equal, which covers the nullable fields. deviceIds and
        // templates use equals directly, and isCustomized is compared by value.
        return Intrinsics.areEqual(this.id, userAlbumDetail.id) && Intrinsics.areEqual(this.name, userAlbumDetail.name) && Intrinsics.areEqual(this.cover, userAlbumDetail.cover) && Intrinsics.areEqual(this.latestCover, userAlbumDetail.latestCover) && Intrinsics.areEqual(this.switchTime, userAlbumDetail.switchTime) && Intrinsics.areEqual(this.playRule, userAlbumDetail.playRule) && Intrinsics.areEqual(this.algo, userAlbumDetail.algo) && Intrinsics.areEqual(this.padConfig, userAlbumDetail.padConfig) && Intrinsics.areEqual(this.timeInterval, userAlbumDetail.timeInterval) && this.deviceIds.equals(userAlbumDetail.deviceIds) && this.isCustomized == userAlbumDetail.isCustomized && this.templates.equals(userAlbumDetail.templates);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from id's hash times 31, with name folded in by HashUtils.combine.
        int nameHash = HashUtils.combine(this.name, this.id.hashCode() * 31, 31);
        String cover = this.cover;
        int padConfigHash = 0;
        // Each nullable field adds its hash, or 0 when it is null, and the sum is multiplied by
        // 31. For example, a null cover leaves (nameHash + 0) * 31.
        int coverHash = (nameHash + (cover == null ? 0 : cover.hashCode())) * 31;
        String latestCover = this.latestCover;
        int latestCoverHash = (coverHash + (latestCover == null ? 0 : latestCover.hashCode())) * 31;
        Integer switchTime = this.switchTime;
        int switchTimeHash = (latestCoverHash + (switchTime == null ? 0 : switchTime.hashCode())) * 31;
        String playRule = this.playRule;
        int playRuleHash = (switchTimeHash + (playRule == null ? 0 : playRule.hashCode())) * 31;
        String algo = this.algo;
        int algoHash = (playRuleHash + (algo == null ? 0 : algo.hashCode())) * 31;
        String padConfig = this.padConfig;
        // padConfigHash stays 0 when padConfig is null.
        if (padConfig != null) {
            padConfigHash = padConfig.hashCode();
        }
        // timeInterval, deviceIds and isCustomized are folded in through qn2 helpers. The hash of
        // templates is added last, with no further multiply.
        return this.templates.hashCode() + qn2.b((this.deviceIds.hashCode() + qn2.c(this.timeInterval, (algoHash + padConfigHash) * 31, 31)) * 31, 31, this.isCustomized);
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        String cover = this.cover;
        String latestCover = this.latestCover;
        Integer switchTime = this.switchTime;
        String playRule = this.playRule;
        String algo = this.algo;
        String padConfig = this.padConfig;
        List timeInterval = this.timeInterval;
        ArrayList deviceIds = this.deviceIds;
        boolean isCustomized = this.isCustomized;
        ArrayList templates = this.templates;
        // Builds text such as UserAlbumDetail(id=a1, name=Trip, ...), listing fields in
        // constructor order. StringBuilder.append prints a null switchTime or playRule as null.
        StringBuilder builder = qn2.q("UserAlbumDetail(id=", id, ", name=", name, ", cover=");
        qn2.v(builder, cover, ", latestCover=", latestCover, ", switchTime=");
        builder.append(switchTime);
        builder.append(", playRule=");
        builder.append(playRule);
        builder.append(", algo=");
        qn2.v(builder, algo, ", padConfig=", padConfig, ", timeInterval=");
        builder.append(timeInterval);
        builder.append(", deviceIds=");
        builder.append(deviceIds);
        builder.append(", isCustomized=");
        builder.append(isCustomized);
        builder.append(", templates=");
        builder.append(templates);
        builder.append(")");
        return builder.toString();
    }
}
