/*
 * Turns pulled video danmaku into parsed danmaku collections and supplies the cache stuffer that
 * draws them. parseDanmakus drops full-screen danmaku, stamps the current alpha on the rest, then
 * runs the DanmakuSourceParser built in the constructor inside an Observable.
 * initDanmakuCacheStuffer creates DanmakuBackgroundStuffer and registers it on the context
 * together with SpanAttachListener, which attaches dynamic spans to the view before drawing and
 * detaches them on release. danmakuAlpha reaches the stuffer's stroke paint only once
 * initDanmakuCacheStuffer has run; before that the stuffer takes the stored value when it is
 * created.
 */
package com.tencent.jaltalor.presentation.danmaku.display

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.DanmakuTag
import io.reactivex.Observable
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.model.AlphaValue
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus

class DanmakuDisplay {

    /**
     * Set only in the constructor; SpanAttachListener acts on it only when it is also an Android
     * View.
     */
    private var mDanmakuView: IDanmakuView?
    private var danmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext? = null
    private var roomAuthConfig: VideoRoomContext.RoomAuthConfig? = null
    private var woreMedal: FansGuardianMedal? = null
    private var barrageColor: BarrageColorItem? = null
    var danmakuSourceParser: DanmakuSourceParser? = null
    private var danmakuCacheStuffer: DanmakuBackgroundStuffer? = null
    /**
     * Copied onto each remote danmaku in parseDanmakus and pushed into the stroke paint of the
     * current stuffer, if one exists.
     */
    var danmakuAlpha = AlphaValue.MAX
        set(value) {
            field = value
            danmakuCacheStuffer?.run {
                setStrokeAlpha(value)
            }
        }

    private var shareMessageColor: Int = -1
    private var filterGoldGiftLimit: Int = -1

    /**
     * The parser is configured with the same context passed here; with a null context
     * initDanmakuCacheStuffer registers nothing.
     */
    constructor(mDanmakuView: IDanmakuView, danmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext? = null) : super() {
        danmakuSourceParser = DanmakuSourceParser()
        danmakuSourceParser?.run {
            setConfig(danmakuContext)
        }
        this.mDanmakuView = mDanmakuView
        this.danmakuContext = danmakuContext
    }

    /**
     * The work runs when the returned Observable is subscribed, not at call time. All settings go
     * onto the one shared parser instance, so each call overwrites the anchor, flags, speeds and
     * list left by the previous call.
     */
    fun parseDanmakus(pullDanmakus: List<VideoDanmaku>, darenId: Long, anchorId: Long,
                      disableSystemDanmaku: Boolean, replayStatus: Boolean, speeds: List<DanmakuSourceParser.RangeSpeed>?, segmentIndex: Int = 0): Observable<IDanmakus> {
        return RxObservableUtil.getRxObservable {
            val filterRemote: MutableList<VideoDanmaku> = mutableListOf()
            pullDanmakus.forEach {
                // Only danmaku for which filterFullScreenDanmaku returns false are kept, so of
                // three pulled items with one flagged, two reach the parser.
                if (!DanmakuUtil.filterFullScreenDanmaku(it)) {
                    // Alpha is fixed at parse time; changing danmakuAlpha later does not touch
                    // already parsed items.
                    it.alpha = danmakuAlpha
                    filterRemote.add(it)
                }
            }
            // All setters run before parse. Without a parser the observable reports a
            // NullPointerException instead of parsing.
            danmakuSourceParser
                    ?.setAnchorId(anchorId)
                    ?.setDisableSystemDanmaku(disableSystemDanmaku)
                    ?.setReplayStatus(replayStatus)
                    ?.setSpeeds(speeds)
                    ?.setVideoDanmakus(filterRemote)
                    ?.parse()!!
        }
    }

    /**
     * Each call builds a new stuffer and replaces the one the alpha setter updates; it must run
     * before drawing for backgrounds and span hooks to apply.
     */
    fun initDanmakuCacheStuffer() {
        danmakuCacheStuffer = DanmakuBackgroundStuffer(BaseApplication.getApplicationContext(), danmakuAlpha)
        danmakuContext?.run {
            setCacheStuffer(danmakuCacheStuffer, SpanAttachListener())//设置弹幕背景
        }
    }

