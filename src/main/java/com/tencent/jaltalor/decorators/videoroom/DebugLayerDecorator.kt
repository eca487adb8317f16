/*
 * Adds a debug overlay to the video room and keeps it told whether danmaku is arriving over a
 * WebSocket source. Scene switches go to DebugInfoManager on init and on resume, whether or not
 * the overlay is shown. When showDebugLayer allows it, initVideoRoom builds the widget and a
 * VideoDebugHelper. After AV succeeds, a 2 s timer hooks the danmaku loader's source-change
 * callback to keep the helper updated.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.widget.RelativeLayout

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.danmaku.business.source.BaseDanmakuSource
import com.tencent.jaltalor.component.danmaku.business.source.LiveDanmakuSourceWebSocket
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.presentation.widget.debug.DebugViewWidget
import com.tencent.jaltalor.presentation.widget.layout.VideoDebugHelper
import com.tencent.jaltalor.presentation.widget.utils.findActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class DebugLayerDecorator : RoomDecorator() {

    private val videoRoomViewModel by lazy {
        decorators.videoModel
    }

    private val context by lazy {
        videoRoomViewModel?.context
    }

    private lateinit var debugWidget: DebugViewWidget

    private var debugHelper: VideoDebugHelper? = null

    /**
     * The function is held in a field, so the same function object is assigned to the loader each
     * time.
     */
    private var onLoaderSourceChanged : (oldSource: BaseDanmakuSource, newSource: BaseDanmakuSource)->Unit = ::onSourceChanged

    private fun onSourceChanged(old:BaseDanmakuSource,new: BaseDanmakuSource) {
        debugHelper?.updateDanmakuWebSocketInfo(new is LiveDanmakuSourceWebSocket)
    }


    override fun initVideoRoom() {
        context?.findActivity()?.let {
            DebugInfoManager.onSceneSwitch(it)
        }
        if (!showDebugLayer()) {
            return
        }
        initLayout()
        // This sets the current source type right away; later source changes arrive only after
        // onDelayedTick hooks the loader.
        debugHelper?.updateDanmakuWebSocketInfo(decorators.danmakuLoader?.source is LiveDanmakuSourceWebSocket)
    }


    private fun initLayout() {
        // The lazy context cannot change after this check, so the force-unwrap on the next line
        // reads the same non-null value.
        context?:return
        debugWidget = DebugViewWidget(context!!)
        debugHelper = VideoDebugHelper(videoRoomViewModel)
        videoRoomViewModel.roomBaseLayout.outerForegroundView.addLayerView(debugWidget.rootView(), 49, RelativeLayout.LayoutParams(-1, -1))
    }

    override fun onGetAVSuccess(type: AVType?) {
        if (!showDebugLayer()) return

        // The timer fires once after 2000 ms and is added to roomSubscriptions. Errors are only
        // logged.
        videoRoomViewModel.roomSubscriptions.add(
                Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribe(Consumer<Long> {
                            onDelayedTick(it)
                        }, Consumer<Throwable> {
                            DebugLayerErrorLogger.logError(it)
                        }))

    }

    /**
     * Registering the callback makes later source switches reach onSourceChanged, and the helper
     * is refreshed with the current source at once.
     */
    private fun onDelayedTick(aLong: Long) {
        decorators.danmakuLoader?.let {
            it.onDanmakuSourceChange = onLoaderSourceChanged
            // 弹幕链接模式标示
            debugHelper?.updateDanmakuWebSocketInfo(it.source is LiveDanmakuSourceWebSocket)
        }
    }

    private object DebugLayerErrorLogger {
        fun logError(e: Throwable) {
            GLog.e(TAG, e.toString(), e)
        }
    }

    /**
     * debugHelper is null unless initLayout ran, so in that case only the scene switch is
     * reported.
     */
    override fun onResume() {
        context?.let { ctx ->
            ctx.findActivity()?.let {
                DebugInfoManager.onSceneSwitch(it)
            }
            debugHelper?.updateWebSocketInfo()
        }
    }


    companion object {
        private const val TAG = "DebugLayerDecorator"

        /**
         * initVideoRoom and onGetAVSuccess both check this. With the constant false here, neither
         * the overlay nor the delayed loader hook is set up.
         */
        fun showDebugLayer(): Boolean {
            return false
        }
    }
}
