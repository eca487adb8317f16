/*
 * Builds a bottom overlay panel for picking a video's clarity and stream, plus an
 * intelligent-quality row holding a sharpness seek bar. createView must run first, since it
 * assigns the lateinit layouts that bindData later clears and refills from a VideoRoomClarifyInfo.
 * Item clicks and the public setters both go through handleStreamChange and handleClarifyChange.
 * These keep the current index and the highlighted item UI in step, and a clarity change also
 * re-evaluates whether the sharpness row can be used. Seek bar progress reaches the listener live,
 * and is saved to SettingPref and reported once tracking stops.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.startup.step.VideoStep
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.TvesrSharpFactorSeekbarBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.presentation.widget.setting.SettingPref
import com.tencent.jaltalor.presentation.widget.setting.getDefaultStreamIdx
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo
import com.tencent.jaltalor.presentation.widget.setting.VideoRoomClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * Acts as both the Anko view builder and the listener of its own sharpness seek bar.
 */
class VideoDefinitionUI : SeekBar.OnSeekBarChangeListener, AnkoComponent<Context> {
    private var outsideClickListener: View.OnClickListener? = null
    private var sharpProgressChangeListener: SharpProgressChangeListener? = null

    /**
     * Assigned only inside createView, so calling bindData before createView fails on the
     * uninitialized property.
     */
    private lateinit var streamLayout: ViewGroup

    /**
     * defnUiList is index-aligned with clarifyList, and streamUiList with streamList; the change
     * handlers rely on this to map a position to both data and view.
     */
    private var defnUiList: ArrayList<VideoDefinitionItemUI> = ArrayList()
    private var streamUiList: ArrayList<VideoDefinitionItemUI> = ArrayList()
    private val streamList = ArrayList<StreamInfo>()

    private lateinit var clarifyLayout: ViewGroup

    private val clarifyList = ArrayList<ClarifyInfo>()

    private lateinit var sharpLayout: ViewGroup

    private lateinit var sharpSeekLayout: View
    private lateinit var sharpNotSupportTips: TextView
    private lateinit var sharpSeekBar: SeekBar
    private lateinit var sharpSeekProgressTxt: TextView

    /**
     * Remembering the selected item lets a change deselect it directly instead of scanning the
     * whole list.
     */
    private var curStreamUi: VideoDefinitionItemUI? = null
    private var curClarifyUi: VideoDefinitionItemUI? = null

