/*
 * Defines what a global rank info variant must provide: building the full-screen info view in its
 * container, and laying out the classic and full-screen rank view models, either of which may be
 * null.
 */
package com.tencent.jaltalor.state.video.component

import android.widget.RelativeLayout

import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel

abstract class BaseGlobalRankInfoComponent {
    /**
     * 全屏信息展位图（展示全屏礼物图）、"全站榜"展位图
     */
    abstract fun updateLayout(classicGiftRankViewModel: GiftRankInformViewModel?, fullScreenGiftViewModel: GiftRankInformViewModel?, fullScreenInformContainer: RelativeLayout)
    /**
     * 全屏信息展示布局
     */
    abstract fun initFullScreenView(fullScreenInformContainer: RelativeLayout)
}
