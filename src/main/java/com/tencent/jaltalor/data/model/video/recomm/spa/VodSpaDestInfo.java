/*
 * Carries an ad's destination (a display-type code, a landing page, a canvas JSON string and a
 * destination type code), copied from the protocol struct and passed through a Parcel. The Parcel
 * layout is long, string, string, long, and both ends must keep that order.
 */
package com.tencent.jaltalor.data.model.video.recomm.spa;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodSpaDestInfo;

/**
 * 广告目标信息
 */
public class VodSpaDestInfo implements Parcelable {

    /**
     * URL展示方式标示
     */
    public long destUrlDisplayType;

    /**
     * 目标URL
     */
    public String landingPage;

    /**
     * html 的json
     */
    public String canvasJson;

    /**
     * 目标类型
     */
    public long destType;

    /**
     * Codes are copied as raw longs with no checks; a null struct throws NullPointerException.
     */
    public VodSpaDestInfo(SVodSpaDestInfo vodSpaInfo) {
        destUrlDisplayType = vodSpaInfo.dest_url_display_type;
        landingPage = vodSpaInfo.landing_page;
        canvasJson = vodSpaInfo.canvas_json;
        destType = vodSpaInfo.dest_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.destUrlDisplayType);
        dest.writeString(this.landingPage);
        dest.writeString(this.canvasJson);
        dest.writeLong(this.destType);
    }

    /**
     * Swapping landingPage and canvasJson here would go unnoticed at runtime, because both are
     * strings read from adjacent slots.
     */
    protected VodSpaDestInfo(Parcel in) {
        this.destUrlDisplayType = in.readLong();
        this.landingPage = in.readString();
        this.canvasJson = in.readString();
        this.destType = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodSpaDestInfo> CREATOR = new Creator<VodSpaDestInfo>() {

        public VodSpaDestInfo readFromParcel(Parcel source) {
            return new VodSpaDestInfo(source);
        }

        public VodSpaDestInfo[] createArray(int size) {
            return new VodSpaDestInfo[size];
        }

        @Override
        public VodSpaDestInfo createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public VodSpaDestInfo[] newArray(int size) {
            return createArray(size);
        }
    };
}
