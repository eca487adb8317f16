/*
 * Builds one gift-rank entry from the server's rank struct, copying the plain user fields and
 * looking up privilege, medal and noble badge details in local caches by level and id. Each
 * optional part of the struct is checked for null, and what it would fill is left unset when
 * absent. This constructor does not set rank or isExposured.
 */
package com.tencent.jaltalor.data.model.gift;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SRankUserItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SRankUserMedalInfo;

/**
 * One user on a gift rank list, copied from the rank struct. rank is the 1-based position that the
 * list gives it.
 */
public class GiftRankInfo {

    public long uid;
    public String nick;
    public String faceUrl;
    public long score;
    public int trend;
    public int sex;
    public int nobleInvisible;
    public int rank;
    public UserPrivilege userPrivilege;
    public GiftVideoRankInfo videoRankInfo;
    public RoomJumpInfo mRoomJumpInfo;
    public boolean isExposured;

    public GiftRankInfo() {
    }

    public GiftRankInfo(SRankUserItem item) {
        uid = item.uid;
        nick = item.nick;
        faceUrl = item.face_url;
        score = item.score;
        trend = item.trend;
        sex = item.sex;
        nobleInvisible = item.noble_invisible;
        if (item.priv_info != null) {
            // The new level takes the place of the old one when the server sends it.
            userPrivilege = new UserPrivilege();
            // A level_new of 0 or below falls back to level: level_new 7 with level 3 gives 7, and
            // level_new 0 with level 3 gives 3.
            int level = item.priv_info.level_new > 0 ? item.priv_info.level_new : item.priv_info.level;
            // On a cache miss, privilegeDetail stays as the new UserPrivilege sets it; the noble
            // badge below works the same way.
            if (GetPrivilegeDetail.getPrivilegeDetailCache(level) != null) {
                userPrivilege.privilegeDetail = GetPrivilegeDetail.getPrivilegeDetailCache(level);
            }
            if (item.priv_info.used_medals != null) {
                for (SRankUserMedalInfo medal : item.priv_info.used_medals) {
                    // Medals missing from the badge cache are skipped, so badgeDetails can hold
                    // fewer entries than used_medals.
                    BadgeDetail badge = UserPrivilegeRepositoryImpl.getBadgeDetailFromCache(medal.medal_id, medal.medal_level);
                    if (badge != null) {
                        userPrivilege.badgeDetails.add(badge);
                    }
                }
            }
            if (GetNobleBadgeDetail.getNobleBadgeDetail(item.priv_info.noble_level) != null) {
                userPrivilege.nobleBadgeDetail = GetNobleBadgeDetail.getNobleBadgeDetail(item.priv_info.noble_level);
            }
        }
        if (item.video_info != null) {
            // Only is_live equal to 1 counts as live; any other value gives false.
            videoRankInfo = new GiftVideoRankInfo(item.video_info.is_live == 1, item.video_info.hv_direction);
        }
        if (item.jump != null) {
            mRoomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(item.jump);
        }
    }
}
