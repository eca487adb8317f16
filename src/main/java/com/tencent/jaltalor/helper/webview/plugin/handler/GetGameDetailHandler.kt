/*
 * Answers getGameDetail. It collects the app ids listed in the argument's app_list, runs the
 * GetGameDetailMap use case over them and reports the resulting map to the page's callback as ret,
 * msg and data. The result path and the failure path read the callback name from the same params
 * object. ret is 0 on success, -1 when building the reply throws, and -2 when the use case itself
 * fails. The Disposable returned by subscribe is not kept, and the lint annotation silences the
 * warning about that.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.GameDetail
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.interactor.game.GetGameDetailMap
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject

/**
 * 获取游戏详情
 */
class GetGameDetailHandler : DataJsPluginHandler() {

    @SuppressLint("RxLeakedSubscription")
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        GLog.i(TAG, "getGameDetail: --> params:" + args!![0])
        val params = JSONObject(args!![0])

        val appList = params.optJSONArray("app_list") ?: JSONArray()

        val list = ArrayList<String>()
        for (i in 0 until appList.length()) {
            // Each entry is turned into a string, so a numeric id 1001 becomes "1001"; empty
            // strings are dropped.
            val appId = appList.get(i).toString()
            if (!TextUtils.isEmpty(appId)) {
                list.add(appId)
            }
        }
        // With no usable ids, nothing is queried and no callback is made, but true is still
        // returned.
        if (!list.isNullOrEmpty()) {
            val getGameDetailMap: GetGameDetailMap = GetGameDetailMap(
                GameRepositoryImpl.getInstance(),
                list
            )

            getGameDetailMap.execute()
                .subscribe(
                    Consumer <HashMap<String, GameDetail>> {
                        handleDetailsResult(hybridId, params, it)

                    },
                    Consumer<Throwable> {
                        handleDetailsError(hybridId, params, it)
                    })
        }

        return true
    }

    private fun handleDetailsResult(hybridId: String, params: JSONObject, it:HashMap<String, GameDetail>?) {
        val callback = params.optString("callback");
        try {
            val obj = JSONObject();
            obj.put("ret", 0);
            obj.put("msg", "ok");

            val dataArr = JSONArray();

            it?.run {
                // Entries follow the HashMap's key order, not the order of app_list. Details whose
                // toJson returns null are left out.
                for (appId in keys) {
                    val gameDetail = get(appId)
                    gameDetail?.run {
                        val gameObj = toJson()
                        gameObj?.run {
                            dataArr.put(gameObj)
                        }
                    }
                }
            }

            obj.put("data", dataArr);
            callJsById(hybridId, callback, obj.toString());
        } catch (e: Exception) {
            GLog.e(TAG, "getGameDetail result exception:" + e);

            // Any exception from toJson, put or callJsById in the block above ends up here.
            callJsById(hybridId, callback, "{'ret':-1,'data':[],'msg':'" + e + "'}");
        }
    }

    private fun handleDetailsError(hybridId: String, params: JSONObject, e:Throwable) {
        GLog.e(TAG, "getGameDetail error:" + e);
        val callback = params.optString("callback");
        callJsById(hybridId, callback, "{'ret':-2,'data':[],'msg':'" + e + "'}");
    }

    override fun fetchMethodName(): String {
        return "getGameDetail"
    }
}
