/*
 * Answers the page's getUserInfo call by sending {"login_type": value} to the callback named in
 * args[0], with the value from AccountUtil.getLoginType() concatenated into the JSON unquoted.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import org.json.JSONObject

class GetUserInfoHandler : DataJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "getUserInfo"
    }
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        // Missing or empty args return false without any reply; args[0] must be a JSON object
        // string, otherwise JSONObject throws.
        if(args==null||args.isEmpty()){
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val  js= JSONObject(args[0])
        val callback=js.optString("callback")
        callJsById(hybridId,callback,"{\"login_type\":" + AccountUtil.getLoginType() + "}")
        return true

    }

}
