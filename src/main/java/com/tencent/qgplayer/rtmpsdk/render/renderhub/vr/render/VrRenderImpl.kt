/*
 * Drives VR video playback through a dedicated render thread. The decoder writes into a Surface
 * backed by a SurfaceTexture that the thread creates on its own EGL context. Each frame-available
 * callback wakes the thread, which latches the image and draws it through VrVideoRender onto the
 * player view's surface. Callers get the decode surface from getMediaCodecDecodeSurface, which
 * blocks until the thread has built the texture, and startPlay hands that surface to the native
 * player. Surface callbacks, view swaps and gyroscope updates post GL work through vrGLHandler,
 * while vrRenderState is the shared switch: releaseRender sets it to 3, wakes the thread and waits
 * briefly for teardown, and the VR control calls refuse with 1002 unless it is 2.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface

import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener
import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager
import com.tencent.qgplayer.rtmpsdk.VideoViewWrapper
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.BaseRenderDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.config.VrConfig
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSensorRefreshDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrVideoControlDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sensor.VrSensorEventListener
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrGLHandler
import com.tencent.qgplayer.rtmpsdk.util.Util

import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * The constructor does all setup at once, including starting the render thread, so an instance is
 * live as soon as it exists. The vrConfigMap argument is assigned into a new VrConfig that the
 * later setters change in place.
 */
