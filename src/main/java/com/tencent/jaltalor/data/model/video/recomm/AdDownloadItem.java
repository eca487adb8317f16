/*
 * Holds a downloadable game that a video advertises, with its rating, tags and web game details,
 * and can be sent through a Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, booleans as one byte each and the nested rating and web game as
 * Parcelables, so both methods must change together.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The game a video advertises for download, from SVodDownloadItem.
 */
public class AdDownloadItem implements Parcelable {
    public String appid;
    public String picUrl;
    public String adTitle;
    public String gameDesc;
    public String androidPkgName;
    public String appName;
    public boolean show;
    public boolean isH5Game;
    public boolean supportSubscribe;
    public AppEvalInfo evalInfo;
    /**
     * Starts empty, but the Parcel constructor replaces it with whatever createTypedArrayList
     * returns.
     */
    public ArrayList<AppTagInfo> tags = new ArrayList<>();
    public String slogan;
    public String jumpUrl;
    public WebGameInfo webGameInfo;

    public AdDownloadItem() {
    }

    protected AdDownloadItem(Parcel in) {
        appid = in.readString();
        picUrl = in.readString();
        adTitle = in.readString();
        gameDesc = in.readString();
        androidPkgName = in.readString();
        appName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        show = in.readByte() != 0;
        isH5Game = in.readByte() != 0;
        supportSubscribe = in.readByte() != 0;
        // The class loader of each nested type is passed so the Parcel can find its CREATOR.
        evalInfo = in.readParcelable(AppEvalInfo.class.getClassLoader());
        tags = in.createTypedArrayList(AppTagInfo.CREATOR);
        slogan = in.readString();
        jumpUrl = in.readString();
        webGameInfo = in.readParcelable(WebGameInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(picUrl);
        dest.writeString(adTitle);
        dest.writeString(gameDesc);
        dest.writeString(androidPkgName);
        dest.writeString(appName);
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeByte((byte) (isH5Game ? 1 : 0));
        dest.writeByte((byte) (supportSubscribe ? 1 : 0));
        // A null evalInfo or webGameInfo is written as a null Parcelable and reads back as null.
        dest.writeParcelable(evalInfo, flags);
        dest.writeTypedList(tags);
        dest.writeString(slogan);
        dest.writeString(jumpUrl);
        dest.writeParcelable(webGameInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdDownloadItem> CREATOR = new Creator<AdDownloadItem>() {
        @Override
        public AdDownloadItem createFromParcel(Parcel in) {
            return new AdDownloadItem(in);
        }

        @Override
        public AdDownloadItem[] newArray(int size) {
            return new AdDownloadItem[size];
        }
    };
}
