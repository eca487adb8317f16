/*
 * Shared helpers for Weex preloading: the cache directory for saved pages, URL normalization that
 * rebuilds a URL the same way the `WeexPageInfo` constructor builds `urlKey`, and extraction of
 * the `v` version. Both parsers log and return a fallback value instead of throwing.
 */
@file:JvmName("WeexPageInfoKt")

package com.tencent.jaltalor.helper.webview.preload

import android.net.Uri
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

/**
 * This is evaluated when the file's class is initialized, so the application context must already
 * be available at that point.
 */
val WEEX_CACHE_FILE_PATH_DIR = BaseApplication.getApplicationContext().cacheDir.absolutePath + "/weexpage/"

private const val TAG = "WeexPageInfo"

private const val VERSION_KEY = "v"

/**
 * Returns "" if parsing or rebuilding throws.
 */
fun String.flushWeexParams(): String {
  try {
    val uri = Uri.parse(this)
    val builder = Uri.Builder()
    return builder.scheme(uri.scheme)
        .authority(uri.authority)
        .path(uri.path)
        .build()
        .toString()
  } catch (e: Exception) {
    GLog.e(TAG, "outshot weex params error, $e")
  }
  return ""
}

fun String.extractWeexVer(): Int {
  return try {
    // A missing or non-integer `v` yields 0.
    Uri.parse(this).getQueryParameter(VERSION_KEY)?.toInt() ?: 0
  } catch (e: Exception) {
    GLog.e(TAG, "extractWeexVer error, $e")
    0
  }
}
