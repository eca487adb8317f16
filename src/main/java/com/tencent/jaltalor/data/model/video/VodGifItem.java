/*
 * Holds the url and pixel size of a video's gif preview, checks it can be shown, and travels
 * through a Parcel with the url first, then width, then height.
 */
package com.tencent.jaltalor.data.model.video;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A gif preview of an on-demand video, from SVodGifItem.
 */
public class VodGifItem implements Parcelable {

    public String url;
    public int width;
    public int height;

    public VodGifItem() {
    }

    public VodGifItem(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /** A gif that can be shown: it has a url and a size. */
    public boolean isValid() {
        // Example: a url with width 0 fails; a null or empty url fails whatever the size.
        return !TextUtils.isEmpty(url) && width > 0 && height > 0;
    }

    /**
     * Reads in the same order writeToParcel writes; both must change together.
     */
    protected VodGifItem(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public static final Creator<VodGifItem> CREATOR = new Creator<VodGifItem>() {
        @Override
        public VodGifItem createFromParcel(Parcel in) {
            return new VodGifItem(in);
        }

        @Override
        public VodGifItem[] newArray(int size) {
            return new VodGifItem[size];
        }
    };
}
