/*
 * Declares fetches for recommended and history live-or-video lists, plus the VidOrAnchorId record
 * that identifies one entry. The record's fillType selects which identifier equals compares:
 * anchorId, pid or vid. The three FILL_PARAM_TYPE constants name those cases.
 */
package com.tencent.jaltalor.domain.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.data.model.liveroom.HistoryLiveOrVidInfos;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ILiveOrVidDataRepository {
    /**
     * Values for VidOrAnchorId.fillType; interface fields are implicitly public static final.
     */
    int FILL_PARAM_TYPE_VOD = 1;
    int FILL_PARAM_TYPE_ANCHOR_ID = 2;
    int FILL_PARAM_TYPE_PID = 3;

    Observable<LiveOrVidRecommendinfos> getLiveOrVidRemmendList(int page, int size, long osPlatform);

    Observable<HistoryLiveOrVidInfos> getLiveOrVidHistoryList(int anchorId, long icon);

    /**
     * Mutable record with public fields. equals picks its identifier from this object's fillType.
     * For example, with fillType 2, two records with anchorId 7 are equal even when their vids
     * differ.
     */
    class VidOrAnchorId {
        public long _id;
        public long time;
        public String vid;
        public long anchorId;
        public String pid;
        /**
         * Starts as an empty map, so ext is non-null unless reassigned; toString prints it, but
         * equals ignores it.
         */
        public HashMap<String, String> ext = new HashMap<>();
        public int fillType;

        @Override
        public String toString() {
            return "VidOrAnchorId{" +
                    "_id=" + _id +
                    ", time=" + time +
                    ", vid='" + vid + '\'' +
                    ", anchorId=" + anchorId +
                    ", pid='" + pid + '\'' +
                    ", fillType=" + fillType +
                    ", ext=" + ext +
                    '}';
        }

        @Override
        public boolean equals(Object obj) {
            if(obj instanceof VidOrAnchorId) {
                VidOrAnchorId idObj = (VidOrAnchorId)obj;
                boolean isEuqal = false;
                if(fillType == FILL_PARAM_TYPE_ANCHOR_ID) {
                    // Compares primitive longs, so no null handling is involved.
                    isEuqal = anchorId == idObj.anchorId;
                } else if(fillType == FILL_PARAM_TYPE_PID) {
                    // TextUtils.equals returns true when both pids are null.
                    isEuqal = TextUtils.equals(pid, idObj.pid);
                } else {
                    // VOD and any other fillType compare vid. TextUtils.equals treats two
                    // null vids as equal.
                    isEuqal = TextUtils.equals(vid, idObj.vid);
                }
                return isEuqal;
            } else {
                // Any object that is not a VidOrAnchorId, including null, is unequal.
                return false;
            }
        }
    }
}
