/*
 * Holds three file-private method-name constants for the preload calls.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

private const val PRELOAD = "preload"

private const val CLEAR_PRELOAD = "clearPreload"

private const val CLEAR_ALL_PRELOAD = "clearAllPreload"
