/*
 * Builds the JS API handler list by taking the parent factory's handlers and appending a
 * MiniGameJsHandler and an AiSeeJsHandler after them, then returning that same list.
 */
package com.tencent.jaltalor.helper.webview.handler

import com.tencent.hybrid.plugin.handler.JsApiHandler
import com.tencent.hybrid.plugin.handler.JsApiHandlerDefaultFactory
import com.tencent.hybrid.plugin.handler.JsApiParseResult

class JaltaLorJsApiHandlerFactory : JsApiHandlerDefaultFactory() {

    override fun getJsApiHandlers(): MutableList<JsApiHandler<JsApiParseResult>> {
        val handlerList = super.getJsApiHandlers()
        //小游戏jsapi
        handlerList.add(MiniGameJsHandler())
        //AiSee
        handlerList.add(AiSeeJsHandler())
        return handlerList
    }
}
