/*
 * Draws a round floating button and sends a tap either to login or to a browser page for starting
 * a live stream. The icon comes from ImageUtil.decodeImage, with the result handed back through
 * onSuccess or onError. Until a usable bitmap arrives, onDraw paints nothing, not even the
 * background circle. onMeasure stores the width and derives the circle radius that onDraw uses.
 * Visibility changes go through the overridden setVisibility, which reports exposure only on a
 * change into VISIBLE and then tells visibilityListener; onResume reports again if the button is
 * already visible. The host calls onDestroy to clear mSubscriptions.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.ImageUtil
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import io.reactivex.disposables.CompositeDisposable

/**
 * StartLiveFloatButton
 * 底栏开播浮动按钮
 */
class StartLiveFloatButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs), ImageUtil.DecodeResourceCallback {

    /**
     * Callbacks for reporting: exposure is sent from setVisibility and onResume, and click from
     * handleClick before any login check.
     */
    interface IReport {
        fun reportButtonExposure()
        fun reportButtonClick()
    }

    var reporter: IReport? = null

    var visibilityListener: ((visibility: Int) -> Unit)? = null

    private val mSubscriptions = CompositeDisposable()
    /**
     * Placeholder values; every onMeasure overwrites mWidth with the spec width and sets this
     * radius to half of it.
     */
    private var mBackgroundRadius = 40f
    private var mWidth = 40f
    private var mBtnBitmap: Bitmap? = null

    private lateinit var mBtnPaint: Paint
    private lateinit var mBtnMatrix: Matrix
    private val mBackGroundPaint = Paint()

    companion object {
        const val TAG = "StartLiveFloatButton"
    }

    init {
        mBackGroundPaint.style = Paint.Style.FILL
        mBackGroundPaint.isAntiAlias = true
        mBackGroundPaint.color = context.resources.getColor(R.color.upload_float_button_arc)

        mBtnPaint = Paint()
        mBtnPaint.isAntiAlias = true
        mBtnMatrix = Matrix()
        // This view is the decode callback, so the result lands in onSuccess or onError;
        // mBtnBitmap stays null until onSuccess accepts a bitmap.
        ImageUtil.decodeImage(context.resources, R.drawable.start_live, this, true)

        setOnClickListener {
            handleClick()
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun onResume() {
        if (visibility == View.VISIBLE) {
            reporter?.reportButtonExposure()
        }
    }

    override fun setVisibility(visibility: Int) {
        // Reports only on a change from not visible to VISIBLE: GONE then VISIBLE reports once,
        // but a second show() while already VISIBLE does not.
        if (this.visibility != View.VISIBLE && visibility == View.VISIBLE) {
            reporter?.reportButtonExposure()
        }
        super.setVisibility(visibility)
        // Runs after super, so the listener sees the applied state; it fires on every call, even
        // when the value did not change.
        visibilityListener?.invoke(visibility)
    }

    override fun onSuccess(bitmap: Bitmap?, resId: Int) {
        bitmap?.apply {
            // A bitmap with zero width or height is ignored, leaving mBtnBitmap as it was.
            if (width != 0 && height != 0) {
                GLog.i(TAG, "load bitmap image success")
                mBtnBitmap = this
            }
        }
    }

    override fun onError(bitmap: Throwable?, resId: Int) {
        GLog.i(TAG, "load bitmap image error")
    }

    private fun initLength() {
        // For example, a measured width of 120px gives radius 60, so the circle centred at (60,
        // 60) touches the view's left and right edges.
        mBackgroundRadius = mWidth / 2
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec is read; the circle in onDraw is centred at half this width on both
        // axes, so it assumes the view is about square.
        mWidth = MeasureSpec.getSize(widthMeasureSpec) * 1.0f
        initLength()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.save()
        val bitmap = mBtnBitmap
        // With no bitmap, neither the circle nor the icon is drawn; mBtnMatrix is only ever the
        // identity here, so the icon is drawn unscaled at the view's top-left corner.
        bitmap?.apply {
            //背景圆形
            canvas.drawCircle(mWidth * 0.5f, mWidth * 0.5f, mBackgroundRadius, mBackGroundPaint)
            //按钮图片
            canvas.drawBitmap(this, mBtnMatrix, mBtnPaint)
        }
        canvas.restore()
    }

    private fun handleClick() {
        reporter?.reportButtonClick()
        // A logged-out user gets the login flow and the method returns, so the browser page is not
        // opened by this tap.
        if (!AccountUtil.isLogin()) {//打开登录页
            AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_COMMON)
            return
        }
        BrowserActivity.startByPage(context, "start_live")
    }

    fun onDestroy() {
        // clear() disposes the held subscriptions but leaves the container usable.
        mSubscriptions.clear()
    }
}
