/*
 * Drives a GLDanmakuView-based danmaku component. initDanmakuView builds and configures the GL
 * view once, wires image fetching through Fresco and RxJava into the shared subscriptions, and
 * signals the listener. addDanmaku turns each incoming video danmaku into a renderable item
 * through DanmakuHandler. Visibility depends on two inputs, the display switch and full-screen
 * state, and the view shows only when both allow it. Each show starts the report helper's
 * recording, and each hide, pause or destroy ends it.
 */
package com.tencent.jaltalor.component.danmaku

import android.content.Context
import android.net.Uri

import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.egame.gldanmaku.fetch.IResourceCallBack
import com.tencent.egame.gldanmaku.fetch.IResourceFetch
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.gldanmaku.DanmakuHandler
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DanmakuReportHelper

import io.reactivex.disposables.CompositeDisposable

class GlDanmakuComponent : BaseDanmakuComponent {
    companion object {
        const val BASE_TEXT_SIZE = 17
        private const val TAG = "GlDanmakuComponent"
    }

    /**
     * Supplied by the owner. Every image fetch is added here, so disposing it cancels fetches
     * still in flight.
     */
    val subscriptions: CompositeDisposable

    /**
     * Built with this component, and holds the text scale used when new danmaku are built.
     */
    private val danmmakuHandler = DanmakuHandler(this)

    @get:JvmName("getGlDanmakuView")
    var danmakuView: GLDanmakuView? = null

    override fun getDanmakuView(): android.view.View? = danmakuView

    private val danmakuReportHelper = DanmakuReportHelper(true)

    // Set by onScreenFull; the display switch shows danmaku only while this is true. It starts
    // true, as the view is shown when built, so only leaving full screen keeps the switch from
    // showing it.
    private var isFull = true

    constructor(context: Context, subscriptions: CompositeDisposable): super(context) {
        this.subscriptions = subscriptions
    }

    override fun onResume() {
        this.danmakuView?.onResume()
    }

    override fun onPause() {
        danmakuReportHelper.endRecord()
        this.danmakuView?.onPause()
    }

    override fun onDestroy() {
        danmakuReportHelper.endRecord()
        this.danmakuView?.onDestroy()
    }

    override fun initDanmakuView() {
        // Recording starts before the early return, so a second call restarts recording even
        // though the view already exists.
        danmakuReportHelper.beginRecord()
        val danmakuView = danmakuView
        if (danmakuView != null) {
            return
        }
        GLog.i(TAG, "initDanmakuView")
        val glDanmakuView = GLDanmakuView(context)
        this.danmakuView = glDanmakuView

        // The gray config value 1 selects AndroidRenderView; any other value, including a missing
        // one, selects TextureView.
        val viewType = if (GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_android_gldanmaku_config", "view_type") == 1) {
            DanmakuContext.ViewType.AndroidRenderView
        } else {
            DanmakuContext.ViewType.TextureView
        }

        val enableFboInt = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_android_gldanmaku_config", "enable_fbo")

        GLog.i(TAG, "viewType=$viewType enableFboInt=$enableFboInt enableMask=$enableMask")
        val glDanmakuContext = DanmakuContext(viewType)
        // Only the value 1 turns FBO on.
        glDanmakuContext.enableFBO = enableFboInt == 1;
        glDanmakuContext.enableMask = enableMask
        glDanmakuContext.batchType = DanmakuContext.BatchType.GRAY
        glDanmakuContext.defaultDanmakuDuration = 10000
        // 25.5f.toInt() truncates, so the size set is 25.
        glDanmakuContext.defaultDanmakuSize = 25.5f.toInt()
        glDanmakuContext.danmakuGOP = 2000
        glDanmakuContext.defaultTextBold = true

        glDanmakuView.prepare(glDanmakuContext)
        glDanmakuView.setResourceFetch(object : IResourceFetch {
            override fun fetchBitmap(uri: Uri, callBack: IResourceCallBack) {
                // Loads on the heavyTask scheduler with no observeOn, so the resource callback is
                // not moved back to the main thread here.
                subscriptions.add(FrescoImageUtil.getImageObservable(uri.toString()).subscribeOn(RxSchedulers.heavyTask()).subscribe(BitmapSuccessCallback(uri, callBack), BitmapErrorCallback(uri, callBack)))
            }
        })

        // Fires only on first creation, after prepare and the resource fetch are set, because
        // repeat calls return early.
        listener?.onReady()

        // 上报fps
        glDanmakuView.registerNotifyFps {
            danmakuReportHelper.fpsCall(it.renderFps)
        }
    }

    override fun addDanmaku(videoLatestDanmakus: VideoLatestDanmakus) {
        for (vd in videoLatestDanmakus.videoDanmakus) {
            // Items the handler cannot build come back null and are dropped.
            val d = danmmakuHandler.buildDanmaku(vd)
            if (d != null) {
                danmakuView?.addDanmaku(d)
            }
        }
    }

    override fun danmakuDisplaySwitch(enable: Boolean) {
        super.danmakuDisplaySwitch(enable)
        GLog.i(TAG, "danmakuDisplaySwitch=$enable")
        // Enabling shows the view only in full screen; disabling always hides it and ends
        // recording.
        if (enable) {
            if (isFull) {
                danmakuReportHelper.beginRecord()
                danmakuView?.show()
            }
        } else {
            danmakuReportHelper.endRecord()
            danmakuView?.hide()
        }
    }

    override fun onScreenFull(isFull: Boolean) {
        GLog.i(TAG, "isFull=$isFull")
        this.isFull = isFull
        if (isFull) {
            // Returning to full screen shows the view only if the display switch is on; leaving
            // full screen always hides it.
            if (displaySwitch) {
                danmakuReportHelper.beginRecord()
                danmakuView?.show()
            }
        } else {
            danmakuReportHelper.endRecord()
            danmakuView?.hide()
        }
    }

    override fun setTextScale(scale: Float) {
        // Affects only danmaku built after this call, since the scale is applied by the handler at
        // build time.
        danmmakuHandler.textScale = scale
    }

    override fun setTransparency(transparency: Float) {
        // Sets the alpha of the whole view, so it applies to danmaku already on screen too.
        danmakuView?.alpha = transparency
    }

    override fun setMaxDanmakuPreSecond(maxCount: Int) {

    }

}
