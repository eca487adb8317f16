/*
 * Lays out the global rank banner container for portrait, stretching it to the parent's full width
 * and pinning it to the top. updateLayout stops the classic view model's banner and shows the
 * container while the full-screen view model reports a banner playing. The class is open;
 * ShowLiveGlobalRankInfoComponent reuses its updateLayout but replaces initFullScreenView.
 */
package com.tencent.jaltalor.state.video.component

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel

open class PortraitGlobalRankInfoComponent : BaseGlobalRankInfoComponent() {

    override fun initFullScreenView(fullScreenInformContainer: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Top padding is twice the 42f value that the landscape and normal variants use.
        fullScreenInformContainer.setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42f) * 2, 0, 0)
        fullScreenInformContainer.layoutParams = layoutParams
    }
    override fun updateLayout(classicGiftRankViewModel: GiftRankInformViewModel?, fullScreenGiftViewModel: GiftRankInformViewModel?, fullScreenInformContainer: RelativeLayout) {
        initFullScreenView(fullScreenInformContainer)
        classicGiftRankViewModel?.stopBannerPlay()
        fullScreenGiftViewModel?.let{ viewModel->
            if (viewModel.rankBannerIsPlaying) {
                fullScreenInformContainer.visibility = View.VISIBLE
            }
        }
    }
}
