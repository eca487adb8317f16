/*
 * Carries an online count, a URL and an icon string, and passes them through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order (the long, then url, then
 * icon), or values land in the wrong fields. The CREATOR's createFromParcel and newArray delegate
 * to readFromParcel and createArray.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

public class WebGameInfo implements Parcelable {
    public long online = 0;
    public String url = "";
    public String icon = "";

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.online);
        dest.writeString(this.url);
        dest.writeString(this.icon);
    }

    public WebGameInfo() {
    }

    protected WebGameInfo(Parcel in) {
        // A null string written earlier reads back as null, which replaces the empty-string
        // default.
        this.online = in.readLong();
        this.url = in.readString();
        this.icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebGameInfo> CREATOR = new Creator<WebGameInfo>() {

        public WebGameInfo readFromParcel(Parcel source) {
            return new WebGameInfo(source);
        }

        public WebGameInfo[] createArray(int size) {
            return new WebGameInfo[size];
        }

        @Override
        public WebGameInfo createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public WebGameInfo[] newArray(int size) {
            return createArray(size);
        }
    };
}
