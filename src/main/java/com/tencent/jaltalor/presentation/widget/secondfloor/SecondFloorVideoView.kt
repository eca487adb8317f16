/*
 * Drives a horizontally swiping, endlessly cycling pager of live cards for the second floor, with
 * one shared player. The wrapped adapter feeds an InfiniteCyclePagerAdapter, whose position space
 * is far larger than the real list. setData and onResume arm a one-shot countdown that advances a
 * page and then re-arms itself. Touch, pause, stop and detach tear that countdown down.
 * setSwitchSecond must be called before setData or onResume for sliding to start.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.player.CommonQGPlayer
import com.tencent.jaltalor.player.ICommonPlayer
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 二楼播放控制
 */
class SecondFloorVideoView : ViewPager {

    companion object {
        private const val TAG = "VideoSlideShowView"
    }


    /**
     * The one player instance is handed to the adapter in init, and stopped or released directly
     * by onPause and onStop.
     */
    private val mCommonQGPlayer = CommonQGPlayer()

    private var mAdapter: SecondFloorVideoAdapter? = null
    private var mInfiniteCyclePagerAdapter: InfiniteCyclePagerAdapter? = null
    private var mAutoSlideTimer: Disposable? = null
    /**
     * Only set by the three-argument constructor; with the XML constructor it stays null, and
     * timers are then never added to or removed from any composite.
     */
    private var mSubscriptions: CompositeDisposable? = null
    private var mCardColor = 0

    // 自动切换的时间间隔，默认为0，不自动切换
    private var mSwitchSecond: Int = 0

    /**
     * Card color is stored before init, but it only reaches the adapter later, through setData.
     */
    constructor(context: Context,subscripions:CompositeDisposable?,cardColor:Int) : super(context) {

        this.mSubscriptions = subscripions
        this.mCardColor = cardColor
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        init()
    }
    private fun getPlayer(): ICommonPlayer {
        return mCommonQGPlayer
    }
    fun init() {
        mAdapter = SecondFloorVideoAdapter(context, getPlayer())

        // 轮播图adapter
        mInfiniteCyclePagerAdapter = InfiniteCyclePagerAdapter(mAdapter!!)
        adapter = mInfiniteCyclePagerAdapter
    }

    fun setData(data: List<GameLiveData.GameLiveItem>) {
        mAdapter?.setData(data, mCardColor)
        // Assigning the adapter again makes the pager rebuild its pages from the new data.
        adapter = mInfiniteCyclePagerAdapter
        getAutoSlideTimer()
    }

    // 设置自动轮播，时间间隔
    fun setSwitchSecond(switchSecond: Int) {
        mSwitchSecond = switchSecond
    }

    // 设置viewpager显示的位置
    fun setCenter(position: Int) {
        // Rounds down to a multiple of the real count, then adds the index. For example, with 3
        // items and position 1: 5000 % 3 = 2, so 4998 + 1 = 4999, which maps back to item 1. With
        // no items it stays at 5000.
        var midPos = 5000
        if (mAdapter?.count ?: 0 > 0) {
            midPos -= (midPos % (mAdapter?.count ?: 0))
            midPos += position
        }
        setCurrentItem(midPos, false )
    }

    // 当前的position是int累增的，所以这里返回当前item的index值
    fun getVirtualPosition(position: Int): Int {
        return mInfiniteCyclePagerAdapter?.getVirtualPosition(position) ?: 0
    }

    // 设置定时，自动切换到下一个卡片
    // 但是mSwitchSecond不大于0时，不自动切换
    private fun getAutoSlideTimer() {
        if (mSwitchSecond > 0) {
            // The null or disposed check keeps repeated calls (touch up, resume, setData) from
            // stacking several countdowns.
            if (mAutoSlideTimer == null || mAutoSlideTimer?.isDisposed() == true) {
                // timer emits once, so the success branch chains the next countdown itself.
                mAutoSlideTimer = Observable.timer(mSwitchSecond.toLong(), TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ _ ->
                            if (currentItem < mInfiniteCyclePagerAdapter!!.getCount() - 1) {
                                setCurrentItem(currentItem + 1, true)
                            } else {
                                setCurrentItem(0)
                            }
                            mSubscriptions?.run {
                                remove(mAutoSlideTimer!!)
                            }
                            // Nulling the field before the recursive call lets the check above
                            // create a fresh timer.
                            mAutoSlideTimer = null
                            getAutoSlideTimer()
                        }, {
                            e -> GLog.e(TAG, "slide timer error: ", e)
                            // A failed countdown is logged and then re-armed rather than stopping
                            // the slideshow.
                            getAutoSlideTimer()
                        })
                mSubscriptions?.run {
                    add(mAutoSlideTimer!!)
                }
            }
        } else {
            GLog.i(TAG, "getAutoSlideTimer switch second = $mSwitchSecond, will not auto switch")
        }
    }

    // 重新计时
    fun resetTime() {
        // Cancels the running countdown and starts a full new interval.
        mAutoSlideTimer?.let { mSubscriptions?.delete(it); it.dispose() }
        getAutoSlideTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAutoSlideTimer?.let { mSubscriptions?.delete(it); it.dispose() }
    }

    fun onPause() {
        getPlayer().stopPlay()
        mAutoSlideTimer?.let { mSubscriptions?.delete(it); it.dispose() }
    }

    fun onStop() {
        getPlayer().stopPlay()
        // The player is released here, and onResume restarts play through the adapter.
        getPlayer().release()

        mAutoSlideTimer?.let { mSubscriptions?.delete(it); it.dispose() }

        mAdapter!!.onStop()
    }

    fun onResume() {
        mAdapter!!.onResume()
        // Resumes playback on the card the adapter reports as current.
        mAdapter!!.startPlay(mAdapter!!.currentView)

        // 重新开始计时，进行第二楼的自动切换
        getAutoSlideTimer()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 在第二楼有手势了，暂停自动切换第二楼的倒计时
                mAutoSlideTimer?.let { mSubscriptions?.delete(it); it.dispose() }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 手势结束，重新开始倒计时
                getAutoSlideTimer()
            }
        }

        // Events are always passed on, so the timer handling never consumes a swipe.
        return super.dispatchTouchEvent(event)
    }

}
