/*
 * Bridges the cloud game plugin SDK's logging into the app's GLog by handing the plugin a logger
 * whose level-based calls are forwarded to GLog under one tag.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.cloudgame.pluginsdk.PluginLoggerFactory
import com.tencent.jaltalor.component.utils.GLog

class LoggerFactory(val tag: String) : PluginLoggerFactory() {
    /**
     * The requested name is ignored, so every plugin logger writes under the same tag; for
     * example, tag "cg" gives "cg_plugin".
     */
    override fun getPluginLogger(name: String?): PluginLogger = AppLogger("${tag}_plugin")

    class AppLogger(name: String) : PluginLogger(name) {
        // Level 1 is error, 2 is warning, 3 is info; other levels are ignored.
        override fun log(level: Int, message: String?, throwable: Throwable?) {
            when (level) {
                3 -> GLog.i(name, message)
                2 -> if (throwable == null) GLog.w(name, message) else GLog.w(name, message, throwable)
                1 -> if (throwable == null) GLog.e(name, message) else GLog.e(name, message, throwable)
            }
        }
    }
}
