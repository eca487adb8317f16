/*
 * Draws danmaku inside a host view's existing GL pass. The constructor builds the drawer chain
 * once. The first render call after onViewAvailable binds texture resources to whichever EGL
 * context is current, and each batch list is then turned into frames that the chain draws.
 * onViewAvailable opens the canRender gate and records the size. destroy, or onSurfaceDestroyed,
 * closes the gate and releases textures and drawers, so a later onViewAvailable followed by
 * onRender rebuilds them.
 */
package com.tencent.egame.gldanmaku.controller.draw

import android.graphics.Bitmap
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.controller.IDrawController
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.mask.renderer.MaskDrawer
import com.tencent.egame.gldanmaku.renderer.DanmakuDrawer
import com.tencent.egame.gldanmaku.renderer.DrawerList
import com.tencent.egame.gldanmaku.renderer.DrawerParam
import com.tencent.egame.gldanmaku.renderer.FBODrawer
import com.tencent.egame.gldanmaku.renderer.Frame
import com.tencent.egame.gldanmaku.renderer.FrameCache
import com.tencent.egame.gldanmaku.renderer.TextureHelper
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.view.DanmakuAndroidRenderView
import com.tencent.egame.gldanmaku.view.DanmakuView
import com.tencent.egame.gldraw.DrawGlInfo
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext

class AndroidRenderDrawController(private val danmakuController: DanmakuController) : IDrawController {

    companion object {
        private const val TAG: String = "glDanmaku.RtDrawCtr"
    }

    private var width = 0
    private var height = 0
    private var posX = 0
    private var posY = 0
    private var isEnvInit = false
    private var textureHelper: TextureHelper? = null
    private val drawerList = DrawerList()
    private val frameCache = FrameCache()
    private val drawerParam = DrawerParam()
    private var androidRenderView: DanmakuAndroidRenderView? = null
    private var canRender: Boolean = false

    var glInfo: DrawGlInfo? = null

    /**
     * The danmaku drawer is added before the optional mask drawer. With FBO on, one FBODrawer
     * instance is both start and end of the chain. Both flags are read only here, so later changes
     * in danmakuContext do not change the chain, though onRender rereads enableFBO.
     */
    init {
        drawerList.addCommonDrawer(DanmakuDrawer(danmakuController))
        if (isFBOEnable()) {
            val fboDrawer = FBODrawer(danmakuController.context)
            drawerList.setStartDrawer(fboDrawer)
            drawerList.setEndDrawer(fboDrawer)
            drawerParam.enableFbo = true
        }
        if (isMaskEnable()) {
            drawerList.addCommonDrawer(MaskDrawer(danmakuController.context))
        }
    }

    override fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
        drawerList.setMask(mask, width, height, posX, posY)
    }

    /**
     * Runs at most once per init/destroy cycle and must be called on the thread whose EGL context
     * is current. If no context is current, isEnvInit is still set, so no texture helper is
     * created and the batch controller is not started until destroy resets the flag.
     */
    private fun initEnv() {
        if (isEnvInit) {
            return
        }
        isEnvInit = true
        drawerList.init()
        val currentEGLContext = (EGLContext.getEGL() as EGL10).eglGetCurrentContext()
        if (currentEGLContext != null) {
            textureHelper = TextureHelper(
                currentEGLContext,
                danmakuController.danmakuContext.defaultTextureExpireTime,
                danmakuController.danmakuContext.batchType
            )
            danmakuController.batchControllerNotifyStart(textureHelper!!)
        }
    }

    /**
     * Clearing canRender makes onRender return early until onViewAvailable runs again; the
     * isEnvInit guard turns repeated calls into no-ops.
     */
    override fun destroy() {
        if (isEnvInit) {
            canRender = false
            isEnvInit = false
            danmakuController.destroyTextureHelper()
            textureHelper?.destroy()
            textureHelper = null
            drawerList.destroy()
        }
    }

    override fun resume() {
        androidRenderView?.resume()
    }

    override fun pause() {
        androidRenderView?.pause()
    }

    override fun isSurfaceAvailable(): Boolean {
        return canRender
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int, posX: Int, posY: Int) {
        this.width = width
        this.height = height
        this.posX = posX
        this.posY = posY
        frameCache.setSize(width, height)
        drawerList.setSize(width, height, posX, posY)
    }

    override fun onViewAvailable(view: DanmakuView, width: Int, height: Int, posX: Int, posY: Int) {
        onSurfaceSizeChanged(width, height, posX, posY)
        // A view of any other type leaves androidRenderView null, so resume and pause do nothing.
        androidRenderView = view as? DanmakuAndroidRenderView
        canRender = true
    }


    override fun onSurfaceDestroyed() {
        destroy()
    }

    override fun onRender(batches: List<GLBatch>) {
        if (!canRender) return

        // Setup comes before the empty check, so the first allowed render call creates textures
        // even with no batches.
        initEnv()

        if (batches.isEmpty()) {
            return
        }
        val param = Trace.traceParam

        val frameStartNs: Long = Trace.startFrameTrace()
        // With FBO on, frames are built without glInfo; otherwise the frame cache gets glInfo. The
        // drawers get it through drawerParam in both cases.
        val frames: List<Frame> =
            frameCache.getFrames(batches, if (isFBOEnable()) null else glInfo)
        val sleepStart = Trace.getNow()
        param.frameBuildCost = sleepStart - frameStartNs
        drawerParam.glInfo = glInfo
        drawerList.draw(frames, drawerParam)
        val drawTime = Trace.getNow()
        param.drawCost = drawTime - sleepStart
        // Frames go back to the cache only after the drawers have finished with them.
        frameCache.recycleFrames(frames)
        Trace.endFrameTrace()
    }

    private fun isFBOEnable(): Boolean {
        return danmakuController.danmakuContext.enableFBO
    }

    private fun isMaskEnable(): Boolean {
        return danmakuController.danmakuContext.enableMask
    }
}
