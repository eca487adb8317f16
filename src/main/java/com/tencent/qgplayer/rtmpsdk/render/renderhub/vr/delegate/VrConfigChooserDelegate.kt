/*
 * Gives VR rendering code a VrConfig and an Android Context to read from.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate

import android.content.Context
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.config.VrConfig

interface VrConfigChooserDelegate {

    fun getVrConfig(): VrConfig

    fun getPlayerContext(): Context
}
