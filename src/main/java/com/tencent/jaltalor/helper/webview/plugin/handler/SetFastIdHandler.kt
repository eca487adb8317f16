/*
 * Reads "fastId" from the first JSON argument and applies it in order to the test-environment
 * interface of the hybrid manager and then to a new WeexSwitch. A missing key passes "" to both.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.HybridManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.test.WeexSwitch
import org.json.JSONObject

class SetFastIdHandler:DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        val fastId = obj.optString("fastId", "")
        val manager=HybridManager.getInstance()
        manager.getTestEnvInterface().setFastId(fastId)
        WeexSwitch().changeFstId(fastId)
        // No JS callback is sent to the page.
        return true
    }

    override fun fetchMethodName(): String {
        return "setFastId"
    }
}
