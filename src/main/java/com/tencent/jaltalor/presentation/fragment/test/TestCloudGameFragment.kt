/*
 * Provides a manual test screen for the cloud game component. onCreate registers a live room with
 * CloudGameManager, and onCreateView registers a load listener and builds a column with a load
 * button, a start button and a JSON box. Loading shows a progress dialog, which the listener's
 * onLoadPlugin callback closes along with a result toast. Starting parses the box into StartParams
 * and passes the host activity to CloudGameManager.startGame.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.cloudgame.StartParams
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.fragment.BaseActivityFragment
import org.json.JSONException
import org.json.JSONObject

class TestCloudGameFragment : BaseActivityFragment() {
    private lateinit var editText: EditText
    private var pd: ProgressDialog? = null

    companion object {
        const val TAG = "TestCloudGameFragment"
    }

    /**
     * Only the keys are consulted: these are the names read into StartParams' own fields, and any
     * other key in the JSON goes to extraParams.
     */
    private val knowParamMap = hashMapOf(
            "openId" to true,
            "loginType" to true,
            "channel" to true,
            "sceneId" to true,
            "gameId" to true,
            "gameOrientation" to true,
            "extraInfo" to true
    )

    private val listener = object : ICloudGameListener {
        override fun onLoadPlugin(success: Boolean, reason: String) {
            ui {
                ToastUtil.showToast("success=$success reason=$reason")
                dismissLoading()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CloudGameManager.registerLiveRoom(246)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CloudGameManager.addCloudGameListener(listener)
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val autoLoadPlugin = Button(inflater.context)
        autoLoadPlugin.text = "load plugin"
        autoLoadPlugin.setOnClickListener {
            loadPlugin()
        }

        root.addView(autoLoadPlugin)
        val autoStartGame = Button(inflater.context)
        autoStartGame.text = "start game"
        autoStartGame.setOnClickListener {
            // Nothing happens when the fragment has no activity, and malformed JSON shows a toast
            // instead of starting.
            activity?.also {
                try {
                    val params = editText.text.toString()
                    val jo = JSONObject(params)
                    // Missing keys fall back to an empty string, zero or "{}", and a non-numeric
                    // value for an int field also gives zero. With the default text, the extraInfo
                    // object is read back as its JSON text "{}".
                    val startParams = StartParams(
                            jo.optString("openId", ""),
                            jo.optInt("loginType", 0),
                            jo.optInt("channel", 0),
                            jo.optInt("sceneId", 0),
                            jo.optInt("gameId", 0),
                            jo.optInt("gameOrientation", 0),
                            jo.optString("extraInfo", "{}")
                    )
                    // keys not known as start parameters are passed on as extra parameters
                    val keys = jo.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        // With the default text, "environment" and "qualityLevel" are not known
                        // keys, so they are added as extra parameters with the values "0" and "4".
                        if (!knowParamMap.containsKey(k)) {
                            startParams.extraParams.put(k, jo.optString(k, ""))
                        }
                    }
                    CloudGameManager.startGame(it, startParams)
                } catch (e: JSONException) {
                    ToastUtil.showToast("JSON error")
                }
            }
        }

        root.addView(autoStartGame)

        val text = EditText(inflater.context)
        text.setText(
                """{
"openId":"OPEN_ID_PLACEHOLDER",
"loginType":1,
"channel":35,
"sceneId":42,
"gameId":10074,
"gameOrientation":0,
"environment":0,
"qualityLevel":4,
"extraInfo":{}
}"""
        )
        root.addView(text)
        // The start button's click reads this field, and it is assigned here while the view is
        // built, before any click can arrive.
        editText = text
        root.isFocusable = true
        root.isFocusableInTouchMode = true
        return root
    }

    private fun loadPlugin() {

        // The dialog shown here stays up until onLoadPlugin arrives through the listener added in
        // onCreateView.
        showLoading()
        CloudGameManager.loadPlugin()
    }

    private fun showLoading() {
        // The dialog is created once and reused on later loads, and dismissLoading does nothing if
        // none was ever shown.
        if (pd == null) {
            pd = ProgressDialog(context)
        }
        pd?.show()
    }

    private fun dismissLoading() {
        pd?.dismiss()
    }
}
