/*
 * Declares the contract for one seat in a voice room, which pairs a view with a data-binding model
 * of observable fields and a mutable block of extra per-seat data. Callers push seat state by
 * setting fields on the model, and the bound layout can react without the view being re-bound.
 * Callers reach the view's root and header circle through properties, and they trigger heart and
 * face-emoji animations through methods; destroy ends the view's use.
 */
package com.tencent.jaltalor.presentation.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.component.faceemoji.FaceEmojiHeadAnimListener
import com.tencent.jaltalor.data.model.voice.LoveMatchFlow

interface VoiceRoomSeatView {

    /**
     * Each property is its own ObservableField, so a caller changes one value with set() and does
     * not copy the model. The headerViewModel default builds a fresh header model for each seat
     * model.
     */
    data class VoiceRoomSeatViewModel(
            val uid: ObservableField<Long> = ObservableField(0),
            val posIcon: ObservableField<Int> = ObservableField(0),
            val heartNum: ObservableField<Long> = ObservableField(0),//心动值
            val animListener: ObservableField<NumAnimTextView.AnimListener> = ObservableField(),
            val label: ObservableField<String> = ObservableField(""),
            val labelBackgroundColor: ObservableField<Int> = ObservableField(0),
            val speaking: ObservableField<Int> = ObservableField(0),
            val headerViewModel: ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> = ObservableField(VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel()),
            val onClickListener: ObservableField<View.OnClickListener> = ObservableField(),
            val onHatOnClickListener: ObservableField<View.OnClickListener> = ObservableField(),
            @Deprecated("levelHat完全替代,有就展示")val hat: ObservableField<Boolean> = ObservableField(false),
            val isMaster: ObservableField<Boolean> = ObservableField(false),
            val giftBitmap: ObservableField<Bitmap?> = ObservableField(),
            val background: ObservableField<String> = ObservableField(""),//背景ball背景框
            val onBoardEffectUrl: ObservableField<String> = ObservableField(""),//入场动效
            val shownScore: ObservableField<Boolean> = ObservableField(false),//是否展示麦位下边标题
            val indexStr: ObservableField<String> = ObservableField(""),//麦上位置
            val showIndexStr: ObservableField<Boolean> = ObservableField(false),//是否展示麦上位置
            val sex: ObservableField<Int> = ObservableField(0),
            val levelHat: ObservableField<String> = ObservableField(""),
            val levelMvp: ObservableField<String> = ObservableField(""),
            val shownScoreBackground: ObservableField<Int> = ObservableField(Color.parseColor("#30c3c3c3")),
            val gravity: ObservableField<Int> = ObservableField(Gravity.LEFT),
            val musicalInstrumentAnimUrl: ObservableField<String> = ObservableField(""),//打乐器动效
            val isFlowLabel: ObservableField<Boolean> = ObservableField(false),//label是否跑马灯
            val luckyChessStatus: ObservableField<Int> = ObservableField(0),
            val seatType: ObservableField<Int> = ObservableField(0),//台麦座位类型
            val fakeUid: ObservableField<Long> = ObservableField(0),//伪装名片uid
    )

    /**
     * Unlike the model, these are plain mutable vars, and no change notification fires when they
     * are set. The status field starts at LoveMatchFlow.NONE.
     */
    data class SeatViewExtData(
            var uid: Long = 0,
            var init: Boolean = false,
            var hatUrl: String = "",
            var status: LoveMatchFlow = LoveMatchFlow.NONE,
    ) 

    /**
     * Nullable, so callers must handle a seat that has no model yet.
     */
    val viewModel: VoiceRoomSeatViewModel?
    fun withAudience(uid: Long): Boolean
    fun startHeartAnimation()
    val view: View
    fun destroy()
    /**
     * The listener may be null when the caller needs no callback for the head animation.
     */
    fun showFaceEmoji(emojiId: Int, retId: Int, listener: FaceEmojiHeadAnimListener?)
    val headerCircle: View
    var extData: SeatViewExtData
}
