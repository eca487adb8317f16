/*
 * Startup step that signals app start to PreResourceLoadManager and always returns true.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.preresourceload.PreResourceLoadManager

/**
 * 预下载
 */
class PreResourceLoadStep : Step() {

    override fun doStep(): Boolean {
        PreResourceLoadManager.appStart()
        return true
    }
}
