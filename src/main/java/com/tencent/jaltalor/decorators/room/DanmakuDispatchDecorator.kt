/*
 * Routes live danmaku for a video room and keeps room play state in step with live room status.
 * After each AV fetch, whether it succeeds or fails, a live loader is taken from
 * DanmakuLoaderFactory, given the anchor and program ids, started and subscribed with this class
 * as listener. onStop/onResume pause and resume it, and destroyVideoRoom hands it back to the
 * factory. Each loaded batch updates the cached own danmaku and triggers seat face emoji
 * animations. Live room info pushes program switches, forbid/end/live status and a throttled
 * online count into the shared VideoRoomContext.
 */
package com.tencent.jaltalor.decorators.room

import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.faceemoji.FaceEmojiHeadAnimListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.danmaku.EGameDanmakuPostProcessor
import com.tencent.jaltalor.data.model.danmaku.EGameDanmakuPreProcessor
import com.tencent.jaltalor.data.model.live.LiveStateInfo
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.helper.danmaku.BaseDanmakuClickListener
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 弹幕分发
 * 1.当录播直播切换的时候，切换弹幕拉取方式
 * 2.用户点击弹幕时候，能够获取弹幕点击事件
 * 3.暂停和恢复弹幕拉取
 */
class DanmakuDispatchDecorator : RoomDecorator(), RoomDecorator.DanmakuDispatchInstigator, DanmakuLoadListener {
    companion object {
        const val TAG = "DanmakuDispatchDecorator"
        const val DEFAULT_DANMAKU_PULL_INTERVAL = 2

        /**
         * 计算弹幕抓取重试的间隔时间
         */
        @JvmStatic
        fun calculateRetryIncreaseInterval(retryTime: Int): Int {
            // Starts at 1 on the first pass and doubles on passes 2 to 4, so retryTime 1, 2, 3, 4
            // give 1, 2, 4, 8; from pass 5 on it is set to 0, and retryTime 0 or below skips the
            // loop and returns 0.
            var retInterval = 0
            for (i in 1..retryTime) {
                retInterval = when (i) {
                    1 -> {
                        1
                    }
                    in 2..4 -> {
                        retInterval + retInterval
                    }
                    else -> 0
                }
            }

            return retInterval
        }
    }

    /**
     * Elapsed-realtime millis of the last accepted online count; together with mOnlineNum it
     * throttles updateOnlineNum.
     */
    private var mLastSetOnlineNumTime: Long = 0 // 总观看人数刷新计时
    private var mOnlineNum: Long = 0 // 总观看人数
    private var mControllerViewModel: CommonControllerViewModel? = null

    // 数据源
    private val roomViewModel: VideoRoomViewModel by lazy {
        decorators.videoModel
    }

    // 房间上下文环境
    private val roomContext: VideoRoomContext by lazy {
        decorators.roomContext
    }

    // 点击弹幕事件的监听
    private var danmakuClickListener: BaseDanmakuClickListener? = null

    // 本地弹幕loader，拉取p2p弹幕
    private var danmakuLoader: LiveDanmakuLoader? = null

    // 最近一条自己发的弹幕
    private var selfDanmakuCache: VideoDanmaku? = null

    /**
     * Makes onResume resume the loader only after an onStop, not on every resume.
     */
    private var isOnStopCalled = false // 是否调用过onStop，onResume时据此恢复拉取弹幕

    /**
     * Returned by reference from getMyDanmakuCache, so callers share and mutate this one map;
     * nothing in this class writes to it.
     */
    private val mMyDanmakuCache = HashMap<String, Long>()

    /**
     * May stay null if the controller view is not ready yet; updateOnlineNum looks it up again
     * before use.
     */
    override fun initVideoRoom() {
        mControllerViewModel = decorators.controllerView?.controllerViewModel
    }

    /**
     * The previous loader is removed from the factory first, so a repeated AV callback does not
     * keep two loaders registered. Ids are set and loading started before this class subscribes as
     * listener.
     */
    private fun initDanmakuLoader() {
        danmakuLoader?.let {
            DanmakuLoaderFactory.removeLoader(it)
        }

        danmakuLoader = DanmakuLoaderFactory.getLiveLoader(decorators.anchorId, decorators.programId,
            roomContext.roomStyle.toLong())
        danmakuLoader?.changePid(decorators.programId)
        danmakuLoader?.changeAnchorID(decorators.anchorId)
        danmakuLoader?.startLoad(EGameDanmakuPreProcessor(roomViewModel), EGameDanmakuPostProcessor())
        danmakuLoader?.addDanmakuLoadListener(this)
    }

