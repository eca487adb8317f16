/*
 * Defines callbacks for game start, plugin loading, lifecycle stages, SDK events, float menu
 * clicks and status queries. Every method has a default body, so an implementer overrides only
 * what it needs.
 */
package com.tencent.jaltalor.component.cloudgame

import android.content.Context

import com.tencent.jaltalor.presentation.widget.cloudgame.FloatMenusLayout
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatViewWidget
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

import org.json.JSONObject

interface ICloudGameListener {
    fun onContext(context: Context, widget: FloatViewWidget) {}

    fun onGameStart(success: Boolean, reason: String) {}

    fun onLoadPlugin(success: Boolean, reason: String) {}

    fun onCloudGameLifeCreate() {}

    fun onCloudGameLifeStart() {}

    fun onCloudGameLifeResume() {}

    fun onCloudGameLifeStop() {}

    fun onCloudGameLifePause() {}

    fun onCloudGameLifeDestroy() {}

    fun onEvent(eventType: String, json: JSONObject) {}

    fun onMenu(widget: FloatViewWidget, menu: FloatMenusLayout.Menu) {}

    fun onQueryGameStatus(success: Boolean, msg: String, status: Int, remainTime: Long) {}

    /**
     * Returns null unless overridden, meaning the listener supplies no ClarifyInfo.
     */
    fun getClarify(): ClarifyInfo? {
        return null
    }

    /**
     * Returns true unless a listener overrides it.
     */
    fun getDanmakuSwitch() :Boolean{
        return true
    }
}
