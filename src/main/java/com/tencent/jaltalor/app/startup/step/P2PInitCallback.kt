/*
 * Function object handed to initP2PEnv; the reported success flag is copied into
 * VideoStep.isP2PSdkInited.
 */
package com.tencent.jaltalor.app.startup.step

internal object P2PInitCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onP2PInit(success)
    }

    fun onP2PInit(success: Boolean) {
        VideoStep.isP2PSdkInited = success
    }
}