    /**
     * The setters store a value and return this so calls can be chained.
     */
    fun setDanmakuRoomAuthConfig(authConfig: VideoRoomContext.RoomAuthConfig): DanmakuDisplay {
        roomAuthConfig = authConfig
        return this
    }

    fun setSelfWoreMedal(medal: FansGuardianMedal?): DanmakuDisplay {
        woreMedal = medal

        return this
    }

    fun setSelfDanmakuColor(color: BarrageColorItem?): DanmakuDisplay {
        barrageColor = color
        return this
    }

    /**
     * Hooks the cache stuffer so dynamic spans inside spanned danmaku text are attached before
     * drawing and detached on release.
     */
    private inner class SpanAttachListener : master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy() {
        /**
         * Every reference held here is closed whenever any danmaku is released.
         */
        private val imageRefs = HashMap<String, com.facebook.common.references.CloseableReference<CloseableImage>>()
        /**
         * Danmaku without Spanned text, or a danmaku view that is not a View, are skipped.
         */
        override fun prepareDrawing(danmaku: BaseDanmaku?, isUi: Boolean) {
            if (danmaku != null && danmaku.text is Spanned) {
                val spanned = danmaku.text as Spanned
                val spans = spanned.getSpans(0, spanned.length, BaseDynamicSpan::class.java)
                if (mDanmakuView is View) {
                    // On the UI path attachment is posted and happens later on the main thread;
                    // otherwise it runs at once on the calling thread.
                    if (isUi) {
                        ThreadManager.getUIHandler().post {
                            spans.forEach {
                                // Drawee spans get the danmaku view and the danmaku, other dynamic
                                // spans only the view; the first matching branch wins.
                                when (it) {
                                    is GuardianMedalDraweeSpan -> it.onAttach(mDanmakuView!!, danmaku)
                                    is DanmakuDraweeSpan -> it.onAttach(mDanmakuView, danmaku)
                                    else -> it.onAttach(mDanmakuView as View)
                                }
                            }
                        }
                    } else {
                        spans.forEach {
                            when (it) {
                                is GuardianMedalDraweeSpan -> it.onAttach(mDanmakuView!!, danmaku)
                                is DanmakuDraweeSpan -> it.onAttach(mDanmakuView, danmaku)
                                else -> it.onAttach(mDanmakuView as View)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Detaching is posted to the UI thread, while closing image references and clearing the
         * tag happen at once on the calling thread.
         */
        override fun releaseResource(danmaku: BaseDanmaku) {
            if (danmaku.text is Spanned) {
                val spanned = danmaku.text as Spanned
                val spans = spanned.getSpans(0, spanned.length, BaseDynamicSpan::class.java)
                ThreadManager.getUIHandler().post {
                    spans.forEach {
                        val drawable = it.getDrawable()
                        // Unscheduling stops the view from running animation callbacks for a
                        // drawable whose span is being detached.
                        if (drawable != null && mDanmakuView is View) {
                            (mDanmakuView as View).unscheduleDrawable(drawable)
                        }
                        it.onDetach()
                    }
                }
            }

            imageRefs.entries.forEach {
                com.facebook.common.references.CloseableReference.closeSafely(it.value)
            }

            // Clearing the tag drops the DanmakuTag, so a later measure of this danmaku no longer
            // sees drawFillStyleBg.
            danmaku.tag = null
        }

    }

    /**
     * Adds padding in measure and a rounded stroke outline in drawBackground on top of the spanned
     * rendering of its parent.
     */
    private class DanmakuBackgroundStuffer(context: Context, alpha: Int) : SpannedCacheStuffer() {
        var background: Drawable = context.resources.getDrawable(R.drawable.danmaku_background)
        var strokePaint: Paint = Paint()
        var fillPaint: Paint = Paint()

        init {
            strokePaint.apply {
                isAntiAlias = true
                color = Color.WHITE
                setShadowLayer(6f, 0f, 0f, Color.BLACK)
                style = Paint.Style.STROKE
                strokeWidth = 3f
                setAlpha(alpha)
            }

            fillPaint.apply {
                isAntiAlias = true
                // 0xCC is 204 of 255, so the fill paint is about 80 percent opaque.
                setAlpha(0xCC)
                setShadowLayer(6f, 0f, 0f, Color.BLACK)
                strokeWidth = 3f
            }
        }

        fun setStrokeAlpha(alpha: Int) {
            strokePaint.setAlpha(alpha)
        }

        override fun measure(danmaku: BaseDanmaku, textPaint: TextPaint, single: Boolean) {
            // The user's own danmaku get padding; userId 0 is excluded so a profile uid of 0
            // cannot match danmaku without a user.
            if (danmaku.userId.toLong() == AccountUtil.getUserProfile().uid && danmaku.userId != 0) {
                danmaku.apply {
                    padding = DANMAKU_PADDING
                }
            }
            // A DanmakuTag asking for a fill-style background also forces padding, whoever sent
            // the danmaku.
            var bFillStyleBg = false
            val attachment = danmaku.tag
            if (attachment is DanmakuTag) {
                bFillStyleBg = attachment.drawFillStyleBg
            }
            if (bFillStyleBg) {
                danmaku.apply {
                    padding = DANMAKU_PADDING
                }
            }

            // Both padding assignments must come before the super call so that it sees the padded value.
            super.measure(danmaku, textPaint, single)
        }

        /**
         * The outline is inset 2 px on each side and by DANMAKU_PADDING_INNER top and bottom; with
         * left 10, top 0, paintWidth 200, paintHeight 100 and an inner padding of 15 px, the rect
         * spans 12..208 by 15..85.
         */
        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
            // 只为当前登录用户自己的弹幕绘制描边圆角背景
            if (AccountUtil.isLogin() && danmaku.userId.toLong() == AccountUtil.getUserProfile().uid) {
                GLog.i(TAG, "drawFillStyleBg, left=$left,top=$top,danmakuContent=${danmaku.text}")
                val bgRec = RectF(left + 2,
                        top + DANMAKU_PADDING_INNER,
                        left + danmaku.paintWidth - 2,
                        top + danmaku.paintHeight - DANMAKU_PADDING_INNER)
                canvas.drawRoundRect(bgRec, DANMU_RADIUS.toFloat(), DANMU_RADIUS.toFloat(), strokePaint)
            }
        }
    }

    companion object {
        /**
         * These sizes are converted from dp once, when the companion is first loaded, and
         * truncated to whole pixels; 16 dp at density 2.75 gives 44 px.
         */
        val DANMAKU_PADDING_INNER: Int
        val DANMAKU_PADDING: Int
        val DANMU_RADIUS: Int
        val HEADER_OUTER_RING_WIDTH: Float
        val DANMAKU_BG_HEIGHT: Float
        const val TAG = "DanmakuDisplay"
        /**
         * Writable only inside this class; the init block sets them to the same values they start
         * with.
         */
        var DANMAKU_BG_ORIGINAL_HEIGHT = 60
            private set
        var DANMAKU_BG_STRETCH_BEGIN = 100
            private set
        var DANMAKU_BG_STRETCH_WIDTH = 80
            private set
        /**
         * 高亮弹幕速率系数
         */
        var hoverDanmakuSpeedFactor = 1.65

        /**
         * Needs the application object to exist, so touching the companion before the application
         * is set up fails.
         */
        init {
            DANMAKU_PADDING_INNER = DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 5f).toInt()
            DANMAKU_PADDING = DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 16f).toInt()
            DANMU_RADIUS = DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 20f).toInt()
            HEADER_OUTER_RING_WIDTH = DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 1f).toInt().toFloat()
            DANMAKU_BG_HEIGHT = DensityUtil.dp2px(BaseApplication.getBaseApplication().application, 30f).toInt().toFloat()
            DANMAKU_BG_ORIGINAL_HEIGHT = 60
            DANMAKU_BG_STRETCH_BEGIN = 100
            DANMAKU_BG_STRETCH_WIDTH = 80
        }

        const val UNFILTER_LIMITE = 2
    }

}
