/*
 * Names the preference file and keys used by ContentSwitch, and the switch state values.
 */
@file:JvmName("ContentSwitchKt")

package com.tencent.jaltalor.component.common.data.model

const val CONTENT_SWITCH_SP_NAME = "content_switch_sp"

const val SWITCH_KEY_NAME = "switch_enable_key"

const val CHECK_GAP_KEY_NAME = "check_gap_key"

const val LAST_CHECK_TIME_KEY_NAME = "debug_view_show"

// 0:显示 1:隐藏
const val CONTENT_SWITCH_STATE_SHOW = 0
const val CONTENT_SWITCH_STATE_HIDE = 1
/**
 * ContentSwitchRepository uses this as "no debug override".
 */
const val CONTENT_SWITCH_STATE_INVILID = -1
