/*
 * Lambda that builds a new WNSPlugin on every call.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.component.common.webview.plugin.WNSPlugin

val WnsPluginFactory: () -> WNSPlugin = { WNSPlugin() }
