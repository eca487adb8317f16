/*
 * Drives a GLDanmakuView for video danmaku. Construction configures the view from two gray-config
 * switches, and the interface methods forward lifecycle, appearance and visibility calls to the
 * view. Incoming danmaku lists are filtered by time, type and content checks, then turned into
 * view-pooled Danmaku objects with size, duration, colour and span text. These are added to the
 * view once an Rx observable emits them. Self-sent text skips filtering and is added at once, and
 * both add paths do nothing while the view is not VISIBLE.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import android.content.Context
import android.graphics.Color
import android.view.View
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.generateComment
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DemandGlDanmakuDisplayViewModel(val ctx: Context, val vid: String, val danmakuView: GLDanmakuView, val isFromDemand: Boolean) : IDemandDanmakuDisplayViewModel {

    /**
     * Only read through safe calls here, so each fps, resume, pause and end-of-record forward is
     * skipped while it is null.
     */
    private var danmakuReportHelper: DanmakuReportHelper? = null

    init {

        danmakuView.id = R.id.danmaku_layout
        // A view_type of 1 selects AndroidRenderView and any other value selects TextureView;
        // enable_fbo turns FBO on only when it equals 1.
        var configIntValue = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_android_gldanmaku_config", "view_type")
        var fboSwitch = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_android_gldanmaku_config", "enable_fbo")

        danmakuView.prepare(DanmakuContext(if (configIntValue == 1) DanmakuContext.ViewType.AndroidRenderView else DanmakuContext.ViewType.TextureView).also {
            it.enableFBO = fboSwitch == 1
            it.defaultDanmakuSize = DEFAULT_TEXT_SIZE
            it.danmakuGOP = DEFAULT_DANMAKU_GOP
            it.defaultBackgroundShadow = true
        })

        danmakuView.registerNotifyFps {
            danmakuReportHelper?.fpsCall(it.renderFps)
        }
    }

    override fun onResume() {
        danmakuReportHelper?.resume()
        danmakuView.onResume()
    }

    override fun onPause() {
        danmakuView.onPause()
    }

    override fun setAlpha(alpha: Int) {
        GLog.i(TAG, "setAlpha=$alpha")

        // Maps the 0..255 alpha to the view's 0..1 scale, so 128 becomes about 0.502.
        danmakuView.setAlpha(alpha / 255f)
    }

    override fun addGiftDanmaku(buyGiftInfo: BuyGiftInfo?) {

    }

    override fun setDanmakuTransparency(transparency: Float) {

    }

    override fun setScaleTextSize(scale: Float) {
        GLog.i(TAG, "setScaleTextSize=$scale")
        danmakuView.setDanmakuSizeScale(scale)
    }

    override fun clearDanmakus() {
        GLog.i(TAG, "clearDanmakus")
        danmakuView.clear()
    }

    override fun clearToShowDanmakus() {
        GLog.i(TAG, "clearToShowDanmakus")
        danmakuView.clearCache()
    }

    override fun pauseDanmaku() {
        danmakuView.pauseDanmaku()
    }

    override fun resumeDanmaku() {
        danmakuView.resumeDanmaku()
    }

    override fun hideDanmaku() {
        // Rendering is paused along with hiding, and showDanmaku resumes it before showing, so the
        // render state and the visibility change together.
        danmakuView.onPause()
        danmakuView.hide()
        danmakuReportHelper?.pause()
    }

    override fun showDanmaku() {
        danmakuView.onResume()
        danmakuView.show()
        danmakuReportHelper?.resume()
    }

    override fun releaseDanmakuView() {
        danmakuView.onDestroy()
        danmakuReportHelper?.endRecord()
    }

    override fun displayDanmakus(demandDanmakus: DemandVideoDanmakus, currentTime: Long) {
        // Input that arrives while the view is hidden is dropped rather than queued. Later calls
        // then filter out anything older than their currentTime, so those danmaku are never shown.
        if (danmakuView.visibility != View.VISIBLE) {
            return
        }
        val videoDanmakus = demandDanmakus.videoDanmakus
        // Parsed items are added in list order; a parsing error is only logged, so that whole
        // batch is lost.
        parseDanmakus(videoDanmakus, currentTime).subscribe(Consumer<List<Danmaku>> {
            it.forEach {
                danmakuView.addDanmaku(it)
            }
        }, Consumer<Throwable> {
            GLog.e(TAG, it.toString(), it)
        })
    }

    /**
     * 观众本人发言立即展示弹幕
     */
    override fun displaySelfNormalDanmaku(content: String) {
        if (danmakuView.visibility != View.VISIBLE) {
            return
        }
        val danmaku = danmakuView.obtain(Danmaku.Type.GLDanmaku)
        // The at-sign pattern takes precedence over emoticons; otherwise emoticon text becomes a
        // RichText and plain text is used as it is.
        val spanString = if (AtSignSpan.matchPattern(content)) {
            generateComment(content)
        } else if (EmocationUtils.hasEmocation(content)) {
            RichText(content, 2, 19, 255)
        } else {
            content
        }
        danmaku.text = spanString
        // No colour is set here, unlike in obtainDanmaku.
        danmaku.textSize = DEFAULT_TEXT_SIZE
        danmaku.duration = DEFAULT_DURATION
        danmakuView.addDanmaku(danmaku)
    }

    /**
     * Builds the whole list inside one observable emission, so the subscriber receives every kept
     * danmaku of a call at once.
     */
    private fun parseDanmakus(videoDanmakus: List<VideoDanmaku>, currentTime: Long): Observable<List<Danmaku>> {
        return RxObservableUtil.getRxObservable<List<Danmaku>> {
            val dataList: MutableList<Danmaku> = mutableListOf()
            for (videoDanmaku in videoDanmakus) {
                if (!filter(videoDanmaku, currentTime)) {
                    obtainDanmaku(videoDanmaku)?.apply { dataList.add(this) }
                }
            }
            dataList

        }
    }

    /**
     * Returns true to drop a danmaku. With currentTime 1000, msgTime 999 is dropped and msgTime
     * 1000 passes this first check. After that, only normal or robot messages that pass
     * DanmakuUtil's check and are not noble-enter messages are kept.
     */
    private fun filter(videoDanmaku: VideoDanmaku, currentTime: Long): Boolean {
        if (videoDanmaku.msgTime < currentTime) {
            return true
        }

        if (videoDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL && videoDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_ROBOT) {
            return true
        }

        if (!DanmakuUtil.checkDanmakuPass(videoDanmaku)) {
            return true
        }

        if (DanmakuSourceParser.isNobleEnterDanmaku(videoDanmaku)) {
            return true
        }

        return false
    }

    private fun obtainDanmaku(videoDanmaku: VideoDanmaku): Danmaku? {
        // Each danmaku comes from the view's obtain call rather than a constructor, and gets the
        // same size and duration as self-sent ones.
        val danmaku = danmakuView.obtain(Danmaku.Type.GLDanmaku)

        danmaku.textSize = DEFAULT_TEXT_SIZE
        danmaku.duration = DEFAULT_DURATION
        // The colour comes from the message type and the message itself, with white passed in as
        // the default.
        danmaku.color = DanmakuUtil.getDanmakuColor(videoDanmaku.msgType, videoDanmaku, Color.WHITE, ctx)

        val content = videoDanmaku.msgContent
        val spanString = if (AtSignSpan.matchPattern(content)) {
            generateComment(content)
        } else if (EmocationUtils.hasEmocation(content)) {
            RichText(content, 2, 19, 255)
        } else {
            content
        }
        danmaku.text = spanString

        return danmaku
    }

    companion object {

        /**
         * Used both as the context's default size and on every danmaku created in this class.
         */
        private const val DEFAULT_TEXT_SIZE = 17
        private const val DEFAULT_DURATION = 10000L
        private const val TAG = "DemandGlDanmakuDisplayViewModel"
        private const val DEFAULT_DANMAKU_GOP = 2000L

    }
}
