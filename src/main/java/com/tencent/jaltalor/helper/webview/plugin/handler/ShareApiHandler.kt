/*
 * Declares file-private share dialog type strings and integer share type codes for use within this
 * file.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

private const val SHARE_DIALOG_TYPE_CHEERS_LEADER = "1"
private const val SHARE_DIALOG_TYPE_IMAGE = "2"

private const val SHARE_TYPE_QQ = 0
private const val SHARE_TYPE_QZONE = 1
private const val SHARE_TYPE_WX = 2
private const val SHARE_TYPE_CIRCLE = 3
