package com.tencent.jaltalor.presentation.widget.enteranim.horse.animator

import android.animation.Animator

import com.tencent.jaltalor.presentation.widget.enteranim.horse.BannerView

/**
 * Description: 横幅入场动画生成器接口
 */
interface IBannerAnimator {
    /**
     * 生成入场动画
     */
    fun genEnterAnimators(bannerView: BannerView): Array<out Animator>

    /**
     * 生成离场动画
     */
    fun genExitAnimators(bannerView: BannerView): Array<out Animator>
}
