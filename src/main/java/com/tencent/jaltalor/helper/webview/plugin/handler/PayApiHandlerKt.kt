/*
 * Holds one file-private constant naming the openPay method.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

private const val METHOD_OPEN_PAY = "openPay"
