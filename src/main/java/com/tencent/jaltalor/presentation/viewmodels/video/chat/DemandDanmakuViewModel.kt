/*
 * Polls danmaku for an on-demand video by playback time and sends the user's own danmaku, while a
 * display view model does the drawing. Which display model is used depends on which init method
 * runs. Lifecycle calls, network-change callbacks and start/stop calls set the resume and network
 * flags that gate pullDanmaku. pullDanmaku keeps one request chain alive and re-arms itself from
 * each result or error. Until one of the init methods runs, the display model is null and every
 * display call does nothing. releaseDanmakuResource disposes both subscriptions and unregisters
 * the network handler.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import android.content.Context
import android.os.SystemClock
import android.widget.Toast

import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.comment.CommentUserInfo
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.SendDemandVideoDanmaku
import com.tencent.jaltalor.domain.interactor.video.event.GetDanmakusByTime
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.danmaku.dispatch.DemandDanmakuDispatcher
import com.tencent.jaltalor.presentation.widget.QQToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import master.flame.danmaku.controller.IDanmakuView

class DemandDanmakuViewModel(var ctx: Context ,var vid :String , action : (()->Unit)? = null) {

    internal var mCommentListener: CommentListener? = null

    // 当前轮询的时间间隔
    private var mPlayPeriod: Long = 0

    /**
     * Only one pull chain is kept; pullDanmaku disposes this before storing a new one.
     */
    private var mPullDanmakuSubscription: Disposable? = null

    private var mSendDanmakuSubscription : Disposable? = null

    // 上次轮询弹幕的时间
    private var mLastPullDanmakuTime: Long = 0

    private var mIsResume = false

    private var mIsNetworkSupport = false

    /**
     * Set by either init method, and onResume starts pulling only once this is true.
     */
    private var mIsVideoInit = false

    // 弹幕时间戳, 有刻度的
    private var mDanmakuTimeStamp: Long = 0

    private var mDanmakuDispatch: DemandDanmakuDispatcher = DemandDanmakuDispatcher()

    /**
     * Playback position reported by the player, in seconds. Results whose offset falls outside 2
     * to 10 seconds ahead of it are treated as a jump.
     */
    private var mCurrentOffsetTime: Long = 0

    /**
     * Count of consecutive pull failures, reset on any successful result and passed to
     * calculateRetryIncreaseInterval.
     */
    private var mErrorRetryTime = 0

    /**
     * Passed unchanged to both the pull and the send use cases.
     */
    private var mDanmakuScene : Long = 3

    // 为1时不再显示礼物弹幕和自己发送的弹幕
    private var isVideoReadyForDanmakuShow = 0

    /**
     * Set when a live pull is disposed, so the next pull skips the one-second rate limit.
     */
    private var isPullDanmakuAfterStop = false

    private var mDemandDanmakuDisplayViewModel: IDemandDanmakuDisplayViewModel?= null

    /**
     * Created lazily on the first pull and reused; later pulls only update its offset and vid.
     */
    private var mGetDanmakusByTime: GetDanmakusByTime?=null

    private var mSendDemandVideoDanmaku: SendDemandVideoDanmaku?= null

    //网络状态监听
    private val mNetInfoHandler = object : INetInfoHandler {
        override fun onNetMobile2None() {
            GLog.i(TAG, "Mobile 2 None")
            // Losing the connection stops polling until a None-to-Mobile or None-to-Wifi change
            // restarts it.
            mIsNetworkSupport = false
            stopPullDanmakuImmediately()
        }

        override fun onNetWifi2None() {
            GLog.i(TAG, "Wifi 2 None")
            mIsNetworkSupport = false
            stopPullDanmakuImmediately()
        }

        // Switching between Wi-Fi and mobile leaves the network flag and polling unchanged.
        override fun onNetMobile2Wifi(ssid: String) {
         }

        override fun onNetWifi2Mobile(apn: String) {
            }

        override fun onNetNone2Mobile(apn: String) {
            GLog.i(TAG, "None 2 Mobile")
            mIsNetworkSupport = true
            pullDanmakuImmediately()
        }

        override fun onNetNone2Wifi(ssid: String) {
            GLog.i(TAG, "None 2 Wifi")
            mIsNetworkSupport = true
            pullDanmakuImmediately()
        }
    }

    init {
        // Runs the optional constructor callback once, after the field initializers above it.
        action?.let { it() }
    }

    /**
     * 设置弹幕透明度
     */
    fun setAlpha(alpha: Int) {
        mDemandDanmakuDisplayViewModel?.setAlpha(alpha)
    }

    /**
     * 设置弹幕放大比例
     */
    fun setScaleTextSize(scale: Float) {
        mDemandDanmakuDisplayViewModel?.setScaleTextSize(scale)
    }

    /***
     * 设置弹幕透明度
     */
    fun setDanmakuTransparency(transparency: Float) {
        GLog.i(TAG, "Danmaku transparency : ${transparency}")
        mDemandDanmakuDisplayViewModel?.setDanmakuTransparency(transparency)
    }

    fun setCommentListener(commentListener:CommentListener) {
        mCommentListener = commentListener
    }

    /**
     * Zeroes both the player offset and the pull timestamp, so the next pull asks for the start of
     * the video.
     */
    fun resetCurrentOffsetTime() {
        mCurrentOffsetTime = 0
        mDanmakuTimeStamp = 0
    }

    /**
     * 当视频播放器进度变更为新的进度时, 更新当前需要拉取的弹幕的offset时间
     */
    fun updateCurrentOffsetTime(offsetTime: Long) {
        mCurrentOffsetTime = offsetTime
    }

    private fun initNetWorkListener(){
        NetInfoUtil.registerConnectionChangeReceiver(BaseApplication.getBaseApplication()
                .application, mNetInfoHandler)
        // Seeds the network flag from the current connectivity, because the handler callbacks only
        // set it on transitions.
        mIsNetworkSupport = NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)
    }

    /**
     * 初始化 弹幕View
     */
    fun initDanmakuView(danmakuView: IDanmakuView , isFromReplay : Boolean = false){
        initDanmakuView()
        mDemandDanmakuDisplayViewModel = DemandDanmakuDisplayViewModel(ctx , vid ,danmakuView , isFromReplay)
    }

    /**
     * 初始化 OpenGL弹幕View
     */
    fun initGlDanmakuView(danmakuView: GLDanmakuView , isFromDemand : Boolean = false){
        initDanmakuView()
        mDemandDanmakuDisplayViewModel = DemandGlDanmakuDisplayViewModel(ctx , vid ,danmakuView , isFromDemand)
    }

    /**
     * Shared by both public init methods; the flag it sets lets onResume begin pulling.
     */
    private fun initDanmakuView(){
        initNetWorkListener()
        mIsVideoInit = true
    }

    /**
     * 暂停或关闭弹幕, 并停止轮询
     */
    fun stopDanmakuPlay(strategyType: Int) {
        // Any type other than PAUSE_DANMAKU hides the danmaku, and polling stops either way.
        when(strategyType){
            PAUSE_DANMAKU -> { /** 暂停弹幕 */
                mDemandDanmakuDisplayViewModel?.pauseDanmaku()
            } else -> { /** 关闭弹幕 */
                mDemandDanmakuDisplayViewModel?.hideDanmaku()
             }
        }
        stopPullDanmakuImmediately()
    }

    /**
     * 恢复或显示弹幕, 并立即拉取弹幕
     */
    fun startDanmakuPlay(strategyType : Int) {
        mIsResume = true
        // A non-negative offset lifts the block set by stopAndClearDanmakus, so gift danmaku and
        // the user's own danmaku show again.
        if (mCurrentOffsetTime >= 0)
            isVideoReadyForDanmakuShow = 0

        when(strategyType){
            // RESUME_AND_SHOW_DANMAKU resumes and then shows; SHOW_DANMAKU and any unmatched value
            // only show.
            RESUME_DANMAKU , RESUME_AND_SHOW_DANMAKU -> {  /** 恢复弹幕 */
                mDemandDanmakuDisplayViewModel?.resumeDanmaku()
                /** 打开弹幕 */
                if (strategyType == RESUME_AND_SHOW_DANMAKU)
                    mDemandDanmakuDisplayViewModel?.showDanmaku()
            } else -> { /** 显示弹幕 */
                mDemandDanmakuDisplayViewModel?.showDanmaku()
            }
        }
        pullDanmakuImmediately()
    }

    /**
     * 清除待显示中的弹幕
     */
    fun clearToShowDanmakus() {
        mDemandDanmakuDisplayViewModel?.clearToShowDanmakus()
    }

    /**
     * 记录一个标志位并清空隐藏弹幕, 之后不再显示礼物弹幕和自己发送的弹幕
     */
    fun stopAndClearDanmakus(){
        // The value 1 makes addGiftDanmaku return early and stops the user's own sent danmaku from
        // being drawn, until startDanmakuPlay resets it.
        isVideoReadyForDanmakuShow = 1
        mDemandDanmakuDisplayViewModel?.clearDanmakus()
        stopDanmakuPlay(HIDE_DANMAKU)
    }

    /**
     * 停止弹幕轮询
     */
    fun stopPullDanmakuImmediately() {
        // 尚未开始拉取时为空
        if (mPullDanmakuSubscription != null) {
            this.isPullDanmakuAfterStop = true
            mPullDanmakuSubscription?.dispose()
        }
    }

    private fun pullDanmaku() {
        pullDanmaku(false , true)
    }

    private fun pullDanmakuImmediately() {
        pullDanmaku(true , true)
    }

    /**
     * immediately chooses a zero delay instead of waiting mPlayPeriod seconds, and limitPullRate
     * enables the one-second guard. The self-rescheduling calls in the result handlers pass false,
     * so they are never throttled.
     */
    private fun pullDanmaku(immediately: Boolean , limitPullRate: Boolean) {
        val restClickTime = SystemClock.elapsedRealtime()

        // Returns when paused, offline, or, for rate-limited calls, within 1000 ms of the last
        // pull unless a stop happened since. For example, a call at 10000 ms after a pull at 9500
        // ms is dropped.
        if (!mIsResume || !mIsNetworkSupport || (limitPullRate && restClickTime - mLastPullDanmakuTime < 1000 && !isPullDanmakuAfterStop)) {
            return
        }
        mLastPullDanmakuTime = SystemClock.elapsedRealtime()
        isPullDanmakuAfterStop = false

        if(mPullDanmakuSubscription != null)
            // Disposing the previous chain keeps a single timer or request pending, so a new pull
            // replaces any scheduled one.
            mPullDanmakuSubscription?.dispose()

        mPullDanmakuSubscription = Observable.just(immediately)
                .subscribeOn(RxSchedulers.heavyTask())
                .flatMap({
                    // mPlayPeriod is read when this lambda runs, and the wait happens on the
                    // heavy-task scheduler.
                    if (it)  Observable.just(0L) else Observable.timer(mPlayPeriod, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                })
                .flatMap {
                    if (mGetDanmakusByTime == null) {
                        mGetDanmakusByTime = GetDanmakusByTime(DemandVideoRepositoryImpl.getInstance(),vid,mCurrentOffsetTime,mDanmakuScene)
                    }
                    // Each request asks for mDanmakuTimeStamp rather than the raw player offset;
                    // the constructor's offset only seeds the first instance.
                    mGetDanmakusByTime?.updateOffsetTime(mDanmakuTimeStamp)?.updateVid(vid)?.execute()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mErrorRetryTime = 0
                    // A returned offset less than 2 s or more than 10 s ahead of the player counts
                    // as a jump. Pending danmaku are cleared, the timestamp snaps down to a
                    // multiple of 5 (player at 23 gives 20), and a pull runs at once.
                    if ((it.offsetTime < mCurrentOffsetTime + 2 || it.offsetTime > mCurrentOffsetTime + 10)) {
                        mDemandDanmakuDisplayViewModel?.clearToShowDanmakus()
                        mDanmakuTimeStamp = mCurrentOffsetTime / DEFAULT_DANMAKU_PULL_INTERVAL * DEFAULT_DANMAKU_PULL_INTERVAL
                        pullDanmaku(true ,false)
                    } else {
                        // Otherwise the code waits until the player is 2 s short of the returned
                        // offset. With the player at 20 and an offset of 27, the wait is 5 s and
                        // the next pull asks for 27.
                        mPlayPeriod = it.offsetTime - (2 + mCurrentOffsetTime)
                        mDanmakuTimeStamp = it.offsetTime
                        pullDanmaku(false ,false)
                    }
                    // Danmaku from this response are dispatched and displayed whichever branch was
                    // taken.
                    handleDanmakus(it)
                }, {
                    // The count is read before it increments, so consecutive errors add 0, 1, 2,
                    // 4, 8, then 0 seconds to the previous wait. A 3 s wait becomes 3, 4 and then
                    // 6 over three failures.
                    mPlayPeriod += calculateRetryIncreaseInterval(mErrorRetryTime++)
                    // Targets the next 5-second mark past where the player will be when the retry
                    // fires. An offset of 12 and a 3 s wait give (12+3+5)/5*5 = 20.
                    mDanmakuTimeStamp = (mCurrentOffsetTime + mPlayPeriod + DEFAULT_DANMAKU_PULL_INTERVAL) / DEFAULT_DANMAKU_PULL_INTERVAL * DEFAULT_DANMAKU_PULL_INTERVAL
                    GLog.e(TAG, " pull demand danmaku error: " + it.message + "  ,wait time: " + mPlayPeriod + " ")
                    pullDanmaku(false ,false)
                })
    }

    private fun handleDanmakus(demandVideoDanmakus: DemandVideoDanmakus){
        mDanmakuDispatch.handleDanmakus(demandVideoDanmakus.videoDanmakus)
        mDemandDanmakuDisplayViewModel?.displayDanmakus(demandVideoDanmakus,mCurrentOffsetTime)
    }

    fun addGiftDanmaku(buyGiftInfo: BuyGiftInfo?) {
        if(isVideoReadyForDanmakuShow == 1){
            GLog.e(TAG,"addGiftDanmaku fail, isVideoReadyForDanmakuShow = $isVideoReadyForDanmakuShow")
            return
        }
        mDemandDanmakuDisplayViewModel?.addGiftDanmaku(buyGiftInfo)
    }

    /**
     * Stamps the returned item with the current user's profile and the server time before showing
     * and forwarding it. A null item ends here with no listener call and no toast.
     */
    private fun updateCommentItem(commentItem : CommentItem?) {
        commentItem?:return
        commentItem?.userInfo = CommentUserInfo()
        commentItem?.time = BaseApplication.getBaseApplication().serverTime
        commentItem?.userInfo?.uid = AccountUtil.getUserProfile().uid
        commentItem?.userInfo?.nick = AccountUtil.getUserProfile().nickName
        commentItem?.userInfo?.headUrl = AccountUtil.getUserProfile().defaultFaceUrl

        // The user's own danmaku is drawn only while stopAndClearDanmakus has not set the block
        // flag, but the list and the toast still update.
        if (isVideoReadyForDanmakuShow == 0) {
            GLog.i("DemandDanmakuDisplayViewModel", " addNormalDanmaku, content = ${commentItem.content}")
            mDemandDanmakuDisplayViewModel?.displaySelfNormalDanmaku(commentItem.content)
        }

        // 通知列表刷新页面
        mCommentListener?.updateComment(commentItem!!)

        // 通知一条发送成功信息
        QQToast.makeText(BaseApplication.getBaseApplication().application, BaseApplication.getApplicationContext()?.getResources()?.getString(R.string.comment_success), Toast.LENGTH_SHORT)
                .show()
    }

    /**
     * A new call disposes any send still in flight, so only one runs at a time. The token and
     * random string default to empty and are filled when CommentErrorHandler resends after captcha
     * verification. The method returns true whatever the outcome.
     */
    fun addNormalDanmaku(content: String , token : String = "" , randStr :  String = "") :Boolean{
        mSendDanmakuSubscription?.dispose()
        mSendDanmakuSubscription =  Observable.just(0L)
                .subscribeOn(RxSchedulers.heavyTask())
                .flatMap {
                    if(mSendDemandVideoDanmaku == null){
                        mSendDemandVideoDanmaku = SendDemandVideoDanmaku(DemandVideoRepositoryImpl.getInstance() ,vid ,mDanmakuScene)
                    }
                    // The current player offset and block flag are read when the request is built
                    // on the worker thread, not when the method is called.
                    mSendDemandVideoDanmaku?.setDanmakuContent(content)?.setCaptchaToken(token ,randStr)?.setDanmakuOffsetTime(mCurrentOffsetTime)
                        ?.setDanmakuVid(vid)?.setIsVideoReadyForDanamkuShow(isVideoReadyForDanmakuShow )?.execute()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mCommentListener?.commentSuccess()
                    GLog.i(TAG ,"comment success : ${it.commentItem.content}")
                    updateCommentItem(it.commentItem)
                }, CommentErrorHandler(this ,content))
        return true
    }

    /**
     * 释放弹幕相关资源
     */
    fun releaseDanmakuResource() {
        GLog.i(TAG, "releaseDanmakuResource, vodId=$vid")
        mDemandDanmakuDisplayViewModel?.releaseDanmakuView()
        mPullDanmakuSubscription?.dispose()
        mSendDanmakuSubscription?.dispose()
        // Unregisters the handler that initDanmakuView registered.
        NetInfoUtil.unregisterNetInfoHandler(BaseApplication.getBaseApplication().application, mNetInfoHandler)
    }

    fun onResume(){
        mIsResume = true
        // Refreshes the network flag and, once a view has been initialized, pulls right away.
        mIsNetworkSupport = NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)
        if (mIsVideoInit) {
            pullDanmakuImmediately()
        }
        mDemandDanmakuDisplayViewModel?.onResume()
    }

    fun onPause(){
        mDemandDanmakuDisplayViewModel?.onPause()
    }

    fun onStop(){
        // onStop, not onPause, clears the resume flag, so polling keeps running while the screen
        // is paused.
        mIsResume = false
        stopPullDanmakuImmediately()
    }

    /**
     * 计算递增的重试间隔: 第1次为1, 之后翻倍到第4次, 超过4次后不再增加(返回0)
     */
    private fun calculateRetryIncreaseInterval(retryTime: Int): Int {
        // A retryTime of 0 skips the loop and returns 0, and a retryTime of 3 steps through 1, 2
        // and 4 and returns 4. From 5 on, the final step sets 0.
        var actualInterval = 0
        for (i in 1..retryTime) {
            actualInterval = when {
                i == 1 -> 1
                i > 4 -> 0
                else -> actualInterval * 2
            }
        }
        return actualInterval
    }

    companion object {
        // 弹幕拉取的时间刻度, 单位:秒
        const val DEFAULT_DANMAKU_PULL_INTERVAL = 5

        /**
         * Strategy codes for stopDanmakuPlay and startDanmakuPlay; values not matched there fall
         * to the default branch.
         */
        const val HIDE_DANMAKU = 0
        const val SHOW_DANMAKU = 1
        const val PAUSE_DANMAKU = 2
        const val RESUME_DANMAKU = 3
        const val RESUME_AND_SHOW_DANMAKU = 4

        const val TAG = "DemandDanmakuViewModel"
    }

    /**
     * On success, commentSuccess is called first and updateComment follows through
     * updateCommentItem. commentFail comes from CommentErrorHandler when the captcha helper does
     * not take the error.
     */
    interface CommentListener{
        fun commentSuccess()
        fun commentFail()
        fun updateComment(commentItem: CommentItem)
    }
}
