/*
 * Receives orientation updates as a sensor matrix or per-axis angle deltas, plus a Runnable for
 * sensor work.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate

interface VrSensorRefreshDelegate {
    fun updateSensor(sensorMat: FloatArray)
    fun updateAngle(angleDeltaX: Float, angleDeltaY: Float, angleDeltaZ: Float)
    fun updateSensorRun(runnable: Runnable)
}
