/*
 * Holds one video tag with its counts, its place in search results and its algorithm data, and
 * passes it between Android components as a Parcel: the Parcel constructor reads the fields back
 * in exactly the order writeToParcel writes them.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.search.BaseSearchResultItem;

/**
 * A tag of videos (点播标签), on a video and as a search result.
 */
public class VideoTagItem extends BaseSearchResultItem implements Parcelable {

    public int tagId;
    public String tagName;
    public int contentNum;   // 标签下的视频数
    public int watchNum;     // 观看数
    public int pos;          // 在搜索结果中的位置
    public AlgoData algoData = new AlgoData();

    public VideoTagItem() {
    }

    /**
     * Sets the tag and its two counts only; pos stays 0 and algoData keeps the fresh AlgoData made
     * at its declaration.
     */
    public VideoTagItem(int tagId, String tagName, int contentNum, int watchNum) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.contentNum = contentNum;
        this.watchNum = watchNum;
    }

    /**
     * Must read in writeToParcel's order (tagId, tagName, contentNum, watchNum, pos, algoData); a
     * new field has to be added at the same point in both.
     */
    protected VideoTagItem(Parcel in) {
        tagId = in.readInt();
        tagName = in.readString();
        contentNum = in.readInt();
        watchNum = in.readInt();
        pos = in.readInt();
        algoData = (AlgoData) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagId);
        dest.writeString(tagName);
        dest.writeInt(contentNum);
        dest.writeInt(watchNum);
        dest.writeInt(pos);
        dest.writeSerializable(algoData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoTagItem> CREATOR = new Creator<VideoTagItem>() {
        @Override
        public VideoTagItem createFromParcel(Parcel in) {
            return new VideoTagItem(in);
        }

        @Override
        public VideoTagItem[] newArray(int size) {
            return new VideoTagItem[size];
        }
    };
}
