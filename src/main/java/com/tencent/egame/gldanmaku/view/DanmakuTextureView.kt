/*
 * Hosts danmaku rendering on a non-opaque TextureView and passes the SurfaceTexture lifecycle to
 * the controller: availability, size changes with screen position, and destruction. The texture is
 * stored when it arrives. On KitKat and below, onSurfaceTextureDestroyed returns false so the
 * TextureView keeps the texture, and this view releases it itself on detach.
 */
package com.tencent.egame.gldanmaku.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.TextureView
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.util.DLog

class DanmakuTextureView @JvmOverloads
constructor(
    private val danmakuController: DanmakuController,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, DanmakuView {

    companion object {
        private const val TAG = "glDanmaku.DanmakuTextureView"
    }

    private var surface: SurfaceTexture? = null

    init {
        // Non-opaque, so views beneath show through the danmaku layer.
        isOpaque = false
        surfaceTextureListener = this
    }

    override fun onDetachedFromWindow() {
        DLog.i(TAG, "onDetachedFromWindow")
        super.onDetachedFromWindow()

        if (belowKitKat()) {
            release()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        danmakuController.onSurfaceSizeChanged(width, height, location[0], location[1])
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        danmakuController.onSurfaceDestroyed()
        // On KitKat and below the texture is kept and released manually on detach
        return !belowKitKat()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        // Stored for the manual release path on older API levels.
        this.surface = surface
        surface?.let {
            danmakuController.onSurfaceTextureAvailable(
                it,
                width,
                height
            )
        }
    }

    // True for API level 19 and lower.
    private fun belowKitKat(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT

    // A failed release is logged and swallowed; the field is cleared either way, so a repeat call
    // does nothing.
    private fun release() {
        try {
            surface?.release()
        } catch (e: Throwable) {
            DLog.e(TAG, "failed to release mSurfaceTexture= $surface: ${e.message}", e)
        }
        surface = null
    }

}
