/*
 * Keeps debug entries per activity and pushes updates to the listeners registered for the current
 * one. Scenes are stored by activity hashCode, and each lookup uses the hashCode of the weakly
 * held current activity, which is 0 while that reference is empty. postInfo and postEvent create
 * or update a DebugInfo by key and hand the same object to every listener.
 */
package com.tencent.jaltalor.component.debug

import android.app.Activity

import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.ui

import java.lang.ref.WeakReference

/**
 * 调试信息管理器
 * 管理跟随页面的调试信息展示
 */
object DebugInfoManager {

    private val sceneMap = HashMap<Int, DebugSceneSet>()
    private var curActivity = WeakReference<Activity?>(null)

    fun onSceneSwitch(activity: Activity) {
    }

    fun clear() {
        sceneMap.clear()
    }

    fun clearByActivity(activity: Activity) {
        sceneMap.remove(activity.hashCode())
    }

    fun addListener(listener: IDebugInfoListener) {
        // The listener is dropped silently when no scene set is stored under the current key.
        sceneMap[curActivity.get().hashCode()]?.run {
            listeners.add(listener)
        }
    }

    fun postInfo(key: String, info: String) {
        ui {
            sceneMap[curActivity.get().hashCode()]?.run {
                for (listener in listeners) {
                    // The entry is created for the first listener and updated for the rest, so
                    // with no listeners nothing is stored.
                    val debugInfo = map[key]
                    val dInfo = if (debugInfo != null) {
                        debugInfo.info = info
                        debugInfo
                    } else {
                        val d = DebugInfo(key, info)
                        map[key] = d
                        d
                    }
                    listener.onInfoChange(dInfo)
                }
            }
        }
    }

    fun postEvent(key: String, info: String, l: () -> Unit) {
        postEvent(key, info, object : IDebugEvent {
            override fun onClick() {
                l()
            }
        })
    }

    fun postEvent(key: String, info: String, event: IDebugEvent) {
        // Runs 1000 ms later. An existing entry keeps its original type, so a key first posted
        // through postInfo stays INFO after gaining an event.
        uiHandler.postDelayed({
            sceneMap[curActivity.get().hashCode()]?.run {
                for (listener in listeners) {
                    val debugInfo = map[key]
                    val dInfo = if (debugInfo != null) {
                        debugInfo.info = info
                        debugInfo.event = event
                        debugInfo
                    } else {
                        val d = DebugInfo(key, info, event, DebugType.EVENT)
                        map[key] = d
                        d
                    }
                    listener.onInfoChange(dInfo)
                }
            }
        }, 1000)
    }

    enum class DebugType {
        INFO,
        EVENT
    }
}
