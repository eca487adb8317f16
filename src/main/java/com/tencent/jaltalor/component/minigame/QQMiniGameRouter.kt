/*
 * Launches mini apps through MiniSDK. It first preloads the mini app runtime when no process
 * listed by ActivityManager has a name containing ":mini". startMiniGame prefers a link over an
 * appid and clamps the scene value, while startMiniGameTest launches a fixed id with scene 1001.
 */
package com.tencent.jaltalor.component.minigame

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.qqmini.sdk.MiniSDK

import java.net.URLEncoder

object QQMiniGameRouter {
    const val TAG = "QQMiniGameRouter"

    fun startMiniGameTest(context: Activity, appid: String) {
        if (!checkMiniProcessLauncher(context)) {
            GLog.i(TAG, "preLoadMiniApp")
            MiniSDK.preloadMiniApp(context)
        }

        GLog.i(TAG, "start Mini Game Appid $appid")

        val msgLink = "http://q.qq.com/a/sdk/YOUR_APP_ID"
        val encodedMsgLink = URLEncoder.encode(msgLink, "utf-8")

        MiniSDK.startMiniApp(context, "YOUR_MINI_APP_ID", 1001)

    }

    fun startMiniGame(context: Activity, linkUrl: String, appid: String, scene: Int) {
        if (!checkMiniProcessLauncher(context)) {
            GLog.i(TAG, "preLoadMiniApp")
            MiniSDK.preloadMiniApp(context)
        }

        // Scenes of 1000 or below become 1001, so 0 becomes 1001, while 1037 stays 1037.
        val finalScene = if (scene > 1000) scene else 1001

        GLog.i(TAG, "start Mini Game link $linkUrl, appid $appid")
        // A non-empty link takes precedence and the appid is ignored; an empty link launches by
        // appid.
        if (linkUrl.isNotEmpty()) {
            MiniSDK.startMiniApp(context, linkUrl, 0, finalScene)
        } else {
            MiniSDK.startMiniApp(context, appid, finalScene)
        }
    }

    /**
     * Returns true as soon as one running process name contains ":mini".
     */
    private fun checkMiniProcessLauncher(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses
        processes.firstOrNull { it.processName.contains(":mini") }?.let {
            return true
        }
        return false
    }
}
