/*
 * Groups Weex switches and test-environment values, each property delegated to Preference under
 * one shared name constant with a distinct key. Four Boolean flags have toggle methods, and the
 * fast id has a setter. The rtx and token pair is written and read only through top-level
 * functions. Every top-level function creates a new WeexSwitch, so no object state is shared
 * between calls and each value goes through the delegate.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.helper.webview.inject.WebViewAuthor

private const val WEEX_SWITCH_SP_NAME = "weex_switch_sp"

private const val SWITCH_KEY_NAME = "switch_enable"

private const val CACHE_SWITCH_KEY_NAME = "cache_switch_enable"

/**
 * Same key string as the video room debug view switch, but paired with a different name constant.
 */
private const val DEBUG_VIEW_SHOW_KEY_NAME = "debug_view_show"

private const val ALLOW_SWITCH_WEEX_ENV_KEY_NAME = "allow_change_weex_env"

private const val TEST_ENV_FST_ID_KEY_NAME = "test_env_fast_id"

private const val TEST_ENV_FST_RTX = "test_env_fast_rtx"

private const val TEST_ENV_FST_RTX_TOKEN = "test_env_fast_rtx_token"

class WeexSwitch {

    var allowWeex: Boolean by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            SWITCH_KEY_NAME,
            0,
            true)

    var allowWeexCache: Boolean by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            CACHE_SWITCH_KEY_NAME,
            0,
            true)

    var showDebugView: Boolean by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            DEBUG_VIEW_SHOW_KEY_NAME,
            0,
            true)

    /**
     * Unlike the other three flags, this one passes false rather than true as its last argument.
     */
    var allowTestEnv: Boolean by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            ALLOW_SWITCH_WEEX_ENV_KEY_NAME,
            0,
            false)

    var testEnvFstId: String by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            TEST_ENV_FST_ID_KEY_NAME,
            0,
            "2577")

    var testFstRtx: String by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            TEST_ENV_FST_RTX,
            0,
            "")

    var testFstRtxToken:String by Preference(BaseApplication.getApplicationContext(),
            WEEX_SWITCH_SP_NAME,
            TEST_ENV_FST_RTX_TOKEN,
            0,
            "")

    fun changeSwitch() {
        allowWeex = !allowWeex
    }

    fun changeCacheSwitch() {
        allowWeexCache = !allowWeexCache
    }

    fun changeShowDebugView() {
        showDebugView = !showDebugView
    }

    fun changeAllowTestEnv() {
        allowTestEnv = !allowTestEnv
    }

    /**
     * Stores the given string as it is, with no check on its contents.
     */
    fun changeFstId(fastId: String) {
        testEnvFstId = fastId
    }
}

fun checkWeexSwitch(): Boolean {
    return WeexSwitch().allowWeex
}

fun checkWeexCacheSwitch(): Boolean {
    return WeexSwitch().allowWeexCache
}

fun checkShowDebugView(): Boolean {
    return WeexSwitch().showDebugView
}

fun checkAllowTestEnv(): Boolean {
    return WeexSwitch().allowTestEnv
}

fun getFstId(): String {
    return WeexSwitch().testEnvFstId
}

/**
 * Both values are written before the flag is set, so the flag goes up only once the new pair is
 * stored.
 */
fun saveRtx(rtx: String, token: String) {
    val ws = WeexSwitch()
    ws.testFstRtx = rtx
    ws.testFstRtxToken = token
    WebViewAuthor.rtxChange = true
}

/**
 * First holds the rtx value and second its token, in the same order saveRtx takes them.
 */
fun getFstRtx(): Pair<String, String> {
    val ws = WeexSwitch()
    return Pair(ws.testFstRtx, ws.testFstRtxToken)
}
