/*
 * Builds an on-screen debug overlay that listens to DebugInfoManager and shows INFO and EVENT
 * entries. Each INFO entry gets a titled tab with a red text panel, and each EVENT entry gets a
 * button in one shared event panel. Construction registers the listener, creates the event tab
 * first, wires the toggle button and hands itself to the RootView at the layout's root, so that
 * detaching that root calls destroy. Title clicks switch visibility across all panels held in map,
 * and buttons are kept by key in eventMap so that a repeated key replaces the old button.
 */
package com.tencent.jaltalor.presentation.widget.debug

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.debug.DebugInfo
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.debug.IDebugInfoListener
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.databinding.DebugViewLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import org.jetbrains.anko.textColor

@SuppressLint("HardcodedStringDetector")
class DebugViewWidget(
		val context: Context
) : IDebugInfoListener {
	private val binding = DataBindingUtil.inflate<DebugViewLayoutBinding>(
			LayoutInflater.from(context),
			R.layout.debug_view_layout,
			null,
			false
	)
	data class ViewHolder(
			val key: String,

			var debugInfo: DebugInfo,

			var titleView: View,

			var containerView: View
	)
	/**
	 * One holder per key pairs a tab title with its content panel; the event tab is stored here
	 * too, so title clicks can hide or show it with the others.
	 */
	val map = hashMapOf<String, ViewHolder>()

	/**
	 * The current button for each EVENT key, used to remove the old button when the same key
	 * arrives again.
	 */
	val eventMap = hashMapOf<String, Button>()
	private val eventPanel: LinearLayout

	init {
		DebugInfoManager.addListener(this)
		DebugInfo("按钮事件", "").apply {
			val titleView = createTitleView(this)
			val eventContainer = createEventPanel()
			// The cast holds because createEventPanel builds a LinearLayout.
			eventPanel = eventContainer as LinearLayout
			// The event panel starts visible, while info panels start hidden (createInfoPanel
			// hides them).
			eventPanel.show()
			map[key] = ViewHolder(key, this, titleView, eventContainer)
		}


		// The next line requires the layout root to be a RootView; it stores this widget there so
		// that detaching the root calls destroy.
		binding.debugSwitchBtn.setOnClickListener { togglePanel() }
		(binding.root as RootView).debugWidget = this
	}

	fun rootView() = binding.root

	private var panelVisible = false
	fun destroy() {
		// Clears only when the context resolves to an activity; otherwise nothing happens.
		context.findActivity()?.let { DebugInfoManager.clearByActivity(it) }
	}

	override fun onInfoChange(debugInfo: DebugInfo) {
		if (debugInfo.type == DebugInfoManager.DebugType.INFO) {
			// An existing holder is reused, and only its info is replaced; a new key gets a new
			// title and a hidden panel.
			map[debugInfo.key].let {
				val viewHolder =
						it ?: ViewHolder(debugInfo.key, debugInfo, createTitleView(debugInfo), createInfoPanel())
				viewHolder.debugInfo = debugInfo
				(viewHolder.containerView as? BaseTextView)?.setText(debugInfo.info)
				map[debugInfo.key] = viewHolder
			}
		} else if (debugInfo.type == DebugInfoManager.DebugType.EVENT) {
			createEventBtn(debugInfo)
		}
	}

	private fun togglePanel() {
		panelVisible = !panelVisible
		// The panel visibility and the button icon flip together, so the icon always matches the
		// panel state.
		binding.debugPanel.visibility = if (panelVisible) View.VISIBLE else View.GONE
		if (panelVisible) {
			binding.debugSwitchBtn.setBackgroundResource(R.drawable.close_btn_lite_black)
		} else {
			binding.debugSwitchBtn.setBackgroundResource(R.drawable.weex_me_setting)
		}
	}

	private fun createInfoPanel(): View {
		val view = BaseTextView(context)
		// -1 means MATCH_PARENT in both directions.
		view.layoutParams = ViewGroup.LayoutParams(-1, -1)
		view.textColor = Color.RED
		binding.debugInfoContainer.addView(view)
		view.hide()
		return view
	}

	private fun createEventBtn(b: DebugInfo): View {
		val btn = eventMap[b.key]
		// Detaches the previous button for this key, so each key shows one button, and the new
		// button goes to the end of the panel.
		btn?.let {
			(it.parent as? ViewGroup)?.removeView(it)
		}
		eventMap.remove(b.key)
		val newBtn = Button(context)
		newBtn.text = b.info
		newBtn.setAllCaps(false)
		// If the entry has no event, the click does nothing.
		newBtn.setOnClickListener { v -> b.event?.onClick() }
		eventPanel.addView(newBtn)
		eventMap[b.key] = newBtn
		return newBtn
	}

	private fun createTitleView(b: DebugInfo): View {
		val titleView = BaseTextView(context)
		titleView.apply {
			val margin = context.dp2pxInt(4f)
			// Wraps content in width, matches the parent in height and leaves a 4dp gap to the
			// right.
			layoutParams = ViewGroup.MarginLayoutParams(-2, -1).apply {
				rightMargin = margin
			}
			gravity = Gravity.CENTER
			setPadding(margin, 0, margin, 0)
			text = b.key
			textColor = Color.WHITE
			setBackgroundResource(R.drawable.gift_reward_dark_bg)
			// Shows only this title's panel and hides every other panel in map, including the
			// event panel.
			setOnClickListener {
				map.forEach { (key, vh) ->
					vh.containerView.visibility = if (key == b.key) View.VISIBLE else View.GONE
				}
			}
		}
		binding.debugKeyContainer.addView(titleView)
		return titleView
	}

	private fun createEventPanel(): View {
		val newPanel = LinearLayout(context)
		newPanel.apply {
			layoutParams = ViewGroup.LayoutParams(-1, -1)
			orientation = LinearLayout.VERTICAL
		}
		binding.debugInfoContainer.addView(newPanel)
		return newPanel
	}
}
