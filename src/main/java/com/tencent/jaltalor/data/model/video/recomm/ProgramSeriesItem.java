/*
 * Holds a program series' id, name, total, picture and jump url, and sends them through a Parcel
 * in that order.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A program series (精彩栏目), from SProgramSeriesItem.
 */
public class ProgramSeriesItem implements Parcelable {
    public int mId;
    public String mName;
    public int mTotal;
    public String mPic;
    public String mJumpUrl;

    public ProgramSeriesItem() {
    }

    /**
     * Reads int, string, int, string, string, the same order writeToParcel writes; a change to one
     * side must be copied to the other.
     */
    protected ProgramSeriesItem(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mTotal = in.readInt();
        mPic = in.readString();
        mJumpUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeInt(mTotal);
        dest.writeString(mPic);
        dest.writeString(mJumpUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the name the Parcelable system looks up to rebuild an item from a Parcel.
     */
    public static final Creator<ProgramSeriesItem> CREATOR = new Creator<ProgramSeriesItem>() {
        @Override
        public ProgramSeriesItem createFromParcel(Parcel in) {
            return new ProgramSeriesItem(in);
        }

        @Override
        public ProgramSeriesItem[] newArray(int size) {
            return new ProgramSeriesItem[size];
        }
    };
}
