/*
 * Places a 50dp square StartLiveFloatButton in the bottom-right corner of a given root layout and
 * forwards lifecycle and visibility calls to it. The init block picks layout params that match the
 * root's type, adds the button, and sets up exposure and click reporting tagged with mAppId. For
 * scenes 35 and 30, it also listens for AppBarScrollEvent on RxBus and moves the button's bottom
 * margin by each scroll offset. Callers must call onDestroy to dispose that subscription and pass
 * destruction on to the button.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.decorators.fragment.tab.view.StartLiveFloatButton
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.AppBarScrollEvent

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmField

class StartLiveFloatButtonViewModel(
    var root: ViewGroup,
    val context: Context,
    val scene: Int,
    val mAppId: String) {
    private val TAG = "StartLiveFloatButtonViewModel-$mAppId"
    private var mStartLiveEntrance: StartLiveFloatButton? = StartLiveFloatButton(context)
    /**
     * Set only for scenes 35 and 30, and disposed in onDestroy.
     */
    private var rxbusSubscription: Disposable? = null

    /**
     * These pixel sizes are computed once, from the application context, when the class is first
     * used, so UploadContext.applicationContext must be ready by then.
     */
    companion object {
        val Bottom_Margin =  DensityUtil.dp2px(UploadContext.applicationContext, 66f).toInt()
        @JvmField
        val App_Header_Height = UploadContext.applicationContext.resources.getDimension(R.dimen.app_header_height).toInt()
        @JvmField
        val App_Navigator_Height = UploadContext.applicationContext.resources.getDimension(R.dimen.app_navigator_height).toInt()
    }

    init {

        // The params class must match the root type so that addView accepts them. Any root other
        // than CoordinatorLayout or RelativeLayout gets FrameLayout params. All three give a 50dp
        // square with a 12dp right margin and a bottom margin of Bottom_Margin.
        val params = when (root) {
            is CoordinatorLayout -> CoordinatorLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f),
                    DensityUtil.dp2pxInt(context, 50f)).also {
                it.gravity = Gravity.RIGHT or Gravity.BOTTOM
                it.bottomMargin = Bottom_Margin
                it.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
            }
            is RelativeLayout -> RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f),
                    DensityUtil.dp2pxInt(context, 50f)).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.bottomMargin = Bottom_Margin
                it.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
            }
            else -> FrameLayout.LayoutParams(DensityUtil.dp2pxInt(context, 50f),
                    DensityUtil.dp2pxInt(context, 50f)).also {
                it.gravity = Gravity.RIGHT or Gravity.BOTTOM
                it.bottomMargin = Bottom_Margin
                it.rightMargin = DensityUtil.dp2px(UploadContext.applicationContext, 12f).toInt()
            }
        }



        mStartLiveEntrance?.layoutParams = params
        root.addView(mStartLiveEntrance)
        // Both report events carry mAppId as the position.
        mStartLiveEntrance?.reporter = object : StartLiveFloatButton.IReport {
            override fun reportButtonExposure() {
                ReportConfig.newBuilder("101003010041")
                        .setPosition(mAppId)
                        .report()
            }

            override fun reportButtonClick() {
                ReportConfig.newBuilder("101003020051")
                        .setPosition(mAppId)
                        .report()
            }

        }
        // keepStableInHomeTab(0) sets the starting margin before any scroll event arrives. Each
        // later event reapplies the margin with its own offset, and errors are only logged.
        if (scene == 35 || scene == 30) {
            keepStableInHomeTab(0)
            rxbusSubscription = RxBus.getInstance().toObservable(AppBarScrollEvent::class.java)
                    .subscribe({
                        keepStableInHomeTab(it.value)
                    },
                            {
                                GLog.e(TAG, "handle AppBarScrollEvent error:$it")
                            })
        }
    }

    fun hide() {
        mStartLiveEntrance?.hide()
    }

    fun show() {
        mStartLiveEntrance?.show()
    }

    fun onResume() {
        mStartLiveEntrance?.onResume()
    }

    fun onStop() {
    }

    /**
     * 监听是否显示
     */
    fun setVisibilityListener(listener: (Int) -> Unit){
        mStartLiveEntrance?.visibilityListener = listener
    }

    fun onDestroy() {
        // Disposing first stops scroll events from changing the button after it is destroyed.
        rxbusSubscription?.dispose()
        mStartLiveEntrance?.onDestroy()
    }

    /**
     * 在首页时根据AppBar的滚动偏移调整浮标的位置
     */
    private fun keepStableInHomeTab(offset: Int) {
        // Only Frame and Coordinator params are changed; RelativeLayout params keep their first
        // margin. Setting layoutParams again makes the button lay out again. For example, at
        // density 3 Bottom_Margin is 198px, so with a 150px header and an offset of -60 the margin
        // becomes 288px.
        val layoutParams =mStartLiveEntrance?.layoutParams
        when (layoutParams) {
                    is FrameLayout.LayoutParams -> {
                        layoutParams.bottomMargin = Bottom_Margin + (App_Header_Height + offset)
                        mStartLiveEntrance?.layoutParams = layoutParams
                    }

                    is CoordinatorLayout.LayoutParams -> {
                        layoutParams.bottomMargin = Bottom_Margin + (App_Header_Height + offset)
                        mStartLiveEntrance?.layoutParams = layoutParams
                    }
        }
    }
}
