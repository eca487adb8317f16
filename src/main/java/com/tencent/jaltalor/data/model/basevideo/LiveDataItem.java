/*
 * Converts one live-room Jce record into a serializable app model, with a nested anchor profile.
 * fromJceData copies the flat fields first. It then hands the nested structs to PlayBaseInfo,
 * AnchorProfileInfo, DualInfo and ProgramRes, so one call on a fresh instance builds the whole
 * item. Both fromJceData methods return the instance they filled, which lets callers create, fill
 * and cast in one expression.
 */
package com.tencent.jaltalor.data.model.basevideo;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SAnchorProfileInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SLiveDataItem;

import java.io.Serializable;

/**
 * 直播数据
 */

public class LiveDataItem implements BaseLiveOrVodData, Serializable {

    public boolean liveHasEnd;
    public PlayBaseInfo playInfo;
    public AnchorProfileInfo anchorProfileInfo;
    public String tag;
    public String title;
    public long online;
    public String appId;
    public String appName;
    public String coverPic;
    public DualInfo dualInfo;
    public String pid;
    public ProgramRes programRes;

    @Override
    public BaseLiveOrVodData fromJceData(JceStruct jceStruct) {
        if (jceStruct instanceof SLiveDataItem) {
            SLiveDataItem jceData = (SLiveDataItem) jceStruct;
            // Any is_live value other than 0 counts as still live; only 0 marks the broadcast as
            // ended.
            liveHasEnd = jceData.is_live == 0;
            coverPic = jceData.url;
            appName = jceData.appname;
            appId = jceData.appid;
            online = jceData.online;
            title = jceData.title;
            tag = jceData.tag;
            // A null or foreign play_attr fails the instanceof check inside PlayBaseInfo, so
            // playInfo is still a non-null object with an empty stream list.
            playInfo = (PlayBaseInfo) (new PlayBaseInfo()).fromJceData(jceData.play_attr);
            // Same pattern: a missing anchor_info gives an AnchorProfileInfo with default fields
            // rather than null.
            anchorProfileInfo = (AnchorProfileInfo) (new AnchorProfileInfo()).fromJceData(jceData.anchor_info);
            dualInfo = new DualInfo(jceData.dual_type, jceData.dual_id);
            pid = jceData.pid;
            // ProgramRes accepts a null resource and still returns default tags and an empty
            // rightTags list.
            programRes = ProgramRes.fromJceData(jceData.program_res);
        }
        return this;
    }

    @Override
    public String toString() {
        // programRes is not part of the string, and a null anchor profile prints as empty text.
        return "LiveDataItem{" +
                "liveHasEnd=" + liveHasEnd +
                ", playInfo=" + playInfo +
                ", anchorProfileInfo=" + (anchorProfileInfo != null ? anchorProfileInfo.toString() : "") +
                ", tag='" + tag + '\'' +
                ", title='" + title + '\'' +
                ", online=" + online +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", coverPic='" + coverPic + '\'' +
                ", dualInfo=" + dualInfo +
                ", pid=" + pid +
                '}';
    }

    /**
     * Anchor details for a live card, filled through fromJceData from an SAnchorProfileInfo.
     */
    public static class AnchorProfileInfo implements BaseLiveOrVodData, Serializable {
        public String anchorFaceUrl;
        public String city;
        public int fansCount;
        public boolean isAuthAnchor;
        public long anchorId;
        public String anchorName;
        public UserPrivilege userPrivilege;

        @Override
        public BaseLiveOrVodData fromJceData(JceStruct jceStruct) {
            // Any other struct type, including null, leaves every field untouched and still
            // returns this.
            if (jceStruct instanceof SAnchorProfileInfo) {
                SAnchorProfileInfo jceData = (SAnchorProfileInfo) jceStruct;
                anchorFaceUrl = jceData.anchor_face_url;
                city = jceData.city;
                fansCount = jceData.fans_count;
                // Only certified_status 1 counts as certified; 0, 2 or any other value gives
                // false.
                isAuthAnchor = jceData.certified_status == 1;
                anchorId = jceData.anchor_id;
                anchorName = jceData.anchor_name;
                SPrivBaseBatchInfo batchInfo = jceData.user_priv;
                // userPrivilege stays null when the struct carries no privilege block, so readers
                // have to check it. Otherwise it is resolved from priv_base_new together with
                // used_medals.
                if (batchInfo != null) {
                    userPrivilege = UserPrivilegeRepositoryImpl.getUserPrivilege(batchInfo.priv_base_new,
                            batchInfo.used_medals);
                }
            }
            return this;
        }

        @Override
        public String toString() {
            return "AnchorProfileInfo{" +
                    "userPrivilege=" + (userPrivilege != null ? userPrivilege.toString() : "") +
                    ", anchorFaceUrl='" + anchorFaceUrl + '\'' +
                    ", city='" + city + '\'' +
                    ", fansCount=" + fansCount +
                    ", isAuthAnchor=" + isAuthAnchor +
                    ", anchorId=" + anchorId +
                    ", anchorName='" + anchorName + '\'' +
                    '}';
        }
    }
}
