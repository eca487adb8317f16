/*
 * Shows queued danmaku one at a time in a single text view, each for a fixed or noble-configured
 * time. addDanmakus enqueues and starts the consumer when idle; consumeDanmaku renders the queue
 * head through singleDanmaku, shows the view and reposts itself until the queue empties or its
 * head passes the top serial number. updateTopDanmakuSerialNum moves that limit and restarts an
 * idle consumer. initSpecialDanmakuContainer must run first to create singleDanmaku.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.style.BeautyItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.NormalItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.WidgetForSingleItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.WidgetItemStyle
import com.tencent.jaltalor.component.danmaku.util.DensityUtils
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentLinkedQueue

import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class HoverStyleSpecialDanmakuContainer(context: Context) : _RelativeLayout(context),
    ISpecialDanmakuContainer {
	/**
	 * When false, the next consume pass hides the view and ends the loop.
	 */
	var autoUpdate = true
	override var singleDanmaku: SingleDanmaku? = null
	private lateinit var danmakuContentView: DraweeTextView
	private var renderTextSubscription: Disposable? = null
	/**
	 * Queue heads with a larger serial number wait; starting at Long.MAX_VALUE, nothing waits
	 * until updateTopDanmakuSerialNum sets a limit.
	 */
	private var currentTopDanmakuSerialNum = Long.MAX_VALUE
	private var currentHoverDanmakuSerialNum = 0L
	private val hoverQueue = ConcurrentLinkedQueue<VideoDanmaku>()

	@Volatile
	private var consumeLock = Any()

	@Volatile
	private var isConsumerDestroy = false
	/**
	 * True while a danmaku is on screen and another pass is scheduled; read and written under
	 * consumeLock.
	 */
	private var hoverLooping = false
	var danmuItemLineSpacing = 0


	init {
		setBackgroundResource(R.color.white)
		danmakuContentView = DraweeTextView(context).apply {
			gravity = Gravity.CENTER_VERTICAL
			includeFontPadding = false
			textColorResource = R.color.second_level_text_color
			textSizeDimen = R.dimen.normal_level_text_size
		}.also { addView(it) }.lparams {
			addRule(RelativeLayout.CENTER_VERTICAL)
			width = matchParent
			height = wrapContent
		}
	}

	/**
	 * Clears the destroyed flag, pads the text view from the style chosen by showType and replaces
	 * singleDanmaku; for example showType 2 with widgetSingle true picks WidgetForSingleItemStyle,
	 * while 5 falls back to NormalItemStyle.
	 */
	override fun initSpecialDanmakuContainer(showType: Int, widgetSingle: Boolean): SingleDanmaku? {
		isConsumerDestroy = false
		var itemStyle: ItemStyle = when (showType) {
			0 -> NormalItemStyle()
			1 -> BeautyItemStyle()
			2 -> {
				setBackgroundColor(Color.parseColor("#990C0C0F"))
				if (widgetSingle) {
					WidgetForSingleItemStyle()
				} else {
					WidgetItemStyle()
				}
			}
			else -> NormalItemStyle()
		}
		danmakuContentView.run {
			setPadding(
				DensityUtils.dp2px(context, itemStyle.paddingLeft),
				DensityUtils.dp2px(context, itemStyle.paddingTop),
				DensityUtils.dp2px(context, itemStyle.paddingRight),
				DensityUtils.dp2px(context, itemStyle.paddingBottom)
			)
		}
		singleDanmaku = SingleDanmaku(context, showType)
		return singleDanmaku
	}

	/**
	 * Ignored after releaseResource or for an empty list; otherwise starts consuming only if no
	 * loop is running.
	 */
	override fun addDanmakus(videoDanmakus: List<VideoDanmaku>) {
		if (isConsumerDestroy || videoDanmakus.isEmpty()) {
			return
		}
		hoverQueue.addAll(videoDanmakus)
		if (!synchronized(consumeLock) { hoverLooping }) {
			consumeDanmaku()
		}
	}

	private var danmakuContentViewCache: DraweeTextView? = null

	private val consumeDanmakuRunnable = Runnable {
		consumeDanmaku()
	}

	private fun consumeDanmaku() {
		val nextHoverDanmaku = hoverQueue.peek()
		// Stopping here clears the looping flag, so a later addDanmakus or
		// updateTopDanmakuSerialNum call can restart consumption.
		if (!autoUpdate || nextHoverDanmaku == null || nextHoverDanmaku.serialNum > currentTopDanmakuSerialNum) {
			hide()
			danmakuContentView.text = null
			synchronized(consumeLock) {
				hoverLooping = false
			}
			return
		}
		var currentHoverDanmaku = hoverQueue.poll()
		synchronized(consumeLock) {
			hoverLooping = true
		}
		currentHoverDanmakuSerialNum = currentHoverDanmaku.serialNum
		// Without singleDanmaku nothing is rendered and the view keeps its previous text; render
		// errors are only logged.
		renderTextSubscription = singleDanmaku?.renderText(currentHoverDanmaku)?.subscribe(
				{ textComplete -> danmakuContentView.text = textComplete },
				{ consumeError -> GLog.e(TAG, "consumeDanmaku error") }
		)
		danmakuContentView.background = null
		// the content view is set up only on first use
		danmakuContentViewCache = danmakuContentViewCache ?: danmakuContentView.apply {
			verticalPadding = context.dip(4f)
			setLineSpacing(danmuItemLineSpacing + paint.getFontMetrics(null), 0f)
		}
		// noble danmaku may use the configured barrage time in seconds instead of the default
		var showTime = 4000
		// Example: a nobleLevel whose cached barrageTime is 6 gives 6000 ms; a missing entry or
		// barrageTime 0 keeps 4000 ms.
		currentHoverDanmaku.nobleLevel.let {
			if (NobleEffectReposityImpl.cacheNobleBarrageInfo.containsKey(it) && ((NobleEffectReposityImpl.cacheNobleBarrageInfo[it]?.barrageTime
					?: 0) > 0)) {
				showTime = (NobleEffectReposityImpl.cacheNobleBarrageInfo[it]?.barrageTime ?: 4) * 1000
			}
		}
		show()
		// Each pass schedules the next, so danmaku appear one after another, each for showTime.
		postDelayed(consumeDanmakuRunnable, showTime.toLong())
	}

	/**
	 * If the consumer is idle and the queue head now falls within the new limit, e.g. head 10 and
	 * limit 12, consumption restarts via post.
	 */
	fun updateTopDanmakuSerialNum(serialNum: Long) {
		if (currentTopDanmakuSerialNum == serialNum) {
			return
		}
		currentTopDanmakuSerialNum = serialNum
		if (!synchronized(consumeLock) {
				!hoverLooping && hoverQueue.size > 0 && serialNum >= hoverQueue.peek().serialNum
			}) {
			return
		}
		post(consumeDanmakuRunnable)
	}

	/**
	 * Disposes the pending render, rejects later additions and empties the queue, so an already
	 * scheduled pass finds nothing and hides the view.
	 */
	override fun releaseResource() {
		renderTextSubscription?.dispose()
		renderTextSubscription = null
		isConsumerDestroy = true
		hoverQueue.clear()
	}

	companion object {
		private const val TAG = "HoverStyleSpecialDanmakuContainer"
		private const val HOVER_DELAY_MS = 4000
	}
}
