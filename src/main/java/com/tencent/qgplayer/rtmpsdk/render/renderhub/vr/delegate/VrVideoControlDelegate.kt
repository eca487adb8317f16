/*
 * Controls VR playback: view pattern, gyroscope sensor, anti-distortion support and a key-value
 * config. VR_CONTROL_OK and VR_CONTROL_ERROR are the two status constants declared beside the
 * Int-returning setters.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate

import java.util.HashMap

const val VR_CONTROL_OK = 0x3E9
const val VR_CONTROL_ERROR = 0x3EA

interface VrVideoControlDelegate {
    fun setVrViewPattern(type: Int): Int
    fun enableGypSensor(isEnable: Boolean): Int
    fun getGypSensorState(): Boolean
    fun setVrAntiSupport(support: Boolean): Int
    fun setVRConfig(config: HashMap<String, String>): Int
}
