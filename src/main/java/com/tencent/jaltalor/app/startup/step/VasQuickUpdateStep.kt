/*
 * Startup step that logs its run, starts the VasQuickUpdateManager engine and always returns true.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.mobileqq.vas.VasQuickUpdateManager
import com.tencent.jaltalor.component.utils.GLog

class VasQuickUpdateStep : Step() {
    override fun doStep(): Boolean {
        GLog.i(TAG, "VasQuickUpdateStep")
        VasQuickUpdateManager.getInstance().initEngine()
        return true
    }
}
