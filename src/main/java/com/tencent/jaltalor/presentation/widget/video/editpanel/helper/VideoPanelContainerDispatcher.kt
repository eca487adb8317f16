/*
 * Passes data from a VideoPanelContainer to the chat edit panel inside it. The panel view can be
 * given at construction, or it is looked up by R.id.chat_edit_panel on first use. Each dispatch
 * forwards to a helper only when the view is a ChatEditPanel.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.data.model.video.DualInfo
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel

class VideoPanelContainerDispatcher(val panelContainer: VideoPanelContainer, var chatEditPanel: View? = null) {
    private fun checkPanelNotNull() {
        // Keeps a view once found; while none is found, every dispatch tries the lookup again.
        chatEditPanel = chatEditPanel ?: panelContainer.findViewById<View>(R.id.chat_edit_panel)
    }

    fun dispatchPidInfo(pidInfo: HashMap<Long, DualInfo>) {
    }

    fun dispatchBarrageColorList(colorItems: List<BarrageColorItem>) {
        checkPanelNotNull()
        chatEditPanel?.let {
            (it as? ChatEditPanel)?.barragePanelHelper?.dispatchBarrageColorList(colorItems)
        }
    }
    fun dispatchGuardianMedals(medalList: List<FansGuardianMedal>) {
    }

    fun dispatchChangedMedals(medalList: List<FansGuardianMedal>) {
    }

    fun dispatchToutiaoCardNum() {
        checkPanelNotNull()
        chatEditPanel?.let {
            (it as? ChatEditPanel)?.headLinePanelHelper?.updateHeadLineLeftCount()
        }
    }

}
