/*
 * Defines the red packet mode constants and an RxEvent carrying an anchor id, a mode, a view and
 * orient.
 */
package com.tencent.jaltalor.helper.rxevent

import android.view.View

import com.tencent.jaltalor.component.wns.event.RxEvent

const val MODE_HIDE = 0
const val MODE_SHOW = 1
const val MODE_SWITCH = 2
/**
 * 红包浮窗是否显示
 */
class RedPacketVisibleEvent(val anchorId: Long, val mode: Int,val widget:View? , val orient:Int) : RxEvent
