/*
 * Routes "itlogin" bridge calls to a single ITLoginHandler on the calling thread. Other method
 * names fall through to the base fallback, which returns false.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.ITLoginHandler

class ITLoginPlugin : AppBaseJsPlugin() {


    companion object {

        private const val TAG = "ITLoginPlugin"

        private var BUSINESS_NAME = "itlogin" //针对业务的开发放进这里进行区分
    }

    init {
        pushHandler(ITLoginHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME
    }
}
