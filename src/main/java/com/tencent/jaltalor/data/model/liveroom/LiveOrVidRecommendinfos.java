/*
 * Carries one page of recommendations: watch history, interactive recommendations and main
 * results, plus paging and strategy values. It can travel through a Parcel, and callers test it
 * with hasData or the static checkValid, which count different lists as content.
 */
package com.tencent.jaltalor.data.model.liveroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;

import java.util.List;

public class LiveOrVidRecommendinfos implements Parcelable {

    public List<LiveOrVodDataItem> watchHistoryItems; // 观看历史信息
    public List<LiveOrVodDataItem> unionRecommItems;//互动推荐信息
    public List<LiveOrVodDataItem> liveOrVodDataItems;//推荐结果信息
    public boolean isEnd;//是否已到最后一页
    public int lastPage;//页码
    public int ruleID;//推荐策略

    /**
     * Returns true when any of the three lists has items; watch history alone is enough here,
     * unlike in checkValid.
     */
    public boolean hasData() {
        boolean result = Checker.isEmpty(watchHistoryItems) && Checker.isEmpty(unionRecommItems) &&
                Checker.isEmpty(liveOrVodDataItems);
        return !result;
    }

    public LiveOrVidRecommendinfos() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is main results, interactive recommendations, isEnd as a byte, then ruleID;
        // readFromParcel reads the same sequence, so both must change together.
        dest.writeList(liveOrVodDataItems);
        dest.writeList(unionRecommItems);
        dest.writeByte((byte) (isEnd ? 1 : 0));
        dest.writeInt(ruleID);
    }

    public static final Parcelable.Creator<LiveOrVidRecommendinfos> CREATOR
            = new Creator() {
        @Override
        public LiveOrVidRecommendinfos createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public LiveOrVidRecommendinfos[] newArray(int size) {
            return createArray(size);
        }

        public LiveOrVidRecommendinfos readFromParcel(Parcel in) {
            LiveOrVidRecommendinfos recommendinfos = new LiveOrVidRecommendinfos();
            // readArrayList needs a class loader able to load the list elements, so this class's
            // own loader is passed.
            recommendinfos.liveOrVodDataItems = in.readArrayList(LiveOrVidRecommendinfos.class.getClassLoader());
            recommendinfos.unionRecommItems = in.readArrayList(LiveOrVidRecommendinfos.class.getClassLoader());
            recommendinfos.isEnd = (in.readByte() != 0);
            recommendinfos.ruleID = in.readInt();
            return recommendinfos;
        }

        public LiveOrVidRecommendinfos[] createArray(int size) {
            return new LiveOrVidRecommendinfos[size];
        }
    };

    /**
     * Passes only for a non-null object whose main results or interactive recommendations are
     * non-empty; watch history is not counted, so an object holding only history fails here while
     * hasData returns true.
     */
    public static boolean checkValid(LiveOrVidRecommendinfos recommendinfos) {
        boolean isValid = recommendinfos != null && ((recommendinfos.liveOrVodDataItems != null && recommendinfos.liveOrVodDataItems.size() > 0) || (recommendinfos.unionRecommItems != null && recommendinfos.unionRecommItems.size() > 0));
        return isValid;
    }

    @Override
    public String toString() {
        // Prints interactive recommendations, then main results, each item in brackets, followed
        // by ruleID and isEnd.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("unionRecommItems:");
        if (unionRecommItems != null) {
            for (LiveOrVodDataItem liveItem : unionRecommItems) {
                stringBuilder.append("[");
                stringBuilder.append(liveItem.toString());
                stringBuilder.append("]");
            }
        }
        stringBuilder.append("liveOrVodDataItems:");
        if (liveOrVodDataItems != null) {
            for (LiveOrVodDataItem liveItem : liveOrVodDataItems) {
                stringBuilder.append("[");
                stringBuilder.append(liveItem.toString());
                stringBuilder.append("]");
            }
        }
        stringBuilder.append(",ruleID=");
        stringBuilder.append(ruleID);
        stringBuilder.append(",isEnd=");
        stringBuilder.append(isEnd);

        return stringBuilder.toString();
    }
}
