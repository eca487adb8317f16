package com.tencent.jaltalor.data.model.history;

/**
 * One video that the user watched, kept for the watch history: watchTime is the server time it
 * was watched at.
 */
public class UserWatchHistory {
    public String vid;
    public String programId;
    public String title;
    public String coverUrl;
    public long duration;
    public long anchorId;
    public String anchorName;
    public String anchorFace;
    public long playCount;
    public long watchTime;
    public boolean isLive;

    @Override
    public String toString() {
        return "UserWatchHistory{vid=" + vid + ", title=" + title + ", anchorId=" + anchorId + ", watchTime=" + watchTime
                + ", isLive=" + isLive + "}";
    }
}
