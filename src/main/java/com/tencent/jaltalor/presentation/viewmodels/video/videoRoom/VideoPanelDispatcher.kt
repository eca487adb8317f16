/*
 * Forwards panel data such as guardian medals, barrage colours and pid info to the dispatcher held
 * by a VideoPanelContainer. Each method passes its argument through unchanged and adds no logic of
 * its own.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.data.model.video.DualInfo
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer

class VideoPanelDispatcher(val panelContainer: VideoPanelContainer) {

    fun dispatchToutiaoCardNum() {
        panelContainer.videoPanelContainerDispatcher.dispatchToutiaoCardNum()
    }

    fun dispatchGuardianMedals(medalList: List<FansGuardianMedal>) {
        panelContainer.videoPanelContainerDispatcher.dispatchGuardianMedals(medalList)
    }

    fun dispatchChangedMedals(changed: List<FansGuardianMedal>) {
        panelContainer.videoPanelContainerDispatcher.dispatchChangedMedals(changed)
    }

    fun dispatchBarrageColorList(colorItems: List<BarrageColorItem>) {
        panelContainer.videoPanelContainerDispatcher.dispatchBarrageColorList(colorItems)
    }

    fun dispatchPidInfo(pidInfo: HashMap<Long, DualInfo>) {
        panelContainer.videoPanelContainerDispatcher.dispatchPidInfo(pidInfo)
    }
}
