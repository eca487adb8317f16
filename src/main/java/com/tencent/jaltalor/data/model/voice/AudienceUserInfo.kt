/*
 * Holds one audience member of a voice room and turns protocol records into that model, then picks
 * border colours and heart icons for the pairing feature from it. build maps a nullable
 * SPGGAudienceUserInfo into AudienceUserInfo, looking up noble badges and the privilege icon along
 * the way. The icon helpers read loveMatchFlow, sex, vip and lovePeople from the built value, and
 * they share the private icon table and colorYellow. No state changes between calls, so the
 * helpers can be called in any order.
 */
package com.tencent.jaltalor.data.model.voice

import android.graphics.Color

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceUserInfo

/**
 * build fills every val and isHoster, but it leaves vip, flag, isAnchorSelf, indexLabel,
 * hosterIcon, bizIndex and localShow at their defaults, so callers must set those vars afterwards.
 */
data class AudienceUserInfo(
    val uid: Long = 0,
    val nick: String = "",
    val headUrl: String = "",
    val sex: Int = 0,
    val status: Int = 0,
    val openId: String = "",
    val giftNum: Long = 0,
    val hasHat: Boolean = false,
    val hatUpdateTime: Long = 0,
    val hatTips: String? = null,
    val userLevel: Int = 0,
    val levelPic: String = "",
    val nobleBadageDetail: NobleBadgeDetail? = null,
    val shBadgeDetail: NobleBadgeDetail? = null,
    var isHoster: Boolean = false,
    val bgUrl: String? = "",
    val canSeatOnThis: Boolean = true,
    val showScore: Boolean = true,
    val loveMatchFlow: LoveMatchFlow = LoveMatchFlow.NONE,
    val lovePeople: List<Long> = emptyList(),
    val levelHat: String? = "",
    val levelMvp: String? = "",
    val seatSex: Int = 0,
    val vick: Boolean = false,
    var vip: Boolean = false,
    var flag: Int = 0,
    var isAnchorSelf: Boolean = false,
    var indexLabel: String = "",
    var hosterIcon: Int = 0,
    var bizIndex: Int = 0,
    var localShow: String = "",
    val showIndex:Int = 0,
    val teamType:Int = 0,
    val onBoardEffectUrl:String? = "",//上麦特效地址

    val luckyChessStatus: Int = 0//幸运棋状态
) {
    companion object {
        val colorYellow = Color.parseColor("#F8AC00")
        val colorGrey = Color.parseColor("#959595")
        // [女, 男, VIP]，每项为 (空心, 实心)
        private val icon = arrayListOf(Pair(R.drawable.female_love_empty_icon, R.drawable.female_love_full_icon)
            , Pair(R.drawable.male_love_empty_icon, R.drawable.male_love_full_icon),
            Pair(R.drawable.vip_love_empty_icon, R.drawable.vip_love_full_icon))

        /**
         * A null protocol record gives null, not a default instance.
         */
        fun build(user: SPGGAudienceUserInfo?): AudienceUserInfo? = user?.let {
            val noble = GetNobleBadgeDetail.getNobleBadgeDetail(user.noble_info.level)
           // u_sh is a string, so an empty value, a non-numeric value or a value of zero or less
           // all give no second badge; a failed toInt is caught and logged.
           val shType = try {
                 if (!Checker.isEmpty(user.noble_info.u_sh)) {
                     val temp = user.noble_info.u_sh.toInt()
                     if (temp > 0) {
                         GetNobleBadgeDetail.getNobleBadgeDetail(temp)
                     } else null
                 } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // If the privilege cache has no entry, or the level is 0 or less, the result is an
            // empty string rather than null.
            val userLevelUrl = GetPrivilegeDetail.getPrivilegeDetailCache(user.priv_info_new.level)?.let {
               if (user.priv_info_new.level > 0) {
                   it.iconUrl
               } else ""
            } ?: ""

            // The arguments before showIndex are positional and must follow the constructor order;
            // for example, role == 1 lands in isHoster and !only_host lands in canSeatOnThis.
            AudienceUserInfo(user.basic_info.user_id,
                user.basic_info.user_nick, user.basic_info.user_head_url,
                user.basic_info.sex, user.basic_info.user_status, user.basic_info.user_open_id,
                user.gift_info.gift_num, user.gift_info.has_hat == 1,
                user.gift_info.hat_update_time, user.gift_info.has_hat_tips,
                user.priv_info_new.level, userLevelUrl,
                noble,
                shType,
                user.basic_info.role == 1,
                user.basic_info.user_head_frame_url,
                !user.basic_info.only_host,
                user.gift_info.show_score,
                createGameFlowByStatus(user.pair_info?.pair_status?:0),
                user.pair_info?.uid_list?: emptyList(),
                user.gift_info.hat_url,
                user.gift_info.mvp_url,
                user.basic_info.seat_sex,
                user.basic_info.is_vice,
                showIndex = user.basic_info.show_index,
                teamType = user.team_info?.team_type ?: 0,
                onBoardEffectUrl = user.basic_info.user_on_board_effect_url,
                luckyChessStatus = user.luck_chess_info?.luck_chess_status ?: 0
            )
        }

        /**
         * vip wins over sex; sex 1 and sex 2 each get their own colour, and any other value,
         * including a null user, gets the fallback colour.
         */
        fun coverBorderColor(user: AudienceUserInfo?, vip: Boolean? = false): Int {
            if (vip == true) return colorYellow
            return when (user?.sex) {
                1 -> Color.parseColor("#56a2de")
                2 -> Color.parseColor("#ff468a")
                else -> Color.parseColor("#4dfdb77e")
            }
        }

        /**
         * 获取啾啾按钮，只有主播和房管才可见
         */
        fun getLoveIconByRole(audience: AudienceUserInfo, role: VoiceRoomAudienceRoleDecorator.AudienceRole): Int {
            // Non-managers always get 0, meaning no icon; for managers the icon is full once the
            // audience member has chosen anyone, e.g. CHOOSEING with a non-empty lovePeople gives
            // a full icon.
            if (role.isManager) {
                return when (audience.loveMatchFlow) {
                    LoveMatchFlow.CHOOSED, LoveMatchFlow.CHOOSEING ->
                        getLoveIconBySex(audience.sex, audience.vip, audience.lovePeople.isNotEmpty())
                    LoveMatchFlow.PUBLISH -> R.drawable.grey_love_full_icon
                    else -> 0
                }
            }
            return 0
        }

        /**
         * 根据性别判断要哪种icon
         * @param sex 性别
         * @param vip 是否是vip
         * @param fullIcon 默认都是空心，true为实心
         */
        fun getLoveIconBySex(sex: Int, vip: Boolean, fullIcon: Boolean): Int {
            // Table indices are 0 for female, 1 for male and 2 for VIP, so sex 2 maps to index 0;
            // sex values other than 1 or 2 give 0 unless vip is set.
            return if (vip) {
                if (fullIcon) icon[2].second else icon[2].first
            } else {
                when (sex) {
                    1 -> if (fullIcon) icon[1].second else icon[1].first
                    2 -> if (fullIcon) icon[0].second else icon[0].first
                    else -> 0
                }
            }
        }

        /**
         * 普通用户看到的啾啾
         */
        fun getLoveIcon(audience: AudienceUserInfo, ignoreGender: Boolean, self: AudienceUserInfo?,
                        forceFull: Boolean, role: VoiceRoomAudienceRoleDecorator.AudienceRole): Int {
            // The icon is full if forceFull is set or if the viewer's own lovePeople contains this
            // uid; a null viewer counts as not chosen.
            val shouldFull = if (!forceFull) {
                self?.lovePeople?.contains(audience.uid) ?: false
            } else true
            return if (ignoreGender) {//是否忽略性别，如果是vip
                getLoveMatchIconByStatus(audience.loveMatchFlow, icon[2], shouldFull, role)
            } else {
                if (audience.sex == 1) {
                    getLoveMatchIconByStatus(audience.loveMatchFlow, icon[1], shouldFull, role)
                } else {//2和0都返回女孩
                    getLoveMatchIconByStatus(audience.loveMatchFlow, icon[0], shouldFull, role)
                }
            }
        }

        /**
         * Returns 0 when no icon applies.
         */
        private fun getLoveMatchIconByStatus(status: LoveMatchFlow, icon:Pair<Int, Int>, forceFull:Boolean,
                                             role: VoiceRoomAudienceRoleDecorator.AudienceRole): Int {
            return when {
                // && binds tighter than ||, so this reads (forceFull and not PUBLISH) or CHOOSED.
                // With forceFull=true and status NONE, the result is the full icon, not 0;
                // CHOOSEING shows empty only when forceFull is false.
                forceFull && LoveMatchFlow.PUBLISH != status ||
                        status == LoveMatchFlow.CHOOSED -> icon.second
                status == LoveMatchFlow.CHOOSEING -> icon.first
                // PUBLISH ignores forceFull; managers see the grey full icon and everyone else
                // sees the full icon of the pair.
                status == LoveMatchFlow.PUBLISH -> if (role.isManager) R.drawable.grey_love_full_icon else icon.second
                else -> 0
            }
        }
    }
}
