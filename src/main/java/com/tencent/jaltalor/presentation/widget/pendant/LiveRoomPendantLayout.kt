/*
 * Hosts a web-based live-room pendant widget that moves between a normal container and a
 * full-screen layered container as the room's state and style change. ensureRootView must supply
 * both containers before update runs. update builds a PendantUrl, reattaches this layout to the
 * matching container and sets needUpdate. The next onLayout then posts run, which creates, reloads
 * or reattaches the widget for that mode using the measured size. curPendantUrl picks which widget
 * gets the lifecycle calls, and each mode keeps its own widget and the PendantUrl it was last
 * loaded with.
 */
package com.tencent.jaltalor.presentation.widget.pendant

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.BrowserWidget
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout

class LiveRoomPendantLayout(context: Context) : FrameLayout(context), WebVideoRoomViewModelInterface, Runnable {
    @get:JvmName("getRoomViewModel")
    var videoRoomViewModel: VideoRoomViewModel? = null

    /**
     * Exposes the room view model to the hybrid extension interface, which the widgets reach
     * through businessProxy.
     */
    override fun getVideoRoomViewModel(): Any? = videoRoomViewModel

    private var normalWidget: BrowserWidget? = null
    private var fullscreenWidget: BrowserWidget? = null
    private var normalContainer: ViewGroup? = null
    private var fullScreenContainer: LayerRelativeLayout? = null
    private var normalPendantUrl: PendantUrl? = null
    private var fullScreenPendantUrl: PendantUrl? = null
    private var curPendantUrl: PendantUrl? = null
    private var screenWidth = 0L
    private var screenHeight = 0L
    /**
     * Set whenever this view is reattached, and used up by the next onLayout so that run is posted
     * once per reattachment.
     */
    private var needUpdate = false
    /**
     * Passed to every widget created in run, so the hybrid page's business extension resolves to
     * this layout.
     */
    private val businessProxy = object : HybridUiUtils.HybridBusinessProxyAdapter() {
        override fun getBusinessExtensionImpl(): HybridUiBaseInterface {
            return this@LiveRoomPendantLayout
        }
    }

    companion object {
        private const val TAG = "LiveRoomPendantLayout"
    }


    /**
     * 根据房间状态和类型更新直播间挂件窗口
     * @param roomState     房间状态，1：横屏，2：竖屏
     * @param roomStyle     直播间类型
     */
    fun update(roomState: Int, roomStyle: Int) {
        val width = DeviceInfoUtil.getWidth(context)
        val height = DeviceInfoUtil.getHeight(context)
        // Skips the work only when the mode and the screen size are both unchanged; rotating the
        // screen changes width and height, so it forces a rebuild even with the same roomState.
        if (null != curPendantUrl && !curPendantUrl!!.isChanged(roomState, roomStyle) && width == screenWidth && height == screenHeight) {
            GLog.w(TAG, "update pendant failed, not need to update")
            return
        }

        // Falls back to anchor id 0 when there is no view model or room context.
        val anchorId = videoRoomViewModel?.videoRoomContext?.anchorId ?: 0L
        val pendantUrl = PendantUrl(roomState, roomStyle, anchorId.toInt())

        val success = if (pendantUrl.isNormal) {
            applyNormal()
        } else {
            applyFullScreen()
        }
        // applyNormal fails when no normal container is set, so curPendantUrl keeps its earlier
        // value, while the screen size below is recorded either way.
        if (success) {
            curPendantUrl = pendantUrl
        }
        screenWidth = width
        screenHeight = height
    }


