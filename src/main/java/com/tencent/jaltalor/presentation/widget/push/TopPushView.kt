/*
 * Shows a top push banner whose content is bound through TopPushViewModel and which can slide into
 * place with an overshoot. Construction inflates the layout into this view and hands the view
 * model to the binding. setData forwards push data to the view model, and detaching from the
 * window tells the view model to clean up.
 */
package com.tencent.jaltalor.presentation.widget.push

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.TopPushLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.push.TopPushViewModel
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData

import io.reactivex.disposables.CompositeDisposable

class TopPushView(val ctx: Context) : RelativeLayout(ctx) {

    /**
     * Inflated lazily with attachToParent set to true, so the first access adds the layout as a
     * child of this view.
     */
    private val viewBinding: TopPushLayoutBinding
            by lazy { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(ctx), R.layout.top_push_layout, this@TopPushView, true) as TopPushLayoutBinding }
    private val viewModel: TopPushViewModel
            by lazy { TopPushViewModel(ctx, viewBinding) }
    var compositeDisposable = CompositeDisposable()

    // slides in from one full own height above its final position
    private val transAnim: TranslateAnimation by lazy {
        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,  -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f)
    }

    companion object {

        private const val TAG = "TopPushView"
    }

    /**
     * Reading viewBinding here inflates the layout before the view model that needs it is built.
     */
    init {
        initView()
    }

    private fun initView() {
        viewBinding.setData(viewModel)
    }

    fun setData(pushData: STopPushAnchorData, isPersonalCenter:Boolean) {
        viewModel.setData(pushData, isPersonalCenter)
    }

    /**
     * Runs for 500 ms on the stateBar child only; the overshoot tension of 1.2 carries it slightly
     * past its final spot before it settles.
     */
    fun showTopPushViewAnim() {
        transAnim.duration = 500
        transAnim.interpolator = OvershootInterpolator(1.20f)
        viewBinding.stateBar.startAnimation(transAnim)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onDestroy()
    }
}