    /**
     * Success and failure both build the loader, so danmaku loading does not depend on the AV
     * result.
     */
    override fun onGetAVSuccess(type: AVType?) {
        initDanmakuLoader()
    }

    override fun onGetAVFail(type: AVType?) {
        initDanmakuLoader()
    }

    /**
     * Only the program id is passed on; the loader keeps its anchor id.
     */
    override fun onSwitchProgramId(anchorId: Long, programId: String) {
        // id 切换完毕恢复一下
        danmakuLoader?.changePid(programId)
    }

    /**
     * Built on first request and then reused, so every caller gets the same listener.
     */
    override fun getDanmakuClickListener(): BaseDanmakuClickListener? {
        if (danmakuClickListener == null) {
            danmakuClickListener = BaseDanmakuClickListener(roomViewModel)
        }

        return danmakuClickListener
    }

    override fun onResume() {
        if (isOnStopCalled) {
            GLog.i(TAG, "onResume and resumeP2P pull danmaku")
            danmakuLoader?.resume()
            isOnStopCalled = false
        }
    }

    override fun onStop() {
        GLog.i(TAG, "onPause and pause pull danmaku")
        isOnStopCalled = true
        danmakuLoader?.pause()
    }

    /**
     * Only hands the loader back to the factory; stopPlayer is not used here.
     */
    override fun destroyVideoRoom(stopPlayer: Boolean) {
        danmakuLoader?.let {
            DanmakuLoaderFactory.removeLoader(it)
        }
    }

    /**
     * Playback mode is marked only for rollback; a live switch sends an empty ext map.
     */
    override fun onSwitchDanmakusRequest(startTime: Long, isLive: Boolean) {
        GLog.i(TAG, "isLive=$isLive")
        val ext = HashMap<String, String>()
        if (!isLive) {
            ext["video_mode"] = "rollback"
        }

        danmakuLoader?.switchRollbackOrLive(isLive, startTime, ext)
    }

    override fun getDanmakuLoader(): LiveDanmakuLoader? {
        return danmakuLoader
    }

