/*
 * Shared helpers that apply page JSON to the native title bar: a right action button, a left close
 * button, the title text, and color values that may arrive as numbers or strings. Each button
 * helper first checks that the view's context is a live Activity, and clicks are routed back to
 * JavaScript by callback name. Left-button clicks read the view's onCloseHandler at click time, so
 * setLeftButton and setLeftButtonListener share that field.
 */
@file:JvmName("UiApiHandlerKt")

package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import org.json.JSONException
import org.json.JSONObject

const val CODE_OPEN_URL_ON_BROWSER = 101

const val CODE_OPEN_IMG_COMMENT_ACTIVITY = 102

const val CODE_OPEN_VIEW = 4

const val OPEN_ANCHOR_CARD_DIALOG = "openAnchorCardDialog"

private const val KEY_NUMBER = "number"

private const val KEY_MODE = "mode"

private const val KEY_EXCLUDE = "exclude"

private const val ANIM_STYLE_SHOW_UP_CLOSE_DOWN = 0x3E9

internal fun setActionButton(hybridView: IHybridView, json: JSONObject, onClickListener: View.OnClickListener?) {
    val actvity = hybridView.realContext as? Activity
    if(actvity == null || actvity.isFinishing){
        return
    }

    // Absent iconID and cornerID read as 0, absent strings as empty and absent hidden as false.
    val iconId = json.optInt("iconID")
    val title = json.optString("title")
    val callback = json.optString("callback")
    val color = json.optString("color")
    val hidden = json.optBoolean("hidden")
    val iconUrl = json.optString("iconUrl", "")
    val cornerId = json.optInt("cornerID")
    // A caller-supplied listener wins; otherwise a non-empty callback yields a listener that calls
    // it with an empty payload, e.g. callback "onShare" runs onShare("") on click, and with
    // neither the button gets no listener.
    val listener = if (onClickListener == null && !TextUtils.isEmpty(callback)) {
        object : View.OnClickListener {
            override fun onClick(v: View) {
                callJsByView(hybridView, callback, "")
            }
        }
    } else onClickListener

    // Without a title interface no button is set and nothing is reported.
    HybridUiUtils.titleInterface(hybridView)?.run {
        setRightButton(callback, title, color, hidden, iconId, cornerId, iconUrl, listener)
    }
}

/**
 * A null title leaves the current title text unchanged.
 */
internal fun setWebTitle(hybridView: IHybridView, title: String?) {
    HybridUiUtils.titleInterface(hybridView)?.run {
        title?.let { setTitleText(it) }
    }
}

/**
 * Passes the result code and intent back to the calling Activity and closes it; a missing or
 * finishing Activity is only logged.
 */
private fun IHybridView.handleTagAndAlbumUpdate(intent: Intent?, resultCode: Int) {
    val activity = realContext as? Activity
    when {
        activity == null || activity.isFinishing -> {
            GLog.w("UiApiHandler", "handleTagAndAlbumUpdate failed, activity is finishing")
        }
        else -> {
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }
}

/**
 * Tries an integer first, then a color string through Color.parseColor, e.g. "#FF0000" gives
 * -65536 (0xFFFF0000); a missing key or an unparsable string yields 0.
 */
internal fun JSONObject.getColorFromJSON(key: String): Int {
    try {
        return getInt(key)
    } catch (e: JSONException) {
        try {
            return Color.parseColor(getString(key))
        } catch (e: IllegalArgumentException) {
        } catch (e: JSONException) {
        }
    }
    return 0
}

internal fun IHybridView.setRightButton(right: JSONObject?) {
    if (right != null) {
        // A null listener lets setActionButton build one from the JSON's callback.
        setActionButton(this, right, null)
    }
}

internal fun IHybridView.setLeftButton(left: JSONObject?) {
    val actvity = realContext as? Activity
    if(actvity == null || actvity.isFinishing){
        return
    }

    if (left != null) {
        val title = left.optString("title")
        val callback = left.optString("callback")
        // An empty callback keeps the previously stored onCloseHandler.
        if (!TextUtils.isEmpty(callback)) {
            this.onCloseHandler = callback
        }

        if (title != null) {
            HybridUiUtils.titleInterface(this)?.run {
                // weak reference so the click listener does not keep the view alive
                val hybridViewPtr by Weak { this@setLeftButton }
                setLeftButton(title, View.OnClickListener {
                    val hybridView = hybridViewPtr
                    // The handler is read when the button is clicked, so a later change to
                    // onCloseHandler takes effect without rebinding.
                    if(hybridView != null && !TextUtils.isEmpty(hybridView.onCloseHandler)){
                        hybridView.callJs(hybridView.onCloseHandler, "")
                    }
                })
            }
        }
    }
}

internal fun IHybridView.setLeftButtonListener() {
    val actvity = realContext as? Activity
    if(actvity == null || actvity.isFinishing){
        return
    }

    HybridUiUtils.titleInterface(this)?.run {
        val hybridViewPtr by Weak { this@setLeftButtonListener }
        // Installs the same close-on-click behaviour as setLeftButton, but passes no title and
        // leaves onCloseHandler untouched.
        setLeftButton(null, View.OnClickListener {
            val hybridView = hybridViewPtr
            if(hybridView != null && !TextUtils.isEmpty(hybridView.onCloseHandler)){
                hybridView.callJs(hybridView.onCloseHandler, "")
            }
        })
    }
}
