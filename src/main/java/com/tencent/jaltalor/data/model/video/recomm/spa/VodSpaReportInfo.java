/*
 * Holds the two report urls of an ad, copied from the protocol's SVodSpaReportInfo, and passes
 * them between components as a Parcel.
 */
package com.tencent.jaltalor.data.model.video.recomm.spa;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodSpaReportInfo;

/**
 * 广告上报信息: the urls that an exposure and a click are reported to.
 */
public class VodSpaReportInfo implements Parcelable {

    public String exposureUrl;

    public String clickUrl;

    /**
     * Copies both urls as they are, so either is null when the struct's field is; a null info
     * throws NullPointerException.
     */
    public VodSpaReportInfo(SVodSpaReportInfo info) {
        exposureUrl = info.exposure_url;
        clickUrl = info.click_url;
    }

    /**
     * Reads exposureUrl before clickUrl, the order writeToParcel writes them.
     */
    protected VodSpaReportInfo(Parcel in) {
        exposureUrl = in.readString();
        clickUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exposureUrl);
        dest.writeString(clickUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodSpaReportInfo> CREATOR = new Creator<VodSpaReportInfo>() {
        @Override
        public VodSpaReportInfo createFromParcel(Parcel source) {
            return new VodSpaReportInfo(source);
        }

        @Override
        public VodSpaReportInfo[] newArray(int size) {
            return new VodSpaReportInfo[size];
        }
    };
}
