/*
 * Routes the GL danmaku view's logging into GLog at startup. Info and error calls, with or without
 * a throwable, are forwarded under the caller's tag, while debug messages are dropped.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.egame.gldanmaku.util.IDLog
import com.tencent.jaltalor.component.utils.GLog

class GlDanmakuStep : Step() {
    companion object {
        var debugGlDanmakuSwitch: Boolean = false
        var isActiveDebugSwitch: Boolean = false
    }

    override fun doStep(): Boolean {
        GLog.i("GlDanmakuStep", "init")
        initLog()
        return true
    }

    private fun initLog() {
        GLDanmakuView.setLogger(object : IDLog {
            override fun i(tag: String, msg: String) {
                GLog.i(tag, msg)
            }

            override fun e(tag: String, msg: String) {
                GLog.e(tag, msg)
            }

            override fun d(tag: String, msg: String) {
                // ignore debug info
            }

            override fun e(tag: String, msg: String, tr: Throwable) {
                GLog.e(tag, msg, tr)
            }
        }, true)
    }
}
