/*
 * Handles clicks on the chat edit panel's function keys, which are identified by integer item
 * codes. Each click first runs the base class step that fills in videoPanelContainer, then
 * branches on the code. Most branches put the action behind performLogin and then toggle a panel,
 * open a dialog or helper, or send the input. The returned Boolean is true when the click was
 * stopped: a login was started, a hook vetoed it, or the view or input item could not be used.
 * Otherwise it is false.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel
import com.tencent.jaltalor.reddot.RedDotManager

/**
 * [chatEditPanel] 绑定整个编辑栏对象
 */
class DefaultEditPanelItemClickDelegate(chatEditPanel: ChatEditPanel) : EditPanelItemOnClickDelegate(chatEditPanel) {

    companion object {
        const val TAG = "DefaultEditPanelItemClickDelegate"
    }

    /**
     * 响应功能键点击事件
     */
    override fun onEditPanelItemClick(item: Int, view: View?): Boolean {
        // Must run first, so that videoPanelContainer is filled in if it was null at construction.
        super.onEditPanelItemClick(item, view)
        when (item) {
            /*表情*/
            1 -> {
                // performLogin returns true when it started a login, so the toggle runs only for a
                // logged-in user: if panel 2 is current it shows panel 1, otherwise it shows panel
                // 2.
                return if (!performLogin(item)) {
                    // toggle
                    if (videoPanelContainer?.getCurrentPanel() == 2) {
                        videoPanelContainer?.showExternalPanel(1)
                    } else {
                        videoPanelContainer?.showExternalPanel(2)
                    }
                    false
                } else {
                    true
                }
            }

            // These codes get only the login check here; a logged-in click returns false with no
            // further action.
            2, 64, 524288, 2097152 -> {
                return performLogin(item)
            }

            /*礼物按钮*/
            4 -> {
                // hook 一下，点击礼物 面板是否合法
                if (chatEditPanel.editTextHelper?.giftClickHookAction() != false) {
                    return true
                }

                chatEditPanel.getPanelItem(4)?.parent?.let { parent ->
                    RedDotManager.getInstance().clickRedDotParent(parent as ViewGroup)
                }
                chatEditPanel.videoRoomViewModel?.roomDecorators?.clickGiftIcon()
            }

            256 -> {

                // Without a view there is no context to pass to beforeCommentHook.
                if (view == null) {
                    return true
                }
                if (chatEditPanel.editTextHelper?.editClickHookAction() != false) {
                    return true
                }

                if (!beforeCommentHook(
                        view.context,
                        chatEditPanel.videoRoomViewModel?.videoRoomContext?.anchorId.toString(),
                        chatEditPanel.videoRoomViewModel?.videoRoomContext?.videoType,
                        chatEditPanel.videoRoomViewModel?.videoRoomContext?.vodId,
                        checkLogin = false,
                    )
                ) {
                    return true
                }

                val panelItem = chatEditPanel.getPanelItem(128)
                // A disabled item 128 stops the click, but a missing one does not.
                if (panelItem != null && (!panelItem.isEnabled)) {
                    return true
                }
                chatEditPanel.getPanelItem(128)?.requestFocus()
                videoPanelContainer?.showExternalPanel(1)
            }

            2048 -> {
                chatEditPanel.sendInputContent()
            }

            /*弹幕徽章*/
            4096 -> {
                // The red dot is cleared before the login check, so it is cleared even when a
                // login is started.
                RedDotManager.getInstance().clickRedDot("ID_BADGESMANAGE_BUTTON")
                return if (!performLogin(item)) {
                    chatEditPanel.videoRoomViewModel?.roomDecorators?.openDanmakuBadgeDialog(false)
                    chatEditPanel.videoRoomViewModel?.rxBus?.post(DanmakuOperationHelper.DanmakuEvent(2))
                    false
                } else {
                    true
                }
            }

            /*头条*/
            32768 -> {
                return if (!performLogin(item)) {
                    chatEditPanel.headLinePanelHelper?.performHeadLineBtnClick()
                    false
                } else {
                    true
                }
            }

            /*@符号*/
            1048576 -> {
                return if (!performLogin(item)) {
                    GLog.i(TAG, "at sign click")
                    chatEditPanel.atSignHelper?.let { atSignHelper ->
                        if (atSignHelper.isAtSignPanelShown()) {
                            atSignHelper.hideAtSignPanel()
                        } else {
                            atSignHelper.showAtSignPanel()
                        }
                    }
                    false
                } else {
                    true
                }
            }

            else -> {}
        }
        return false
    }
}