    override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
        // do nothing now
    }

    override fun pauseDanmakuFetch() {
        danmakuLoader?.pause()
    }

    /**
     * Wraps one danmaku in the same batch type the loader delivers. A null danmaku still
     * dispatches an empty batch.
     */
    override fun tryDispatchDanmaku(danmaku: VideoDanmaku?) {
        val emulatedLatestDanmakus = VideoLatestDanmakus().apply {
            videoDanmakus = arrayListOf<VideoDanmaku>().apply {
                danmaku?.let {
                    add(danmaku)
                }
            }
        }
        // 弹幕需在主线程交给弹幕源处理
        if(Looper.getMainLooper() != Looper.myLooper()){
            // The loader is read when the posted block runs, so a loader replaced in the meantime
            // receives the batch.
            ThreadManager.getUIHandler().post {
                danmakuLoader?.source?.handleVideoDanmakus(emulatedLatestDanmakus)
            }
        }else{
            danmakuLoader?.source?.handleVideoDanmakus(emulatedLatestDanmakus)
        }
    }

    override fun getMyDanmakuCache(): java.util.HashMap<String, Long> {
        return mMyDanmakuCache
    }

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        // Room style 100 never shows an online count; a null or zero count is ignored.
        if (roomContext.roomStyle != 100) {
            if (videoInfo?.onlineNum ?: 0L > 0L) {
                updateOnlineNum(videoInfo?.onlineNum ?: 0L)
            }
        }
    }

    override fun onLiveRoomInfo(info: LiveStateInfo) {
        // A changed pid is treated as a program switch and returns early, so the status branches
        // below are not checked in the same call.
        if (roomContext.roomStyle != 100 && !TextUtils.isEmpty(info.pid)) {
            if (!TextUtils.equals(roomViewModel.roomDecorators?.programId, info.pid)) {
                GLog.i(TAG, "onLiveRoomInfo anchor switch programId= " + info.pid + ", curProgramId = " + roomViewModel
                    .roomDecorators?.programId)
                roomContext.setVideoProgramId(info.pid)
                // A forced pay stop puts the new program into the broken, not-live state instead
                // of playing.
                if (!roomViewModel.roomDecorators.isForcePayRoomStop) {
                    roomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY
                    roomContext.isLive = true
                } else {
                    roomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN
                    roomContext.isLive = false
                }
                updateOnlineNum(info.online)
                roomViewModel.videoRoom?.switchProgramId(info.aid, info.pid)
                return
            }
        }

        // Status 101 forbids the room. The state guard makes repeated 101 messages stop the room
        // only once.
        if (info.status == 101) {
            GLog.i(TAG, "stopVideoRoom")
            if (roomContext.liveVideoPlayState != LiveVideoPlayState
                    .LIVE_VIDEO_PLAY_STATE_FORBID) {
                roomContext.isLive = false
                roomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID
                roomContext.roomAuthConfig?.videoRoomForbidden = true
                roomViewModel.videoRoom?.stopVideoRoom()
            }
        } else if (info.status == 100) {
            if (roomContext.liveVideoPlayState != LiveVideoPlayState
                    .LIVE_VIDEO_PLAY_STATE_END) {
                GLog.i(TAG, "onLiveRoomInfo# liveVideoPlayState = ${roomContext.liveVideoPlayState}")
                roomContext.getReportBuilder("10020238")
                    ?.setPosition(roomViewModel.videoRoomContext.getVideoScreenType(BaseApplication.getApplicationContext()).toString())
                    ?.report()
                roomContext.isLive = false
                roomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END
                roomViewModel.videoRoom?.stopVideoRoom()
            }
        } else if (info.status == 1) {
            updateOnlineNum(info.online)
            if (!roomContext.isLive
                && roomViewModel.videoRoom?.isForceStop != true
                && roomContext.liveVideoPlayState != LiveVideoPlayState
                    .LIVE_VIDEO_PLAY_STATE_BROKEN) {
                roomContext.isLive = true
                roomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY
                roomViewModel.videoRoom?.tryAdaptSize()
            }
        }
    }

    /**
     * Accepts a count only if at least 3000 ms passed since the last accepted one and the value
     * changed. Example: accepted at 10000 ms, then a new value at 12000 ms is dropped (2000 <
     * 3000), and one at 13500 ms is accepted. Dropped values are not retried later.
     */
    private fun updateOnlineNum(onlineNum: Long) {
        val time = SystemClock.elapsedRealtime()
        if (time - mLastSetOnlineNumTime >= 3000L
            && mOnlineNum != onlineNum) {
            mLastSetOnlineNumTime = SystemClock.elapsedRealtime()
            mOnlineNum = onlineNum
            if (roomContext.roomStyle != 100) {
                // Fills in the controller view model lazily if initVideoRoom found none.
                mControllerViewModel = mControllerViewModel ?: roomViewModel.videoRoom?.decorators
                    ?.controllerView?.controllerViewModel
                mControllerViewModel?.setVideoOnlineNum(mOnlineNum)
            }
        }
    }

    /**
     * 1.记录最近一条自己发的弹幕
     * 2.解析表情元信息，显示相关表情
     */
    override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
        if (detail.videoDanmakus?.isNotEmpty() == true) {
            // Each matching entry overwrites the cache, so the last own danmaku in the batch wins.
            detail.videoDanmakus?.filter {
                it.uid == AccountUtil.getUid()
            }?.forEach {
                selfDanmakuCache = it
            }
            detail.videoDanmakus?.forEach {
                // Only entries whose emoji type is "1" trigger a seat animation.
                if (it.extMap.get("vc_interactive_emoij_type")
                    == "1") {
                    // A missing key gives 0; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    val dynamicVcEmotion = it.extMap["vc_dynamic_interactive_emoij"]?.run {
                        Integer.parseInt(this)
                    }?:0
                    val staticVcEmotion = it.extMap["static_vc_emoij_id"]?.run {
                        Integer.parseInt(this)
                    }?:0
                    decorators.voiceRoomSeatTpl?.showFaceEmoji(
                        it.uid, dynamicVcEmotion,
                        staticVcEmotion,
                        if (it.uid == AccountUtil.getUid()) {
                            object : FaceEmojiHeadAnimListener {
                                override fun onFaceEmojiStart() {
                                    decorators.onSelfFaceEmojiStart();
                                }

                                override fun onFaceEmojiEnd() {
                                    decorators.onSelfFaceEmojiEnd()
                                }
                            }
                        } else null)
                }
            }
        }
    }

    override fun getNearlySelfDanmaku(): VideoDanmaku? {
        return selfDanmakuCache
    }

    override fun sendCopyDanmaku(msgContent: String?) {
        // Null or empty content is ignored; the 2 is passed through unchanged to
        // sendCopyInputContent.
        if (!msgContent.isNullOrEmpty()) {
            decorators?.controllerView?.danmakuOperationHelper?.chatEditPanel?.sendCopyInputContent(msgContent,
                2)
        }
    }
}
