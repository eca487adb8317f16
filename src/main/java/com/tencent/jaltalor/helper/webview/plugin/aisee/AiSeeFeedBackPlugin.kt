/*
 * Receives the feedback call from a web page, parses its JSON argument, and hands a
 * FeedbackCommand to RemoteCommandManager for a log upload. handleJsRequest routes method "info"
 * from an AiSeeJsParseResult to handleInfo. handleInfo builds the command from the page's
 * levelPath, content and id, plus fixed client fields. Any parse or type error inside handleInfo
 * is caught and logged, and the page gets no result either way.
 */
package com.tencent.jaltalor.helper.webview.plugin.aisee

import com.google.gson.JsonParser
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.remote.RemoteCommandManager
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.handler.AiSeeJsParseResult
import com.tencent.jaltalor.helper.webview.plugin.AppBaseUiJsPlugin
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil

class AiSeeFeedBackPlugin : AppBaseUiJsPlugin() {

    companion object {
        const val TAG_M = "AiSeeFeedBackPlugin"
        const val BUSINESSNAME = "feedback"
        const val METHODNAME = "info"

        const val ID = "id"
        const val CONTENT = "content"
        const val IMGS = "imgs"
        const val LEVELPATH = "levelPath"
    }

    /**
     * Returns true for every AiSeeJsParseResult, including method names other than info, which are
     * then ignored; any other parse result type yields false.
     */
    override fun handleJsRequest(hybridView: IHybridView?, jsParseResult: JsApiParseResult?): Boolean {
        (jsParseResult as? AiSeeJsParseResult)?.let {
            when (it.methodName) {
                METHODNAME -> {
                    handleInfo(it.args)
                }
            }
            return true
        }
        return false
    }

    /**
     *  解析反馈信息并上传日志
     */
    private fun handleInfo(args: Array<out String>?) {
        args?.run {
            // An empty first argument is skipped silently, with nothing logged.
            if(args.isNotEmpty() && args[0].isNotEmpty()) {
                try {
                    // Malformed JSON, a non-object root, a missing key (Gson's get returns null)
                    // or a non-string element all throw here or below and end in the catch block,
                    // so no command is sent.
                    val json     = JsonParser().parse(this[0])
                    val jsonObj  = json.asJsonObject

                    /** 反馈路径   */
                    val levelPathSb   = StringBuilder()
                    // Joins the path parts with underscores, e.g. ["a","b","c"] becomes "a_b_c";
                    // an empty array gives an empty errType.
                    jsonObj.get(LEVELPATH).asJsonArray.forEachIndexed { index, jsonElement ->
                        GLog.i(TAG_M,"level_path: ${jsonElement.asString}")
                        if(index == 0) {
                            levelPathSb.append(jsonElement.asString )
                        } else {
                            levelPathSb.append("_${jsonElement.asString}")
                        }
                    }

                    /** 反馈类型中的图片  */
                    jsonObj.get(IMGS).asJsonArray.forEach {
                        GLog.i(TAG_M,"imge: ${it.asString}")
                    }

                    val command = FeedbackCommand()
                    command.errType      = levelPathSb.toString()
                    // startTime is 86,400,000 ms (24*60*60*1000) before the current time; the
                    // product fits in Int and is widened to Long when subtracted.
                    command.startTime    = System.currentTimeMillis() - 24 * 60 * 60 * 1000
                    command.uploadTime   = System.currentTimeMillis()
                    GLog.i(TAG_M,"content: ${jsonObj.get(CONTENT)}")
                    command.desc         = jsonObj.get(CONTENT).asString
                    GLog.i(TAG_M,"id: ${jsonObj.get(ID)}")
                    command.feedback_id  = jsonObj.get(ID).asString

                    command.version      = AppSetting.VERSION_NAME  //客户端版本号
                    command.uid          = UploadUtil.generateUploadUid()
                    command.appType      = 1
                    command.serType      = 5
                    command.env          = 0
                    RemoteCommandManager.getInstance().uploadLog(command, mutableListOf(), true)
                } catch (e: Exception) {
                    // hashCode() tells plugin instances apart in the log.
                    GLog.e(TAG_M, "${hashCode()}, handleInfo# error: ${e.localizedMessage}")
                }
            }
        }
    }

    override fun getBusinessName(): String  = BUSINESSNAME
}
