/*
 * Holds the global rank banner container setup for the normal layout. initFullScreenView pins the
 * container top-center with a fixed width and top padding, like the landscape variant, but
 * updateLayout here never calls it.
 */
package com.tencent.jaltalor.state.video.component

import android.widget.RelativeLayout
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel

class NormalGlobalRankInfoComponent : BaseGlobalRankInfoComponent() {


    override fun initFullScreenView(fullScreenInformContainer: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 370f), RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        fullScreenInformContainer.setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42f), 0, 0)
        fullScreenInformContainer.layoutParams = layoutParams
    }
    override fun updateLayout(classicGiftRankViewModel: GiftRankInformViewModel?, fullScreenGiftViewModel: GiftRankInformViewModel?, fullScreenInformContainer: RelativeLayout) {
        // Only stops the full-screen view model's banner. The container's params and visibility
        // stay as they are, and nothing happens when the view model is null.
        fullScreenGiftViewModel?.stopBannerPlay()
    }
}
