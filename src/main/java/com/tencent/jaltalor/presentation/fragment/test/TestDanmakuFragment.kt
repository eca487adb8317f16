/*
 * A test screen for live bullet comments (danmaku) and the share-anchor card. onCreateView builds
 * a gray vertical layout holding two things: a button that renders a ShareAnchorCardWidget from
 * fixed sample data into an image, and an EditText prefilled with JSON text. initDanmaku sets up a
 * DanmakuView and its context, loads the per-range speed factors into speeds, and hands the
 * display's parser to prepare. LoadListener then parses each loaded batch with those speeds and
 * adds the results to the view at its current time. DanmakuPreProcess strips non-normal messages
 * from a batch, and the lifecycle callbacks pause, resume and release danmakuLoader.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.RxDanmakuEvent
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.danmaku.display.DanmakuDisplay
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser.RangeSpeed
import com.tencent.jaltalor.presentation.fragment.BaseActivityFragment
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.ui.widget.DanmakuView
import org.jetbrains.anko.backgroundColor

/**
 * 实时弹幕测试页
 */
class TestDanmakuFragment : BaseActivityFragment() {

    companion object {
        const val TAG = "TestDanmakuFragment"
    }

    /**
     * Both lateinit fields are assigned only in initDanmaku, and ParsedDanmakuConsumer reads
     * danmakuView, so parsed results arriving before initDanmaku has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var danmakuView: IDanmakuView
    private lateinit var danmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext

    /**
     * Nullable, so the pause, resume and stop calls in the lifecycle callbacks do nothing while no
     * loader is assigned.
     */
    private var danmakuLoader: LiveDanmakuLoader? = null
    private var editText: EditText? = null
    /**
     * Passed as-is to parseDanmakus with every loaded batch.
     */
    private var aid: Long = 0

    /**
     * Three speed bands handed to parseDanmakus: 0–20, 20–50 and 50 up to Integer.MAX_VALUE, each
     * with its own factor.
     */
    private val speeds: ArrayList<RangeSpeed> = ArrayList()
    /**
     * Records that onStop ran, so onResume resumes the loader only after a real stop and not on
     * the first resume.
     */
    private var isOnStopCalled = false

    /**
     * The default bands all use factor 1, so parsing has valid bands even if setDanmakuContextArgs
     * never runs.
     */
    init {
        speeds.add(RangeSpeed(0, 20, 1f))
        speeds.add(RangeSpeed(20, 50, 1f))
        speeds.add(RangeSpeed(50, Integer.MAX_VALUE, 1f))
    }

    override fun onResume() {
        super.onResume()
        if (isOnStopCalled) {
            danmakuLoader?.resume()
            isOnStopCalled = false
        }
    }

    /**
     * The flag is set before pausing so the matching onResume knows a resume is due.
     */
    override fun onStop() {
        super.onStop()
        isOnStopCalled = true
        danmakuLoader?.pause()
    }

