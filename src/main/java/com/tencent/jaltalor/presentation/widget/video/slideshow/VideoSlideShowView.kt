/*
 * A ViewPager that shows video cards through a cycling adapter wrapper, can advance on its own
 * every mSwitchSecond seconds, and reports the first drag of each touch gesture. Data and settings
 * go into VideoSlideShowAdapter, which is wrapped by InfiniteCyclePagerAdapter and set as the
 * pager's adapter. The host must forward lifecycle calls: onResume restarts playback and the
 * timer, while onPause and onStop stop the shared player and dispose the timer. A touch-down also
 * disposes the timer, and it stays off until the next onResume.
 */
package com.tencent.jaltalor.presentation.widget.video.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.app.TopPushManager
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.player.PlayerPool
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class VideoSlideShowView : ViewPager {

    companion object {

        private const val TAG = "VideoSlideShowView"
    }

    private lateinit var mAdapter: VideoSlideShowAdapter

    private lateinit var mInfiniteCyclePagerAdapter: InfiniteCyclePagerAdapter

    private var mSubscriptions: CompositeDisposable? = null

    private var mSwitchSecond = 0

    private var mAutoSlideTimer: Disposable? = null

    //标记上报运营数据之前是否已上报
    private var hasReportSlide = false

    //列表滑动上报运营所需
    private var tabScene = ""

    /**
     * Also copies the value into the adapter, so this must run after init has created mAdapter.
     */
    fun setTabScene(tabScene: String) {
        this.tabScene = tabScene
        mAdapter.tabScene = this.tabScene
    }

    /**
     * Used by XML inflation; with no CompositeDisposable here, the timer is only disposed by the
     * lifecycle methods, detach or touch.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, subscription: CompositeDisposable?) : super(context) {
        this.mSubscriptions = subscription
        init()
    }

    /**
     * Every other method relies on mAdapter and mInfiniteCyclePagerAdapter, so both constructors
     * run this first.
     */
    fun init() {
        mAdapter = VideoSlideShowAdapter(context)
        mInfiniteCyclePagerAdapter = InfiniteCyclePagerAdapter(mAdapter, 3)
        adapter = mInfiniteCyclePagerAdapter
        pageMargin = DisplayUtil.dip2px(context, 6f)
    }

    /**
     * 设置数据并刷新多条视频卡片
     */
    fun setData(data: List<GameLiveData.GameLiveItem>) {
        mAdapter.setData(data)
        // Setting the same adapter again makes the pager drop its pages and build them again for
        // the new data.
        adapter = mInfiniteCyclePagerAdapter
    }

    /**
     * A value of zero or less turns off auto sliding in getAutoSlideTimer.
     */
    fun setSwitchSecond(second: Int) {
        mSwitchSecond = second
        mAdapter.mSwitchSecond = mSwitchSecond
    }

    /**
     * Starts near 5000 at a multiple of the count plus position, without animation: with count 3
     * and position 1, 5000 - 2 + 1 = 4999. An empty adapter just uses 5000.
     */
    fun setCenter(position: Int) {
        val initialCount = mAdapter.count
        if (initialCount > 0) {
            setCurrentItem(5000 - 5000 % initialCount + position, false)
        } else {
            setCurrentItem(5000, false)
        }
    }

    /**
     * Arms a one-shot timer. When it fires, it moves one page forward with animation, or jumps to
     * item 0 at the wrapper's last index, then arms itself again, which gives a repeating chain.
     */
    private fun getAutoSlideTimer() {
        if (mSwitchSecond > 0) {
            // Keeps the current timer while its isDisposed() is false, so repeated onResume calls don't
            // start a second chain. A null timer, or one whose isDisposed() is true, is replaced.
            mAutoSlideTimer?.let {
                if (!it.isDisposed()) {
                    return
                }
            }
            mAutoSlideTimer = Observable.timer(mSwitchSecond.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> {
                        if (currentItem < mInfiniteCyclePagerAdapter.count - 1) {
                            setCurrentItem(currentItem + 1, true);
                        } else {
                            currentItem = 0;
                        }
                        // The timer is not yet disposed while its onNext runs, so without this
                        // reset the guard above would return and the chain would stop.
                        mAutoSlideTimer = null
                        getAutoSlideTimer()
                    }, Consumer<Throwable> {
                        GLog.e(TAG, "slide timer error: ", it)
                        // Errors are logged and the timer is armed again, so auto sliding keeps
                        // going.
                        getAutoSlideTimer()
                    })
            // mSubscriptions is null when the view was inflated from XML.
            mSubscriptions?.add(mAutoSlideTimer!!)
            // Top push is hidden while sliding is armed and shown again only on detach or onStop,
            // not on onPause.
            TopPushManager.setIsShowTopPush(false)
        } else {
            GLog.i(TAG, "getAutoSlideTimer switch second = $mSwitchSecond, will not auto switch")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAutoSlideTimer?.dispose()
        TopPushManager.setIsShowTopPush(true)
    }

    /**
     * Unlike onStop, this keeps the player and leaves top push hidden.
     */
    fun onPause() {
        PlayerPool.getPlayer().stopPlay()
        mAutoSlideTimer?.dispose()
    }

    fun onStop() {
        PlayerPool.getPlayer().stopPlay()
        PlayerPool.getPlayer().release()
        mAutoSlideTimer?.dispose()
        mAdapter.onStop()
        TopPushManager.setIsShowTopPush(true)
    }

    /**
     * Resumes the adapter before playing its current view. getAutoSlideTimer does nothing if a
     * timer is still live.
     */
    fun onResume() {
        mAdapter.onResume()
        mAdapter.startPlay(mAdapter.currentView)
        getAutoSlideTimer()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                //滑动轮播将停止自动播放
                mAutoSlideTimer?.dispose()
            }
            MotionEvent.ACTION_MOVE -> {
                // Reports only once per gesture, with Ext2 "1" when auto sliding is set and "2"
                // when it is not.
                if (!hasReportSlide) {
                    val builder = ReportConfig.newBuilder("100002190011")
                            .setExt2(if (mSwitchSecond > 0) "1" else "2")//扩展字段2
                    mAdapter.currentData?.let { builder.setAnchorId(it.anchorId) }//host二级App自定义对象ID
                    builder.report()
                    hasReportSlide = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                hasReportSlide = false
            }
        }
        // The event is always passed on, so paging still works after the timer and reporting
        // steps.
        return super.dispatchTouchEvent(ev)
    }

}
