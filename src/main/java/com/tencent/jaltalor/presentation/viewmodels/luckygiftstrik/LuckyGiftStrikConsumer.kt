/*
 * Plays lucky-gift strike texts one at a time on a LuckyGiftStrikView inside rootView.
 * addLuckyGiftStrik queues a text, and loop hands one item to runningLuckyGiftQueue and posts this
 * Runnable to the UI handler. run then starts the animation, and onAnimationEnd clears isAnimating
 * and calls loop again.
 */
package com.tencent.jaltalor.presentation.viewmodels.luckygiftstrik

import android.animation.Animator
import android.widget.RelativeLayout

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.LuckyGiftEntity
import com.tencent.jaltalor.presentation.widget.luckygiftstrik.LuckyGiftStrikView

import java.util.LinkedList
import java.util.Queue

class LuckyGiftStrikConsumer(var rootView: RelativeLayout) : LuckyGiftStrikView.LuckyGiftStrikAnimatorListener, Runnable {

    companion object {
        private var TAG = "LuckyGiftStrikConsumer"
    }

    var isAnimating: Boolean = false

    val luckyGiftStrikView: LuckyGiftStrikView by lazy {
        LuckyGiftStrikView(rootView, this)
    }

    val luckyGiftQueue: Queue<CharSequence> = LinkedList<CharSequence>()

    val runningLuckyGiftQueue: Queue<CharSequence> = LinkedList<CharSequence>()

    /**
     * 此处只做数据的插入，禁止消费数据，消费动画的播放通过Runnable实现
     */
    @Synchronized
    fun loop() {
        // Nothing moves while an animation runs or while a handed-off item still waits for run, so
        // at most one item sits in the running queue.
        if (luckyGiftQueue.isEmpty() || isAnimating || runningLuckyGiftQueue.isNotEmpty()) {
            return
        }
        luckyGiftQueue.poll()?.also {
            runningLuckyGiftQueue.add(it)
            BaseApplication.sUiHandler.post(this)
        }
    }

    /**
     * 动画播放
     */
    override fun run() {
        if (runningLuckyGiftQueue.isEmpty() || isAnimating) {
            return
        }
        runningLuckyGiftQueue.poll()?.also {
            // This is set before the view reports the start, so loop does not hand off a second
            // item in between.
            isAnimating = true
            GLog.i(TAG, "ready to animate, luckyGiftText: $it")
            luckyGiftStrikView.startAnimation(it)
        }
    }

    fun destroy() {
        luckyGiftQueue.clear()
        runningLuckyGiftQueue.clear()
        luckyGiftStrikView.destroy()
        // Removing pending callbacks stops an already posted run from starting an animation after
        // teardown.
        BaseApplication.sUiHandler.removeCallbacks(this)
    }

    fun addLuckyGiftStrik(luckyGiftEntity: LuckyGiftEntity) {
        luckyGiftQueue.add(luckyGiftEntity.barrange)
        loop()
    }

    override fun onAnimationStart(animation: Animator?) {
        isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator?) {
        isAnimating = false
        loop()
    }
}
