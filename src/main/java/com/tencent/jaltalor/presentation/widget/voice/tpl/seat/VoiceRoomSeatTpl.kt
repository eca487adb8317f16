/*
 * Defines the contract every voice room seat template fulfils, so the room can drive any layout
 * the same way. A template reports its seat type, hands out its root view, receives audience lists
 * and animation requests, and is torn down through destroy. User actions flow back out through a
 * SeatWidgetClickListener set with setOnSeatWidgetClickListener. updateOnBoardAudiences and
 * showFaceEmoji have empty default bodies, so a template that ignores them need not override them.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.graphics.drawable.Drawable
import android.view.View
import com.tencent.jaltalor.component.faceemoji.FaceEmojiHeadAnimListener
import com.tencent.jaltalor.component.gift.module.event.GiftFaceEvent
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator.VoiceAudienceRole
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider

/**
 * VoiceRoomSeatTpl8 多人语音主播和听众使用的座位模板,8人坐位房）
 * VoiceRoomSeatTpl9 多人语音主播使用的座位模板,9（8人坐位房）
 */
interface VoiceRoomSeatTpl {

    fun getSeatType(): VoiceRoomSeatType

    fun getView(): View

    fun setLoveStarModel(loveStarClickV: String, listener: View.OnClickListener, info: LoveStartRsp?)

    /**
     * isFreeOnBoardMode defaults to false, so callers outside that mode can omit it.
     */
    fun setAudienceUsers(users: List<AudienceUserInfo>,
                         speakNumMap: Map<String, Int>,
                         role: VoiceAudienceRole,
                         isClearOldReelData: Boolean,
                         isFreeOnBoardMode: Boolean = false)

    /**
     * 上麦队列刷新
     */
    fun updateOnBoardAudiences(audienceUserInfoList: List<AudienceUserInfo>, role: VoiceAudienceRole) {

    }

    fun showLoveStar(isShow: Boolean)

    /**
     * It receives a list of user ids together with a single drawable, rather than one id.
     */
    fun showGiftAnimator(uid: List<Long>, drawable: Drawable)

    fun showFaceAnimator(giftFaceEvent: GiftFaceEvent)
    /**
     * @param faceEmojiId 表情的ID
     */
    fun showFaceEmoji(uid: Long, faceEmojiId: Int, retId: Int, listener: FaceEmojiHeadAnimListener?) {

    }

    fun bindAudienceProvider(audienceManagerProvider: VoiceAudienceManagerProvider)

    fun setOnSeatWidgetClickListener(listener: SeatWidgetClickListener)

    fun showLoveMatchAnim(drawable: Drawable, lssp: Long, lsrp: Long)

    fun showRule(isShow: Boolean)

    fun destroy()

    /**
     * Carries callbacks from a template to its host for rank, seat, rule, punishment and lucky
     * chess entry taps.
     */
    interface SeatWidgetClickListener {
        fun onRankClick()

        fun onSeatClick(audienceUser: AudienceUserInfo)

        fun onGodClick(uid: Long)

        fun onGameRuleClick()

        // punitiveList is nullable, so implementations must handle a missing list.
        fun onPunitiveClick(currentPunitiveId: Int, punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>?)

        /**
         * 客态组点击幸运extra展示入口
         *
         * @param ownerRole 点击幸运extra的用户角色
         */
        fun onClickLuckyChessEntrance(ownerRole: VoiceAudienceRole, audienceUserInfo: AudienceUserInfo?, gameStep: Int)

        /**
         * 客态组点击幸运extra展示入口按钮
         *
         * @param ownerRole 点击幸运extra的用户角色
         */
        fun onClickLuckyChessEntranceBtn(ownerRole: VoiceAudienceRole, audienceUserInfo: AudienceUserInfo?, gameStep: Int)

        /**
         * 点击幸运extrarule组件
         */
        fun onClickLuckyChessRule()

    }

}
