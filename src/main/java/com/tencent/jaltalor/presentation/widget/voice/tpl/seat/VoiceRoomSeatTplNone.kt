/*
 * Acts as a do-nothing seat template. Every VoiceRoomSeatTpl method is empty except two: getView
 * returns a fresh empty View built on ctx, and getSeatType reports UNKNOWN. Callers can treat it
 * like any other seat template, but it draws nothing and keeps no state, so calls can come in any
 * order.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.tencent.jaltalor.component.gift.module.event.GiftFaceEvent
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider

class VoiceRoomSeatTplNone(val ctx: Context) : VoiceRoomSeatTpl {
    override fun getView(): View {
        // Each call builds a new View, so two calls give two separate empty views, and this class
        // keeps no reference to either.
        return View(ctx)
    }

    override fun destroy() {
    }

    override fun showFaceAnimator(event: GiftFaceEvent) {
    }

    override fun getSeatType(): VoiceRoomSeatType {
        // UNKNOWN is the only type this template ever reports, whatever has been passed to its
        // other methods.
        return VoiceRoomSeatType.UNKNOWN
    }

    override fun showLoveMatchAnim(drawable: Drawable, from: Long, to: Long) {
    }

    override fun showLoveStar(shown: Boolean) {
    }

    override fun setLoveStarModel(url: String, listener: View.OnClickListener, rsp: LoveStartRsp?) {
    }

    /**
     * The audience list, speaking map, role and both flags are all ignored, so an empty or full
     * list has the same effect.
     */
    override fun setAudienceUsers(audiences: List<AudienceUserInfo>, speakings: Map<String, Int>,
                                  role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, onlyAnim: Boolean, isFreeOnBoardMode: Boolean) {
    }

    override fun setOnSeatWidgetClickListener(action: VoiceRoomSeatTpl.SeatWidgetClickListener) {
    }

    override fun showGiftAnimator(uid: List<Long>, drawable: Drawable) {
    }

    override fun showRule(shown: Boolean) {
    }

    override fun bindAudienceProvider(provider: VoiceAudienceManagerProvider) {
    }
}
