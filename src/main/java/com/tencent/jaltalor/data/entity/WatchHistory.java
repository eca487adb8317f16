/*
 * Watch history row, unique on uid, programId and videoId with the REPLACE clause, that also holds
 * display data such as title, cover url, anchor and live flag. Equality is narrower than that key
 * and uses only anchorId and videoId.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "uid,programId,videoId")
public class WatchHistory extends Entity {
    public long uid;

    public String programId;

    public String videoId;

    public String channelId;

    public int isLive;

    public String videoFaceUrl;

    public String videoTitle;

    public long anchorId;

    public String anchorName;

    public long time;

    public int vodSourceType;

    public int roomStyle = 0;

    /**
     * Two entries with the same anchorId and videoId are equal even when uid, programId or time
     * differ. A null videoId on both sides counts as a match.
     */
    @Override
    public boolean equals(Object obj) {
        // 只比较anchorId和videoId
        if (obj instanceof WatchHistory) {
            WatchHistory o2 = (WatchHistory) obj;
            return this.anchorId == o2.anchorId && TextUtils.equals(this.videoId, o2.videoId);
        }
        return false; // 其他不同类型false
    }

    /**
     * Prints every field except roomStyle.
     */
    @Override
    public String toString() {
        return "WatchHistory{" +
                "uid=" + uid +
                ", programId='" + programId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", isLive=" + isLive +
                ", videoFaceUrl='" + videoFaceUrl + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", anchorId=" + anchorId +
                ", anchorName='" + anchorName + '\'' +
                ", time=" + time +
                ", vodSourceType=" + vodSourceType +
                '}';
    }
}
