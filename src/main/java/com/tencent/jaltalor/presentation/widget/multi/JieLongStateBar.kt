/*
 * A RelativeLayout that inflates jielong_state_bar_layout into itself and binds it to a
 * JieLongStateBarViewModel built with that binding. setData forwards push info to the view model,
 * and showStateBarAnim runs a timed slide-and-fade entry. resetLayout pins the bar to the top or
 * bottom by orientation and style. The four animations come from small factory objects, are
 * created once per view, and are reused on every showStateBarAnim call. Detaching calls the view
 * model's onDestroy.
 */
package com.tencent.jaltalor.presentation.widget.multi

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.databinding.JielongStateBarLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongStateBarViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 接龙玩法的通告条,
 * 动画:
 * 1、bgRight 逐渐显示
 * 2、bgTitle 平移并逐渐显示
 *
 * 不处理自身收起、展开逻辑
 */
class JieLongStateBar(val ctx: Context):RelativeLayout(ctx) {

    companion object {
        private const val TAG: String = "JieLongStateBar"
    }

    private val stateBarTransAnim by lazy {
        StateBarTransFactory.createAnimation()
    }

    private val stateBarAlphaAnim by lazy {
        StateBarAlphaFactory.createAnimation()
    }

    private val titleAlphaAnim by lazy {
        TitleAlphaFactory.createAnimation()
    }

    private val titleTransAnim by lazy {
        TitleTransFactory.createAnimation()
    }

    private val viewBinding by lazy {
        DataBindingUtil.inflate<JielongStateBarLayoutBinding>(LayoutInflater.from(ctx), R.layout.jielong_state_bar_layout,this,true) as JielongStateBarLayoutBinding
    }

    /**
     * Receives viewBinding as well, so building it forces inflation first.
     */
    private val viewModel by lazy {
        JieLongStateBarViewModel(ctx,viewBinding)
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        initView()
    }

    private fun initView() {
        viewBinding.data = viewModel
    }

    fun setData(pushInfo: JieLongPushInfo) {
        viewModel.setData(pushInfo)
    }

    /**
     * 平移动画将整个动画区域 status bar 从左到右展开
     */
    fun showStateBarAnim(){

        // Timeline per call: the bar slides in over 0–1500 ms, bgRight fades in over 1200–1800 ms,
        // and bgTitle slides and fades over 1200–1700 ms. Durations and offsets are set again on
        // the shared animation instances every time.
        stateBarTransAnim.duration  = 1500
        viewBinding.stateBar.startAnimation(stateBarTransAnim)

        stateBarAlphaAnim.duration = 600
        stateBarAlphaAnim.startOffset = 1200
        viewBinding.bgRight.startAnimation(stateBarAlphaAnim)

        // Passing false lets each child keep its own interpolator. A new set is built on every
        // call, but its children are the reused instances.
        val animSet = AnimationSet(false)
        animSet.addAnimation(titleTransAnim)
        animSet.addAnimation(titleAlphaAnim)
        animSet.duration = 500
        animSet.startOffset = 1200

        viewBinding.bgTitle.startAnimation(animSet)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onDestroy()
    }


    fun resetLayout(topMargin: Int, isStyleClassic: Boolean) {
        val orientation = resources.configuration.orientation
        val layoutParams = viewBinding.stateBar.layoutParams as LayoutParams


        // A subject of 0 clears the rule, so a previous top or bottom alignment never stays
        // alongside the new one.
        layoutParams.addRule(ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, 0)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            layoutParams.topMargin = 0
        }else{
            if (isStyleClassic) {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM)
                layoutParams.topMargin = 0
            } else {
                layoutParams.addRule(ALIGN_PARENT_TOP)
                // Zero means no anchor was given, so a 240dp default is used. Otherwise the bar
                // sits 40dp above the given margin: 500px at density 3 gives 500 - 120 = 380px.
                if (topMargin == 0) {
                    layoutParams.topMargin = DensityUtil.dp2px(ctx, 240f).toInt()
                } else {
                    layoutParams.topMargin = topMargin - DensityUtil.dp2px(ctx, 40f).toInt()
                }
            }
        }

        viewBinding.stateBar.layoutParams = layoutParams
    }

    private object StateBarTransFactory {
        fun createAnimation():TranslateAnimation{
            // Starts one full own width to the left and ends at its laid-out spot, so the bar
            // appears to unroll from left to right.
            return TranslateAnimation(Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,0f,
                    Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f)
        }
    }

    private object StateBarAlphaFactory{
        fun createAnimation():AlphaAnimation{
            return AlphaAnimation(0f,1f)
        }
    }

    private object TitleTransFactory {
        fun createAnimation():TranslateAnimation{
            // Starts 20% of its width to the right and half its height down, then settles at its
            // laid-out position.
            return TranslateAnimation(Animation.RELATIVE_TO_SELF,0.2f,Animation.RELATIVE_TO_SELF,0f,
                    Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0f)
        }
    }

    private object TitleAlphaFactory {
        fun createAnimation():AlphaAnimation{
            return AlphaAnimation(0f,1f)
        }
    }


}
