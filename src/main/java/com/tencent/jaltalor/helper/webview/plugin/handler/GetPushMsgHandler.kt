/*
 * Answers getPushMsgs with stored push messages of one base type. doHandle validates msgBaseType
 * and count, then runs the GetPushMessageByMsgBaseType use case. Its list goes to
 * handlePushMsgsResult, and any failure goes to handleError. Every reply goes to the callback
 * named in the same params and carries ret, msg and data. ret is 0 with the messages' JSON, -1
 * when building that reply throws, and -2 for a use-case error or a count that is not positive.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.annotation.SuppressLint
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.PushMessage
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl
import com.tencent.jaltalor.domain.interactor.push.GetPushMessageByMsgBaseType
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject

class GetPushMsgHandler : DataJsPluginHandler() {

    @SuppressLint("RxLeakedSubscription")
    override fun doHandle(
        hybridId: String,
        args: Array<out String>?,
        cb: String
    ): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        GLog.i(TAG, "getPushMsgs: --> params: " + args!![0])
        val params = JSONObject(args!![0])
        // Both fields are read with getInt, so a missing or non-numeric value makes JSONObject
        // throw out of doHandle before anything is sent back.
        val msgBaseType = params.getInt("msgBaseType");
        val count = params.getInt("count");

        // A count of 0 or less skips the query and answers at once with ret -2.
        if (count > 0) {
            val pushMessageUseCase: GetPushMessageByMsgBaseType = GetPushMessageByMsgBaseType(
                PushMessageRepositoryImpl.getInstance(),
                msgBaseType,
                count
            )

            // The Disposable returned by subscribe is not kept; the lint annotation only silences
            // that warning.
            pushMessageUseCase.execute()
                .subscribe(
                    Consumer<ArrayList<PushMessage>> {
                        handlePushMsgsResult(hybridId, params, it)
                    },
                    Consumer<Throwable>{
                        handleError(hybridId, params, it)
                    })
        } else {
            GLog.e(TAG, "getPushMsgs: --> error: illegal argument")
            val callback = params.optString("callback");
            callJsById(hybridId, callback, "{'ret':-2,'data':[],'msg':'illegal argument'}");
        }
        return true
    }

    private fun handlePushMsgsResult(hybridId: String, params: JSONObject, it: ArrayList<PushMessage>?) {
        val callback = params.optString("callback");

        try {
            val  obj = JSONObject();
            obj.put("ret", 0);
            obj.put("msg", "ok");

            val  pushMsgsArr = JSONArray();
            it?.run {
                // Messages keep the list's order. Those whose toJson returns null are skipped, and
                // a null list gives an empty data array.
                for(pushMsg in this){
                    val pushMsgObj = pushMsg.toJson()
                    pushMsgObj?.run {
                        pushMsgsArr.put(pushMsgObj)
                    }
                }
            }
            obj.put("data", pushMsgsArr);
            GLog.i(TAG, "getPushMsgs success:" + obj.toString());
            callJsById(hybridId, callback, obj.toString());
        } catch ( e:Exception) {
            GLog.e(TAG, "getPushMsgs result exception:" + e);

            callJsById(hybridId, callback, "{'ret':-1,'data':[],'msg':'" + e + "'}");
        }
    }

    private fun handleError(hybridId: String, params: JSONObject, e: Throwable) {
        GLog.e(TAG, "getPushMsgs: --> error: $e");
        val callback = params.optString("callback");
        callJsById(hybridId, callback, "{'ret':-2,'data':[],'msg':'" + e + "'}");
    }

    override fun fetchMethodName(): String {
        return "getPushMsgs"
    }
}
