/*
 * Places a 50dp floating upload button at the bottom right of a given container. The constructor
 * builds layout params that match the parent's class, adds the button with visibility GONE, and
 * sets up exposure and click reporting keyed by scene. For scenes 35 and 30 it also moves the
 * button as app bar scroll events arrive. The lifecycle methods pass through to the button, and
 * onDestroy releases the RxBus subscription.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.AppBarScrollEvent
import com.tencent.jaltalor.upload.compoment.presentation.view.VideoFloatButton
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

/**
 * @Description: 上传视频监听
 */
class UploadFloatButtonViewModel(root: ViewGroup, val context: Context, val scene: Int) {
    /**
     * The tag includes the scene, so scene 35 logs as UploadFloatButtonViewModel-35.
     */
    private val TAG = "UploadFloatButtonViewModel-$scene"
    var root = root
    private var rxbusSubscription: Disposable? = null
    private var mVideoUploadEntrance: VideoFloatButton? = VideoFloatButton(context)

    init {
        var layoutParams: ViewGroup.LayoutParams
        // The layout params must match the parent's class. All three branches give the same size
        // and margins: CoordinatorLayout and FrameLayout use gravity, RelativeLayout uses
        // parent-alignment rules, and any other parent gets FrameLayout params.
        if (root is CoordinatorLayout) {
            layoutParams = CoordinatorLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f), DensityUtil.dp2pxInt(context, 50f))
            layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            layoutParams.bottomMargin = Bottom_Margin
            layoutParams.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
        } else if (root is RelativeLayout) {
            layoutParams = RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f), DensityUtil.dp2pxInt(context, 50f))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.bottomMargin = Bottom_Margin
            layoutParams.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
        } else {
            layoutParams = FrameLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f), DensityUtil.dp2pxInt(context, 50f))
            layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            layoutParams.bottomMargin = Bottom_Margin
            layoutParams.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
        }
        mVideoUploadEntrance?.setLayoutParams(layoutParams)
        root.addView(mVideoUploadEntrance)
        // The button is added first and then set to GONE, so it is not visible right after
        // construction.
        mVideoUploadEntrance?.setVisibility(View.GONE)
        // A report is sent only when getOperId returns a non-empty key. Scene 2 exposure and any
        // scene not listed send nothing.
        mVideoUploadEntrance?.reporter = (object : VideoFloatButton.IReport {
            override fun reportButtonExposure() {
                val key: String = getOperId(true)
                if (key.isNotEmpty()) {
                    UploadContext.delegate.report(key, null)
                }
            }

            override fun reportButtonClick() {
                val key: String = getOperId(false)
                if (key.isNotEmpty()) {
                    UploadContext.delegate.report(key, null)
                }
            }

        })
        // This runs after the button has its layout params, because keepStableInHomeTab edits
        // those params.
        registerPositionFix()
    }

    fun hide() {
        mVideoUploadEntrance?.hide()
    }

    fun show() {
        mVideoUploadEntrance?.show()
    }

    fun onResume() {
        mVideoUploadEntrance?.tryPlayShowAnimation()
    }

    fun onStop() {
        mVideoUploadEntrance?.tryPlayHideAnimation()
    }

    fun setVisibilityListener(listener: (visibility: Int) -> Unit) {
        mVideoUploadEntrance?.visibilityListener = listener
    }

    /**
     * Setting the field to null lets a later registerPositionFix call subscribe again.
     */
    fun onDestroy() {
        rxbusSubscription?.dispose()
        rxbusSubscription = null
        mVideoUploadEntrance?.onDestroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1) {
            mVideoUploadEntrance?.mJumpFromProgressActivity = true
        }
    }

    fun registerPositionFix() {
        // In these two scenes the button starts at offset 0 and then follows the value of each
        // AppBarScrollEvent.
        if (scene == 35 || scene == 30) {
            keepStableInHomeTab(0)
            // The elvis operator keeps at most one subscription, so calling this again reuses the
            // existing one.
            rxbusSubscription = rxbusSubscription ?: RxBus.getInstance().toObservable(AppBarScrollEvent::class.java)
                    .subscribe(Consumer<AppBarScrollEvent> {
                        keepStableInHomeTab(it.value)
                    }, Consumer<Throwable> {
                        // Errors are only logged. In RxJava an error ends the subscription, so
                        // later scroll events are not followed.
                        GLog.e(TAG, "handle AppBarScrollEvent error:$it")
                    })
        }
    }

    private fun keepStableInHomeTab(offset: Int) {
        val layoutParams = mVideoUploadEntrance?.getLayoutParams()
        // Only FrameLayout and CoordinatorLayout params are shifted, so a RelativeLayout parent
        // keeps its fixed margin.
        if (layoutParams is FrameLayout.LayoutParams) {
            // Example: with an offset of -20, the margin becomes Bottom_Margin + App_Header_Height
            // - 20, which lowers the button by 20.
            layoutParams.bottomMargin = Bottom_Margin + (App_Header_Height + offset)
            mVideoUploadEntrance?.setLayoutParams(layoutParams)
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.bottomMargin = Bottom_Margin + (App_Header_Height + offset)
            mVideoUploadEntrance?.setLayoutParams(layoutParams)
        }
    }

    /**
     * Each scene has one key for exposure and one for click. An empty string means no report.
     */
    private fun getOperId(isExposure: Boolean) : String{
        when(scene) {
            1 -> {
                return if (isExposure) "200040101" else "200040102"
            }
            2 -> {
                return if (isExposure) "" else "200030109"
            }
            35 -> {
                return if (isExposure) "200070101" else "200070102"
            }
            30 -> {
                return if (isExposure) "200070103" else "200070104"
            }
            39 -> {
                return if (isExposure) "200060103" else "200060104"
            }
            36 -> {
                return if (isExposure) "200070111" else "200070112"
            }
            7 -> {
                return if (isExposure) "200070109" else "200070110"
            }
            5 -> {
                return if (isExposure) "200070113" else "200070114"
            }
            55 -> {
                return if (isExposure) "200070115" else "200070116"
            }
            else -> return ""
        }
    }

    /**
     * These values are read from application resources when the companion is first used.
     * UploadContext.applicationContext must therefore be set before any instance is built.
     */
    companion object {
        @JvmField
        val App_Header_Height: Int = UploadContext.applicationContext.resources.getDimension(R.dimen.app_header_height).toInt()
        @JvmField
        val App_Navigator_Height: Int = UploadContext.applicationContext.resources.getDimension(R.dimen.app_navigator_height).toInt()
        /**
         * This is 66dp converted to pixels and truncated. It is the base bottom margin for every
         * parent type, and the scroll offset is added to it.
         */
        val Bottom_Margin = DensityUtil.dp2px(UploadContext.applicationContext, 66f).toInt()
    }
}
