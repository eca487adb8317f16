/*
 * A bottom dialog lets an audience member request a seat in free-on-board mode. Construction
 * registers one CompositeDisposable with an evictor and subscribes to RxBus close events, so a
 * CloseEvent dismisses the dialog. onCreate wires the request button and sets view states from the
 * seat and role flags. A tap runs the supplied callback: success dismisses the dialog and shows a
 * toast, while an error goes to the decorator's toast. Every subscription, including the bus ones,
 * goes into that same container.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.databinding.VoiceRoomAudienceReqOnDialogBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.presentation.widget.QQToast

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.textColorResource

class VoiceRequestFreeOnBoardDialog(val ctx: Context, val isSeatsLeft: Boolean, val isAudienceControllerRole: Boolean, private val cb: () -> Observable<Boolean>) : BottomDialog(ctx) {
    companion object {
        private const val TAG = "VoiceRequestFreeOnBoardDialog"
        /**
         * Each call builds a fresh dialog and shows it.
         */
        fun show(ctx: Context, isSeatsLeft: Boolean, isAudienceControllerRole: Boolean, cb: () -> Observable<Boolean>) {
            return VoiceRequestFreeOnBoardDialog(ctx, isSeatsLeft, isAudienceControllerRole, cb).show()
        }
    }

    class UpdateListEvent

    class CloseEvent

    /**
     * Lazy, so inflation happens on first use, whether that is onCreateView or updateOnBoardState.
     * There is no parent and no attach, and the root becomes the dialog's content.
     */
    private val binding: VoiceRoomAudienceReqOnDialogBinding by lazy {
        inflateBinding()
    }
    private fun inflateBinding(): VoiceRoomAudienceReqOnDialogBinding {
        return VoiceRoomAudienceReqOnDialogBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)
    }

    override fun onCreateView(savedInstanceState: Bundle?): View {
        return binding.root
    }

    private val subscription = CompositeDisposable()

    /**
     * Bus subscriptions start at construction rather than in onCreate, so a CloseEvent posted
     * after construction dismisses the dialog. The UpdateListEvent handlers are empty.
     */
    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
        (RxBus.getInstance()
                .toObservable(UpdateListEvent::class.java)
                .subscribe({
                }, {
                })
        ).attach(subscription)
        (RxBus.getInstance()
                .toObservable(CloseEvent::class.java)
                .subscribe({
                    dismiss()
                }, {

                })
        ).attach(subscription)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        updateOnBoardState()
        // A report fires on every creation of the dialog's view state.
        ReportConfig.newBuilder("231085010041").report()
    }

    private fun init() {
        // Each tap calls cb afresh and subscribes to the new Observable. Every emitted value
        // dismisses, toasts, logs and reports.
        binding.voiceRoomAudienceReqOnBtn.setOnClickListener {
            (cb()
                    .subscribe({
                        dismiss()
                        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.voice_request_on_board_mode_ing, 0).show()
                        GLog.i(TAG, "request free on board success:$it")
                        ReportConfig.newBuilder("231085210061").report()
                    }, {
                        VoiceRoomOperatingProviderDecorator.toast(it)
                    })
            ).attach(subscription)
            // The click report is sent right after subscribing, without waiting for cb's result.
            ReportConfig.newBuilder("231085020051").report()
        }
    }

    /**
     * It starts true, so the mode layout and tips show, the indicator is gone and the wait pager
     * is invisible.
     */
    private var isFreeOnBoardMode = true

    fun updateOnBoardState() {
        binding.onBoardMode.visibility = if (isFreeOnBoardMode) View.VISIBLE else View.GONE
        binding.indicatorLayout.visibility = if (isFreeOnBoardMode) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceWaitViewPager.visibility = if (isFreeOnBoardMode) View.INVISIBLE else View.VISIBLE
        binding.freeOnBoardModeTips.visibility = if (isFreeOnBoardMode) View.VISIBLE else View.GONE
        binding.voiceRoomAudienceReqOnBtn.text = if (isSeatsLeft) context.getString(R.string.on_board_immediately) else context.getString(R.string.voice_seats_is_full)
        // If isSeatsLeft is false, the button shows the full-seats text in the third-level colour
        // and is neither clickable nor enabled. A controller role hides the button in either case.
        binding.voiceRoomAudienceReqOnBtn.isClickable = isSeatsLeft
        binding.voiceRoomAudienceReqOnBtn.textColorResource = if (isSeatsLeft) R.color.first_level_text_color else R.color.third_level_text_color
        binding.voiceRoomAudienceReqOnBtn.isEnabled = isSeatsLeft
        binding.voiceRoomAudienceReqOnBtn.visibility = if (isAudienceControllerRole) View.GONE else View.VISIBLE
    }

    /**
     * The height is fixed at 300 dp, converted through dp.
     */
    override fun createDialogHeight(): Int {
        return dp(300f)
    }

}
