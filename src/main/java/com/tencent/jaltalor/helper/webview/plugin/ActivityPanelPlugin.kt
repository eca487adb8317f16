/*
 * Registers the two red-dot status handlers under the "activityPanel" business name. Because it
 * extends the UI base class, calls made off the main thread are dispatched on the main thread.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.GetRedDotStatusHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.UpdateRedDotStatusHandler

class ActivityPanelPlugin  : AppBaseUiJsPlugin() {


    companion object {

        private const val BUSINESS_NAME = "activityPanel"
    }

    init {
        pushHandler(GetRedDotStatusHandler())
        pushHandler(UpdateRedDotStatusHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME;
    }
}
