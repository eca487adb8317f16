/*
 * A VrSphereDelegate subclass whose own code only logs, at construction, whether a config chooser
 * delegate was given.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSphereDelegate

class VrTextureSphere180(radius: Float, configChooserDelegate: VrConfigChooserDelegate?) : VrSphereDelegate() {

    companion object {
        const val TAG = "VR[VrTextureSphere180Pic]"
    }

    init {
        // Logs NULL when the delegate is absent, otherwise the delegate's toString text.
        QGLog.i(TAG, "VrTextureSphereFast Construct View Type: ${if (configChooserDelegate == null) "NULL" else configChooserDelegate}")
    }
}