class VrRenderImpl(
        playerContext: Context, playerRenderTarget: IPlayerViewDelegate?, vrConfigMap: HashMap<String, String>) : BaseRenderDelegate, VrVideoControlDelegate {


    companion object {
        const val TAG = "VR[VrRenderImpl]"

        /**
         * Throttles error logs in the render loop: with 20, a failure is logged when vrLogCount is
         * 0, 20, 40 and so on, so once per twenty failures; both failure branches share the one
         * counter.
         */
        const val MAX_LOG_COUNT = 20
        /**
         * Passed to configFrameRate once at construction; no shown code changes the sensor rate
         * afterwards.
         */
        const val SENSOR_REFRESH_RATE_DEFAULT = 600
    }

    private var playerContext: Context
    private var playerRenderTarget: IPlayerViewDelegate? = null
    private var vrIsFirstFrame: Boolean
    private var vrLogCount: Int = 0
    // 3 and 1: released / releasing, 2: rendering
    private var vrRenderState: Int = 3

    /**
     * Its getVrConfig returns vrConfig on every call rather than a snapshot, so changes made by
     * setVRConfig and the setters below reach the renderer.
     */
    private var vrConfigChooserDelegate: VrConfigChooserDelegate
    private var vrConfig: VrConfig? = null
    private var vrRender: VrVideoRender
    private var vrRenderThread: RenderThread
    private var videoViewCropWrapper: VideoViewWrapper? = null

    //用于同步解码器的OutPutBuffer
    private var vrDataSyncLock: ReentrantLock
    private var vrDataSyncCondition: Condition
    /**
     * Set true by onFrameAvailable and cleared by the render thread after each wake. releaseRender
     * signals with it false, which is how a waiting thread notices the state change.
     */
    private var vrIsDataReady: Boolean = false

    private var vrTextureSyncLock: ReentrantLock
    private var vrTextureSyncCondition: Condition
    /**
     * One-shot handshake: initTexture sets it once the decode Surface exists, and
     * getMediaCodecDecodeSurface consumes it and resets it to false.
     */
    private var vrTextureSyncFinished: Boolean = false

    /**
     * Used only so releaseRender can wait for the render thread's final signalAll after teardown.
     */
    private var vrStopSyncLock: ReentrantLock
    private var vrStopSyncLockCondition: Condition
    private var vrGLHandler: VrGLHandler

    private var vrCurrentOrientation: Int = 0

    private var vrGypSensorListener: VrSensorEventListener

    private var vrDecodedSurface: Surface? = null
    private var vrDecodedSurfaceDelegate: IQGSurfaceListener? = null
    private var vrDecodedSurfaceTexture: SurfaceTexture? = null
    private var vrDecodedSurfaceWidth: Int = 0
    private var vrDecodedSurfaceHeight: Int = 0
    private var vrDecodedSurfaceReady: Boolean = false
    private var vrEGLContext: VrEGLContext
    private var vrPlayUrl = ""

    init {
        this.playerContext = playerContext
        this.playerRenderTarget = playerRenderTarget
        vrRenderState = 3
        vrIsFirstFrame = true
        vrDataSyncLock = ReentrantLock()
        vrDataSyncCondition = vrDataSyncLock.newCondition()
        vrTextureSyncLock = ReentrantLock()
        vrTextureSyncCondition = vrTextureSyncLock.newCondition()
        vrStopSyncLock = ReentrantLock()
        vrStopSyncLockCondition = vrStopSyncLock.newCondition()
        vrGLHandler = VrGLHandler()


        QGLog.i(TAG, "--------VrRenderControl Init--------")
        vrConfig = VrConfig()
        vrConfig!!.vrConfigMap = vrConfigMap
        vrConfigChooserDelegate = object : VrConfigChooserDelegate {
            override fun getVrConfig(): VrConfig {
                return this@VrRenderImpl.vrConfig!!
            }

            override fun getPlayerContext(): Context {
                return this@VrRenderImpl.playerContext
            }

        }
        // vrEGLContext and vrRender must both exist before the thread starts, because its run
        // method uses them at once.
        vrEGLContext = VrEGLContext()

        // The state must be 2 before the thread starts; otherwise its wait loops and frame loop
        // fall through and it tears down immediately.
        vrRenderState = 2
        if (this.playerRenderTarget != null && this.playerRenderTarget!!.isSurfaceAvailable()) {
            vrDecodedSurfaceReady = this.playerRenderTarget!!.isSurfaceAvailable()
        } else {
            QGLog.e(TAG, "VrRenderControl Init Failed，Surface Not Ready")
        }
        vrRender = VrVideoRender(vrConfigChooserDelegate)
        vrRenderThread = RenderThread("VrRenderThread")
        vrRenderThread.start()
        // Sensor callbacks can arrive while the gyroscope flag is off, so updateAngle rotates only
        // when vrEnableGypSensor is set. It reads the screen orientation on every update, so the
        // axis mapping follows device turns.
        vrGypSensorListener = VrSensorEventListener(playerContext, object : VrSensorRefreshDelegate {
            override fun updateAngle(angleDeltaX: Float, angleDeltaY: Float, angleDeltaZ: Float) {
                //切换为重力感应
                if (vrConfig!!.vrEnableGypSensor) {
                    vrCurrentOrientation = playerContext.getResources().getConfiguration().orientation
                    when (vrCurrentOrientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            vrRender!!.doRotate(angleDeltaX, angleDeltaY, angleDeltaZ)

                        }
                        // In portrait the axes are swapped for the rotated screen: deltas (x, y,
                        // z) = (2, 5, 0) become doRotate(-5, 2, 0).
                        Configuration.ORIENTATION_PORTRAIT -> {
                            vrRender!!.doRotate(-angleDeltaY, angleDeltaX, angleDeltaZ)
                        }
                        else -> {
                            vrRender!!.doRotate(angleDeltaX, angleDeltaY, angleDeltaZ)
                        }
                    }

                }
            }

            override fun updateSensor(sensorMat: FloatArray) {
                VrRenderBase.updateSensorMat(sensorMat)
            }

            // Runnables from the sensor listener go through vrGLHandler with the rest of the
            // render-thread work instead of running on the sensor's thread.
            override fun updateSensorRun(runnable: Runnable) {
                vrGLHandler.post(runnable)
            }
        })
        vrGypSensorListener!!.configFrameRate(SENSOR_REFRESH_RATE_DEFAULT)

        // The gyroscope starts only if the initial config enables it; enableGypSensor can start or
        // stop it later.
        if (vrConfig!!.vrEnableGypSensor) {
            startVrSensor()
        }
        QGLog.i(TAG, "--------VrRenderControl Init--------")
    }

    /**
     * Only logs; drawing happens on the render thread, not through this call.
     */
    override fun renderFrameNativeSync(surfaceTexture: SurfaceTexture) {
        QGLog.i(TAG, "--------renderFrameNativeSync--------")
    }

    /**
     * Runs once on the render thread after the first frame is signalled. It binds the EGL context
     * to the view's current surface, applies the decoded size to the SurfaceTexture, and sets up
     * the renderer for the EGL surface size. vrIsFirstFrame is cleared only when the texture
     * exists, and that later lets setPlayerView rebind by posting.
     */
    private fun doFirstFrame() {
        this.vrEGLContext.makeCurrent(playerRenderTarget?.getRenderSurface())
        if (vrDecodedSurfaceTexture != null) {
            vrDecodedSurfaceTexture!!.setDefaultBufferSize(vrDecodedSurfaceWidth, vrDecodedSurfaceHeight)
            vrIsFirstFrame = false
        }
        vrRender!!.onSurfaceCreated()
        vrRender!!.onSurfaceChanged(vrEGLContext.width, vrEGLContext.height)
    }

    private fun startVrSensor() {
        if (vrGypSensorListener!!.startVrSensor()) {
            QGLog.i(TAG, "VrRenderControl Init, Gyroscope Sensor Success")
        } else {
            QGLog.w(TAG, "VrRenderControl Init, Gyroscope Sensor Failed")
        }
    }

    /**
     * getMediaCodecDecodeSurface may block until the render thread has created the decode surface;
     * that surface is then registered with the native player for this url, with the last flag true
     * below SDK 23.
     */
    override fun startPlay(url: String) {
        vrPlayUrl = url
        QGPlayerNativeManager.nativeSetCodecDecodeSurface(url, getMediaCodecDecodeSurface(), Util.SDK_INT < 23)
    }

    override fun getRenderImplType(): Int {
        return 1
    }


    /**
     * Called on the render thread after EGL setup, so the generated texture id belongs to that
     * context. The SurfaceTexture and Surface are assigned to the fields before the handshake flag
     * is set under the lock, so a woken getMediaCodecDecodeSurface sees them.
     */
    private fun initTexture() {
        var mTextureID: Int = vrRender!!.genRenderTextureId()
        QGLog.i(TAG, "--------initTexture, $mTextureID--------")

        val surface = SurfaceTexture(mTextureID)
        surface.setOnFrameAvailableListener(object : SurfaceTexture.OnFrameAvailableListener {
            override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
                // Until the first frame is drawn, each callback reapplies the decoded size, but
                // only once updateMediaCodecSurfaceSize has supplied a positive width and height.
                if (vrDecodedSurfaceWidth > 0 && vrDecodedSurfaceHeight > 0 && vrIsFirstFrame) {
                    QGLog.i(TAG, "onFrameAvailable First")
                    surface.setDefaultBufferSize(vrDecodedSurfaceWidth, vrDecodedSurfaceHeight)
                }
                // The flag is a boolean, so several frames that arrive before the render thread
                // wakes collapse into one wake, and it then latches only the newest image.
                vrDataSyncLock.lock()
                try {
                    vrIsDataReady = true
                    vrDataSyncCondition.signalAll()
                } finally {
                    vrDataSyncLock.unlock()
                }
            }
        })
        vrDecodedSurfaceTexture = surface
        vrDecodedSurface = Surface(vrDecodedSurfaceTexture)
        vrRender!!.renderMode = 2
        vrTextureSyncLock.lock()
        try {
            QGLog.i(TAG, "Texture Init Success First")
            vrTextureSyncFinished = true
            vrTextureSyncCondition.signal()
        } finally {
            vrTextureSyncLock.unlock()
        }
    }

    /**
     * Moves the delegate registrations from the old view to the new one, so only the current view
     * calls back into this renderer. The crop wrapper is rebuilt for the new view from its size
     * and the decoded video size.
     */
    override fun setPlayerView(playerView: IPlayerViewDelegate?) {
        QGLog.i(TAG, "--------setRenderSurface--------")
        playerRenderTarget?.setSurfaceStateDelegate(null)
        playerRenderTarget?.setRenderDelegate(null)
        playerRenderTarget = playerView
        if (playerRenderTarget != null) {
            playerRenderTarget!!.setSurfaceStateDelegate(null)
            playerRenderTarget!!.setRenderDelegate(null)
            playerRenderTarget!!.setSurfaceStateDelegate(this@VrRenderImpl)
            playerRenderTarget!!.setRenderDelegate(this@VrRenderImpl)
            vrDecodedSurfaceReady = playerRenderTarget!!.isSurfaceAvailable()
            videoViewCropWrapper = VideoViewWrapper(playerView)
            if (videoViewCropWrapper != null) {
                videoViewCropWrapper!!.setVideoViewSize(playerRenderTarget!!.getRenderViewWidth(),
                        playerRenderTarget!!.getRenderViewHeight(),
                        vrDecodedSurfaceWidth,
                        vrDecodedSurfaceHeight)
            }
            // Before the first frame, doFirstFrame binds whichever view is current at that moment.
            // Afterwards the rebind must run on the render thread, so it is posted. The target is
            // captured in a val so a later swap cannot change which surface this post binds.
            if (!vrIsFirstFrame) {
                val renderTarget = playerRenderTarget!!
                vrGLHandler.post(Runnable { vrEGLContext.makeCurrent(renderTarget.getRenderSurface()) })
            }
        }
    }

    /**
     * Returns at once if the surface already exists. Otherwise the caller blocks in 20 ms waits
     * until initTexture signals, logging any exception and waiting again. The flag is reset
     * afterwards, which makes the handshake one-shot.
     */
    override fun getMediaCodecDecodeSurface(): Surface? {
        QGLog.i(TAG, "--------getRenderObject，got it start:  " + (if (vrDecodedSurface == null) "null" else "not null") + "--------")
        if (vrDecodedSurface != null) {
            QGLog.i(TAG, "--------getRenderObject，before got it: $vrDecodedSurface--------")
            return vrDecodedSurface
        }
        vrTextureSyncLock.lock()
        try {
            while (!vrTextureSyncFinished) {
                try {
                    vrTextureSyncCondition.await(20, TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    QGLog.e(TAG, "VR Texture Sync Failed $e")
                }

            }
            vrTextureSyncFinished = false
        } finally {
            vrTextureSyncLock.unlock()
        }

        QGLog.i(TAG, "--------getRenderObject，after got it: $vrDecodedSurface--------")
        return vrDecodedSurface
    }

    override fun setMediaCodecSurfaceDelegate(delegate: IQGSurfaceListener?) {
        QGLog.i(TAG, "--------setMediaCodecSurfaceDelegate--------")
        vrDecodedSurfaceDelegate = delegate
    }

    /**
     * Both values are stored even when zero or negative, which keeps doScroll from rotating. They
     * reach the crop wrapper and SurfaceTexture only when both are positive: 1920 by 1080 is
     * applied, while 1920 by 0 is only stored.
     */
    override fun updateMediaCodecSurfaceSize(width: Int, height: Int) {
        QGLog.i(TAG, "--------updateMediaCodecSurfaceSize $width $height--------")
        vrDecodedSurfaceWidth = width
        vrDecodedSurfaceHeight = height
        if (height > 0 && width > 0) {
            if (videoViewCropWrapper != null) {
                videoViewCropWrapper!!.setVideoViewSize(vrDecodedSurfaceWidth,
                        vrDecodedSurfaceHeight)
            }
            if (vrDecodedSurfaceTexture != null) {
                vrDecodedSurfaceTexture!!.setDefaultBufferSize(vrDecodedSurfaceWidth,
                        vrDecodedSurfaceHeight)
            }
        }
    }

    override fun readyRender(readyRender: Boolean) {
        QGLog.i(TAG, "--------readyRender $readyRender--------")
    }

    /**
     * Setting state 3 first means the render thread's wait loops exit once signalled. The data
     * condition is then signalled with the ready flag false, so the thread leaves its loop without
     * drawing. The caller waits at most 50 ms for the teardown signal and returns either way; an
     * interrupt is logged.
     */
    override fun releaseRender() {
        QGLog.i(TAG, "--------stopRender--------")
        vrRenderState = 3
        playerRenderTarget?.setSurfaceStateDelegate(null)
        playerRenderTarget?.setRenderDelegate(null)
        vrGypSensorListener!!.stopVrSensor()
        vrDataSyncLock.lock()
        try {
            vrIsDataReady = false
            vrDataSyncCondition.signal()
        } finally {
            vrDataSyncLock.unlock()
        }
        vrStopSyncLock.lock()
        try {
            vrStopSyncLockCondition.await(50, TimeUnit.MILLISECONDS)
        } catch (ie: InterruptedException) {
            QGLog.e(TAG, "VR Stop Sync Exception$ie")
        } finally {
            vrStopSyncLock.unlock()
        }
    }

    private fun destroyGL() {
        this.vrEGLContext.destroyGL()
        QGLog.i(TAG, "--------destroyGL--------")
    }

    override fun setRenderMode(mode: Int) {
        if (videoViewCropWrapper != null) videoViewCropWrapper!!.setRenderMode(mode)
    }

    override fun setRenderRotation(rotation: Int) {
        if (videoViewCropWrapper != null) videoViewCropWrapper!!.setRenderRotation(rotation)
    }

    /**
     * Sets a volatile flag read by the render thread. The next frame actually drawn dispatches
     * event 5003 and clears it.
     */
    override fun markSeek() {
        this.vrRenderThread.vodSeekMarked = true;
    }

    /**
     * Holds the EGL context for its whole life: context setup, texture creation, the frame loop
     * and teardown all run on this thread.
     */
    inner class RenderThread constructor(name: String) : Thread(name) {
        @Volatile
        var vodSeekMarked: Boolean = false

        override fun run() {
            QGLog.i(TAG, "--------RenderThread start--------")
            // A failed EGL init is logged and destroyed, but the thread still goes on to
            // initTexture, and that call is what releases any caller blocked in
            // getMediaCodecDecodeSurface.
            if (!this@VrRenderImpl.vrEGLContext.initEGLContext()) {
                this@VrRenderImpl.vrEGLContext.destroyGL()
                QGLog.i(TAG, "--------RenderThread EglContext Failed--------")
            }
            initTexture()
            QGLog.i(TAG, "--------RenderThread EglContext Finished--------")

            vrDataSyncLock.lock()
            try {
                // Waits for the first decoded frame. releaseRender can also end this wait;
                // doFirstFrame still runs then, and the loop below is skipped.
                while (vrRenderState == 2 && !vrIsDataReady) {
                    try {
                        vrDataSyncCondition.await()
                    } catch (err: Throwable) {
                        QGLog.e(TAG, "VR Sync Exception ${err.message}")
                    }
                }
            } finally {
                vrDataSyncLock.unlock()
            }
            QGLog.i(TAG, "--------RenderThread Ready Render State $vrRenderState--------")
            doFirstFrame()
            while (vrRenderState == 2) {
                try {
                    vrDataSyncLock.lock()
                    try {
                        while (vrRenderState == 2 && !vrIsDataReady) {
                            try {
                                vrDataSyncCondition.await()
                            } catch (err: Throwable) {
                                QGLog.e(TAG, "VR Sync Exception ${err.message}")
                            }

                        }
                    } finally {
                        vrDataSyncLock.unlock()
                    }
                    // Cleared after the wait, so any frame signalled from here on triggers the
                    // next pass. dealAllMessage runs once per pass, so work posted through
                    // vrGLHandler is handled only after a frame or a release wakes the thread.
                    vrIsDataReady = false

                    //处理所有事件
                    vrGLHandler.dealAllMessage()

                    // Latches the newest decoded image into the texture; SurfaceTexture requires
                    // this on the thread whose current context owns the texture.
                    if (vrDecodedSurfaceTexture != null) vrDecodedSurfaceTexture!!.updateTexImage()

                    // Draws only when the view exists, reports its surface available and that
                    // Surface is valid; otherwise the image is latched but not shown and a
                    // throttled error is logged. onSurfaceChanged is reapplied on each drawn frame
                    // with the EGL size, so the viewport follows resizes.
                    if (playerRenderTarget != null && playerRenderTarget!!.isSurfaceAvailable() && playerRenderTarget!!.getRenderSurface()?.isValid() == true) {
                        vrRender!!.onSurfaceChanged(vrEGLContext.width, vrEGLContext.height)
                        // 发生第一次render事件
                        if (vodSeekMarked) {
                            QGLog.i(TAG, "vod seed event gen")
                            val bundle = Bundle()
                            bundle.putString("event_description", "vr render first render after seek")
                            QGPlayerNativeManager.dispatchPlayEvent(vrPlayUrl, 5003, bundle)
                            vodSeekMarked = false
                        }
                        vrRender!!.onDrawFrame()
                        vrEGLContext.swapBuffer()
                    } else {
                        if (vrLogCount % MAX_LOG_COUNT == 0) QGLog.e(TAG, "--------RenderThread Surface Is NOT Invalid--------")
                        vrLogCount++
                    }
                } catch (err: Throwable) {
                    if (vrLogCount % MAX_LOG_COUNT == 0) QGLog.e(TAG, "Render exception, need restart $err")
                    vrLogCount++
                }

            }

            // Teardown order: reset the renderer, release the decode surface, destroy the EGL
            // context, and only then wake releaseRender.
            vrRender!!.reset()
            vrDecodedSurface?.release()
            vrDecodedSurfaceTexture?.release()
            destroyGL()
            // signalAll releases releaseRender if it is still inside its 50 ms wait.
            vrStopSyncLock.lock()
            try {
                vrStopSyncLockCondition.signalAll()
            } finally {
                vrStopSyncLock.unlock()
            }
        }

    }

    /**
     * The decoder-side listener receives the decode surface, not the view surface passed in,
     * together with the view's size. The EGL rebind and viewport update are posted so they run on
     * the render thread.
     */
    override fun onSurfaceCreated(surfaceHolder: Surface, width: Int, height: Int) {
        QGLog.i(TAG, "--------onSurfaceCreated--------")
        vrDecodedSurfaceReady = true
        vrDecodedSurfaceDelegate?.onSurfaceTextureAvailable(vrDecodedSurface, width, height)
        videoViewCropWrapper?.setVideoViewSize(width, height, vrDecodedSurfaceWidth, vrDecodedSurfaceHeight)
        vrGLHandler.post(object : Runnable {
            override fun run() {
                vrEGLContext.makeCurrent(playerRenderTarget?.getRenderSurface())
                vrRender?.onSurfaceChanged(width, height)
            }

        })
    }

    override fun onSurfaceUpdated(surfaceHolder: Surface?) {
    }

    /**
     * The EGL detach is posted so that makeCurrent(null) runs on the render thread, which owns the
     * context.
     */
    override fun onSurfaceDestroy(surfaceHolder: Surface) {
        QGLog.i(TAG, "--------onSurfaceDestroy--------")
        vrDecodedSurfaceReady = false
        vrDecodedSurfaceDelegate?.onSurfaceTextureDestroyed(surfaceHolder)
        vrGLHandler.post(object : Runnable {
            override fun run() {
                vrEGLContext.makeCurrent(null)
            }

        })

    }

    /**
     * The crop wrapper is updated at once, while the renderer's viewport change is posted to the
     * render thread.
     */
    override fun onSurfaceSizeChanged(surfaceHolder: Surface, width: Int, height: Int) {
        QGLog.i(TAG, "--------onSurfaceSizeChanged--------")
        videoViewCropWrapper?.setVideoViewSize(width, height, vrDecodedSurfaceWidth, vrDecodedSurfaceHeight)
        vrGLHandler.post(object : Runnable {
            override fun run() {
                vrRender?.onSurfaceChanged(width, height)
            }

        })
    }

    /**
     * The setters below share one gate: in state 1 or 3 they return 1002 and change nothing. In
     * state 2 they write into vrConfig, which the renderer reads through the chooser delegate, and
     * return 1001.
     */
    override fun setVrViewPattern(patternType: Int): Int {
        QGLog.i(TAG, "--------setVrViewPattern : $patternType--------")
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            vrConfig!!.vrVisionSize = patternType
            return 1001
        }
    }

    override fun setVrAntiSupport(antiSupport: Boolean): Int {
        QGLog.i(TAG, "--------setVrAntiSupport : $antiSupport--------")
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            vrConfig!!.vrEnableAnti = antiSupport
            return 1001
        }
    }

    /**
     * Unlike the other setters, this one also starts or stops the sensor listener at once, besides
     * storing the flag.
     */
    override fun enableGypSensor(enable: Boolean): Int {
        QGLog.i(TAG, "--------enableGypSensor : $enable--------")
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            vrConfig!!.vrEnableGypSensor = enable
            if (enable) {
                startVrSensor()
            } else {
                vrGypSensorListener.stopVrSensor()
            }
            return 1001
        }
    }

    override fun getGypSensorState(): Boolean {
        return vrConfig!!.vrEnableGypSensor
    }

    /**
     * A scroll across the full decoded width maps to 360 and one across the full height to 90.
     * With 1920 by 1080, scrollX 96 gives 18 and scrollY 54 gives 4.5. Until a positive decoded
     * size is known nothing rotates, yet 1001 is still returned.
     */
    override fun doScroll(scrollX: Float, scrollY: Float): Int {
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            if (vrDecodedSurfaceWidth > 0 && vrDecodedSurfaceHeight > 0) {
                vrRender.doRotate((scrollX / vrDecodedSurfaceWidth * 360).toFloat(), (scrollY / vrDecodedSurfaceHeight * 90).toFloat(), 0.0f)
            }
            return 1001
        }
    }

    override fun doZoom(zoomRate: Float): Int {
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            vrRender.doZoom(zoomRate)
            return 1001
        }
    }

    /**
     * Replaces the whole map on the existing VrConfig object rather than merging keys into it.
     */
    override fun setVRConfig(config: HashMap<String, String>): Int {
        QGLog.i(TAG, "--------setVRConfig--------")
        if (vrRenderState == 1 || vrRenderState == 3) {
            return 1002
        } else {
            this.vrConfig!!.vrConfigMap = config
            return 1001
        }
    }

}
