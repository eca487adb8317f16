/*
 * Reuses the portrait layout and tabs components and swaps in the show-live variant of the global
 * rank info.
 */
package com.tencent.jaltalor.state.video.adapter

import com.tencent.jaltalor.state.video.component.BaseGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.ShowLiveGlobalRankInfoComponent

class ShowLiveComponentAdapter : PortraitComponentAdapter() {
    override val globalRankInfoComponent: BaseGlobalRankInfoComponent = ShowLiveGlobalRankInfoComponent()
}
