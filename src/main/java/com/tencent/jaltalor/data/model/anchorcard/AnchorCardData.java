/*
 * Holds the profile shown on an anchor's card and fills it from the anchor-card protocol response.
 * getDataFromJceObj copies the response into this same object and returns it, turning flag
 * integers into booleans, building fresh group entries and resolving privileges through the
 * repository. The copy constructor and clone both give shallow copies that share lists and nested
 * objects with the source. equals and hashCode compare only identity, follow, app, notice and some
 * display fields, so counts and live state do not affect equality.
 */
package com.tencent.jaltalor.data.model.anchorcard;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SFansGroupInfoV2;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGangSimpleInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorLevelRead.SLevelInfoItem;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AnchorCardData implements LiveData, Cloneable {

    /**
     * getDataFromJceObj never sets anchorId, so it keeps whatever value was assigned before the
     * call; it still takes part in equals and hashCode.
     */
    public long anchorId;
    public String nickName;
    public String faceUrl;
    public String posterUrl;
    /**
     * True only when the response's is_live equals 1; any other value, such as 2, gives false.
     */
    public boolean isLive;
    public int sex;
    /**
     * Kept as the raw integer from is_attention, unlike isLive and downloadState, which are
     * reduced to booleans.
     */
    public int isAttention;
    public long fansCount;
    public long followCount;
    public int videoCount;
    public String channerId;
    public String profile;
    /**
     * Starts empty and is replaced with a new list on each getDataFromJceObj call, so entries from
     * an earlier response never survive a refresh.
     */
    public ArrayList<AnchorGroupInfo> groupInfos = new ArrayList<>();
    /**
     * Replaced only when the response carries user_priv; otherwise the previous privilege object
     * stays in place.
     */
    public UserPrivilege userPrivilege = new UserPrivilege();
    public boolean downloadState;
    /**
     * Only the copy constructor assigns isAppInstall in this class, so it keeps whatever the
     * caller sets; it is compared in equals.
     */
    public boolean isAppInstall;
    public String appId;
    public String appName;
    public String appPackageName;
    public String appDownloadUrl;
    public long anchorAliasId;
    public String unionInfo;
    public String headImage;
    public String facePendantUrl;
    public long guardCount;

    /**
     * Compared in equals and hashed, so its value decides equality even between cards that match
     * in every other field.
     */
    public long noticeNextTime;
    public String noticeNextDate;
    public String noticeNextContent;
    public long startTime;
    public int noticeStatusSwitch;
    public RoomJumpInfo roomJumpInfo;


    /**
     * 公会相关信息
     */
    public SGangSimpleInfo gangSimpleInfo;

    public int certifiedStatus;

    //主播等级信息
    public SLevelInfoItem anchorLevelInfo;

    /**
     * Seeds noticeNextTime with the current time in milliseconds, so two instances built at
     * different moments compare unequal until the field is overwritten.
     */
    public AnchorCardData() {
        noticeNextTime = System.currentTimeMillis();
    }


    /**
     * Copies every field by reference, so groupInfos, userPrivilege, roomJumpInfo, gangSimpleInfo
     * and anchorLevelInfo are shared with the source; adding to the group list through one
     * instance is visible through the other.
     */
    public AnchorCardData(@NotNull AnchorCardData anchorCardData){
        this.anchorId = anchorCardData.anchorId;
        this.nickName = anchorCardData.nickName;
        this.faceUrl = anchorCardData.faceUrl;
        this.posterUrl = anchorCardData.posterUrl;
        this.isLive = anchorCardData.isLive;
        this.sex = anchorCardData.sex;
        this.isAttention = anchorCardData.isAttention;
        this.fansCount = anchorCardData.fansCount;
        this.followCount = anchorCardData.followCount;
        this.videoCount = anchorCardData.videoCount;
        this.channerId = anchorCardData.channerId;
        this.profile = anchorCardData.profile;
        this.groupInfos = anchorCardData.groupInfos;
        this.userPrivilege = anchorCardData.userPrivilege;
        this.downloadState = anchorCardData.downloadState;
        this.isAppInstall = anchorCardData.isAppInstall;
        this.appId = anchorCardData.appId;
        this.appName = anchorCardData.appName;
        this.appPackageName = anchorCardData.appPackageName;
        this.appDownloadUrl = anchorCardData.appDownloadUrl;
        this.anchorAliasId = anchorCardData.anchorAliasId;
        this.noticeNextTime = anchorCardData.noticeNextTime;
        this.noticeNextDate = anchorCardData.noticeNextDate;
        this.noticeNextContent = anchorCardData.noticeNextContent;
        this.startTime = anchorCardData.startTime;
        this.noticeStatusSwitch = anchorCardData.noticeStatusSwitch;
        this.guardCount = anchorCardData.guardCount;
        this.roomJumpInfo = anchorCardData.roomJumpInfo;
        this.unionInfo = anchorCardData.unionInfo;
        this.gangSimpleInfo = anchorCardData.gangSimpleInfo;
        this.certifiedStatus = anchorCardData.certifiedStatus;
        this.anchorLevelInfo = anchorCardData.anchorLevelInfo;
        this.headImage = anchorCardData.headImage;
        this.facePendantUrl = anchorCardData.facePendantUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof keeps equals symmetric: an instance of a subclass
        // never equals a plain AnchorCardData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AnchorCardData that = (AnchorCardData) o;

        // TextUtils.equals treats two nulls as equal, which matches Objects.hash hashing a null as
        // 0.
        return anchorId == that.anchorId && isAttention == that.isAttention
                && downloadState == that.downloadState
                && isAppInstall == that.isAppInstall
                && anchorAliasId == that.anchorAliasId
                && noticeNextTime == that.noticeNextTime
                && TextUtils.equals(noticeNextDate, that.noticeNextDate)
                && TextUtils.equals(noticeNextContent, that.noticeNextContent)
                && startTime == that.startTime
                && noticeStatusSwitch == that.noticeStatusSwitch
                && TextUtils.equals(nickName, that.nickName)
                && TextUtils.equals(faceUrl, that.faceUrl)
                && TextUtils.equals(posterUrl, that.posterUrl)
                && TextUtils.equals(channerId, that.channerId)
                && TextUtils.equals(profile, that.profile)
                && TextUtils.equals(appId, that.appId)
                && TextUtils.equals(appName, that.appName)
                && TextUtils.equals(appPackageName, that.appPackageName)
                && TextUtils.equals(appDownloadUrl, that.appDownloadUrl)
                && TextUtils.equals(unionInfo, that.unionInfo)
                && TextUtils.equals(facePendantUrl, that.facePendantUrl);
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared in equals, so equal cards always hash alike;
        // keep that subset rule when adding fields to either method.
        return Objects.hash(anchorId, nickName, faceUrl,
                isAttention, appId, appDownloadUrl,
                noticeNextTime, noticeNextDate, noticeNextContent, startTime, noticeStatusSwitch,
                unionInfo);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Object.clone makes a field-by-field shallow copy, sharing the same references as the copy
     * constructor does.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct cardData) {
        // Passing any struct that is not an SGetAnchorCardRsp throws ClassCastException here.
        SGetAnchorCardRsp rsp = (SGetAnchorCardRsp) cardData;
        this.nickName = rsp.nick_name;
        this.faceUrl = rsp.face_url;
        this.posterUrl = rsp.poster_url;
        this.isLive = rsp.is_live == 1;
        this.sex = rsp.sex;
        this.isAttention = rsp.is_attention;
        this.fansCount = rsp.fans_count;
        this.followCount = rsp.follow_count;
        this.videoCount = rsp.video_count;
        this.channerId = rsp.channel_id;
        this.profile = rsp.profile;
        groupInfos = new ArrayList<>();
        if (!Checker.isEmpty(rsp.fans_group_list_v2)) {
            for (SFansGroupInfoV2 info : rsp.fans_group_list_v2) {
                AnchorGroupInfo anchor = new AnchorGroupInfo();
                anchor.groupId = info.group_id;
                // A null group name becomes an empty string, so name is never null; logo, index
                // and anchorId keep their defaults.
                anchor.name = info.group_name == null ? "" : info.group_name;
                groupInfos.add(anchor);
            }
        }
        SPrivBaseBatchInfo userPriv = rsp.user_priv;
        if (userPriv != null) {
            userPrivilege = UserPrivilegeRepositoryImpl.getUserPrivilege(userPriv.priv_base_new, userPriv.used_medals);
        }
        this.downloadState = rsp.download_state == 1;
        this.appId = rsp.appid;
        this.appName = rsp.appname;
        this.appPackageName = rsp.app_package_name;
        this.appDownloadUrl = rsp.game_download_url;
        this.anchorAliasId = rsp.alias_id;
        this.noticeNextTime = rsp.notice_next_ts;
        this.noticeNextDate = rsp.notice_next_date;
        this.noticeNextContent = rsp.notice_next_content;
        this.startTime = rsp.start_tm;
        this.noticeStatusSwitch = rsp.notice_status_switch;
        this.guardCount = rsp.guardian_count;
        // The jump field is parsed into a RoomJumpInfo by its creator instead of being stored raw.
        this.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(rsp.jump);
        this.unionInfo = rsp.sociaty_name;
        this.gangSimpleInfo = rsp.gang_info;
        this.certifiedStatus = rsp.game_certified_status;
        this.anchorLevelInfo = rsp.anchor_level_info;
        this.headImage = rsp.card_head_pic;
        this.facePendantUrl = rsp.head_frame_url;
        // Returns this same instance, filled in place, not a new object.
        return this;
    }

}
