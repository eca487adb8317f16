/*
 * Callbacks that let a helper react to panels being created, opened, switched or hidden in the
 * chat edit panel.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.View

interface PanelChangeDelegate {

    /**
     * 面板切换
     * @param oldPanel 原面板
     * @param newPanel 新面板
     */
    fun onPanelChanged(oldPanel: Int, newPanel: Int)

    fun onCreatePanel(rootView: View?)

    fun onShowSoftPanel()

    fun onHideAllPanel()

    fun onOpenPanel(panelType: Int)
}
