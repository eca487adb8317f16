/*
 * Startup step for free-flow media traffic: doStep does nothing and returns true, and doNetStep
 * only obtains the FreeFlowManager singleton.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.helper.freeflow.FreeFlowManager

/**
 * APP 启动流程中，初始化免流媒体流量的流程
 *
 */
class FreeFlowStep : Step() {


    override fun doNetStep() {
        FreeFlowManager.getInstance()
    }

    override fun doStep(): Boolean {
        return true
    }

}
