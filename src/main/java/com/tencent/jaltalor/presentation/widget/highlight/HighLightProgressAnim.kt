/*
 * Moves a progress value and a gift count from their old targets to new ones over a given number
 * of seconds, and passes each frame's values to a callback. start saves the current targets as the
 * starting point, stores the new ones and restarts one shared 0-to-1 linear animator.
 * onAnimationUpdate blends the two pairs by the animated fraction. reset clears all state, and
 * curProgress and curSendGift are public so a caller can set a starting point without animating.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

class HighLightProgressAnim(private val callBack: IHighLightProgress?) : ValueAnimator.AnimatorUpdateListener {

    companion object{
        /**
         * Cap on how many gifts the counter steps through per second of animation.
         */
        private const val MAX_COUNT_NUM_PRE_SECOND = 20
        private const val TAG: String = "HighLightProgressAnim"
    }

    private var lastProgress: Float = 0f
    private var lastSendGift: Int = 0
    private var totalSendGift: Int = 0
    var curProgress: Float = 0f
    var curSendGift: Int = 0

    val anim: ValueAnimator by lazy{
        ValueAnimator.ofFloat(0f,1f).apply {
            addUpdateListener(this@HighLightProgressAnim)
            interpolator = LinearInterpolator()
        }
    }

    fun reset(){
        lastProgress = 0f
        lastSendGift = 0
        curProgress = 0f
        curSendGift = 0
        totalSendGift = 0
    }

    fun start(progress: Float,sendGift: Int,totalSendGift: Int,duringSecond: Int) {

        // An unchanged gift count restarts nothing, so a progress change that arrives with the
        // same count is dropped.
        if(curSendGift==sendGift){
            return
        }

        // end() moves the old animation to its last frame, so the callback gets the old targets
        // before the new animation starts.
        if(anim.isRunning) anim.end() //停止上一个动画

        this.totalSendGift = totalSendGift

        //如果送礼数差距大于一个阈值，只播放最后阈值内的部分
        lastProgress = curProgress
        // Example: curSendGift 10, sendGift 100, duringSecond 2 gives a cap of 40. The gap of 90
        // is larger, so the counter runs 60 to 100 instead of 10 to 100. Progress still starts
        // from its old value.
        lastSendGift = if(sendGift-curSendGift > MAX_COUNT_NUM_PRE_SECOND*duringSecond) sendGift - (MAX_COUNT_NUM_PRE_SECOND*duringSecond) else  curSendGift
        curProgress = progress
        curSendGift = sendGift

        anim.apply {
            duration = duringSecond * 1000L
            start() //开始下一个动画
        }
    }

    fun stop(){
        anim.end()
    }

    override fun onAnimationUpdate(anim: ValueAnimator?) {
        if(anim!=null){
            val t = anim.animatedFraction
            val p =  lastProgress + (curProgress-lastProgress)*t
            // Example: from 60 to 100 at t 0.5 gives 80. toInt rounds down, so the exact target
            // only appears at t = 1.
            val g = (lastSendGift+(curSendGift-lastSendGift)*t).toInt()
            callBack?.update(p,g,totalSendGift)
        }
    }

    interface IHighLightProgress{
        fun update(progress: Float,sendGift: Int,totalSendGift: Int)
    }
}
