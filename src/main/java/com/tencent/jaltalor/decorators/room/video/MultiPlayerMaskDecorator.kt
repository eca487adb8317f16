/*
 * Draws overlays for a multi-anchor game on top of a live room's video player: a status bar, an
 * anchor mask, a result panel, and name labels over each cell of a mixed stream. Game pushes go
 * through handleJieLongStatus. Statuses 1010 to 1030 attach the overlays and feed them data, and
 * any other status tears them down. Stream SEI events are throttled and then trigger a
 * canvas-layout request, whose response is handled by handleResult to place the labels. Pending
 * main-thread retries are posted with this decorator as the token, or resultToken for labels, so
 * removeJieLongView and finishActivity can cancel them.
 */
package com.tencent.jaltalor.decorators.room.video

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoReq
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoRsp
import com.tencent.jaltalor.data.model.video.StreamMixSei
import com.tencent.jaltalor.domain.interactor.video.GetMultiPlayerCanvas
import com.tencent.jaltalor.helper.multi.JieLongEvent
import com.tencent.jaltalor.helper.multi.JieLongManager
import com.tencent.jaltalor.helper.multi.JieLongTestData
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.removeFromParant
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.multi.JieLongAnchorMask
import com.tencent.jaltalor.presentation.widget.multi.JieLongResult
import com.tencent.jaltalor.presentation.widget.multi.JieLongStateBar
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKPushInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import java.util.concurrent.TimeUnit

/**
 * Acts on both game-state pushes and multi-player stream SEI. isAttachedToParant, mPlayerTopY and
 * mPlayerHeight are shared between the overlay-placement step and the result panel.
 */
