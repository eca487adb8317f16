/*
 * Holds VR rendering settings. Assigning vrVisionSize also sets vrEnableAnti, which becomes true
 * only for VISION_BINOCULAR, so a later direct write to vrEnableAnti can still override it.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.config

import java.util.HashMap

class VrConfig {
    var vrConfigMap: java.util.HashMap<String, String> = HashMap()
    var vrEnableGypSensor: Boolean = false
    var vrEnableAnti: Boolean = false
    var vrVisionSize: Int = VISION_MONOCULAR
        set(value) {
            vrEnableAnti = value == VISION_BINOCULAR
            field = value
        }

    companion object {
        const val VISION_MONOCULAR = 1
        const val VISION_BINOCULAR = 2
    }
}
