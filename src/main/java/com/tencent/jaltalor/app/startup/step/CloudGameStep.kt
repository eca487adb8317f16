package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog

/**
 * Startup step that only logs an init message and always reports success.
 */
class CloudGameStep : Step() {
    override fun doStep(): Boolean {
        GLog.i("CloudGameStep", "CloudGameSdk.init")
        return true
    }

}