    /**
     * Positions within the built rows, not stream data indexes; after bindData, curStreamIdx stays
     * -1 if no stream matched the default.
     */
    var curStreamIdx = 0
        private set
    var curClarifyIdx = 0
        private set

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            // 用于点击外部消失的FrameLayout
            frameLayout {
                layoutParams = matchParentParams()
                // Clicks that land on this full-size frame are forwarded, so the host decides what
                // a tap on the surrounding area does.
                setOnClickListener {
                    outsideClickListener?.onClick(it)
                }

                // 提供给内部绘制背景
                frameLayout {
                    // Gives the bottom panel a fade from clear at the top to black at the bottom.
                    background = this@VideoDefinitionUI.background()

                    // 清晰度和码率列表
                    linearLayout {
                        orientation = LinearLayout.VERTICAL

                        // 清晰度
                        clarifyLayout = linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                        }.lparams(matchParent, dp(30f))

                        // 智能画质
                        sharpLayout = linearLayout {
                            visibility = View.GONE
                            orientation = LinearLayout.HORIZONTAL

                            ankoView({ BaseTextView(it) }, 0) {
                                textResource = R.string.intelligent_quality
                                textColorResource = R.color.black_bg_second_level_text_color
                                textSizeDimen = R.dimen.second_level_text_size
                            }.lparams(wrapContent, wrapContent) {
                                rightMargin = dp(43f)
                                gravity = Gravity.CENTER_VERTICAL
                            }

                            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            // clarifyLayout is passed only so the inflated root gets LinearLayout
                            // params; with attachToRoot false it is added to sharpLayout below
                            // instead.
                            val binding = TvesrSharpFactorSeekbarBinding.inflate(inflater, clarifyLayout, false)
                            sharpSeekLayout = binding.root
                            sharpSeekBar = binding.sharpFactorSeekBar
                            sharpSeekBar.setOnSeekBarChangeListener(this@VideoDefinitionUI)
                            sharpSeekProgressTxt = binding.sharpFactorProgressTxt
                            sharpSeekProgressTxt.text = "0"
                            addView(binding.root)
                            // Starts hidden; handleSharpLayoutChange swaps it with the tip once a
                            // clarity is known.
                            sharpSeekLayout.visibility = View.GONE

                            // Shown in place of the seek bar when the current clarity does not
                            // support intelligent quality.
                            sharpNotSupportTips = ankoView({ BaseTextView(it) }, 0) {
                                textResource = R.string.clarify_not_support
                                textColorResource = R.color.black_bg_second_level_text_color
                                textSizeDimen = R.dimen.second_level_text_size
                            }.lparams(wrapContent, wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                        }.lparams(matchParent, dp(40f)) {
                            topMargin = dp(2f)
                            leftMargin = dp(23f)
                        }

                        // 码率
                        streamLayout = linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                        }.lparams(matchParent, dp(30f)) {
                            topMargin = dp(30f)
                        }
                    }.lparams(matchParent, wrapContent) {
                        gravity = Gravity.BOTTOM
                        bottomMargin = dp(25f)
                        leftMargin = dp(6f)
                        rightMargin = dp(6f)
                    }
                }.lparams(matchParent, dp(220f)) {
                    gravity = Gravity.BOTTOM
                }
            }
        }
        return ui.view
    }

    /**
     * Five evenly spread stops with alpha 0x00, 0x66, 0x99, 0xCC and 0xFF. The last three literals
     * exceed Int.MAX_VALUE, so Kotlin types them as Long, and toInt keeps their bit pattern as
     * ARGB ints.
     */
    fun background(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            arrayOf(
                0x00000000,// 完全透明
                0x66000000,// 透明
                0x99000000.toInt(),// 透明
                0xCC000000.toInt(),
                0xFF000000.toInt()
            ).toIntArray())
    }

    /**
     * Listeners are stored even when the info is null; in that case the existing rows stay as they
     * are. Otherwise both rows are rebuilt from scratch.
     */
    fun bindData(videoRoomClarifyInfo: VideoRoomClarifyInfo?,
                 streamItemClickListener: StreamItemClickListener?,
                 onClarifyClickListener: ClarifyItemClickListener?,
                 outsideClickListener: View.OnClickListener?,
                 sharpSeekListener: SharpProgressChangeListener,
                 playerType: Int) {
        this.outsideClickListener = outsideClickListener
        this.sharpProgressChangeListener = sharpSeekListener

        videoRoomClarifyInfo?.let {
            val curClarify = it.curClarify
            var idx = 0

            val streamInfoList: List<StreamInfo> = it.streamList
            val clarifyList: List<ClarifyInfo> = it.clarifyList

            // 初始化码率列表
            streamUiList.clear()
            streamList.clear()
            streamLayout.removeAllViews()
            curStreamUi = null
            curStreamIdx = -1

            defnUiList.clear()
            clarifyLayout.removeAllViews()
            this.clarifyList.clear()

            // 获取预期码率index
            val defaultStreamIdx = getDefaultStreamIdx(it.useP2P, it.videoPlayType, it.isReply, it.curClarify, it.videoPlayerType)

            streamInfoList.forEach {
                val streamName = it.streamName
                val itemUI = VideoDefinitionItemUI().apply {
                    createView(AnkoContext.create(clarifyLayout.context, false)) // 获取独立的Context
                }

                val streamData = it.streamData
                // Matches on streamData.index when present, else on position. Example: data
                // indexes 2, 0, 1 with default 0 select the second item, and curStreamIdx becomes
                // 1.
                val isSelect = (streamData?.index ?: idx) == defaultStreamIdx
                if (isSelect) {
                    curStreamUi = itemUI
                    curStreamIdx = idx
                }
                // Kotlin lambdas capture a var by reference, so reading idx in the click listener
                // would see its final value; this val freezes the position.
                val curIdx = idx // for scope
                val streamInfo = it // for scope

                itemUI.bindData(streamName,
                        isSelect,
                        View.OnClickListener {
                            // The outer listener is told only when the selection actually moved;
                            // re-clicking the selected item does nothing.
                            if (handleStreamChange(curIdx)) {
                                streamItemClickListener?.onItemClick(it, curIdx, streamInfo)
                            }
                        })

                this.streamList.add(streamInfo)

                itemUI.addToParent(streamLayout)
                streamUiList.add(itemUI)

                idx++
            }

            // Hides the stream row entirely when the info carries no streams.
            if (streamUiList.size <= 0) {
                streamLayout.visibility = View.GONE
            } else {
                streamLayout.visibility = View.VISIBLE
            }

            GLog.i("VideoDefinition", "init clarify list, curClarify:${curClarify.clarifyDesc}")

            clarifyList.forEachIndexed { i, clarify ->
                val itemUI = VideoDefinitionItemUI().apply {
                    createView(AnkoContext.create(clarifyLayout.context, false)) // 获取独立的Context
                }

                val defnUi = itemUI // for scope
                val clarifyInfo = clarify // for scope
                val curIdx = i

                // Spaces are removed from the description only for display; the ClarifyInfo itself
                // is kept unchanged.
                val clarifyDesc = clarifyInfo.clarifyDesc.replace(" ", "")

                // Selection here is by equality with curClarify, so more than one equal entry
                // would each be marked selected and the last one wins the index.
                val isSelect = curClarify == clarifyInfo
                if (isSelect) {
                    curClarifyIdx = curIdx
                    curClarifyUi = defnUi

                    // needReport is false so that building the panel does not send the change
                    // report.
                    handleSharpLayoutChange(curClarify, false)
                }

                itemUI.bindData(clarifyDesc,
                        isSelect,
                        View.OnClickListener {
                            if (handleClarifyChange(curIdx)) {
                                onClarifyClickListener?.onItemClick(it, curIdx, clarifyInfo)
                            }
                        })

                this.clarifyList.add(clarifyInfo)

                itemUI.addToParent(clarifyLayout)

                defnUiList.add(itemUI)
            }
        }
    }

    /**
     * Returns true only for a new, in-range position. Example: with 3 streams and current 1, idx 1
     * or 5 gives false, while idx 2 moves the highlight and returns true.
     */
    private fun handleStreamChange(idx: Int): Boolean {
        if (curStreamIdx == idx) return false

        if (idx in 0 until streamList.size) {
            curStreamIdx = idx

            curStreamUi?.changeSelect(false)
            curStreamUi = streamUiList[idx]
            curStreamUi?.changeSelect(true)

            return true
        }

        return false
    }

    private fun handleClarifyChange(idx: Int): Boolean {
        if (curClarifyIdx == idx) return false

        // An out-of-range idx still reaches handleSharpLayoutChange with null, which switches the
        // row to the not-supported tip before the bounds check below.
        val clickClarifyInfo: ClarifyInfo? = if (idx in 0 until clarifyList.size) {
            clarifyList[idx]
        } else {
            null
        }
        handleSharpLayoutChange(clickClarifyInfo, true)

        // The bounds check uses defnUiList, which bindData fills in step with clarifyList.
        if (idx in 0 until defnUiList.size) {
            curClarifyIdx = idx

            curClarifyUi?.changeSelect(false)
            curClarifyUi = defnUiList[idx]
            curClarifyUi?.changeSelect(true)

            return true
        }

        return false
    }

    /**
     * The whole row is hidden unless VideoStep reports TVESR as initialised. For a supported
     * clarity, the saved progress is loaded into the seek bar and pushed to the listener.
     */
    private fun handleSharpLayoutChange(clarifyInfo: ClarifyInfo?, needReport: Boolean) {
        if (!VideoStep.isTvesrInited) {
            sharpLayout.visibility = View.GONE
            return
        }
        sharpLayout.visibility = View.VISIBLE
        // 控制智能画质是否可用
        if (clarifyInfo != null && clarifyInfo.isTvesrClarify()) {
            sharpSeekLayout.visibility = View.VISIBLE
            sharpNotSupportTips.visibility = View.GONE
            // 初始化设置
            val tvesrSharpFactorProgress = SettingPref().tvesrSharpFactorProgress
            // On Android, setting a different progress also fires onProgressChanged with fromUser
            // false, so the listener can receive this value twice.
            sharpSeekBar.progress = tvesrSharpFactorProgress
            // Sent only for changes after the initial bind, tagged with the clarity level and the
            // restored progress.
            if (needReport) {
                ReportConfig.newBuilder("10020615")
                        .setExt3(clarifyInfo.levelType.toString())
                        .setExt4(tvesrSharpFactorProgress.toString())
                        .report()
            }
            sharpProgressChangeListener?.onSharpProgressChange(tvesrSharpFactorProgress)
        } else {
            sharpSeekLayout.visibility = View.GONE
            sharpNotSupportTips.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false when clarifyInfo is already current or not found. Otherwise it selects the
     * first equal entry via handleClarifyChange, which updates the UI without calling the clarity
     * click listener.
     */
    fun setCurClarify(clarifyInfo: ClarifyInfo): Boolean {
        if (curClarifyIdx in 0 until clarifyList.size) {
            if (clarifyInfo == clarifyList[curClarifyIdx]) {
                // 相同，则什么都不做
                return false
            }
        }
        var i = -1
        for (idx in 0 until clarifyList.size) {
            if (clarifyInfo == clarifyList[idx]) {
                i = idx
                break
            }
        }
        if (i in 0 until clarifyList.size) {
            return handleClarifyChange(i)
        }
        return false
    }

    /**
     * Returns the StreamInfo only when the selection changed. It does not call the stream click
     * listener.
     */
    fun setCurStream(streamIdx: Int): StreamInfo? {
        return if (handleStreamChange(streamIdx)) {
            streamList[streamIdx]
        } else {
            null
        }
    }

    /**
     * Runs for both drag and programmatic changes, keeping the label and the listener in step with
     * the bar.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        sharpProgressChangeListener?.onSharpProgressChange(progress)
        sharpSeekProgressTxt.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Progress is persisted only on release, not at every drag step, and reported with the current
     * clarity level or an empty level when the index is out of range.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let { sb ->
            SettingPref().tvesrSharpFactorProgress = sb.progress
            val clarifyInfo = if (curClarifyIdx in 0 until clarifyList.size) {
                clarifyList[curClarifyIdx]
            } else {
                null
            }
            ReportConfig.newBuilder("10020616")
                    .setExt3(clarifyInfo?.levelType?.toString() ?: "")
                    .setExt4(sb.progress.toString())
                    .report()
        }
    }
}
