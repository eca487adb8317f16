/*
 * Sends danmaku badge requests through WnsClient: fetching a user's barrage wall badges, setting
 * which badges are worn, and confirming a medal to clear its red point. Each method builds a
 * ToServiceMsg for one server command, attaches a request packet and maps the response with a
 * stateless Function object. BadgeDetailMapper does most of the work: it turns the response's
 * noble, level, gang, achievement and guardian parts into one DanmakuBadgeDetail whose worn lists
 * follow the server's wear order.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeConfig
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeDetail
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.domain.repository.IDanmakuRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SBarrageWallGuardianWear
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SGetBarrageWallInfoReq
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SGetBarrageWallInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SSetBarrageWallWearInfoReq
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SSetBarrageWallWearInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorMedal.SConfirmMedalReq
import com.tencent.jaltalor.protocol.JaltaLorMedal.SConfirmMedalRsp
import com.tencent.jaltalor.protocol.JaltaLorMedal.SWearMedalInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

object DanmakuRepositoryImpl : IDanmakuRepositoryImpl {
    override fun getDanmakuBadge(uid: Long): Observable<DanmakuBadgeDetail> {
        val toService = ToServiceMsg.newBuilder().setCmd("pgg_barrage_wall_mt_svr#get_barrage_wall_info").build()
        toService.setRequestPacket(SGetBarrageWallInfoReq(uid))

        return WnsClient.getInstance().sendWnsRequest<SGetBarrageWallInfoRsp>(toService, SGetBarrageWallInfoRsp::class.java).map(BadgeDetailMapper)
    }

    override fun setDanmakuBadge(uid: Long, config: DanmakuBadgeConfig): Observable<Int> {
        val toService = ToServiceMsg.newBuilder().setCmd("pgg_barrage_wall_mt_svr#set_barrage_wall_wear_info").build()
        // Each flag is set to 1 only when it is true; otherwise the request keeps its own default
        // value. Both wear lists are always replaced with new lists, so an empty config sends
        // empty lists.
        val req = SSetBarrageWallWearInfoReq().apply {
            this.uid = uid
            if (config.isWearNoble) is_wear_noble = 1
            if (config.isWearLevel) is_wear_level = 1
            if (config.isWearGang) is_wear_gang = 1
            this.medal_wear_list = ArrayList()
            for (medal in config.achieveMedals) {
                medal_wear_list.add(SWearMedalInfo().apply {
                    medal_id = medal.aid
                    level = medal.level
                })
            }
            this.guardian_wear_list = ArrayList()
            for (guardian in config.guardianMedals) {
                guardian_wear_list.add(SBarrageWallGuardianWear().apply {
                    anchor_id = guardian.anchorId
                    // Inside this apply, this.uid is the guardian entry's field, and it is set to
                    // the method's uid parameter.
                    this.uid = uid
                    // materialId is widened to Long for the request field.
                    medal_id = guardian.materialId.toLong()
                    expire_ts = guardian.expireTs
                })
            }
        }
        toService.setRequestPacket(req)
        return WnsClient.getInstance().sendWnsRequest<SSetBarrageWallWearInfoRsp>(toService, SSetBarrageWallWearInfoRsp::class.java).map(WearCountMapper)
    }

    override fun clearRedPoint(uid: Long, medal_id: Int, level: Int): Observable<Int> {
        val toService = ToServiceMsg.newBuilder().setCmd("pgg_medal_mt_svr#confirm_medal").build()
        val req = SConfirmMedalReq().apply {
            this.uid = uid
            this.medal_id = medal_id
            this.level = level
        }
        toService.setRequestPacket(req)
        return WnsClient.getInstance().sendWnsRequest<SConfirmMedalRsp>(toService, SConfirmMedalRsp::class.java).map(ConfirmMedalRetMapper)
    }

    internal object ConfirmMedalRetMapper : Function<FromServiceMsg<SConfirmMedalRsp>, Int> {
        override fun apply(it: FromServiceMsg<SConfirmMedalRsp>): Int {
            // Passes the server's ret through unchanged.
            return it.data.ret
        }
    }

    internal object BadgeDetailMapper : Function<FromServiceMsg<SGetBarrageWallInfoRsp>, DanmakuBadgeDetail> {
        override fun apply(it: FromServiceMsg<SGetBarrageWallInfoRsp>): DanmakuBadgeDetail {
            val barrageWallInfoRsp = it.data
            val detailData = DanmakuBadgeDetail()
            // Each section is optional; when a section is absent, the matching wear flag and
            // detail keep the DanmakuBadgeDetail defaults. Here nobleDetail is filled only if the
            // nested noble_info is also present.
            barrageWallInfoRsp.noble_info?.run {
                detailData.isWearNoble = is_wear == 1
                noble_info?.run {
                    detailData.nobleDetail = GetNobleBadgeDetail.getNobleBadgeDetail(level)
                }
            }

            barrageWallInfoRsp.level_info?.run {
                detailData.isWearLevel = is_wear == 1
                priv_level_new?.run {
                    // A level of 0 or below leaves levelDetail unset, while isWearLevel is still
                    // taken from is_wear.
                    if (this.level > 0) {
                        detailData.levelDetail = UserPrivilegeRepositoryImpl.parsePrivilegeDetail(this)
                    }
                }
            }

            barrageWallInfoRsp.gang_info?.run {
                detailData.isWearGang = is_wear == 1
                val detail = GangDetail()
                detail.gangId = gang_id
                detail.gangName = gang_name
                detail.flagName = flag_name
                detail.gangLevel = gang_level
                detail.isLeader = is_leader == 1
                detail.leaderUid = leader_id
                detail.isWear = is_wear == 1
                // A gangId of 0 or below counts as no gang: the detail is dropped, but isWearGang
                // has still been set above.
                if (detail.gangId > 0) {
                    detailData.gangDetail = detail
                }
            }

            barrageWallInfoRsp.medal_info?.run {
                achieve_medal_list?.run {
                    val wearList = mutableListOf<AchievementItem>()
                    // Every medal goes into achieveMedals. A medal is marked worn and collected
                    // when a wear entry matches both its medal_id and level; wear entries with no
                    // match in this list add nothing. The same AchievementItem instance sits in
                    // both lists, so its isWear flag is seen in each.
                    for (medal in achieve_medal_list) {
                        val item = AchievementItem(medal)

                        detailData.achieveMedals.add(item)

                        if (wear_list != null) {
                            for (wear in wear_list) {
                                if (wear.medal_id == item.aid && wear.level == item.level) {
                                    // 佩戴的徽章必须在徽章集合中
                                    item.isWear = true
                                    wearList.add(item)
                                }
                            }
                        }
                    }
                    // Reorders the worn medals into wear_list order. The labeled return ends only
                    // the current lambda call, so forEach keeps scanning and appends every
                    // matching item. Example: achieve list (3,1),(5,2),(7,1) with wear_list
                    // (5,2),(3,1) gives achieveMedals 3,5,7 and wearAchieveMedals 5,3.
                    if (wear_list != null) {
                        for (wearMedal in wear_list) {
                            wearList.forEach medalForEach@{
                                // 更新徽章列表排序跟wear一致
                                if (wearMedal.medal_id == it.aid && wearMedal.level == it.level) {
                                    detailData.wearAchieveMedals.add(it)
                                    return@medalForEach
                                }
                            }
                        }
                    }
                }
            }

            barrageWallInfoRsp.guardian_info?.run {
                guardian_list?.run {
                    val wearList = mutableListOf<FansGuardianMedal>()
                    for (guardian in guardian_list) {
                        // A null result from parseMedal is skipped. Each parsed medal starts
                        // unworn and is matched to wear entries by anchor_id alone, not by medal
                        // id.
                        val item: FansGuardianMedal? = FansGuardianRepositoryImpl.parseMedal(guardian)

                        item?.run {
                            this.isWore = false
                            detailData.guardianMedals.add(item)

                            if (wear_list != null) {
                                for (wear in wear_list) {
                                    if (wear.anchor_id == item.anchorId) {
                                        // 佩戴的徽章必须在徽章集合中
                                        item.isWore = true
                                        wearList.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // Same reordering as for achievement medals, keyed on anchor_id, so
                    // wearGuardianMedals follows the order of wear_list.
                    if (wear_list != null) {
                        for (wearGuardian in wear_list) {
                            wearList.forEach guardianForEach@{
                                // 更新守护列表排序跟wear一致
                                if (wearGuardian.anchor_id == it.anchorId) {
                                    detailData.wearGuardianMedals.add(it)
                                    return@guardianForEach
                                }
                            }
                        }
                    }
                }
            }

            return detailData
        }
    }

    internal object WearCountMapper : Function<FromServiceMsg<SSetBarrageWallWearInfoRsp>, Int> {
        override fun apply(it: FromServiceMsg<SSetBarrageWallWearInfoRsp>): Int {
            // Returns the response's wear_count as given.
            return it.data.wear_count
        }
    }
}
