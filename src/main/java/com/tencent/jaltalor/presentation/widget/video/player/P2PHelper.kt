@file:JvmName("P2PHelperKt")

package com.tencent.jaltalor.presentation.widget.video.player

import android.content.Context
import com.tencent.jaltalor.app.startup.step.VideoStep
import com.tencent.jaltalor.component.utils.GLog

/*
 * The live P2P environment. This build holds no live P2P engine, so the environment reports that
 * it did not start and every stream is played from its own url.
 */
private const val TAG = "P2PHelper"

fun initP2PEnv(context: Context, callback: (Boolean) -> Unit) {
    GLog.i(TAG, "initP2PEnv: no live p2p engine")
    callback(false)
}

fun checkP2PInitSuccess(): Boolean = VideoStep.isP2PSdkInited

/**
 * The url to play through the P2P proxy; without a running engine it is the url itself.
 */
fun changeP2PUrl(url: String?, isHls: Boolean, isDiffStream: Boolean): String? = url

/**
 * Lets the P2P engine go on after the player resumes; nothing runs without an engine.
 */
fun resumeP2P() {
    GLog.i(TAG, "resumeP2P: no live p2p engine")
}
