/*
 * Bridges a JavaScript call to the cloud-game manager. The first argument is parsed as a JSON
 * object and mapped to StartParams, and the game is started or resumed depending on the method
 * name the handler was built with. Keys outside the known set go along as extra string parameters.
 * A one-shot listener is registered before the start call, reports the outcome to the page's
 * callback, and then unregisters itself.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.cloudgame.StartParams
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class StartCloudGameHandler(val methodName : String) : UIJsPluginHandler() {

    /**
     * Holds the most recently registered listener; each call overwrites it, and on completion a
     * listener clears it only if it is still the stored one.
     */
    private var listener: ICloudGameListener? = null

    companion object {
        const val START = "start"
        const val RESUME = "resumeP2P"

        /**
         * Keys that are read into StartParams fields or used for the reply; any other key is
         * copied into extraParams, e.g. {"gameId":5,"roomId":"a1"} yields extraParams["roomId"] =
         * "a1".
         */
        private val knowParamMap = HashMap<String, Boolean>().apply {
            put("openId", true)
            put("loginType", true)
            put("channel", true)
            put("sceneId", true)
            put("gameId", true)
            put("gameOrientation", true)
            put("extraInfo", true)
            put("callback", true)
        }
    }

    override fun fetchMethodName(): String {
        return methodName
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
        val json = JSONObject(args[0])
        // The reply target comes from the JSON's callback key, not from cb; it is empty when
        // absent, and then no reply is sent.
        val callback = json.optString("callback")
        // Only the single-argument form registers a listener and starts the game; other argument
        // counts fall through to return true.
        if (args.size == 1)  {
            // Absent fields default to an empty openId, 0 for the numeric fields and "{}" for
            // extraInfo.
            val openId = json.optString("openId", "")
            val loginType = json.optInt("loginType", 0)
            val channel = json.optInt("channel", 0)
            val sceneId = json.optInt("sceneId", 0)
            val gameId = json.optInt("gameId", 0)
            val gameOrientation = json.optInt("gameOrientation", 0)
            val extraInfo = json.optString("extraInfo", "{}")

            val param = StartParams(
                openId, loginType, channel, sceneId, gameId,
                gameOrientation, extraInfo
            )

            val it = json.keys()
            while (it.hasNext()) {
                val key = it.next()
                if (!knowParamMap.containsKey(key)) {
                    param.extraParams[key] = json.optString(key, "")
                }
            }

            GLog.i(TAG, "CloudGame startParams:$param")

            val listener : ICloudGameListener = object : ICloudGameListener {
                private var fired = false
                override fun onGameStart(success: Boolean, reason: String) {
                    // Runs only once per listener. The flag is set below, so a repeated
                    // onGameStart does nothing and the JS callback fires at most once.
                    if (!fired) {
                        fired = true
                        CloudGameManager.removeCloudGameListener(this)
                        if (!TextUtils.isEmpty(callback)) {
                            // Reports result 0 on success and -1 on failure, with the manager's
                            // reason as msg.
                            callJsByView(
                                hybridView, callback,
                                JSONObject().put("result", if (success) 0 else -1).put("msg", reason).toString()
                            )
                        }
                    }
                    // The identity check keeps a newer listener, stored by a later call, from
                    // being cleared by this older one.
                    if (this@StartCloudGameHandler.listener === this) this@StartCloudGameHandler.listener = null
                }
            }

            // Stored before registering; onGameStart removes the listener itself.
            this.listener = listener
            CloudGameManager.addCloudGameListener(listener)
            // Any method name other than START, including RESUME, resumes the game.
            if (methodName == START) {
                // Requires realContext to be an Activity, since the cast is unchecked.
                CloudGameManager.startGame(hybridView.realContext as Activity, param)
            } else {
                CloudGameManager.resumeGame(hybridView.realContext as Activity, param)
            }
        }

        return true
    }

}
