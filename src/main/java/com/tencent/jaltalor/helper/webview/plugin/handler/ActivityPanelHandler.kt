/*
 * String.format JSON templates; the second inserts data unquoted, as raw JSON.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

const val resultStr = "{\"result\":%d, \"data\":\"%s\", \"msg\":\"%s\"}"

const val resultStrWithData = "{\"result\":%d, \"data\":%s, \"msg\":\"%s\"}"
