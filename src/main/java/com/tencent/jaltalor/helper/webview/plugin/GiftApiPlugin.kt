/*
 * Registers the luxury-gift preload and show handlers under the "gift" business name. Unlike the
 * UI plugins, it runs requests on the thread the bridge calls from.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.PreloadLuxuryGiftVideoHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowLuxuryGiftHandler

class GiftApiPlugin : AppBaseJsPlugin() {

    companion object {

        private const val TAG = "GiftApiPlugin"

        private var BUSINESS_NAME = "gift" //针对业务的开发放进这里进行区分
    }


    init {
        pushHandler(PreloadLuxuryGiftVideoHandler())
        pushHandler(ShowLuxuryGiftHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME
    }

}
