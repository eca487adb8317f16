/*
 * Holds one file-private request code constant, 10001.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

private const val MULTI_PICK_PIC_RET_CODE = 10001
