/*
 * Receives raw JSON event strings from CloudGameSdk, parses the eventType field, and passes the
 * event to CloudGameManager.handleEvent inside the ui block.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.cloudgame.pluginsdk.CloudGameSdk
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.ui

import org.json.JSONObject

object JsonEventListener : CloudGameSdk.EventListener {
    override fun onEvent(jsonEvent: String) {
        // Malformed JSON or a missing eventType throws here; the error is only logged and the
        // event is dropped.
        try {
            val jsonObject = JSONObject(jsonEvent)
            val eventType = jsonObject.getString("eventType")
            ui {
                CloudGameManager.handleEvent(eventType, jsonObject, jsonEvent)
            }
        } catch (e: Exception) {
            GLog.e("CloudGameManager", "json handle error:$e json:$jsonEvent")
        }
    }
}
