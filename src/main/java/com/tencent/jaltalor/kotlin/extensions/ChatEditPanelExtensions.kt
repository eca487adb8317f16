/*
 * Hides all panels of the panel's parent container; a null panel or null container does nothing.
 */
package com.tencent.jaltalor.kotlin.extensions

import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel

//完成某些操作之后,需要隐藏面板的操作


fun ChatEditPanel?.hideShowedPanel() {
    this?.getPanelParentContainer()?.hideAllPanel()
}
