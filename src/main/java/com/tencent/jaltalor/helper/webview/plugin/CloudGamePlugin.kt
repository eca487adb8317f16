/*
 * Serves "cloudgame" bridge calls on the main thread through four handlers. The two
 * StartCloudGameHandler instances are stored under their fetchMethodName(), so both stay reachable
 * only if the strings passed in give different names.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.CheckCloudGamePluginHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.QueryCloudGameStatusHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.StartCloudGameHandler

class CloudGamePlugin : AppBaseUiJsPlugin() {

    init {
        pushHandler(CheckCloudGamePluginHandler())
        pushHandler(StartCloudGameHandler("start"))
        pushHandler(StartCloudGameHandler("resumeP2P"))
        pushHandler(QueryCloudGameStatusHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME
    }

    companion object {
        private const val BUSINESS_NAME = "cloudgame"
    }
}
