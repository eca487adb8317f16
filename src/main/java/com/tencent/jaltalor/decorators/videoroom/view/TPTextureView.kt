/*
 * Renders video into a TextureView and sizes itself in onMeasure from the video size, a scaling
 * mode, an optional aspect ratio, a scale factor and a rotation. The listener wraps each new
 * SurfaceTexture in a Surface, passes it to the ViewCreateCallBack and keeps it in curSurface
 * until the texture is destroyed. Setters only store values and request layout, so onMeasure
 * applies whatever is stored on the next pass.
 */
package com.tencent.jaltalor.decorators.videoroom.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.ui

class TPTextureView : TextureView, ITPPlayerView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private var mViewCreateCallBack: ViewCreateCallBack? = null
    /**
     * One of the PLAYER_SCALE constants. Values other than 1, 2 and 6 take the fit-inside path in
     * onMeasure.
     */
    private var mType = PLAYER_SCALE_ORIGINAL_RATIO
    private var mVideoWidth: Int = 0
    private var mVideoHeight: Int = 0
    private var mScale = 1f
    /**
     * radioWidth holds num and radioHeight holds den from setRadio. The ratio is ignored while
     * either is 0.
     */
    private var radioWidth: Int = 0
    private var radioHeight: Int = 0
    private var mDegree = 0
    var curSurfaceTexture: SurfaceTexture? = null
    var curSurface: Surface? = null

    private val mTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTex: SurfaceTexture, width: Int, height: Int) {
            // Acts only on a texture not seen before: the old Surface is released, and the
            // callback gets the new one before it is stored.
            if (curSurfaceTexture != surfaceTex) {
                curSurface?.release()
                val surface = Surface(surfaceTex)
                mViewCreateCallBack?.onViewCreated(surface, width, height)
                curSurface = surface
                curSurfaceTexture = surfaceTex
            }
        }

        override fun onSurfaceTextureDestroyed(surfaceTex: SurfaceTexture): Boolean {
            // Releases the texture here and returns false so TextureView does not release it
            // again. The callback still receives the old Surface before that Surface is released.
            surfaceTex.release()
            mViewCreateCallBack?.onViewDestroyed(curSurface)
            curSurface?.release()
            curSurface = null
            curSurfaceTexture = null
            return false
        }

        override fun onSurfaceTextureSizeChanged(surfaceTex: SurfaceTexture, width: Int, height: Int) {
            mViewCreateCallBack?.onViewChanged(width, height)
        }

        override fun onSurfaceTextureUpdated(surfaceTex: SurfaceTexture) {
            // Also catches a texture swap that the available callback did not report. Here width
            // and height are the view's current size, not parameters.
            if (curSurfaceTexture != surfaceTex) {
                curSurface?.release()
                val surface = Surface(surfaceTex)
                mViewCreateCallBack?.onViewCreated(surface, width, height)
                curSurface = surface
                curSurfaceTexture = surfaceTex
            }
        }
    }

    private fun initView() {
        isOpaque = true
        alpha = 1f
        scaleX = 1.0001f
        scaleY = 1.0001f
        surfaceTextureListener = mTextureListener
    }

    override fun setViewCallBack(cb: ViewCreateCallBack?) {
        this.mViewCreateCallBack = cb
    }

    override fun setXYAxis(mXYAxis: Int) {
        mType = mXYAxis
        // Resets the scale, so a value from setScaleParam is lost when the mode changes.
        mScale = 1f
        safeRequestLayout()
    }

    private fun safeRequestLayout() {
        // Any Throwable from requestLayout is logged, not thrown.
        ui {
            try {
                requestLayout()
            } catch (e: Throwable) {
                GLog.e(TAG, "thumb player view request layout error:$e")
            }
        }
    }

    override fun setScaleParam(scale: Float) {
        // Zero or negative keeps the current mode and scale but still relayouts.
        if (scale > 0) {
            mType = PLAYER_SCALE_ORIGINAL_RATIO
            mScale = scale
        }
        safeRequestLayout()
    }

    override fun setVideoWidthAndHeight(width: Int, height: Int) {
        mVideoWidth = width
        mVideoHeight = height
        safeRequestLayout()
    }

    override fun setRadio(num: Int, den: Int) {
        radioHeight = den
        radioWidth = num
        safeRequestLayout()
    }

    override fun setDegree(degree: Int): Boolean {
        // Rotates the whole view. onMeasure uses mDegree to refit at 90 and 270. Always returns
        // true.
        setRotation(degree.toFloat())
        mDegree = degree
        safeRequestLayout()
        return true
    }

    override fun setOpaqueInfo(isOpaque: Boolean) {
        // Not opaque also means alpha 0, so the view draws nothing.
        var alpha = 0f
        if (isOpaque) {
            setOpaque(true)
            alpha = 1f
        } else {
            setOpaque(false)
        }
        setAlpha(alpha)
        safeRequestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until both video sizes are positive, the default measuring is used.
        if (mVideoWidth <= 0 || mVideoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // With an AT_MOST or EXACTLY spec the box is the spec size; otherwise it is the
            // current size.
            var mWidth = getDefaultSize(width, widthMeasureSpec)
            var mHeight = getDefaultSize(height, heightMeasureSpec)
            var x = 1f
            (layoutParams as FrameLayout.LayoutParams).topMargin = 0
            (layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            when (mType) {
                // Cover: grows one side so the video fills the box and spills over. For a
                // 1080x1920 box and 1920x1080 video, width becomes 1920*1920/1080 = 3413 and
                // height stays 1920.
                PLAYER_SCALE_ORIGINAL_FULLSCREEN -> {
                    if (mVideoWidth * mHeight > mVideoHeight * mWidth) {
                        mWidth = mVideoWidth * mHeight / mVideoHeight
                    } else if (mVideoWidth * mHeight < mVideoHeight * mWidth) {
                        mHeight = mVideoHeight * mWidth / mVideoWidth
                    }
                }
                // Keeps the box size, so the video is stretched.
                PLAYER_SCALE_BOTH_FULLSCREEN -> {

                }
                // For 500x1000 video in a 1000x1000 box, width becomes 500 and x = 1000/(0.5*1000)
                // = 2, so the result is 1000x2000.
                PLAYER_SCALE_ORIGINAL_RATIO_SQUARE -> {
                    if (mVideoWidth * mHeight > mVideoHeight * mWidth) {
                        mHeight = mVideoHeight * mWidth / mVideoWidth
                    } else if (mVideoWidth * mHeight < mVideoHeight * mWidth) {
                        mWidth = mVideoWidth * mHeight / mVideoHeight
                        val heightF = mHeight.toFloat()
                        x = heightF / (mVideoWidth.toFloat() / mVideoHeight * heightF)
                    }
                }
                else -> {
                    val measuredWidth = mWidth
                    val measuredHeight = mHeight
                    var widthTemp = mVideoWidth
                    // The ratio rescales the video width. 1280x720 at 4:3 gives 1706, which in a
                    // 1080x1920 box yields 1080x455.
                    if (radioWidth != 0 && radioHeight != 0) {
                        widthTemp = (mVideoWidth.toFloat() * radioWidth / radioHeight).toInt()
                    }
                    if (widthTemp * mHeight > mVideoHeight * mWidth) {
                        mHeight = mVideoHeight * mWidth / widthTemp
                    } else if (widthTemp * mHeight < mVideoHeight * mWidth) {
                        mWidth = widthTemp * mHeight / mVideoHeight
                    }
                    // 旋转 90/270 度时宽高互换，按测量尺寸修正缩放
                    if ((mDegree == 90 || mDegree == 270) && mWidth > 0 && mHeight > 0) {
                        // The smaller ratio is used so the swapped size fits the box. 1280x720
                        // video in a 1080x1920 box fits to 1080x607, and x = min(1080/607,
                        // 1920/1080) ≈ 1.778 gives about 1920x1079 before rotation.
                        x = if (measuredWidth.toFloat() / mHeight < measuredHeight.toFloat() / mWidth) {
                            measuredWidth.toFloat() / mHeight
                        } else {
                            measuredHeight.toFloat() / mWidth
                        }
                    }
                }
            }
            // The final size is the fitted size times mScale and x, and toInt truncates it.
            setMeasuredDimension((mWidth * mScale * x).toInt(), (mHeight * mScale * x).toInt())
        }

    }

    override fun release() {
        // Only drops the callback. The current Surface stays until the texture is destroyed.
        mViewCreateCallBack = null
    }

    override val view: View
        get() = this

    override fun surface(): Surface? {
        return curSurface
    }


    companion object {
        private var TAG: String = "TPPlayer[TPTextureView]"
        const val PLAYER_SCALE_ORIGINAL_RATIO = 0 // 原始比例,可能有黑边
        const val PLAYER_SCALE_BOTH_FULLSCREEN = 1 // 满屏,拉伸比例
        const val PLAYER_SCALE_ORIGINAL_FULLSCREEN = 2 // 原始比例,去除黑边将会被裁切,保留原始比例
        const val PLAYER_SCALE_ORIGINAL_RATIO_SQUARE = 6 // 方块模式
    }
}
