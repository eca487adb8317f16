/*
 * Shared game zone constants: visibility flags, OS ids, and platform and channel name strings.
 */
package com.tencent.jaltalor.helper.constant

/**
 * Distinct powers of two, so flags combine bitwise: account plus role gives 9.
 */
const val GAME_ZONE_ITEM_VISIBILITY_ACCOUNT = 1
const val GAME_ZONE_ITEM_VISIBILITY_PLATFORM = 2
const val GAME_ZONE_ITEM_VISIBILITY_ZONE = 4
const val GAME_ZONE_ITEM_VISIBILITY_ROLE = 8

const val GAME_ZONE_OS_ID_NONE = 0
const val GAME_ZONE_OS_ID_MOBILE = 1
const val GAME_ZONE_OS_ID_PC = 2

const val GAME_ZONE_PC = "Pc"
const val GAME_ZONE_OS_ANDROID = "Android"
const val GAME_ZONE_MOBILE_QQ = "qq"
const val GAME_ZONE_MOBILE_WEIXIN = "weixin"
