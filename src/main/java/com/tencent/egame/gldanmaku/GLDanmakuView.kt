/*
 * FrameLayout that hosts one inner rendering view and forwards its public API to a
 * DanmakuController created by prepare. Before prepare, calls do nothing, except obtain, which
 * throws. Hiding the view or onSurfaceDestroyed posts removal of the inner view and sets
 * isRemoveView. A later setVisibility(VISIBLE) or onResume posts a rebuild that adds a fresh inner
 * view only if that flag is set. Because everything goes through one main-thread handler, removal
 * and rebuild run in the order they were posted. Touches are taken from the children only when a
 * click listener is set.
 */
package com.tencent.egame.gldanmaku

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.fetch.IResourceFetch
import com.tencent.egame.gldanmaku.generate.ContentGenerate
import com.tencent.egame.gldanmaku.touch.GestureDetectorListener
import com.tencent.egame.gldanmaku.touch.TouchDelegate
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.IDLog
import com.tencent.egame.gldanmaku.view.DanmakuAndroidRenderView
import com.tencent.egame.gldanmaku.view.DanmakuSurfaceView
import com.tencent.egame.gldanmaku.view.DanmakuTextureView
import com.tencent.egame.gldanmaku.view.DanmakuView
import com.tencent.egame.gldanmaku.view.PrimitiveDanmakuView

class GLDanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "glDanmaku.DanmakuView"

        /**
         * Writes global DLog state, so it affects every instance, not just this one.
         */
        fun setLogger(logger: IDLog?, isDebug: Boolean = false) {
            DLog.isDebug = isDebug
            DLog.log = logger
        }
    }

    private var danmakuController: DanmakuController? = null
    private var glDanmakuView: DanmakuView? = null
    /**
     * Set by the posted removal and cleared by the posted rebuild, so each removal leads to at
     * most one new inner view.
     */
    private var isRemoveView: Boolean = false
    /**
     * The delegate reads danmakuController at touch time, so touches before prepare return false.
     */
    private val gestureDetector = GestureDetector(context, GestureDetectorListener(object : TouchDelegate {
        override fun onTouch(x: Float, y: Float): Boolean {
            return danmakuController?.onTouch(x, y) ?: false
        }
    }))

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    var primitiveDanmakuView: PrimitiveDanmakuView? = null

    /**
     * Any value other than VISIBLE (INVISIBLE or GONE) goes down the removal path.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            mainHandler.post {
                if (isRemoveView && danmakuController != null) {
                    isRemoveView = false
                    addView()
                }
            }
        } else {
            onSurfaceDestroyed()
        }
    }

    fun prepare(danmakuContext: DanmakuContext) {
        // A second prepare is ignored, so the first context stays in effect.
        if (danmakuController != null) {
            return
        }
        DLog.i(TAG, "$danmakuContext")
        danmakuController = DanmakuController(context, danmakuContext, this, danmakuContext.viewType)
        addView()
    }

    /**
     * Null until the first addView; the field is not cleared by removal, so it keeps the last view
     * that was built.
     */
    fun getInnerView() = glDanmakuView as? View

    fun obtain(type: Danmaku.Type = Danmaku.Type.GLDanmaku): Danmaku {
        // Throws if prepare has not run yet.
        return danmakuController?.obtain(type) ?: throw RuntimeException("danmaku Controller is null")
    }

    fun recycle(danmaku: Danmaku) {
        danmakuController?.recycle(danmaku)
    }

    fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
        danmakuController?.setMask(mask, width, height, posX, posY)
    }

    /**
     * 触摸事件分发
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Taking every event whenever a listener exists means the inner view gets no touches in
        // that case.
        return danmakuController?.danmakuClickedListener != null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (danmakuController?.danmakuClickedListener != null) {
            return gestureDetector.onTouchEvent(event)
        }
        return false
    }

    fun addDanmaku(danmaku: Danmaku) {
        danmakuController?.addDanmaku(danmaku)
    }

    fun setDanmakuClickedListener(listener: DanmakuClickedListener) {
        // Before prepare the controller is null, so the listener is silently dropped.
        danmakuController?.danmakuClickedListener = listener
    }

    fun setResourceFetch(resourceFetch: IResourceFetch) {
        danmakuController?.setResourceFetch(resourceFetch)
    }

    fun resumeDanmaku() {
        danmakuController?.resumeDanmaku()
    }

    fun pauseDanmaku() {
        danmakuController?.pauseDanmaku()
    }

    /**
     * Called with no prior removal, the posted block finds isRemoveView false and does nothing;
     * only the controller is resumed.
     */
    fun onResume() {
        // Rebuilds the inner view once any posted removal has run.
        mainHandler.post {
            if (isRemoveView && danmakuController != null) {
                isRemoveView = false
                addView()
            }
        }
        danmakuController?.onResume()
    }

    fun setDanmakuSizeScale(scale: Float) {
        danmakuController?.notifyTextSizeScaleChanged(scale)
    }

    fun clear() {
        danmakuController?.clear()
    }

    fun clearCache() {
        danmakuController?.clearCache()
    }

    fun onPause() {
        danmakuController?.onPause()
    }

    fun onDestroy() {
        danmakuController?.onDestroy()
    }

    fun onSurfaceDestroyed() {
        // Posted, so isRemoveView flips only when the main loop runs this. setVisibility and
        // onResume post their rebuild too, so it runs after this.
        mainHandler.post(object : Runnable {
            override fun run() {
                DLog.i(TAG, "removeView ${danmakuController?.danmakuContext?.viewType}")
                isRemoveView = true
                removeAllViews()
            }
        })
    }

    fun setDanmakuGenerate(generate: ContentGenerate) {
        danmakuController?.danmakuGenerate = generate
    }

    private fun addView() {
        // Inside run, this is the controller, so the view context must be reached through
        // this@GLDanmakuView; the else branch builds a DanmakuTextureView for
        // ViewType.TextureView.
        danmakuController?.run {
            val view = when (danmakuContext.viewType) {
                DanmakuContext.ViewType.SurfaceView -> DanmakuSurfaceView(this, this@GLDanmakuView.context)
                DanmakuContext.ViewType.AndroidRenderView -> DanmakuAndroidRenderView(this, this@GLDanmakuView.context)
                else -> DanmakuTextureView(this, this@GLDanmakuView.context)
            }
            glDanmakuView = view
            DLog.i(TAG, "addView ${danmakuContext.viewType}")
            // The inner view fills this layout in both directions.
            addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * 注册FPS监听
     */
    fun registerNotifyFps(l: (Trace.TraceFPS) -> Unit) {
        // Registration goes to the shared Trace object and needs no controller, so it works before
        // prepare.
        Trace.registerNotifyFps(l)
    }

    /**
     * 注册trace监听
     */
    fun registerNotifyTrace(l: (Trace.TraceParam) -> Unit) {
        Trace.registerNotifyTrace(l)
    }
}
