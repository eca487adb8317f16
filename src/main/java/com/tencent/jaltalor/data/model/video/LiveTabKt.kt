/*
 * Integer ids for the live tabs, 0 through 6, seen from Java as static fields of LiveTabKt.
 */
@file:JvmName("LiveTabKt")

package com.tencent.jaltalor.data.model.video

/**
 * 聊天
 */
const val LIVE_CHAT_TAB_ID = 0
/**
 * 游戏
 */
const val LIVE_GAME_TAB_ID = 1

const val LIVE_LEAGUE_TAB_ID = 2


/**
 * 主播
 */
const val LIVE_ANCHOR_TAB_ID = 3

const val LIVE_RANK_TAB_ID = 4

/**
 * 贵族
 */
const val LIVE_NOBLE_TAB_ID = 5

const val LIVE_MATCH_RANK_TAB_ID = 6
