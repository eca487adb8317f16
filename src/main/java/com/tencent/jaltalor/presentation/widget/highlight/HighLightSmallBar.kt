/*
 * A small gift-progress bar that shows a highlight moment through a view model bound into its
 * layout, with this view acting as the callback of its progress animator. update loads a whole
 * moment and sets the animator's current values without animating, so the next updateProgress
 * animates from there. show and hide switch visibility and the spinning send button. Taps on the
 * send button and on the bar are passed to actionCallBack, and detaching from the window hides the
 * bar and stops the animation.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.highlight.HighLightMoment
import com.tencent.jaltalor.databinding.HighlightBarSmallBinding
import com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

import kotlin.math.min

class HighLightSmallBar : FrameLayout , HighLightProgressAnim.IHighLightProgress {
    companion object {
        private const val TAG = "HighLightSmallBar"
    }

    private var viewBinding: HighlightBarSmallBinding? = null
    private val viewModel: HighLightBigBarViewModel by lazy { HighLightBigBarViewModel() }
    private val progressAnim: HighLightProgressAnim by lazy { HighLightProgressAnim(this) }
    var videoRoomContext: VideoRoomContext? = null
    var videoViewModel: VideoRoomViewModel? = null
    var actionCallBack: IHighLightViewAction? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        try {
            viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.highlight_bar_small,
                this,
                true
            )
        } catch (error: OutOfMemoryError) {
            GLog.e(TAG, "init:$error")
            // Returning leaves the bar with no bound model and no click listeners at all.
            return
        }
        viewBinding?.apply {
            setHlSmallModel(viewModel)
            sendBtn.setOnClickListener {
                actionCallBack?.onSendGift()
            }
        }
        this.setOnClickListener {
            actionCallBack?.onBodyClick()
        }
    }

    /**
     * 显示，并按屏幕类型切换深色模式
     */
    fun show() {
        visibility = View.VISIBLE
        val type = videoRoomContext?.getVideoScreenType(context)
        // A screen type of 0 or 1 selects dark mode. Any other value, including null when
        // videoRoomContext is unset, selects light.
        darkMode(type == 0 || type == 1)
        viewBinding?.sendBtn?.animStart()
    }

    fun hide(){
        // INVISIBLE rather than GONE keeps the bar's layout space.
        visibility = View.INVISIBLE
        viewBinding?.sendBtn?.animStop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hide()
        // Stopping with end() sends the last frame, so the view model gets the final values.
        progressAnim.stop()
    }

    fun showSendBtn(){
        viewBinding?.sendBtn?.visibility = View.VISIBLE
    }

    fun hideSendBtn(){
        viewBinding?.sendBtn?.visibility = View.INVISIBLE
    }

    fun darkMode(isDark: Boolean) {
        viewBinding?.sendBtn?.setMode(isDark)
        viewBinding?.smallBarBg?.setImage(
            if(isDark) R.drawable.highlight_bg_small_full else R.drawable.highlight_bg_small
        )
    }

    fun update(moment: HighLightMoment?){
        moment?.let {
            viewModel.update(moment)
            // Setting the targets directly, without start, means the next updateProgress animates
            // from this moment's values. If that later call has the same gift count, it does
            // nothing.
            progressAnim.reset()
            progressAnim.curProgress = moment.sendProgress
            progressAnim.curSendGift = moment.sendGiftNum
        }
    }

    fun updateProgress(moment: HighLightMoment?){
        moment?.let {
            // Duration is the report interval capped at two seconds: an interval of 5 gives 2 s
            // and a cap of 40 gifts; an interval of 1 gives 1 s and a cap of 20.
            progressAnim.start(moment.sendProgress,moment.sendGiftNum,moment.totalGiftNum,min(JaltaLorGlobalHeartBeatManager.getReportInterval(),2))
        }
    }

    fun countDown(time: Long){
        viewModel.countDown(time)
    }

    override fun update(progress: Float, sendGift: Int, totalSendGift: Int) {
        // Called on every animation frame with the blended values, which go straight to the view
        // model.
        viewModel.updateProgress(progress,sendGift,totalSendGift)
    }
}
