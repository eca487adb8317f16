/*
 * Drives gift animations that follow a region recognized in the video. A notice resets state and
 * queues one animation param per known material id, or plays a fallback gift at once. Recognition
 * responses with the same play id are then collected, and the first one arms a timeout that falls
 * back to the grand gift and reports a miss. For each frame, loopMaskFrame matches its pts against
 * the collected responses, smooths their boxes, and on the first hit starts the head of the queue.
 * calculateLayout then sizes and places the view from a 256x256 box and hands mask work to a sub
 * thread, while loopAiAnimPlay plays the remaining params and releases everything once the queue
 * is empty.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.tencent.jaltalor.animplayer.mask.MaskConfig
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.trace.HttpDnsReport
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.report.CMSReport
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QgAnimView
import com.tencent.jaltalor.presentation.widget.layout.VideoDebugHelper
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.protocol.JaltaLorSendAiGift.SAiGiftNoticeInfo
import com.tencent.jaltalor.protocol.JaltaLorSendAiGift.SAiGiftRecognitionRsp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

import kotlin.math.abs

/**
 * Only the secondary constructor wires views and config; an instance made with the primary
 * constructor has a null view model and views, so its null-safe calls skip UI work and its fields
 * keep defaults such as a mean step of 1.
 */
class AiGiftViewModel() {
    constructor(
        luxGiftContainer: RelativeLayout,
        luxGiftView: LuxAnimView,
        videoRoomViewModel: VideoRoomViewModel,
        addAimPlay: (LuxGiftViewParam) -> Unit
    ) : this() {
        this.videoRoomViewModel = videoRoomViewModel
        this.luxGiftContainer = luxGiftContainer
        this.luxGiftView = luxGiftView
        this.addAimPlay = addAimPlay
        // Each numeric config read below falls back to its companion default when the value is
        // missing or not positive; for example a mask_timeout_duration of 0 leaves the timeout at
        // 10 seconds.
        this.aiTrunkGiftTimeOut = (GrayFeaturesConfigManager.getInstance().getConfigIntValue("ai_gift_config",
            "mask_timeout_duration").takeIf { it > 0 } ?: PLAY_TIME_OUT)
        // This switch and the mean and deviation switches are on only when config returns exactly
        // 1, so a missing value turns them off despite the true field defaults.
        aiTrunkSizeChangeSwitch = GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "size_frequence_control") == 1
        aiTrunkSizeChangeLimit = (GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "size_threshold").takeIf { it > 0 } ?: SIZE_CHANGE_LIMIT)
        aiTrunkSizeChangeFrequencyLimit = (GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "size_frequnce_threshold").takeIf { it > 0 }
            ?: SIZE_CHANGE_FREQUENCY)

        aiTrunkMeanSwitch = GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "mean_filter_open") == 1
        aiTrunkMeanStep = (GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "mean_filter_step").takeIf { it > 0 } ?: MEAN_STEP)

        aiTrunkDeviationSwitch = GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("ai_gift_config", "absolute_deviation_open") == 1
        // Only the first list entry is used, and only if it is positive; an empty or unparsable
        // list leaves the default of 40.
        aiTrunkDeviationLimit =
            GrayFeaturesConfigManager.getInstance().getConfigArrayListValue(
                "ai_gift_config",
                "absolute_deviation_threshold"
            ).takeIf { it.size > 0 && it[0] > 0 }?.get(0)
                ?: MEAN_DEVIATION_LIMIT
    }

    companion object {
        private const val TAG: String = "AiGiftViewModel"

        // 允许命中的时间戳偏移量
        private const val SLOT_MATCH_PTS_DOWN = 30

        /**
         * Late bound: a response whose pts plus this value is still below the current frame pts
         * counts as already passed and is skipped.
         */
        private const val SLOT_MATCH_PTS_UP = 30

        // 默认超时（秒）
        private const val PLAY_TIME_OUT = 10

        // 平滑的次数
        private const val MEAN_STEP = 17

        // 平滑的偏差阈值（像素,到256尺寸的像素偏移）
        private const val MEAN_DEVIATION_LIMIT = 40

        // 尺寸变化的频率阈值
        private const val SIZE_CHANGE_FREQUENCY = 8

        // 每步中容许变化的大小阈值（像素，dp）
        private const val SIZE_CHANGE_LIMIT = 40
    }

    // 当前播放的pts
    private var currentPts = 0L

    // ai礼物的运行状态
    private var readyPlayAnimData: SAiGiftNoticeInfo? = null

    /**
     * Position in recognitionData of the next response loopMaskFrame examines; entries before it
     * have already been smoothed and passed. Reset to 0 on release.
     */
    private var recognitionIndex = 0

    /**
     * Param of the animation now showing; calculateLayout and the mean filter do nothing while it
     * is null.
     */
    private var currentPlayParam: LuxGiftViewParam? = null

    private var aiMaskPixelData: MaskPixelData? = null

    private var aiTrunkSizeChangeSwitch = true

    private var aiTrunkGiftTimeOut: Int = PLAY_TIME_OUT

    private var aiTrunkSizeChangeLimit: Int = SIZE_CHANGE_LIMIT

    private var aiTrunkSizeChangeFrequencyLimit: Int = SIZE_CHANGE_FREQUENCY

    private var aiTrunkMeanSwitch = true

    private var aiTrunkMeanStep: Int = 1

    private var aiTrunkDeviationSwitch = true

    private var aiTrunkDeviationLimit: Int = MEAN_DEVIATION_LIMIT

    /**
     * Number of consecutive small size changes held back so far by shouldHandleAnimSizeChange.
     */
    private var currentSizeChangedCount = 0

    /**
     * Guards the mean filter's reads and writes of recognitionData.
     */
    private val LOCK_DATA = Any()

    /**
     * Serializes mask decoding in handleMaskData.
     */
    private val LOCK_DECODED = Any()

    /**
     * Elapsed-realtime stamp taken when the timeout is armed; hit and miss reports measure their
     * time cost from it.
     */
    private var reportTimeStamp = 0L

    /**
     * Timer that fires the miss fallback; loopMaskFrame treats an undisposed timer as the
     * animation not yet started, and realPlayReport disposes it on the first hit.
     */
    private var timeOutBackupDisposable: Disposable? = null

    /**
     * When false, new notices and recognition responses are ignored entirely.
     */
    var isForeground = true

    // 礼物播放队列
    private val luxAnimParamQueue = ConcurrentLinkedQueue<LuxGiftViewParam>()

    /**
     * Responses for the current play id in arrival order; entries are smoothed in place and may be
     * flagged discarded, but are removed only on release.
     */
    private var recognitionData = ArrayList<RecognitionPair>()

    /**
     * Starts the animation for a param; invoked on the first hit and on each loopAiAnimPlay step.
     */
    private var addAimPlay: ((LuxGiftViewParam) -> Unit)? = null

    private var luxGiftContainer: View? = null

    private var luxGiftView: LuxAnimView? = null

    private var videoRoomViewModel: VideoRoomViewModel? = null

    /**
     * Entry point for pushed gift data; anything other than a notice or a recognition response is
     * ignored.
     */
    fun handleAiTrunkBeatData(animData: Any?) {
        if (isForeground.not()) return
        if (animData is SAiGiftNoticeInfo) {
            GLog.i(
                TAG,
                "notice start anchorId=${animData.anchor_id}, " +
                        "module_id=${animData.module_id}, " +
                        "attrSrcContent=${animData.material_id_list}" +
                        "， playId(AnchorID_GiftID_UserID_Timestamp)=${animData.play_id}  , grand_id = ${animData.grand_id}"
            )

            // Elvis binds tighter than !=, so without a room context the notice is compared with
            // -1 and dropped unless it carries -1 too.
            if (animData.anchor_id != videoRoomViewModel?.videoRoomContext?.anchorId ?: -1) {
                // 错误数据不处理
                GLog.i(
                    TAG,
                    "${animData.anchor_id}" +
                            "${videoRoomViewModel?.videoRoomContext?.anchorId ?: -1L}"
                )
                return
            }
            val materialIds = animData.material_id_list.split(",")
            if (materialIds.isEmpty()) {
                GLog.i(
                    TAG,
                    "discard material_id list empty , list =${animData.material_id_list}"
                )
                return
            }
            // At least four underscore-separated parts are required because index 2 is compared
            // with the current user's uid below to mark the gift as the user's own.
            val playIdList = animData.play_id.split('_')
            if (playIdList.size <= 3) {
                GLog.i(
                    TAG,
                    "discard play_id list empty , list =${animData.play_id}"
                )
                return
            }
            // A new notice replaces any running play: state is released and the timer disposed and
            // nulled, so the recognition branch can arm a fresh timeout for this notice.
            releaseAiTrunkBeatData()
            timeOutBackupDisposable?.dispose()
            timeOutBackupDisposable = null
            if (animData.barrage.isNotEmpty()) {
                insertFakeNoticeDanmaku(animData.barrage)
            }
            // Paired with controlPtsPost(false) in releaseAiTrunkBeatData, so it stays on only
            // while a notice is active.
            videoRoomViewModel?.videoController?.controlPtsPost(true)
            readyPlayAnimData = animData
            // With play_default 1 or the local debug switch nothing is queued; the fallback gift
            // is played and a hit reported at once, and that path releases the state just stored.
            if (animData.play_default == 1 || VideoDebugHelper.aiGiftLocalSwitch) {
                // 默认不播放 和本地调试播放打点
                userTryTimeoutPlayAndReport()
            } else {
                // One param per material id known to the repository; unknown ids are skipped, and
                // if none is known the queue stays empty, so no timeout is armed and no animation
                // starts.
                materialIds.forEach {
                    val luxGiftInfo = LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(it)
                    if (luxGiftInfo != null) {
                        val param =
                            LuxGiftViewParam.Builder()
                                .isSelfLuxGift(playIdList[2] == AccountUtil.getUid().toString())
                                .luxGiftInfo(luxGiftInfo)
                                .anchorId(animData.anchor_id)
                                .giftNum(1)
                                .price(1)
                                .faceUrl(AccountUtil.getUserProfile().defaultFaceUrl)
                                .nickName(AccountUtil.getUserProfile().nickName)
                                .anchorName(videoRoomViewModel?.roomDecorators?.anchorName ?: "")
                                .anchorFaceUrl(videoRoomViewModel?.roomDecorators?.anchorFace ?: "")
                                .build()
                        luxAnimParamQueue.offer(param)
                    }
                }
            }
        } else if (animData is SAiGiftRecognitionRsp) {
            val playId = animData.play_id
            // Responses are kept only for the active notice; after release readyPlayAnimData is
            // null and every response is dropped.
            if (playId == readyPlayAnimData?.play_id) {
                synchronized(this) {
                    // Arms the timeout once per notice: on the first matching response, with
                    // animations queued and no timer yet. Example: the default 10 seconds becomes
                    // a 10000 ms timer whose tick runs timeOutPlayAndReport on the main thread.
                    if (recognitionData.isEmpty()
                        && luxAnimParamQueue.isNotEmpty()
                        && timeOutBackupDisposable == null
                    ) {
                        reportTimeStamp = SystemClock.elapsedRealtime()
                        timeOutBackupDisposable = Observable.timer(
                            aiTrunkGiftTimeOut * 1000L,
                            TimeUnit.MILLISECONDS
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .forEach(object: Consumer<Any> {
                                override fun accept(t: Any?) {
                                    this.handleTimeout(t as Long?)
                                }

                                fun handleTimeout(l: Long?) {
                                    timeOutPlayAndReport()
                                }
                            })
                    }
                }
                // Every matching response is appended, including the one that armed the timer,
                // starting as not discarded.
                recognitionData.add(RecognitionPair(false, animData))
            }
        }
    }

    /**
     * Resets all per-notice state; the timer is disposed but not nulled, so only a new notice
     * makes room for another timer.
     */
    fun releaseAiTrunkBeatData() {
        GLog.i(
            TAG,
            "releaseAiTrunkBeatData ${recognitionData.size} isDisposed ${timeOutBackupDisposable?.isDisposed()}"
        )
        timeOutBackupDisposable?.dispose()
        readyPlayAnimData = null
        recognitionIndex = 0
        currentPlayParam = null
        aiMaskPixelData?.releaseMaskPixelData()
        aiMaskPixelData = null
        // Passes the same all-null MaskConfig that calculateLayout uses when no cover mask
        // applies.
        luxGiftView?.animView?.updateMaskConfig(MaskConfig(null, null, null))
        recognitionData.clear()
        luxAnimParamQueue.clear()
        videoRoomViewModel?.videoController?.controlPtsPost(false)
    }

    /**
     * Shows the notice's barrage text as a locally built danmaku dispatched through the room
     * decorators.
     */
    private fun insertFakeNoticeDanmaku(danmakuStr: String) {
        val danmaku = VideoDanmaku()
        danmaku.msgContent = danmakuStr
        danmaku.msgType = -2021
        danmaku.realMsgType = -2021
        videoRoomViewModel?.roomDecorators?.tryDispatchDanmaku(danmaku)
    }

    /**
     * Walks forward from recognitionIndex, skipping but still smoothing responses that are
     * discarded, belong to another play, lack a positive pts, or lie more than 30 behind this
     * frame. It stops at the first response not yet passed: within 30 either way it is consumed
     * and laid out, otherwise it is ahead and waits for a later frame.
     */
    fun loopMaskFrame(pts: Long) {
        currentPts = pts
        while (recognitionIndex < recognitionData.size) {
            val recognitionRsp = recognitionData[recognitionIndex]
            if (recognitionRsp.isDiscard
                || readyPlayAnimData?.play_id != recognitionRsp.recognitionRsp.play_id
                || currentPts <= 0
                || recognitionRsp.recognitionRsp.pts <= 0
                || currentPts > recognitionRsp.recognitionRsp.pts + SLOT_MATCH_PTS_UP
            ) {
                // Example: at frame pts 1000, a response at pts 960 is passed because 1000 > 990,
                // so it is skipped here.
                handleMeanAnimData(recognitionIndex)
                recognitionIndex++
            } else {
                // Example: at frame pts 1000, a response at 1020 differs by -20 and is a hit; one
                // at 1100 differs by -100, so the loop breaks and leaves it for a later frame.
                if (currentPts - recognitionRsp.recognitionRsp.pts <= SLOT_MATCH_PTS_DOWN
                    && currentPts - recognitionRsp.recognitionRsp.pts >= -SLOT_MATCH_PTS_DOWN
                ) {
                    handleMeanAnimData(recognitionIndex)
                    recognitionIndex++
                    if (timeOutBackupDisposable?.isDisposed() == false && luxAnimParamQueue.size > 0) {
                        // 虚拟礼物播放上报打点
                        realPlayReport()
                        // The first hit while the timer is live reports it, which disposes the
                        // timer, then starts the head of the queue; later hits find the timer
                        // disposed and only move the view.
                        luxAnimParamQueue.poll()?.let { param ->
                            currentPlayParam = param
                            // Mask support is switched on, with edge blur only when the gift
                            // defines a positive blurEdgePixel.
                            luxGiftView?.animView
                                ?.supportMask(true, param.luxGiftItem.blurEdgePixel > 0)
                            luxGiftView?.animView?.setLoop(param.luxGiftItem.playCount)
                            addAimPlay?.invoke(param)
                            calculateLayout(
                                recognitionRsp.recognitionRsp.recognition_mask,
                                recognitionRsp.recognitionRsp.location_mask
                            )
                        }
                    } else {
                        // Animation already started or nothing queued: just relayout to this
                        // response's box and mask.
                        calculateLayout(
                            recognitionRsp.recognitionRsp.recognition_mask,
                            recognitionRsp.recognitionRsp.location_mask
                        )
                    }
                }
                // Reached on both a hit and a future response, so at most one response is consumed
                // per call.
                break
            }
        }
    }

    /**
     * 循环播放mask动画
     */
    fun loopAiAnimPlay() {
        // Plays the next queued param and lays it out against the response at recognitionIndex if
        // one exists; once the queue is empty all gift state is released.
        if (luxAnimParamQueue.size > 0) {
            luxAnimParamQueue.poll().let { param ->
                currentPlayParam = param
                luxGiftView?.animView
                    ?.setLoop(param?.luxGiftItem?.playCount ?: 1)
                addAimPlay?.invoke(param)
                if (recognitionData.size > recognitionIndex) {
                    recognitionData[recognitionIndex].let {
                        calculateLayout(
                            it.recognitionRsp.recognition_mask,
                            it.recognitionRsp.location_mask
                        )
                    }
                }
            }
        } else {
            releaseAiTrunkBeatData()
        }
    }

    /**
     * 确认盒子尺寸，具备窗口尺寸变更重置能力
     */
    fun resetContainerLayout(width: Int?, height: Int?) {
        // Gives the container the full device width and the video's aspect ratio, and copies the
        // player's vertical offset. Example: a 1080 wide device and a 1920x1080 video give a
        // height of 1080*1080/1920 = 607. Null arguments fall back to the player view's size; zero
        // sizes change nothing.
        videoRoomViewModel?.videoController?.getPlayerView()?.let { playerView ->
            val containerWidth = width ?: playerView.width
            val containerHeight = height ?: playerView.height
            if (containerWidth > 0 && containerHeight > 0) {
                luxGiftContainer?.let { container ->
                    val containerParams = container.layoutParams as FrameLayout.LayoutParams
                    containerParams.gravity = Gravity.CENTER
                    containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    containerParams.height = (DeviceInfoUtil.getWidth(container.context)
                            * ((containerHeight * 1.0f) / containerWidth)).toInt()
                    container.layoutParams = containerParams
                    container.translationY = playerView.translationY
                }
            }
        }
    }

    /**
     * Places the animation over the box found under the gift's referenceObject key, given as x0,
     * y0, x1, y1 in a 256x256 space, then sets or clears its mask; nothing happens unless
     * container, view, current param, box map and a non-empty box are all present.
     */
    private fun calculateLayout(
        maskStr: String?,
        recognitionLocationMap: Map<String, ArrayList<Int>>?
    ) {
        luxGiftContainer?.let { container ->
            luxGiftView?.animView?.let { animView ->
                currentPlayParam?.let { playParam ->
                    if (recognitionLocationMap != null) {
                        recognitionLocationMap[playParam.luxGiftItem.referenceObject
                            .toString()].let { location ->
                            if (location != null && location.size > 0) {
                                animView.setTag(playParam.luxGiftItem.luxId)
                                val width = location[2] - location[0]
                                val height = location[3] - location[1]
                                // 识别坐标基于 256x256 的 mask 尺寸
                                val viewWidth =
                                    (container.measuredWidth * width / 256f * playParam.luxGiftItem.displayMultiple)
                                val viewHeight =
                                    (viewWidth * playParam.luxGiftItem.height / playParam.luxGiftItem.width)
                                // With CENTER gravity the margins offset the view centre from the
                                // container centre: box centre plus a percentage offset, minus
                                // 128, scaled to the container. The 64..192 box with no offset
                                // yields 0, i.e. centred; upDownOffset is subtracted, so positive
                                // values move the view up.
                                val left =
                                    (location[0] + width / 2f + width * (playParam.luxGiftItem.leftRightOffset * 0.01f) - 128f) /
                                            256f * container.measuredWidth
                                val top =
                                    (location[1] + height / 2f - height * (playParam.luxGiftItem.upDownOffset * 0.01f) - 128f) /
                                            256f * container.measuredHeight
                                // Small changes may be held back to reduce jitter; position is
                                // then left unchanged along with size.
                                if (shouldHandleAnimSizeChange(animView, viewWidth, viewHeight)) {
                                    val params = animView.layoutParams
                                    params.width = viewWidth.toInt()
                                    params.height = viewHeight.toInt()
                                    (params as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                                    params.leftMargin = left.toInt()
                                    params.topMargin = top.toInt()
                                    animView.layoutParams = params
                                }
                                // A mask is prepared only when a mask string arrived and the gift
                                // covers some body part; otherwise any previous mask is cleared.
                                if (maskStr != null && playParam.luxGiftItem.run {
                                        isHeadCover || isArmCover ||
                                                isUpperBodyCover || isLowerBodyCover
                                    }) {
                                    // Rebuilds the view rectangle in container pixels and clamps
                                    // it to the container, passing on both clamped and unclamped
                                    // left and top. Example: a 540 px view centred at x 100 has
                                    // cropLeft -170, clamped to 0, and cropWidth 370.
                                    val centerX = container.measuredWidth * 0.5f + left
                                    val centerY = container.measuredHeight * 0.5f + top
                                    val cropLeft = centerX - viewWidth * 0.5f
                                    val cropTop = centerY - viewHeight * 0.5f
                                    val cropRight = centerX + viewWidth * 0.5f
                                    val cropBottom = centerY + viewHeight * 0.5f
                                    val clampedLeft = if (cropLeft < 0) 0f else cropLeft
                                    val clampedTop = if (cropTop < 0) 0f else cropTop
                                    val cropWidth = if (cropRight > container.measuredWidth) container.measuredWidth - clampedLeft else cropRight - clampedLeft
                                    val cropHeight = if (cropBottom > container.measuredHeight) container.measuredHeight - clampedTop else cropBottom - clampedTop
                                    // The mask string, box map, crop values and views go to
                                    // MaskConfigUpdater, which runs on a sub thread rather than
                                    // the calling thread.
                                    ThreadManager.executeOnSubThread(
                                        MaskConfigUpdater(
                                            clampedLeft,
                                            cropLeft,
                                            clampedTop,
                                            cropTop,
                                            cropWidth,
                                            cropHeight,
                                            viewWidth,
                                            viewHeight,
                                            clampedLeft,
                                            clampedTop,
                                            cropWidth,
                                            cropHeight,
                                            playParam,
                                            animView,
                                            container,
                                            this,
                                            recognitionLocationMap,
                                            maskStr
                                        )
                                    )
                                } else {
                                    animView.updateMaskConfig(MaskConfig(null, null, null))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes a Base64 zlib stream of 1-bit pixels into a 256x256 ARGB bitmap: 8192 packed bytes
     * hold 65536 pixels, most significant bit first. A clear bit becomes opaque white and a set
     * bit stays all zero; e.g. byte 0x80 leaves pixel 0 transparent and makes pixels 1 to 7 white.
     */
    internal fun handleMaskData(compressedBase64Data: String): Bitmap {
        val width = 256
        val height = 256
        // Reuses aiMaskPixelData when present, otherwise allocates a fresh bitmap, buffers and
        // inflater for this call.
        val maskPixelData = aiMaskPixelData ?: MaskPixelData(
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888),
            ByteArray(width * height / 8),
            ByteArray(width * height * 4),
            Inflater()
        )
        var decompressedLength: Int
        synchronized(LOCK_DECODED) {
            try {
                val decoded = Base64.decode(compressedBase64Data, Base64.DEFAULT)
                maskPixelData.zlibInflater.setInput(decoded, 0, decoded.size)
                decompressedLength = maskPixelData.zlibInflater.inflate(maskPixelData.zlibByteArray)
                if (decompressedLength > 0) {
                    // Four RGBA bytes per pixel and eight pixels per inflated byte.
                    val maskBytes = ByteArray(decompressedLength * 8 * 4)
                    for (i in 0 until decompressedLength) {
                        for (bit in 0 until 8) {
                            if ((maskPixelData.zlibByteArray[i].toInt() and (1 shl bit)).toByte() == 0.toByte()) {
                                maskBytes[i * 8 * 4 + (7 - bit) * 4] = 255.toByte()
                                maskBytes[i * 8 * 4 + (7 - bit) * 4 + 1] = 255.toByte()
                                maskBytes[i * 8 * 4 + (7 - bit) * 4 + 2] = 255.toByte()
                                maskBytes[i * 8 * 4 + (7 - bit) * 4 + 3] = 255.toByte()
                            }
                        }
                    }
                    maskPixelData.maskBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(maskBytes))
                }
            } catch (e: Exception) {
                // On any decoding error the message is logged and the bitmap is returned with
                // whatever pixels it already held.
                GLog.e(TAG, "base64ToBitmap error: ${e.message}")
            } finally {
                // The inflater is ended after every call, success or not, releasing its native
                // resources.
                maskPixelData.zlibInflater.end()
            }
        }
        return maskPixelData.maskBitmap
    }

    /**
     * Device, app and user fields merged into every hit, duration and miss report.
     */
    private fun handleReportArgs(): Map<String, String> {
        return HashMap<String, String>().apply {
            put("_clientip", HttpDnsReport.getClientIp())
            put("platform", "Android")
            put("app_version", AppSetting.VERSION_NAME)
            put("device_version", Build.MODEL)
            put("system_version", Build.VERSION.SDK_INT.toString())
            put("uid", AccountUtil.getUid().toString())
        }
    }

    /**
     * 上报mask播放命中打点
     */
    private fun realPlayReport() {
        // Disposing first stops the miss timeout from also firing and makes later loopMaskFrame
        // hits relayout only. Two reports follow: one with hit 1 and one carrying the elapsed
        // milliseconds since reportTimeStamp.
        timeOutBackupDisposable?.dispose()
        val timeCost = SystemClock.elapsedRealtime() - reportTimeStamp
        GLog.i(
            TAG,
            "report hit, timeCost -> $timeCost playId -> ${readyPlayAnimData?.play_id ?: "empty"}"
        )
        val hitArgs = HashMap<String, String>().also { sub ->
            sub["hit"] = "1"
            sub["playid"] = readyPlayAnimData?.play_id ?: ""
            sub["network_type"] = NetInfoUtil.getNetWorkTypeString(
                BaseApplication.getBaseApplication().application
            )
            sub[""] = videoRoomViewModel?.videoRoomContext?.anchorId?.toString() ?: "-1"
            sub["pid"] = videoRoomViewModel?.videoRoomContext?.programId ?: "-1"
        }
        hitArgs.putAll(handleReportArgs())
        CMSReport.reportCMSAsync("", hitArgs)

        val durationArgs = HashMap<String, String>().also { sub ->
            sub["durarion"] = timeCost.toString()
            sub["playid"] = readyPlayAnimData?.play_id ?: ""
            sub["network_type"] = NetInfoUtil.getNetWorkTypeString(
                BaseApplication.getBaseApplication().application
            )
            sub[""] = videoRoomViewModel?.videoRoomContext?.anchorId?.toString() ?: "-1"
            sub["pid"] = videoRoomViewModel?.videoRoomContext?.programId ?: "-1"
        }
        durationArgs.putAll(handleReportArgs())
        CMSReport.reportCMSAsync("", durationArgs)
    }

    /**
     * Immediate path for notices that do not wait for recognition: posts the grand_id gift as an
     * add event with the banner hidden, reports a hit and releases state. Nothing is posted when
     * grand_id is empty or unknown to the repository.
     */
    private fun userTryTimeoutPlayAndReport() {
        if (readyPlayAnimData != null && (readyPlayAnimData?.grand_id?.length ?: 0) > 0) {
            val eventClick = LuxGiftEvent("add")
            val param = LuxGiftRepositoryImpl.getInstance()
                .getLuxGiftInfoByLuxId(readyPlayAnimData?.grand_id)?.let { luxGiftInfo ->
                    LuxGiftViewParam.Builder()
                        .luxGiftInfo(luxGiftInfo)
                        .anchorId(videoRoomViewModel?.videoRoomContext?.anchorId ?: 0)
                        .giftNum(1)
                        .price(1)
                        .isBanBannerShow(true)
                        .build()
                }
            if (param != null) {
                eventClick.setParam(param)
                videoRoomViewModel?.rxBus?.post(eventClick)
            }
        }
        realPlayReport()
        releaseAiTrunkBeatData()
    }

    /**
     * Runs when the timeout fires before any hit: reports hit 0, falls back to the grand_id gift
     * the same way as userTryTimeoutPlayAndReport, then releases all state.
     */
    private fun timeOutPlayAndReport() {
        val timeCost = SystemClock.elapsedRealtime() - reportTimeStamp
        GLog.i(
            TAG,
            "report not hit, timeCost -> $timeCost playId -> ${readyPlayAnimData?.play_id ?: "empty"}"
        )
        val timeoutArgs = HashMap<String, String>().also { sub ->
            sub["hit"] = "0"
            sub["playid"] = readyPlayAnimData?.play_id ?: ""
            sub["network_type"] = NetInfoUtil.getNetWorkTypeString(
                BaseApplication.getBaseApplication().application
            )
            sub[""] = videoRoomViewModel?.videoRoomContext?.anchorId?.toString() ?: "-1"
            sub["pid"] = videoRoomViewModel?.videoRoomContext?.programId ?: "-1"
        }
        timeoutArgs.putAll(handleReportArgs())
        CMSReport.reportCMSAsync("", timeoutArgs)
        if (readyPlayAnimData != null && (readyPlayAnimData?.grand_id?.length ?: 0) > 0) {
            val eventClick = LuxGiftEvent("add")
            val param = LuxGiftRepositoryImpl.getInstance()
                .getLuxGiftInfoByLuxId(readyPlayAnimData?.grand_id)?.let { luxGiftInfo ->
                    LuxGiftViewParam.Builder()
                        .luxGiftInfo(luxGiftInfo)
                        .anchorId(videoRoomViewModel?.videoRoomContext?.anchorId ?: 0)
                        .giftNum(1)
                        .price(1)
                        .isBanBannerShow(true)
                        .build()
                }
            if (param != null) {
                eventClick.setParam(param)
                videoRoomViewModel?.rxBus?.post(eventClick)
            }
        }
        releaseAiTrunkBeatData()
    }

    /**
     * Smooths the box under key 2 of the response at recognitionIndex with a centred window,
     * skipping discarded entries and boxes without four values. The half-width is min(index,
     * remaining count, step/2); e.g. step 17 at index 3 of 20 gives 3, and subList(0, 6) averages
     * entries 0 to 5. At index 0 the window is empty and nothing changes.
     */
    private fun handleMeanAnimData(recognitionIndex: Int) {
        synchronized(LOCK_DATA) {
            // Runs only while an animation is playing and the mean switch is on.
            if (aiTrunkMeanSwitch && currentPlayParam != null) {
                val meanParam =
                    minOf(recognitionIndex, recognitionData.size - recognitionIndex, aiTrunkMeanStep / 2)
                try {
                    val array = intArrayOf(0, 0, 0, 0)
                    val subData =
                        recognitionData.subList(
                            recognitionIndex - meanParam,
                            recognitionIndex + meanParam
                        )
                    var validSize = 0
                    for (sub in subData) {
                        if (sub.isDiscard) continue
                        sub.recognitionRsp.location_mask["2"].let {
                            if (it?.size ?: 0 != 4) {
                                return@let
                            }
                            validSize++
                            array[0] += it?.get(0) ?: 0
                            array[1] += it?.get(1) ?: 0
                            array[2] += it?.get(2) ?: 0
                            array[3] += it?.get(3) ?: 0
                        }
                    }
                    // meanData is the entry's own list when present, so the mean is written in
                    // place and later windows average boxes that were already smoothed.
                    val meanData = recognitionData[recognitionIndex].recognitionRsp.location_mask["2"] ?: arrayListOf()
                    var isDiscard = false
                    array.forEachIndexed { index, i ->
                        if (validSize > 0) {
                            // Integer means are compared with the entry's own value per
                            // coordinate; a gap above the limit, 40 units of the 256 space by
                            // default, flags the entry discarded, yet its box is still replaced by
                            // the mean.
                            if (aiTrunkDeviationSwitch && abs(i / validSize - (recognitionData[recognitionIndex].recognitionRsp.location_mask["2"]?.get(index) ?: 0)) > aiTrunkDeviationLimit) {
                                isDiscard = true
                            }
                            meanData[index] = i / validSize
                        }
                    }
                    if (isDiscard) recognitionData[recognitionIndex].isDiscard = true
                    recognitionData[recognitionIndex].apply {
                        this.recognitionRsp.location_mask["2"] = meanData
                    }
                } catch (e: Exception){
                    GLog.e(TAG, "mean error $e")
                }
            }
        }
    }

    /**
     * Throttles small resizes: with the switch on and both width and height changing by less than
     * the dp limit, only every (limit+1)-th such call returns true; e.g. with limit 8, eight calls
     * return false and the ninth true, resetting the count. A larger change, or the switch off,
     * returns true and resets the count.
     */
    private fun shouldHandleAnimSizeChange(animView: QgAnimView, width: Float, height: Float) : Boolean {
        return if (aiTrunkSizeChangeSwitch
            && (abs(animView.measuredWidth - width) < DensityUtil.dp2px(
                animView.context,
                aiTrunkSizeChangeLimit.toFloat()
            ))
            && (abs(animView.measuredHeight - height) < DensityUtil.dp2px(
                animView.context,
                aiTrunkSizeChangeLimit.toFloat()
            ))
        ) {
            if (currentSizeChangedCount < aiTrunkSizeChangeFrequencyLimit) {
                currentSizeChangedCount++
                false
            } else {
                currentSizeChangedCount = 0
                true
            }
        } else {
            currentSizeChangedCount = 0
            true
        }
    }
}

/**
 * Parses a comma-separated config value into ints; an empty value gives an empty list, and any
 * entry Integer.parseInt rejects, including one with spaces, makes the whole result empty.
 */
fun GrayFeaturesConfigManager.getConfigArrayListValue(sectionName: String, key: String): ArrayList<Int> {
    var configValue = getConfigValue(sectionName, key)
    return try {
        if (!TextUtils.isEmpty(configValue) && configValue.split(",").isNotEmpty()) {
            val lst = ArrayList<Int>()
            configValue.split(",").forEach {
                lst.add(Integer.parseInt(it))
            }
            lst
        } else {
            ArrayList()
        }
    } catch (e: Exception) {
        ArrayList()
    }
}