    /**
     * Loading is stopped first, and only then is the loader removed from DanmakuLoaderFactory.
     */
    override fun onDestroy() {
        super.onDestroy()
        danmakuLoader?.stopLoad()
        //移除
        danmakuLoader?.let { DanmakuLoaderFactory.removeLoader(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.backgroundColor = Color.GRAY
        // Fixed sample data for the share card that the button renders.
        val param = ShareAnchorParam()
        param.thumbUrl = "http://img.example/thumb/0"
        param.thumbImgType = ShareAnchorCardWidget.ImgType.EQUAL_RATIO
        param.anchorFace = "http://img.example/face/140"
        param.title = "恭喜主播喜提24级小G"
        param.anchorName = "Test-Anchor"
        param.anchorId = 608845538
        param.funsNum = "32.2万人"
        param.gameName = "梦工厂"
        param.shareUrl = "https://live.example/room/123456"

        val button = Button(inflater.context)
        button.text = "start"
        // The layout is passed in so each rendered card bitmap can be appended below the existing
        // views.
        button.setOnClickListener(ShareCardClickListener(button, param, layout))
        layout.addView(button)
        // Prefilled with sample JSON text for manual editing and kept in editText.
        val text = EditText(inflater.context)
        text.setText("""{
"aid":"246",
"pid":246_1571802882,
"roomStyle":1
}""")
        layout.addView(text)
        editText = text
        layout.isFocusable = true
        layout.isFocusableInTouchMode = true
        return layout
    }

    private class ShareCardClickListener(private val button: Button, private val param: ShareAnchorParam, private val layout: LinearLayout) : View.OnClickListener {

        /**
         * Each click builds a new widget with its own CompositeDisposable; the callback adds an
         * ImageView inside the ui block, so repeated clicks stack one image per click.
         */
        override fun onClick(view: View?) {
            val compositeDisposable = CompositeDisposable()
            ShareAnchorCardWidget(button.context, compositeDisposable, param) {
                ui {
                    val view = ImageView(button.context)
                    view.setImageBitmap(it.bitmap)
                    layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }
    }

    /**
     * The view fills container, and prepared() starts playback at the current uptime, so drawing
     * begins only after prepare at the end of this method completes.
     */
    private fun initDanmaku(container: ViewGroup) {
        danmakuView = DanmakuView(context).apply {
            container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        danmakuView.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                GLog.i(TAG, "danmakuView prepared")
                danmakuView.start(SystemClock.uptimeMillis())
            }

            override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer?) {
            }

            override fun drawingFinished() {
            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {
            }

        })
        danmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create()
        // Global config switch 24 overrides the default 1.5 scroll factor; if its value is not
        // numeric, for example "fast", toFloat throws and 1.5 is kept.
        var danmakuSpeedFactor = 1.5f
        try {
            danmakuSpeedFactor = GetGlobalConfig.getInstance().getSwitchByType(24).toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            GLog.i(TAG, "parse speed factor err:${e.message}")
        }
        danmakuContext.apply {
            this.setDanmakuStyle(2, 1f).setDanmakuStyle(1, 6f)
                    .setScrollSpeedFactor(danmakuSpeedFactor)
        }
        // danmakuDisplay is lateinit and must be assigned here, before prepare reads its
        // danmakuSourceParser below.
        danmakuDisplay = DanmakuDisplay(danmakuView, danmakuContext)
        danmakuDisplay.initDanmakuCacheStuffer();
        // Overlap prevention is enabled only for type 1.
        danmakuContext.preventOverlapping(hashMapOf<Int, Boolean>(1 to true))
        val styleParams = master.flame.danmaku.danmaku.model.android.CachingPolicy(16, 0.25f, Color.WHITE.toLong(), 50, 1f)
        danmakuContext.setCachingPolicy(styleParams)
        danmakuContext.setMaximumVisibleSizeInScreen(55)
        // configDanmaku is called twice: here with true, and again at the end with false, where
        // the returned event supplies the speed bands.
        DanmakuConfig.configDanmaku(danmakuContext, true)
        danmakuView.enableDanmakuDrawingCache(true);
        danmakuContext.setTrajectoryHeight(75)
        danmakuContext.setTrajectoryMarginFactor(.2f)

        // The event from the false call feeds setDanmakuContextArgs, so speeds is rebuilt before
        // prepare runs.
        var event = DanmakuConfig.configDanmaku(danmakuContext, false)
        setDanmakuContextArgs(event)
        danmakuView.prepare(danmakuDisplay.danmakuSourceParser, danmakuContext)
    }

    /**
     * 初始化弹幕配置
     */
    private fun setDanmakuContextArgs(event: RxDanmakuEvent) {
        //设置分段速度
        speeds.clear()
        // Missing entries fall back to 1; with event.speeds = [1.2, 1.5] the bands become 0–20 at
        // 1.2, 20–50 at 1.5 and 50 up at 1.0. Clearing first keeps exactly three bands.
        speeds.add(RangeSpeed(0, 20, getValueInListByDef<Number>(event.speeds, 0, 1f).toFloat()))
        speeds.add(RangeSpeed(20, 50, getValueInListByDef<Number>(event.speeds, 1, 1f).toFloat()))
        speeds.add(RangeSpeed(50, Integer.MAX_VALUE, getValueInListByDef<Number>(event.speeds, 2, 1f).toFloat()))
    }

    /**
     * Assigned in initDanmaku and read by LoadListener for every parsed batch.
     */
    private lateinit var danmakuDisplay: DanmakuDisplay

    /**
     * Returns data[index] only when data is non-null and longer than index, otherwise def; for
     * example, a two-item list with index 2 gives def.
     */
    private fun <T> getValueInListByDef(data: List<T>?, index: Int, def: T): T {
        return if (data != null) {
            if (data.size > index) {
                data[index]
            } else {
                def
            }
        } else {
            def
        }
    }

    /**
     * Receives loaded batches and passes them through danmakuDisplay; the elements helper is
     * ignored.
     */
    inner class LoadListener : DanmakuLoadListener {

        override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {}

        /**
         * Debug builds log every message text first. Parsing uses the batch's play period, aid and
         * the current speed bands, sends results to ParsedDanmakuConsumer and sends errors to the
         * shared ParseErrorConsumer.
         */
        override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
            //for test
            if (AppSetting.isDebugVersion) {
                detail.videoDanmakus.forEach {
                    GLog.i(TAG, it.msgContent)
                }
            }
            danmakuDisplay.parseDanmakus(detail.videoDanmakus, detail.playPeroid.toLong(), aid, true, false, speeds).subscribe(ParsedDanmakuConsumer(), ParseErrorConsumer.instance)
        }

        private inner class ParsedDanmakuConsumer : Consumer<IDanmakus> {
            override fun accept(danmakus: IDanmakus?) {
                onDanmakusParsed(danmakus)
            }

            /**
             * A null result is skipped without touching the view.
             */
            private fun onDanmakusParsed(danmakus: IDanmakus?) {
                danmakus?.let { d ->
                    d.forEach(object : IDanmakus.DefaultConsumer<BaseDanmaku>() {
                        override fun accept(danmaku: BaseDanmaku): Int {
                            // Stamping each item with the view's current time makes it appear at
                            // once rather than at its parsed time.
                            danmaku.setTime(danmakuView.currentTime + 0)
                            danmaku.textShadowColor = Color.BLACK
                            if (AppSetting.isDebugVersion) {
                                //for test
                                danmaku.borderColor = Color.GREEN
                                // Debug builds tint green, or red when priority is non-zero, to tell the
                                // two apart on screen.
                                if (danmaku.priority != 0.toByte()) {
                                    danmaku.borderColor = Color.RED
                                }
                            }
                            // Returning 0 after adding lets forEach move on to the next item.
                            danmakuView.addDanmaku(danmaku)
                            return 0
                        }
                    })
                }
            }
        }

    }

    /**
     * It holds no state, so the single instance created through the private constructor serves
     * every subscription.
     */
    private class ParseErrorConsumer private constructor() : Consumer<Throwable> {

        override fun accept(throwable: Throwable?) {
            // The !! makes a null throwable throw a NullPointerException instead of being logged.
            onParseError(throwable!!)
        }

        private fun onParseError(throwable: Throwable) {
            GLog.e(TAG, "parseDanmakus error" + throwable.message)
        }

        companion object {

            val instance = ParseErrorConsumer()
        }
    }

    /**
     * Filters a batch in place before it is used; the listener argument is not touched.
     */
    inner class DanmakuPreProcess : IDanmakuProcessor {

        override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener?) {
            // Removal goes through the iterator because removing from the list during a for-each
            // loop would throw ConcurrentModificationException.
            val iterator = videoDanmakus.iterator()
            while (iterator.hasNext()) {
                val vd = iterator.next()
                // Every message whose type is not MESSAGE_TYPE_NORMAL is dropped and its type
                // logged; for example, a batch of three with one other-type message leaves two.
                if (vd.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL) {
                    GLog.i(TAG, "remove ${vd.msgType}")
                    iterator.remove()
                }
            }
        }
    }

}
