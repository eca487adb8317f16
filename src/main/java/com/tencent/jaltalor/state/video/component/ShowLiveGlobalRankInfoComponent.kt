/*
 * Keeps the portrait updateLayout flow, which stops the classic banner and shows a playing
 * full-screen one, but skips its width and padding setup.
 */
package com.tencent.jaltalor.state.video.component

import android.widget.RelativeLayout

class ShowLiveGlobalRankInfoComponent : PortraitGlobalRankInfoComponent(){

    override fun initFullScreenView(fullScreenInformContainer: RelativeLayout) {
        // leaves the container's layout unchanged
    }
}
