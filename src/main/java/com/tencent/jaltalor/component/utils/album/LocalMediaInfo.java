package com.tencent.jaltalor.component.utils.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video of the device's media store, as the pickers show and pass it: its id, file
 * path (and file:// uri), size, MIME type and whether the user picked it (selectStatus).
 */
public class LocalMediaInfo implements Parcelable {
    public long _id;
    public String path = "";
    public String pathUri = "";
    public long fileSize;
    public String mimeType = "";
    public int selectStatus;

    public LocalMediaInfo() {
    }

    protected LocalMediaInfo(Parcel in) {
        _id = in.readLong();
        path = in.readString();
        pathUri = in.readString();
        fileSize = in.readLong();
        mimeType = in.readString();
        selectStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(path);
        dest.writeString(pathUri);
        dest.writeLong(fileSize);
        dest.writeString(mimeType);
        dest.writeInt(selectStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMediaInfo> CREATOR = new Creator<LocalMediaInfo>() {
        @Override
        public LocalMediaInfo createFromParcel(Parcel in) {
            return new LocalMediaInfo(in);
        }

        @Override
        public LocalMediaInfo[] newArray(int size) {
            return new LocalMediaInfo[size];
        }
    };
}
