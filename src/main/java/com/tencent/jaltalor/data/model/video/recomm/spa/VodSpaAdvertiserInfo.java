/*
 * Copies an advertiser's company name, image name, logo and numeric id from the protocol struct,
 * carries them through a Parcel and formats them for logs in toString. The Parcel layout is three
 * strings and then one long, and the Parcel constructor reads them back in that order.
 */
package com.tencent.jaltalor.data.model.video.recomm.spa;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodSpaAdvertiserInfo;

/**
 * 广告主信息
 */
public class VodSpaAdvertiserInfo implements Parcelable {

    /**
     * 企业名称
     */
    public String corporationName;

    /**
     * 企业图标名称
     */
    public String corporateImageName;

    /**
     * 企业图标
     */
    public String corporateLogo;

    /**
     * 广告主id
     */
    public long advertiserId;

    /**
     * Copies references directly, so null strings in the struct stay null here; a null struct
     * throws NullPointerException.
     */
    public VodSpaAdvertiserInfo(SVodSpaAdvertiserInfo vodSpaInfo) {
        corporationName = vodSpaInfo.corporation_name;
        corporateImageName = vodSpaInfo.corporate_image_name;
        corporateLogo = vodSpaInfo.corporate_logo;
        advertiserId = vodSpaInfo.advertiser_id;
    }

    @Override
    public String toString() {
        // Null strings print as the text null inside the quotes, because string concatenation does
        // this.
        return "VodSpaAdvertiserInfo{" +
                "corporationName='" + corporationName + '\'' +
                ", corporateImageName='" + corporateImageName + '\'' +
                ", corporateLogo='" + corporateLogo + '\'' +
                ", advertiserId=" + advertiserId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.corporationName);
        dest.writeString(this.corporateImageName);
        dest.writeString(this.corporateLogo);
        dest.writeLong(this.advertiserId);
    }

    /**
     * Reads mirror writeToParcel; reordering either side swaps values among the three string
     * fields with no error, because all three have the same type.
     */
    protected VodSpaAdvertiserInfo(Parcel in) {
        this.corporationName = in.readString();
        this.corporateImageName = in.readString();
        this.corporateLogo = in.readString();
        this.advertiserId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodSpaAdvertiserInfo> CREATOR = new Creator<VodSpaAdvertiserInfo>() {

        // createFromParcel and newArray delegate to these helpers.
        public VodSpaAdvertiserInfo readFromParcel(Parcel source) {
            return new VodSpaAdvertiserInfo(source);
        }

        public VodSpaAdvertiserInfo[] createArray(int size) {
            return new VodSpaAdvertiserInfo[size];
        }

        @Override
        public VodSpaAdvertiserInfo createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public VodSpaAdvertiserInfo[] newArray(int size) {
            return createArray(size);
        }
    };
}