class MultiPlayerMaskDecorator : RoomDecorator(), RoomDecorator.MultiJieLongInstigator,
    RoomDecorator.MultiPlayerInstigator {

    companion object {
        const val TAG = "MultiPlayerMaskDecorator"
        /**
         * Caps canvas-layout requests per SEI update, counting the first call, so at most three
         * attempts are made.
         */
        private const val MAX_TRY_TIME = 3
        /**
         * Milliseconds after which an unchanged SEI still triggers a new canvas-layout request.
         */
        private const val MIN_UPDATE_TS = 5 * 1000
    }

    /**
     * Becomes true as soon as addJieLongView starts placement, even if the actual view add is
     * still being retried. setStatusBarData and setAnchorMaskData therefore accept data from that
     * moment on.
     */
    private var isAttachedToParant = false
    /**
     * Computed by addJieLongAnchorMask and reused by showJieLongResult, so a result shown before
     * placement has run uses 0 for both values.
     */
    private var mPlayerTopY = 0
    private var mPlayerHeight = 0

    private val ctx by lazy { decorators.context }
    /**
     * Container for the per-cell name labels; each child is tagged with the canvas cell it
     * represents.
     */
    private val view by lazy { FrameLayout(ctx) }
    /**
     * Handler token for handleResult retries, separate from the token used by overlay placement,
     * so removeJieLongView does not cancel label retries.
     */
    private val resultToken = Any()
    private val videoModel by lazy { decorators.videoModel }
    private val jieLongStateBar by lazy { JieLongStateBar(ctx) }
    private val jieLongAnchorMask by lazy { JieLongAnchorMask(ctx) }
    private val jieLongResult by lazy { JieLongResult(ctx) }
    private val compositeDisposable by lazy { decorators.getSubscriptions() }

    /**
     * Retry budget used only while the video resolution is unknown. Once it reaches 0, placement
     * proceeds with a default size instead of waiting.
     */
    private var retryNumber = 8
    /**
     * Not reset in this class, so the "in progress" log appears once per decorator instance.
     */
    private var isRecvFirstDoingStatus = true
    /**
     * Time of the last accepted SEI, used for the MIN_UPDATE_TS throttle.
     */
    private var updateTs = 0L
    private var sei: StreamMixSei? = null

    /**
     * Starts each video room with cleared game state and listens for a bus event that closes the
     * overlays.
     */
    override fun initVideoRoom() {
        super.initVideoRoom()

        // 清除数据
        JieLongManager.resetAllPushInfo()

        // 清空rxjava资源
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
        compositeDisposable.apply {
            add(RxBus.getInstance().toObservable(JieLongEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<JieLongEvent> { event ->
                    if (event.eventId == 0) {
                        // 关闭视频浮层
                        removeJieLongView()
                    }
                }, JieLongErrorLogger)
            )
        }
    }

    /**
     * Cancels subscriptions and both retry tokens so no delayed placement or label pass runs after
     * the activity finishes.
     */
    override fun finishActivity() {
        super.finishActivity()
        compositeDisposable?.clear()
        uiHandler.removeCallbacksAndMessages(this)
        uiHandler.removeCallbacksAndMessages(resultToken)
    }

    /**
     * 接收sei
     */
    override fun onMultiPlayerSEIEvent(sei: StreamMixSei?) {
        // An update is accepted when more than 5000 ms have passed since the last one, or when a
        // non-null SEI differs from the stored one. For example, an identical SEI arriving 2 s
        // after the last one is dropped. A null SEI after the interval clears the stored SEI, so
        // the request below then does nothing.
        val now = System.currentTimeMillis()
        if (now - updateTs > MIN_UPDATE_TS || (sei != null && sei != this.sei)) {
            this.sei = sei
            this.updateTs = now
            this.updateCanvasLocationSei(1)
        }
    }

    /**
     * 房间内推送时接收
     */
    override fun onGetJieLongData(pushInfo: SMultiPKPushInfo) {
        handleJieLongStatus(JieLongPushInfo.build(pushInfo))
    }


    /**
     * 处理连麦状态
     */
    private fun handleJieLongStatus(pushInfo: JieLongPushInfo?) {

        // Messages rejected by JieLongManager are dropped before any state changes.
        if (!JieLongManager.isUsefulMessage(pushInfo)) {
            return
        }

        // 是否PK时推的数据
        if (pushInfo!!.currentStatus in 1010..1030) {
            JieLongManager.currentPushInfo = pushInfo
            JieLongManager.transferStatus(pushInfo)

            // Must run before setAnchorMaskData, because the data setters do nothing until the
            // overlays count as attached.
            addJieLongView()
            setAnchorMaskData(pushInfo)

            when (pushInfo.currentStatus) {

                // 玩法准备开始 01
                1010 -> {
                    GLog.i(
                        TAG, "handleJieLongStatus() ->01 recv GAME_STATE_PREPARE, " +
                                "pushInfo.status = ${pushInfo.currentStatus}"
                    )
                    setStatusBarData(pushInfo)
                }
                // 玩法进行中 02
                1020 -> {
                    if (isRecvFirstDoingStatus) {
                        isRecvFirstDoingStatus = false
                        GLog.i(
                            TAG, "handleJieLongStatus() ->02 recv GAME_STATE_ING, " +
                                    "pushInfo.status = ${pushInfo.currentStatus}"
                        )
                    }
                    setStatusBarData(pushInfo)
                }
                // 玩法已结束 03
                1030 -> {
                    GLog.i(
                        TAG, "handleJieLongStatus() ->03 recv GAME_STATE_END, " +
                                "pushInfo.status = ${pushInfo.currentStatus}"
                    )
                    // Marks the first anchor whose status is 1070 as the current index before the
                    // status bar and result panel read the info. If none matches, currentIndex
                    // keeps its value.
                    for ((i, anchorInfoVO) in pushInfo.anchorInfoList.withIndex()) {
                        if (anchorInfoVO.anchorStatus == 1070) {
                            pushInfo.currentIndex = i
                            break
                        }
                    }

                    setStatusBarData(pushInfo)
                    showJieLongResult(pushInfo)
                }
                else -> {
                }

            }

            // Saved after processing, so while transferStatus runs lastPushInfo still holds the
            // previous push.
            JieLongManager.lastPushInfo = pushInfo
        } else {
            // 推其他状态
            GLog.i(
                TAG, "handleJieLongStatus() ->04 recv other status, removeJieLongView ," +
                        " pushInfo.status = ${pushInfo.currentStatus}"
            )
            // Any status outside the game range ends the game display and forgets all stored push
            // info.
            JieLongManager.resetAllPushInfo()
            removeJieLongView()
        }
    }

    /**
     * 横竖屏切换时隐藏各种浮层
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        // Only rooms with roomStyle 1 drop the overlays on an orientation change; other rooms keep
        // them.
        if (videoModel.getVideoRoomContext().roomStyle == 1) {
            JieLongManager.resetAllPushInfo()
            removeJieLongView()
        }
    }

    /**
     * 添加连麦admin魔皮和连麦闯关状态条
     */
    private fun addJieLongView() {

        // Guards against placing the overlays twice while one placement is pending or done.
        if (!isAttachedToParant) {
            addJieLongAnchorMask()
            isAttachedToParant = true
        }
    }


    /**
     * 删除连麦对抗admin魔皮和连麦闯关状态条
     */
    fun removeJieLongView() {
        // Does nothing if the overlays were never attached. The result panel is not removed here.
        if (!isAttachedToParant) return

        // Cancels any pending addJieLongAnchorMask retry, so a deferred placement cannot re-add
        // the views after removal.
        uiHandler.removeCallbacksAndMessages(this)
        jieLongStateBar.removeFromParant()
        jieLongAnchorMask.removeFromParant()
        isAttachedToParant = false
    }

    /**
     * 结果mask管理
     */
    private fun showJieLongResult(pushInfo: JieLongPushInfo) {

        // 添加结果mask
        decorators.addJieLongResultView(jieLongResult)
        // Positions the panel using the video bounds saved by the last successful
        // addJieLongAnchorMask.
        jieLongResult.resetLayout(mPlayerTopY, mPlayerHeight)
        jieLongResult.setData(pushInfo)
        // The value 3 is passed through to the panel's own delayed display.
        jieLongResult.delayShow(3)
    }

    /**
     * 状态条管理 传递pushInfo，内部根据状态进行UI管理
     */
    private fun setStatusBarData(pushInfo: JieLongPushInfo) {
        if (isAttachedToParant) {
            jieLongStateBar.setData(pushInfo)
        }
    }

    /**
     * admin魔皮管理 传递pushInfo，内部根据状态进行UI管理
     */
    private fun setAnchorMaskData(pushInfo: JieLongPushInfo) {
        if (isAttachedToParant) {
            jieLongAnchorMask.setData(pushInfo)
        }
    }

    /**
     * 添加连麦admin皮层
     */
    private fun addJieLongAnchorMask() {

        // Places the anchor mask and status bar over the area the video actually occupies in the
        // player view, retrying every 500 ms until the layout is usable.
        val playerView = videoModel.getVideoController().getPlayerView()
        val config = videoModel.getVideoController().config

        var videoWidth = config?.resolution_x ?: 0
        var videoHeight = config?.resolution_y ?: 0

        // 视频尺寸未就绪时重试，重试次数用完后改用默认尺寸
        if (playerView == null || playerView.width == 0 || playerView.height == 0 || ((videoWidth == 0 || videoHeight == 0) && retryNumber > 0)) {

            // 延迟本身
            uiHandler.postAtTime({ // 延迟本身
                addJieLongAnchorMask()
            }, this, SystemClock.uptimeMillis() + 500)

            GLog.i(
                TAG, "addJieLongAnchorMask() ->01 playerView.width = ${playerView?.width}, " +
                        " playerView.height = ${playerView?.height}, " +
                        " videoWidth = $videoWidth, " +
                        " videoHeight = $videoHeight, " +
                        " retryNumber = $retryNumber"
            )
            retryNumber--
            return
        }

        if (videoWidth == 0 || videoHeight == 0) {
            // 边界容错处理，预留默认值
            videoWidth = 1920
            videoHeight = 1080

            GLog.i(
                TAG, "addJieLongAnchorMask() ->02 videoWidth == 0 || videoHeight == 0, " +
                        "so Assign default value(1920X1080)！"
            )
        }

        // Waits while the mask reports a top-margin problem, except in roomStyle 1 rooms. This
        // retry does not use up retryNumber.
        if (jieLongAnchorMask.isMarginTopError(
                playerView!!,
                videoWidth,
                videoHeight
            ) && videoModel.getVideoRoomContext().roomStyle != 1
        ) {
            // 延迟本身
            uiHandler.postAtTime({ // 延迟本身
                addJieLongAnchorMask()
            }, this, SystemClock.uptimeMillis() + 500)

            GLog.i(TAG, "addJieLongAnchorMask() ->03 return ! jieLongAnchorMask.isMarginTopError, postDelayed()!")

            return
        }

        // Outside roomStyle 1, a zero vertical translation is treated as a layout that has not
        // settled yet, so placement is retried later.
        if (playerView.translationY == 0f && videoModel.getVideoRoomContext().roomStyle != 1) {
            // 延迟本身
            uiHandler.postAtTime({ // 延迟本身
                addJieLongAnchorMask()
            }, this, SystemClock.uptimeMillis() + 500)

            GLog.i(TAG, "addJieLongAnchorMask() ->04 return ! playerView.translationY == 0f, postDelayed()!")

            return
        }

        // Fits the video inside the view while keeping its aspect ratio. playerViewHeight ends up
        // holding the horizontal extent and playerViewWidth the vertical extent. Example: a
        // 1080x1920 view with 1920x1080 video gives ratio 1.78 > 0.5625, so the horizontal extent
        // is 1080 and the vertical extent is 607.5. Top is then 960 − 303.75 + translationY, and
        // left is 0 + translationX.
        val videoRatio = videoWidth * 1.0 / videoHeight
        val containRatio = playerView.width * 1.0 / playerView.height
        val playerViewHeight =
            if (videoRatio > containRatio) playerView.width.toDouble() else playerView.height.toDouble() * videoRatio
        val playerViewWidth = if (videoRatio > containRatio) playerViewHeight / videoRatio else playerView.height.toDouble()
        val playerTopY = playerView.height / 2.0 - playerViewWidth / 2.0 + playerView.translationY
        val playerLeftX = playerView.width / 2.0 - playerViewHeight / 2.0 + playerView.translationX

        // Stored for showJieLongResult, which runs later, at game end.
        mPlayerTopY = playerTopY.toInt()
        mPlayerHeight = playerViewWidth.toInt()

        GLog.i(
            TAG, "addJieLongAnchorMask() ->05 final: playerView.width = ${playerView.width}, " +
                    " playerView.height = ${playerView.height}, " +
                    " videoWidth = $videoWidth, " +
                    " videoHeight = $videoHeight, " +
                    " playerView.translationY = ${playerView.translationY}, " +
                    " playerTopY = $playerTopY, " +
                    " retryNumber = $retryNumber"
        )

        // 添加admin魔皮
        decorators.addJieLongAnchorView(jieLongAnchorMask)

        // 添加状态条UI
        addJieLongStateView(
            jieLongAnchorMask.resetLayout(
                playerLeftX.toInt(),
                mPlayerTopY,
                playerViewHeight.toInt(),
                mPlayerHeight
            )
        )
    }

    /**
     * 添加连麦状态条
     */
    private fun addJieLongStateView(topMarginParam: Int) {

        var topMargin = topMarginParam
        val isNewStyle = videoModel.getVideoRoomContext().roomStyle == 1
        // roomStyle 1 rooms are always laid out as landscape, whatever the device orientation.
        val isLandScape = ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || isNewStyle

        if(isLandScape) {
            decorators.addJieLongStateView(jieLongStateBar, true)
        } else {
            decorators.addJieLongStateView(jieLongStateBar, false)
        }

        jieLongStateBar.resetLayout(topMargin, isNewStyle)
        jieLongStateBar.showStateBarAnim()

        // Reports an event each time the status bar is attached.
        ReportConfig.newBuilder("290017010479").report()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * test data
     */
    private fun testPushInfo(realSecond: Int) {
        compositeDisposable?.add(
            //隔几秒变化
            Observable.interval(0, 1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                //当前时间反转 这样更好计算时间，算一次就是多过去一秒
                .map(Function<Long, Long> { aLong -> realSecond - aLong })
                .take((realSecond + 1).toLong())
                .observeOn(AndroidSchedulers.mainThread()) // 增减计时器心跳最后写入在主线程去干
                .subscribe(
                    Consumer<Long> { secondsCount ->

                        if (secondsCount <= 20) {
                            compositeDisposable.clear()
                            testPushInfo(61)
                        } else {
                            // Values 30, 40, 50 and 60 match no branch and send nothing.
                            if (secondsCount < 30) {
                                handleJieLongStatus(JieLongTestData.getResultData())
                            } else if (secondsCount in 41..49) {
                                handleJieLongStatus(JieLongTestData.getRevivedData())
                            } else if (secondsCount in 31..39) {
                                handleJieLongStatus(JieLongTestData.getFailData())
                            } else if (secondsCount in 51..59) {
                                handleJieLongStatus(JieLongTestData.getDoingData())
                            } else if (secondsCount > 60) {
                                handleJieLongStatus(JieLongTestData.getResultData())
                            }
                        }

                    }, CountdownErrorLogger
                )
        )
    }

    /**
     * Logs errors from the game-event bus subscription.
     */
    private object JieLongErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        fun logError(e: Throwable) {
            GLog.e(TAG, "handle JieLongEvent error:$e")
        }
    }

    /**
     * Logs errors from the test countdown.
     */
    private object CountdownErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        fun logError(e: Throwable) {
            GLog.e(TAG, "countDown e=$e")
        }
    }

    /**
     * Requests the canvas layout for the stored SEI's link and mix timestamp. On error it calls
     * itself with retryTime + 1 while retryTime is below MAX_TRY_TIME, so starting at 1 gives
     * attempts 1, 2 and 3. Each error is logged after its retry is started.
     */
    private fun updateCanvasLocationSei(retryTime: Int) {
        val seiLocal = sei
        if (seiLocal != null) {
            try {
                val anchorId = decorators.anchorId
                val linkId = seiLocal.linkId
                val mixTs = seiLocal.mixTs
                val request = GetMultiMixCanvasInfoReq(anchorId, linkId, mixTs)
                val disposable = GetMultiPlayerCanvas(request).execute().subscribe(
                    Consumer(this::handleResult),
                    Consumer<Throwable> { err -> if (retryTime < MAX_TRY_TIME) updateCanvasLocationSei(retryTime + 1); GLog.i(TAG, "err:[" + retryTime + "] " + err) })
                // Tying the request to the decorators' subscriptions lets it be disposed together
                // with the rest of the room.
                disposable.attach(decorators.subscriptions)
            } catch (e: Exception) {
                GLog.e(TAG, "updateCanvasLocationSei error:" + e.message)
            }
        }
    }

    /**
     * Syncs the label container with the response: labels for cells no longer present are removed,
     * and labels for new cells are created.
     */
    private fun handleResult(b: GetMultiMixCanvasInfoRsp) {
        // Cells are matched by equality with each child's tag. This removal runs again on every
        // delayed retry below.
        view.children.toList().forEach {
            if (!b.cells.contains(it.tag)) {
                view.removeView(it)
            }
        }

        val playerView = videoModel.getVideoController().getPlayerView()
        if (playerView == null || playerView.width == 0 || playerView.height == 0) {
            // Retries every 500 ms under resultToken until the player view has a size.
            uiHandler.postAtTime({ handleResult(b) }, resultToken, SystemClock.uptimeMillis() + 500)
            return
        }

        // Uses the same aspect-fit calculation as addJieLongAnchorMask, but with the canvas size.
        // playerScale maps canvas units to screen pixels. Example: a horizontal extent of 1080 on
        // a 720-wide canvas gives 1.5, so a cell at locationX 360 starts 540 px right of the
        // video's left edge.
        val videoRatio = b.canvasWidth * 1.0 / b.canvasHeight
        val containRatio = playerView.width * 1.0 / playerView.height
        val playerViewHeight = if (videoRatio > containRatio) playerView.width.toDouble() else playerView.height * videoRatio
        val playerViewWidth = if (videoRatio > containRatio) playerViewHeight / videoRatio else playerView.height.toDouble()
        val playerTopY = playerView.height / 2.0 - playerViewWidth / 2.0 + playerView.translationY
        val playerLeftX = playerView.width / 2.0 - playerViewHeight / 2.0 + playerView.translationX
        val playerScale = 1.0 * playerViewHeight / b.canvasWidth

        b.cells.forEach { cell ->
            val childView2 = view.children.firstOrNull { child -> cell == child.tag }
            // Cells that already have a label are skipped, so their existing position is not
            // recomputed when the player layout changes.
            if (childView2 == null) {
                val container = FrameLayout(ctx)
                val layoutParams = FrameLayout.LayoutParams((cell.cellWidth * playerScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(
                    (playerLeftX + cell.locationX * playerScale).toInt(),
                    (playerTopY + cell.locationY * playerScale).toInt(),
                    dp(5f), dp(5f))
                container.layoutParams = layoutParams
                // The current room's anchor gets black text on a different background colour;
                // other anchors get white text.
                val same = cell.anchorId == decorators.anchorId
                val textView = TextView(ctx)
                // Names longer than 6 characters keep their first 5 characters plus "...". A
                // 7-character name becomes 5 characters and the ellipsis, while a 6-character name
                // is shown whole.
                val anchorName = if (cell.anchorName.length > 6) cell.anchorName.subSequence(0, 5).toString() + "..." else cell.anchorName
                textView.text = anchorName
                textView.textColor = if (same) Color.BLACK else Color.WHITE
                textView.textSize = 10f
                textView.singleLine = true
                val textParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textParams.setMargins(0, dp(5f), dp(5f), 0)
                textParams.gravity = Gravity.RIGHT
                textView.layoutParams = textParams
                textView.setPadding(dp(5f), dp(3f), dp(5f), dp(3f))
                // The cast assumes the drawable resource is a GradientDrawable, so that setColor
                // can recolour it.
                val bgDrawable = ActivityCompat.getDrawable(textView.context, R.drawable.multi_player_link_anchor_id_bg) as GradientDrawable
                bgDrawable.setColor(Color.parseColor(if (same) "#99E6B035" else "#99000000"))
                textView.background = bgDrawable
                textView.setOnClickListener { GLog.i(TAG, "click anchor id: $cell") }
                container.addView(textView)
                // The tag is the cell itself, which lets later responses find and keep or remove
                // this label.
                container.tag = cell
                view.addView(container)
            }
        }

        // Called on every response, including when no label changed.
        decorators.addMultiPlayerMaskView(view)
    }
}
