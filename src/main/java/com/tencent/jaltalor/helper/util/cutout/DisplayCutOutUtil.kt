/*
 * Picks one cutout component, the first time it is needed, by matching the lower-cased device
 * brand, and exposes the notch presence and notch height that it reports for the application
 * context, each computed once. getNotchHeightWithWindow prefers the window's real top safe inset
 * on API 28 and above when given an Activity. Otherwise it falls back to the brand component. A
 * nonzero result is cached for every later call, while a zero result is worked out again on each
 * call.
 */
package com.tencent.jaltalor.helper.util.cutout

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Window
import com.tencent.jaltalor.app.BaseApplication

val osBrand = Build.BRAND.lowercase()

/**
 * 按手机品牌选择刘海屏组件
 */
private val displayCutOutComp: IDisplayCutOutComp by lazy<IDisplayCutOutComp> {
    // Matching is exact against the lower-cased string, so any other brand value, including an
    // empty one, gets the default component, which reports no notch.
    if (TextUtils.equals("oppo", osBrand)) {
        return@lazy OppoDisplayCutOutComp()
    }
    if (TextUtils.equals("vivo", osBrand)) {
        return@lazy VivoDisplayCutOutComp()
    }
    if (TextUtils.equals("huawei", osBrand)) {
        return@lazy HuaweiDisplayCutOutComp()
    }
    OtherDisplayCutOutComp()
}

val hasNotchInScreen: Boolean by lazy {
    displayCutOutComp.hasNotchInScreen(BaseApplication.getApplicationContext())
}

val notchHeight: Int by lazy {
    displayCutOutComp.getNotchHeight(BaseApplication.getApplicationContext())
}

private var cacheValue = 0

/**
 * 获取刘海屏高度，非0结果会被缓存
 */
fun getNotchHeightWithWindow(act: Context): Int {
    if (cacheValue != 0) {
        return cacheValue
    }
    var window: Window? = null
    if (act is Activity) {
        window = act.window
    }
    cacheValue = 0
    // Only an Activity supplies a window. When the insets carry no cutout, the result stays 0 and
    // the brand fallback is not tried.
    if (window != null && Build.VERSION.SDK_INT >= 28) {
        val decorView = window.decorView
        val displayCutout = decorView.rootWindowInsets?.displayCutout
        if (displayCutout != null) {
            //安全区距离屏幕顶部的距离
            cacheValue = displayCutout.safeInsetTop
        }
    } else if (hasNotchInScreen) {
        cacheValue = notchHeight
    }
    return cacheValue
}

/** The device brand in lower case (osBrand). */
@JvmName("osBrandOf")
fun getOsBrand(): String = osBrand
