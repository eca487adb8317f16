/*
 * Queues luxury gift animations for a video room and plays them one at a time on a LuxAnimView,
 * holding back any gift whose resource file is not yet on disk. addLuxGift fills the queue on a
 * sub thread. looper takes the next entry, picks the portrait or landscape item from the current
 * orientation, and then either hands it to the view or starts a download and parks it in the
 * download queue. looper runs again on the view's stop callback, on resume, on tab changes, on
 * orientation switches and on RxBus "looper" events. Playback proceeds only in the foreground,
 * when no animation is running and, for screen type 2, only on the chat tab.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftQueue
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewListener
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.decorators.videoroom.RoomTabsDecorator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.LinkedList

open class BaseLuxAnimDecorator : RoomDecorator(), LuxGiftViewListener {

    private var mSubscriptions: CompositeDisposable? = null
    private var mVideoRoomContext: VideoRoomContext? = null
    private var mVideoRoomViewModel: VideoRoomViewModel? = null
    /**
     * A gift with playCount 3 is added three times, so each copy plays as its own animation.
     */
    private val mQueue = LuxGiftQueue<LuxGiftViewParam>()
    /**
     * Gifts whose resource was missing wait here. looper reads this queue only when mQueue is
     * empty, and then checks the resource again; if it is still missing, the gift is downloaded
     * again and re-added.
     */
    private val mDownloadQueue = LinkedList<LuxGiftViewParam>()
    private var mIsLuxGiftVisible = true
    private var mInForeground: Boolean = false
    /**
     * Set and cleared both on the calling thread and on the file thread, so a second looper pass
     * cannot pick a gift while the previous pick is still being prepared.
     */
    @Volatile
    private var mIsLooping: Boolean = false
    // 1: portrait, 0: landscape
    private var mCurScreenOrientation = 1
    var luxGiftView: LuxAnimView? = null
    // 2: portrait, not full screen
    var curScreenType = 2

    private var mIsChatTab = false
    var isPlayInUnwifi = false


    override fun initVideoRoom() {
        mVideoRoomContext = decorators.roomContext
        mVideoRoomViewModel = decorators.videoModel
        mSubscriptions = decorators.subscriptions
        val field = FreeFlowManager.getInstance()
        // Becomes true only when free flow is on and firstEntry() returns false; looper only logs
        // it.
        isPlayInUnwifi = field.isFreeFlow && !FreeFlowManager.getInstance().firstEntry()
        initOrien()
        initEvent()
    }


    /**
     * Screen types 1 and 2 map to portrait (1) and anything else to landscape (0), with a fallback
     * to type 2 when the context gives no value. The tab listener is registered only when the view
     * model and its context are non-null.
     */
    private fun initOrien(){
        if (mVideoRoomViewModel != null &&
                mVideoRoomViewModel?.context != null) {
            curScreenType = mVideoRoomContext?.getVideoScreenType(
                    mVideoRoomViewModel?.context
                    )?:2
            when (curScreenType) {
                1 -> mCurScreenOrientation = 1
                2 -> {
                    decorators.currentFragment?.let {
                        mIsChatTab = ChatFragment::class.java.name == it::class.java.name
                    }
                    mCurScreenOrientation = 1
                }
                else -> mCurScreenOrientation = 0
            }
            decorators.addTabChangeListener(object : RoomTabsDecorator.OnTabChangedListener {
                override fun onTabChanged(className: String?) {
                    // The check compares exact class names, so a subclass of ChatFragment does not
                    // count as the chat tab.
                    mIsChatTab = className == ChatFragment::class.java.name
                    if (mIsChatTab) {
                        looper()
                    }
                }
            })
        }
    }


    private fun initEvent() {
        mSubscriptions?.add(
                RxBus.getInstance()
                        .toObservable(LuxGiftEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { event ->
                                    val eventType = event.eventType
                                    GLog.i(TAG, "global LuxGiftEvent.event=" + eventType)
                                    // Other event types are only logged.
                                    if ("looper" == eventType) {
                                        looper()
                                    }

                                }, ErrorLogger.instance
                        )
        )

    }

    override fun setGiftAnimVisible(showBanner: Boolean) {
        setVisible(showBanner)
    }

    override fun setGiftAnimVisible(showBanner: Boolean, all: Boolean) {
        setVisible(showBanner, all)
    }

    fun setVisible(visible: Boolean) {
        setVisible(visible, false)

    }


    /**
     * Hiding halts the running animation unless it is the user's own gift and all is false.
     * Showing does not restart playback by itself, and queued gifts stay in the queue.
     */
    open fun setVisible(visible: Boolean, all: Boolean) {
        mIsLuxGiftVisible = visible
        if (!mIsLuxGiftVisible && luxGiftView != null) {
            if (luxGiftView?.isSelfLuxGift() == true && !all) {
                return
            }
            luxGiftView?.halt()
        }
    }

    fun isLuxVisible(): Boolean {
        return mIsLuxGiftVisible
    }


    fun addLuxGift(param: LuxGiftViewParam) {
        GLog.i(TAG, "addLuxGift LuxGiftViewParam:" + param)
        // While hidden, only the user's own gifts are queued and every other gift is dropped.
        if (mIsLuxGiftVisible || param.isSelfLuxGift) {
            ThreadManager.executeOnSubThread(object : Runnable {
                override fun run() {
                    // A playCount of zero or less queues nothing, though looper still runs.
                    for (i in 0 until param.playCount) {
                        mQueue.add(param)
                    }
                    looper()
                }
            })
        }
    }

    /**
     * 从队列中取出礼物播放，资源不存在时先下载并放入下载队列
     * 实际播放情况通过 [LuxGiftViewListener.startAnimation] 和 [LuxGiftViewListener.stopAnimation] 回调
     */
    @Synchronized
    fun looper() {
        if (luxGiftView == null) return
        GLog.i(TAG, "looper luxGiftView.isRunning()= "
                + luxGiftView?.isRunning() + " !mInForeground=" + !mInForeground + " mIsLooping="
                + mIsLooping)
        if (luxGiftView?.isRunning() == true
                || !mInForeground
                || mIsLooping
        ) {
            return
        }
        GLog.i(TAG, "looper in")
        // This returns before mIsLooping is set and before anything is polled, so the queues keep
        // their items until a tab change to chat calls looper.
        if (curScreenType == 2 && !mIsChatTab) {
            GLog.i(TAG, "VIDEO_SCREEN_TYPE_PORTRAIT_NOT_FULL not in chat tab")
            return
        }


        mIsLooping = true
        var b: LuxGiftViewParam? = mQueue.poll()
        if (b == null) {
            GLog.i(TAG, "looper from downloadQueue")
            b = mDownloadQueue.poll()
        }
        if (b == null) {
            mIsLooping = false
            return
        } else if (!mIsLuxGiftVisible && !b.isSelfLuxGift) {
            mIsLooping = false
            GLog.i(TAG, "skip hidden looper gift")
            looper()
            return
        }
        val param = b
        GLog.i(TAG, "looper ready for thread")
        // The resource check and download start run on the file thread. A gift that is parked for
        // download is not retried from here; a later looper trigger picks it up.
        ThreadManager.executeOnFileThread(object : Runnable {
            override fun run() {
                // A gift without luxGiftInfo is dropped, and mIsLooping is released so later
                // passes can run.
                if (param.luxGiftInfo == null) {
                    mIsLooping = false
                    return
                }
                GLog.i(TAG, "looper start thread")
                if (mCurScreenOrientation == 1) {
                    param.orien = 1
                    param.luxGiftItem = param.luxGiftInfo.portrait
                } else {
                    param.orien = 0
                    param.luxGiftItem = param.luxGiftInfo.landscape
                }
                if (LuxGiftRepositoryImpl.getInstance().checkLuxGiftExist(param.luxGiftItem)) {
                    GLog.i(TAG, "looper checkLuxGiftExist=true")
                    luxGiftView?.updateParam(param)
                    luxGiftView?.play()
                } else {
                    GLog.i(TAG, "looper checkLuxGiftExist=false isPlayInUnwifi=" + isPlayInUnwifi)
                    LuxGiftRepositoryImpl.getInstance().downloadLuxGift(param.luxGiftItem)
                    mDownloadQueue.add(param)
                }
                mIsLooping = false
            }

        })
    }

    /**
     * Used as the onError consumer of the RxBus subscription; it casts each value to Throwable and
     * logs it.
     */
    private class ErrorLogger<T> : Consumer<T> {
        override fun accept(t: T) {
            logException(t as Throwable)
        }

        private fun logException(e: Throwable) {
            GLog.e(TAG, "global observable exception=$e")
        }

        companion object {

            val instance = ErrorLogger<Any>()
        }

    }

    /**
     * Queued gifts left over from before the pause start playing here, because onPause does not
     * clear the queues.
     */
    override fun onResume() {
        mInForeground = true
        looper()
    }

    fun clearRunningQueue() {
        mQueue.clear()
    }

    /**
     * This destroys only the view's current animation; both queues keep their contents for the
     * next onResume.
     */
    override fun onPause() {
        mInForeground = false
        if (luxGiftView != null) {
            luxGiftView?.destroy()
        }
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        luxGiftView?.destroy()
    }

    /**
     * Resets the running animation so that the next gift is built for the new orientation. For
     * type 2, mIsChatTab is refreshed from the current fragment, and playback resumes only when
     * that is the chat tab.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        mCurScreenOrientation = orien
        luxGiftView?.resetAnimation()
        luxGiftView?.setOrien(orien)
        // mIsChatTab is recomputed here for type 2; the tab listener also updates it.
        curScreenType = (mVideoRoomContext?.getVideoScreenType(
                mVideoRoomViewModel?.context
        )?:2)
        if (curScreenType == 2) {
            decorators.currentFragment?.let {
                mIsChatTab = ChatFragment::class.java.name == it::class.java.name
            }
            if (mIsChatTab) {
                looper()
            }
        }
    }


    override fun startAnimation(animId: String, param: LuxGiftViewParam?) {

    }

    /**
     * Each finished animation pulls the next gift, which is what keeps the queue draining while
     * the room is active.
     */
    override fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
        looper()
    }


    companion object {
        private const val TAG = "RoomDecorator.BaseLuxAnimDecorator"
    }
}
