/*
 * Holds one fan-guardian medal: owner anchor, name, level, wear state, guardian values and an
 * expiry timestamp. It crosses process or component boundaries as a Parcelable, written and read
 * field by field in one fixed order. Static helpers test a list of medals: whether it has any,
 * whether all have expired, and which one is worn. Expiry is judged against
 * DanmakuBusinessManager.danmakuBusiness.getServerTime(). Equality and hashing use only a subset
 * of the fields.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;

import java.util.ArrayList;
import java.util.List;

public class FansGuardianMedal implements Parcelable {

    /**
     * Required by the Parcelable contract; it rebuilds a medal through the Parcel constructor.
     */
    public static final Creator<FansGuardianMedal> CREATOR = new Creator<FansGuardianMedal>() {
        @Override
        public FansGuardianMedal createFromParcel(Parcel in) {
            return new FansGuardianMedal(in);
        }

        @Override
        public FansGuardianMedal[] newArray(int size) {
            return new FansGuardianMedal[size];
        }
    };
    public long anchorId = 0;
    public String name = "";
    public int level = 0;               // 0->no 1~n 等级
    public boolean isWore = false;
    public long curValue = 0;           // 当前守护值
    public long nextValue = 0;          // 下个等级守护值
    public long expireTs = 0;               // 有效期
    public String anchorName = "";
    public long currentAnchor = 0;           // 当前房间主播id
    public boolean isCurrentAnchor = false; // 是否当前主播

    public int openedCount = 0;                     // 守护数量
    public int todaySendDiamondNum = 0;             // 今日开通守护送出的巨神数目
    public int openGuardianDiamondLimit = 0;        // 今日开通守护巨神上限
    /**
     * Not written to the parcel, so an unparcelled copy starts with an empty list.
     */
    public ArrayList<Long> levelBoundary = new ArrayList<>();       // 每个等级边界值 list.size 表示等级

    /**
     * Filled from the resource-id key when DanmakuExt builds a medal from a danmaku.
     */
    public int materialId = 0;
    public RoomJumpInfo mRoomJumpInfo;

    public boolean own = true;

    public FansGuardianMedal() {
    }

    /**
     * Reads must follow writeToParcel's order and types exactly. A field added to one side must be
     * added to the other at the same position, or every later value shifts. Booleans travel as
     * bytes.
     */
    protected FansGuardianMedal(Parcel in) {
        anchorId = in.readLong();
        name = in.readString();
        level = in.readInt();
        isWore = in.readByte() != 0;
        curValue = in.readLong();
        nextValue = in.readLong();
        expireTs = in.readLong();
        anchorName = in.readString();
        materialId = in.readInt();
        currentAnchor = in.readLong();
        isCurrentAnchor = in.readByte() != 0;

        openedCount = in.readInt();
        todaySendDiamondNum = in.readInt();
        openGuardianDiamondLimit = in.readInt();
        // Uses RoomJumpInfo's class loader so the nested Parcelable can be found; a null written
        // by writeToParcel reads back as null.
        mRoomJumpInfo = in.readParcelable(RoomJumpInfo.class.getClassLoader());
        own = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(anchorId);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeByte((byte) (isWore ? 1 : 0));
        dest.writeLong(curValue);
        dest.writeLong(nextValue);
        dest.writeLong(expireTs);
        dest.writeString(anchorName);
        dest.writeInt(materialId);
        dest.writeLong(currentAnchor);
        dest.writeByte((byte) (isCurrentAnchor ? 1 : 0));

        dest.writeInt(openedCount);
        dest.writeInt(todaySendDiamondNum);
        dest.writeInt(openGuardianDiamondLimit);
        dest.writeParcelable(mRoomJumpInfo, flags);
        dest.writeByte((byte) (own ? 1 : 0));
    }

    /**
     * Strictly greater, so a medal whose expireTs equals the server time is not yet expired;
     * expireTs must use the same unit as getServerTime.
     */
    public boolean isExpired() {
        return DanmakuBusinessManager.danmakuBusiness.getServerTime() > expireTs;
    }

    @Override
    public String toString() {
        return "FansGuardianMedal{" +
                "anchorId=" + anchorId +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", isWore=" + isWore +
                ", curValue=" + curValue +
                ", nextValue=" + nextValue +
                ", expireTs=" + expireTs +
                ", todaySendDiamondNum=" + todaySendDiamondNum +
                ", openGuardianDiamondLimit=" + openGuardianDiamondLimit +
                '}';
    }

    /**
     * True only for a non-null list with at least one medal, whatever their expiry.
     */
    public static boolean hasMetal(List<FansGuardianMedal> guardianMedals) {
        return guardianMedals != null && guardianMedals.size() > 0;
    }

    /**
     * Null or empty counts as all expired. The loop stops at the first medal whose expireTs is
     * later than the server time, using the same boundary as isExpired: a medal with expireTs
     * equal to the server time counts as expired.
     */
    public static boolean isAllMetalExpired(List<FansGuardianMedal> guardianMedals) {
        if (guardianMedals == null || guardianMedals.size() == 0) {
            return true;
        }
        boolean isAllExpired = true;
        for (FansGuardianMedal fansGuardianMedal : guardianMedals) {
            if (DanmakuBusinessManager.danmakuBusiness.getServerTime() - fansGuardianMedal.expireTs < 0) {
                isAllExpired = false;
                break;
            }
        }
        return isAllExpired;
    }

    /**
     * Returns the first medal flagged as worn, in list order, or null when none is.
     */
    public static FansGuardianMedal getWoreMedal(List<FansGuardianMedal> guardianMedals) {
        if (guardianMedals == null || guardianMedals.size() == 0) {
            return null;
        }
        FansGuardianMedal woreMedal = null;
        for (FansGuardianMedal fansGuardianMedal : guardianMedals) {
            if (fansGuardianMedal.isWore) {
                woreMedal = fansGuardianMedal;
                break;
            }
        }
        return woreMedal;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FansGuardianMedal)) {
            return false;
        }
        FansGuardianMedal another = (FansGuardianMedal) o;
        return this.anchorId == another.anchorId
                && TextUtils.equals(this.name, another.name)
                && this.level == another.level
                && this.isWore == another.isWore
                && this.curValue == another.curValue
                && this.nextValue == another.nextValue
                && TextUtils.equals(this.anchorName, another.anchorName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal medals hash alike; each long is folded to an
        // int by XOR of its two halves.
        int result = (int) (anchorId ^ (anchorId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + (isWore ? 1 : 0);
        result = 31 * result + (int) (curValue ^ (curValue >>> 32));
        result = 31 * result + (int) (nextValue ^ (nextValue >>> 32));
        result = 31 * result + (anchorName != null ? anchorName.hashCode() : 0);
        return result;
    }
}
