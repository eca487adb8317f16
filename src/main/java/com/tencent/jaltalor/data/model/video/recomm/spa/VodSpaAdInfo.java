/*
 * Groups an SPA ad's advertiser, destination and report parts, built either from the decoded
 * SVodSpaAdInfo protocol struct or from a Parcel. Each part is its own Parcelable and goes through
 * writeParcelable, so a null part comes back as null after the round trip. The Parcel constructor
 * must read the three parts in the order writeToParcel writes them.
 */
package com.tencent.jaltalor.data.model.video.recomm.spa;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodSpaAdInfo;

public class VodSpaAdInfo implements Parcelable {

    /**
     * 广告主信息
     */
    public VodSpaAdvertiserInfo advertiserInfo = null;

    /**
     * 广告目标信息
     */
    public VodSpaDestInfo destInfo = null;

    /**
     * 报告信息
     */
    public VodSpaReportInfo reportInfo = null;

    protected VodSpaAdInfo(Parcel in) {
        advertiserInfo = in.readParcelable(VodSpaAdvertiserInfo.class.getClassLoader());
        destInfo = in.readParcelable(VodSpaDestInfo.class.getClassLoader());
        reportInfo = in.readParcelable(VodSpaReportInfo.class.getClassLoader());
    }

    public VodSpaAdInfo(SVodSpaAdInfo jceInfo) {
        // A part missing from the struct leaves the matching field null, so callers must
        // null-check each one; the struct itself must be non-null.
        if (jceInfo.advertiser_info != null) {
            advertiserInfo = new VodSpaAdvertiserInfo(jceInfo.advertiser_info);
        }
        if (jceInfo.dest_info != null) {
            destInfo = new VodSpaDestInfo(jceInfo.dest_info);
        }
        if (jceInfo.report_info != null) {
            reportInfo = new VodSpaReportInfo(jceInfo.report_info);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(advertiserInfo, flags);
        dest.writeParcelable(destInfo, flags);
        // Report info goes last, matching the last read in the Parcel constructor.
        dest.writeParcelable(reportInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodSpaAdInfo> CREATOR = new Creator<VodSpaAdInfo>() {

        public VodSpaAdInfo readFromParcel(Parcel source) {
            return new VodSpaAdInfo(source);
        }

        public VodSpaAdInfo[] createArray(int size) {
            return new VodSpaAdInfo[size];
        }

        @Override
        public VodSpaAdInfo createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public VodSpaAdInfo[] newArray(int size) {
            return createArray(size);
        }
    };
}
