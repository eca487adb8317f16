/*
 * Holds four counts of a game's rating as ints and sends them through a Parcel in a fixed order:
 * score, downloads, evaluations, discussions.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a game is rated, from SGameEvaluationInfo.
 */
public class AppEvalInfo implements Parcelable {
    public int score;
    public int totalDownload;
    public int totalEvaluate;
    public int totalDiscuss;

    public AppEvalInfo() {
    }

    /**
     * Reads the four ints in the order writeToParcel writes them; a swap here would quietly
     * exchange values, since all four share a type.
     */
    protected AppEvalInfo(Parcel in) {
        score = in.readInt();
        totalDownload = in.readInt();
        totalEvaluate = in.readInt();
        totalDiscuss = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(totalDownload);
        dest.writeInt(totalEvaluate);
        dest.writeInt(totalDiscuss);
    }

    @Override
    public int describeContents() {
        // No file descriptors, so 0.
        return 0;
    }

    public static final Creator<AppEvalInfo> CREATOR = new Creator<AppEvalInfo>() {
        @Override
        public AppEvalInfo createFromParcel(Parcel in) {
            return new AppEvalInfo(in);
        }

        @Override
        public AppEvalInfo[] newArray(int size) {
            return new AppEvalInfo[size];
        }
    };
}
