package com.tencent.jaltalor.helper.webview.plugin.handler

/**
 * 关注主播
 */
private const val ANCHOR_FOLLOW_ID = "anchor_follow"

/**
 * 开通或续费主播守护结果
 */
private const val GUARDIAN_OPEN = "anchor_guard"

/**
 * 用户手机号变化
 */
private const val USER_MOBILE_CHANGE = "bind_unbind_phone"
