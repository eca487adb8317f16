/*
 * Lays out the global gift-rank banner container for landscape. initFullScreenView gives the
 * container a fixed width from DensityUtil.dp2pxInt(370f), pins it to the parent's top center and
 * adds top padding. updateLayout reapplies that setup, stops the classic view model's banner, and
 * shows the container only when the full-screen view model reports a banner playing.
 */
package com.tencent.jaltalor.state.video.component

import android.view.View
import android.widget.RelativeLayout
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel

class LandscapeGlobalRankInfoComponent : BaseGlobalRankInfoComponent(){

    override fun initFullScreenView(fullScreenInformContainer: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 370f), RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        fullScreenInformContainer.setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42f), 0, 0)
        fullScreenInformContainer.layoutParams = layoutParams
    }
    override fun updateLayout(classicGiftRankViewModel: GiftRankInformViewModel?, fullScreenGiftViewModel: GiftRankInformViewModel?,fullScreenInformContainer: RelativeLayout) {
        // Runs first, so the container already has its landscape params before it can become
        // visible.
        initFullScreenView(fullScreenInformContainer)
        classicGiftRankViewModel?.stopBannerPlay()
        // Visibility is only ever set to VISIBLE here. If no banner is playing, or the view model
        // is null, the container keeps whatever visibility it had.
        fullScreenGiftViewModel?.let{ viewModel->
            if (viewModel.rankBannerIsPlaying) {
                fullScreenInformContainer.visibility = View.VISIBLE
            }
        }
    }
}
