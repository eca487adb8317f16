/*
 * Holds a game tag's id and name and sends them through a Parcel, id as a long first, then the
 * name.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag of a game, from SGameTagInfoItem.
 */
public class AppTagInfo implements Parcelable {
    public long id;
    public String name;

    public AppTagInfo() {
    }

    /**
     * Must read the long before the string, matching writeToParcel; reading them the other way
     * round corrupts both.
     */
    protected AppTagInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors, so 0.
        return 0;
    }

    public static final Creator<AppTagInfo> CREATOR = new Creator<AppTagInfo>() {
        @Override
        public AppTagInfo createFromParcel(Parcel in) {
            return new AppTagInfo(in);
        }

        @Override
        public AppTagInfo[] newArray(int size) {
            return new AppTagInfo[size];
        }
    };
}
