/*
 * Bottom bar with a single danmaku toggle. It inflates its layout into itself when built, shows
 * the open or closed icon for the current switch state, and on each tap flips the state, updates
 * the icon and reports the new value to onItemClickListener.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.videoTab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.SimplifiedVideoTabBottomBarLayoutBinding

/**
 * 简化版视频TAB页直播间底部控件，只有弹幕开关控件
 */
class SimplifiedVideoTabBottomBar: RelativeLayout, View.OnClickListener {
    /**
     * Assigned in init, which both constructors reach, so it is set before any other member can
     * use it.
     */
    private lateinit var bottomBarBinding : SimplifiedVideoTabBottomBarLayoutBinding
    var onItemClickListener: OnItemClickListener? = null
    private var danmakuSwitch = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun init() {
        val viewLayout = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.simplified_video_tab_bottom_bar_layout, this as ViewGroup, true)

        bottomBarBinding = viewLayout as SimplifiedVideoTabBottomBarLayoutBinding
        bottomBarBinding.videoDanmaku.setOnClickListener(this)
    }

    /**
     * Updates the state and icon but does not call the listener; only taps reach onDanmakuSwitch.
     */
    fun setDanmakuStatus(danmaku : Boolean) {
        danmakuSwitch = danmaku
        val drawId = if (danmakuSwitch) R.drawable.video_open_danmaku else R.drawable.video_close_danmaku
        bottomBarBinding.videoDanmaku.setImageResource(drawId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.video_danmaku -> {
                // Example: with the state false, a tap makes it true, the icon switches to the
                // open drawable and the listener receives true.
                danmakuSwitch = !danmakuSwitch
                setDanmakuStatus(danmakuSwitch)
                onItemClickListener?.onDanmakuSwitch(danmakuSwitch)
            }
        }
    }

    interface OnItemClickListener {
        fun onDanmakuSwitch(danmakuSwitch: Boolean)
    }
}
