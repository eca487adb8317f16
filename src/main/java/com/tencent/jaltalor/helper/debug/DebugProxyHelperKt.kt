/*
 * Defines the preference file, the key and the state numbers that DebugProxyHelper stores. Every
 * getHelper caller shares one helper, created on first use.
 */
@file:JvmName("DebugProxyHelperKt")

package com.tencent.jaltalor.helper.debug

const val DEBUG_PROXY_SP_NAME = "sp_debug_proxy"

const val DEBUG_PROXY_STATE_KEY = "sp_key_state"

const val NET_STATE_UNKNOWN = 0

const val NET_STATE_FREE = 1

const val NET_STATE_WIFI = 2

const val NET_STATE_4G = 3

const val NET_STATE_3G = 4

const val NET_STATE_2G = 5

const val NET_STATE_NONE = 6

private val proxyHelper: DebugProxyHelper by lazy { DebugProxyHelper() }

fun getHelper(): DebugProxyHelper {
  return proxyHelper
}

fun initDebugProxy() {
}

fun clearDebugProxy() {
}

fun changeDebugProxyState(state: Int) {
}
