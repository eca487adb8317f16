/*
 * Declares the request code constant CODE_OPEN_ITLOGIN_VIEW at file level.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

const val CODE_OPEN_ITLOGIN_VIEW = 2000
