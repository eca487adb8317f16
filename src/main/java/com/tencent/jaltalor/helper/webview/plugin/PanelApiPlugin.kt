/*
 * Sends "panel" bridge calls to OpenRankPanelHandler without switching threads. Methods it does
 * not register fall through to doHandleJsRequest, which returns false.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.OpenRankPanelHandler

class PanelApiPlugin : AppBaseJsPlugin() {


    companion object {

        private const val TAG = "PanelApiPlugin"

        private var BUSINESS_NAME = "panel" //针对业务的开发放进这里进行区分
    }

    init {
        pushHandler(OpenRankPanelHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME
    }

}
