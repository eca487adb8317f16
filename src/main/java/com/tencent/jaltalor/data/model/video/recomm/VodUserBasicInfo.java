/*
 * Carries a video uploader's id, business type, nickname, icon and video count, and passes it
 * between components as a Parcel, read back by the Parcel constructor in the order writeToParcel
 * writes it.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.EM_USER_BIZ_TYPE;

/**
 * The uploader of a video, from SUserBasicInfo.
 */
public class VodUserBasicInfo implements Parcelable {
    public long uid;
    /** An EM_USER_BIZ_TYPE value. */
    public int bizTypes;
    public String nickName;
    public String iconUrl;
    public int vodCount;

    public VodUserBasicInfo(long uid, int bizTypes, String nickName, String iconUrl, int vodCount) {
        this.uid = uid;
        this.bizTypes = bizTypes;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.vodCount = vodCount;
    }

    /**
     * An exact comparison: only a bizTypes equal to the certified-anchor value counts, so any
     * other value gives false.
     */
    public boolean isCertificatedAnchor() {
        return bizTypes == EM_USER_BIZ_TYPE._EM_USER_BIZ_TYPE_CERTIFIED_ANCHOR;
    }

    /**
     * Reads uid as a long, then bizTypes, nickName, iconUrl and vodCount; both the order and the
     * long/int widths must match writeToParcel.
     */
    protected VodUserBasicInfo(Parcel in) {
        uid = in.readLong();
        bizTypes = in.readInt();
        nickName = in.readString();
        iconUrl = in.readString();
        vodCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeInt(bizTypes);
        dest.writeString(nickName);
        dest.writeString(iconUrl);
        dest.writeInt(vodCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodUserBasicInfo> CREATOR = new Creator<VodUserBasicInfo>() {
        @Override
        public VodUserBasicInfo createFromParcel(Parcel in) {
            return new VodUserBasicInfo(in);
        }

        @Override
        public VodUserBasicInfo[] newArray(int size) {
            return new VodUserBasicInfo[size];
        }
    };
}