    private fun applyFullScreen(): Boolean {
        // When no full-screen container is set, nothing is attached here, yet the method still
        // returns true.
        fullScreenContainer?.apply {
            val areaView = this@LiveRoomPendantLayout
            checkRootView(areaView)
            addLayerView(areaView, 5, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            GLog.i(TAG, "applyFullScreen view width=$width,height=$height")
        }
        // Detaching and stopping the other mode's widget keeps only one pendant running.
        checkNormalWidget()
        needUpdate = true
        return true
    }

    private fun applyNormal(): Boolean {
        val normalContainerInner = normalContainer
        return if (normalContainerInner != null) {
            val areaView = this@LiveRoomPendantLayout
            checkRootView(areaView)
            normalContainerInner.addView(areaView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            checkFullScreenWidget()
            needUpdate = true
            true
        } else {
            false
        }
    }

    /**
     * Stops the widget only when its container was actually attached somewhere and has just been
     * removed.
     */
    private fun checkNormalWidget() {
        normalWidget?.apply {
            if (checkRootView(this.builder.mContainer)) {
                onStop()
            }
        }
    }


    private fun checkFullScreenWidget() {
        fullscreenWidget?.apply {
            if (checkRootView(this.builder.mContainer)) {
                onStop()
            }
        }
    }

    /**
     * Must be called before update; without it applyNormal returns false.
     */
    fun ensureRootView(normalRootView: ViewGroup?, fullScreenRootView: LayerRelativeLayout) {
        this.normalContainer = normalRootView
        this.fullScreenContainer = fullScreenRootView
    }

    /**
     * Returns true only if the view had a ViewGroup parent and was removed from it.
     */
    private fun checkRootView(rootView: View): Boolean {
        val parent = rootView.parent
        if (parent is ViewGroup) {
            parent.removeView(rootView)
            return true
        }
        return false
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (needUpdate) {
            // run is posted instead of called directly so that it reads this view's width and
            // height after the layout pass.
            ThreadManager.getUIHandler().post(this)
            needUpdate = false
        }
    }


    fun onDestroy() {
        // Drops a run that is still pending so it cannot build widgets after teardown.
        ThreadManager.getUIHandler().removeCallbacks(this)
        normalWidget?.onDestroy()
        fullscreenWidget?.onDestroy()
    }

    fun showOrHide(showOrHide: Boolean) {
        visibility = if (showOrHide) View.VISIBLE else View.GONE
    }


    /**
     * Returns without doing anything when no view model context or current mode exists. The first
     * time a mode is shown, a widget is created at this view's current size. Later, that mode's
     * widget is reloaded only when its stored PendantUrl differs in state, style or screen size,
     * and it is re-added if it was detached.
     */
    override fun run() {
        val activity = videoRoomViewModel?.context ?: return
        val pendantUrl = curPendantUrl ?: return
        if (pendantUrl.isNormal) {
            checkFullScreenWidget()
            if (normalPendantUrl == null) {
                normalWidget = curPendantUrl?.createWidget(activity, width, height, businessProxy)
                normalPendantUrl = curPendantUrl
                normalWidget?.apply {
                    // The container is detached from any previous parent before addView, which
                    // would otherwise throw for a view that already has a parent.
                    checkRootView(this.builder.mContainer)
                    addView(this.builder.mContainer)
                }
            } else {
                normalWidget?.apply {
                    // Compares the URL this widget was loaded with against the current one, e.g.
                    // the same state after a rotation differs in screen size and triggers a
                    // reload.
                    if (normalPendantUrl?.isDifferentFrom(pendantUrl)!!) {
                        curPendantUrl?.reloadWidget(this, this@LiveRoomPendantLayout.width, this@LiveRoomPendantLayout.height)
                    }
                    if (this.builder.mContainer.parent == null) {
                        addView(this.builder.mContainer)
                    }
                }
                // Stored after the comparison so that the next run compares against what was just
                // loaded.
                normalPendantUrl = curPendantUrl

            }
        } else {
            checkNormalWidget()
            if (fullScreenPendantUrl == null) {
                fullscreenWidget = curPendantUrl?.createWidget(activity, width, height, businessProxy)
                fullScreenPendantUrl = curPendantUrl
                fullscreenWidget?.apply {
                    checkRootView(this.builder.mContainer)
                    addView(this.builder.mContainer)
                }
            } else {
                fullscreenWidget?.apply {
                    if (fullScreenPendantUrl!!.isDifferentFrom(pendantUrl)) {
                        curPendantUrl?.reloadWidget(this, this@LiveRoomPendantLayout.width, this@LiveRoomPendantLayout.height)
                    }
                    if (this.builder.mContainer.parent == null) {
                        addView(this.builder.mContainer)
                    }
                }
                fullScreenPendantUrl = curPendantUrl

            }
        }

    }

    fun onResume() {
        fetchCurWidget()?.onResume()
    }

    fun onStop() {
        fetchCurWidget()?.onStop()
    }

    fun onPause() {
        fetchCurWidget()?.onPause()
    }

    /**
     * Returns null before the first successful update, so the lifecycle calls do nothing until
     * then.
     */
    private fun fetchCurWidget(): BrowserWidget? {
        return curPendantUrl?.let {
            if (it.isNormal) {
                normalWidget
            } else {
                fullscreenWidget
            }
        }
    }

}

/**
 * 计算显示挂件窗口的顶部边距
 */
fun calculateShowLivePendantTopMargin(height: Int): Int {
    // The pendant sits above a bottom offset of 50.5dp. For height 2000, the pendant height is 600
    // and, where dp(50.5f) is 101, the top margin is 2000 - 101 - 600 = 1299.
    return height - dp(PendantUrl.bottomOffsetDp) - showLivePendantHeight(height)
}

/**
 * 计算显示挂件的高度
 */
fun showLivePendantHeight(height: Int): Int {
    // Truncates toward zero, e.g. height 1001 gives 300.
    return (height * PendantUrl.showHeightRatio).toInt()
}

/**
 * 横竖屏方向，0 竖屏，1 横屏
 */
fun fetchOrientForPendant(roomStyle: Int, roomState: Int): Int {
    // Only roomState decides the result: 1 maps to 1, and every other value maps to 0.
    return when (roomState) {
        1 -> {
            1
        }
        else -> {
            0
        }
    }
}
