/*
 * Listens to the rotation-vector sensor on the main handler and turns each reading into a 4x4
 * rotation matrix that follows the display rotation. It passes the matrix to the renderer through
 * a Runnable that the refresh delegate schedules. onSensorChanged writes the copy in tempMatrix
 * and the Runnable reads it, both under matrixObjLock. The first SAMPLE_UPPER readings also add up
 * azimuth in degrees, and the Runnable publishes their average once as VrRenderBase.vrInitY.
 * startedBooleanFlag makes repeated start or stop calls return early.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.WindowManager
import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSensorRefreshDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render.VrRenderBase
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrMainHandler
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrRotationUtil
import com.tencent.qgplayer.rtmpsdk.util.letOrNullLet

class VrSensorEventListener(val context: Context, vrSensorRefreshDelegateIn: VrSensorRefreshDelegate) : SensorEventListener {
    companion object{
        const val TAG = "VrSensorEventListener"
        /**
         * The number of accepted readings whose azimuth is averaged into the initial yaw.
         */
        const val SAMPLE_UPPER = 7

    }
    private var vrSensorRefreshDelegate:VrSensorRefreshDelegate? = vrSensorRefreshDelegateIn
    /**
     * This is null when the service is not a SensorManager; startVrSensor then leaves the flag
     * false.
     */
    private var vrSensorManager:SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    var startedBooleanFlag:Boolean = false
    private val vrSensorMatrix: FloatArray = FloatArray(16)
    var vrDeviceRotation: Int = 0

    // Sensor refresh Runnable
    private var sampleAziTime = 0
    private var initAzi = 0F
    private val matrixObjLock:Any = Any()
    private val tempMatrix:FloatArray = FloatArray(16)
    private val updateSensorRunnable = Runnable{
        synchronized(matrixObjLock){
            // The lock stops onSensorChanged from overwriting tempMatrix while it is handed to the
            // renderer.
            VrRenderBase.updateSensorMat(tempMatrix)
            // Bumping the counter past SAMPLE_UPPER makes this branch run only once and ends the
            // sampling in onSensorChanged. vrInitY is initAzi divided by the number of samples,
            // SAMPLE_UPPER.
            if (sampleAziTime == SAMPLE_UPPER){
                sampleAziTime++
                synchronized(VrRenderBase.initYLock){
                    VrRenderBase.vrInitY = initAzi/SAMPLE_UPPER
                }
            }
        }
    }


    fun startVrSensor():Boolean {
        // When the listener is already registered, the call returns true without registering
        // again.
        if (startedBooleanFlag == true){
            return startedBooleanFlag
        }
        val sensor = vrSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        // The flag takes registerListener's result, which is false if the manager is null. Events
        // arrive at game rate on the main handler.
        sensor?.letOrNullLet({ sensorSafe: Sensor ->
            startedBooleanFlag = vrSensorManager?.registerListener(this@VrSensorEventListener, sensorSafe, SensorManager.SENSOR_DELAY_GAME, VrMainHandler.sMainHandler) ?: false
        }, {
            QGLog.e(TAG, "sensor do not support TYPE_ROTATION_VECTOR")
            startedBooleanFlag = false
        })

        return startedBooleanFlag
    }

    fun stopVrSensor(){
        if (startedBooleanFlag == false){
            return
        }

        // The flag is cleared before unregistering, so a later startVrSensor registers again.
        startedBooleanFlag = false
        vrSensorManager?.unregisterListener(this)
    }

    /**
     * sensorEventListener
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        QGLog.i(TAG, "onAccuracyChanged, $accuracy")
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Unreliable readings are dropped whole, so neither the matrix nor the azimuth sampling
        // moves forward.
        if(sensorEvent == null || sensorEvent.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE){
            // wrong event nor sensor status, just block
            return
        }

        val sensor = sensorEvent.sensor
        when (sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                val systemWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                // The display rotation is read on every event, so the matrix follows orientation
                // changes; it falls back to 0 when no window manager is available.
                vrDeviceRotation = systemWindowManager?.defaultDisplay?.rotation ?: 0
                try {
                    VrRotationUtil.sensorRotationVector2Matrix(sensorEvent.values, vrDeviceRotation, vrSensorMatrix)
                }catch (e:Exception){
                    // If the conversion throws and the event carries more than three values, it is
                    // retried with only the first three components. Otherwise the error is
                    // swallowed.
                    if(sensorEvent.values.size > 3){
                        VrRotationUtil.sensorRotationVector2Matrix(floatArrayOf(sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]), vrDeviceRotation, vrSensorMatrix)
                        QGLog.w(TAG, "retry vector2mat after changing the event values's size $sensorEvent")
                    }
                }

                // getOrientation puts azimuth in radians at index 0; it is converted to degrees
                // and summed. For example, seven readings of 90 sum to 630, and the Runnable
                // publishes 630/7 = 90.
                if(sampleAziTime < SAMPLE_UPPER){
                    val angles = FloatArray(3)
                    SensorManager.getOrientation(vrSensorMatrix, angles)
                    angles[0] = Math.toDegrees(angles[0].toDouble()).toFloat()
                    angles[1] = Math.toDegrees(angles[1].toDouble()).toFloat()
                    angles[2] = Math.toDegrees(angles[2].toDouble()).toFloat()
                    initAzi += angles[0]
                    sampleAziTime +=1
                    QGLog.i(TAG, "sampleAziTime $sampleAziTime , initAzi $initAzi")
                }

                synchronized(matrixObjLock){
                    // The full 16-element matrix is copied under the same lock the Runnable reads
                    // it with.
                    System.arraycopy(vrSensorMatrix, 0, tempMatrix, 0, 16)
                }
                // Every accepted event hands the Runnable to the delegate, which decides where and
                // when it runs.
                vrSensorRefreshDelegate?.updateSensorRun(updateSensorRunnable)
            }
            else -> {
                QGLog.i(TAG, "undefined sensor type")
            }
        }
    }

    fun configFrameRate(rate:Int):Boolean{
        return false
    }
}
