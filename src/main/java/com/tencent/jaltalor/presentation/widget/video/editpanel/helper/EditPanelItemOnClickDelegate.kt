/*
 * Base click handler for edit panel items: it keeps the panel's context and parent container and
 * gives subclasses a login gate. Subclasses call super.onEditPanelItemClick first so that a
 * missing container is looked up again, then call performLogin before actions that need an
 * account.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

import android.content.Context
import android.view.View
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel

/**
 * [chatEditPanel] 绑定整个编辑栏对象
 */
open class EditPanelItemOnClickDelegate(val chatEditPanel: ChatEditPanel) {
    protected val context: Context = chatEditPanel.context
    protected var videoPanelContainer: VideoPanelContainer? = chatEditPanel.getPanelParentContainer()

    /**
     * 检测是否需要进行登录操作
     * 是否登录
     */
    fun performLogin(item: Int): Boolean {
        // Returns true whenever the user is not logged in and a login screen was launched, and
        // false when the user is already logged in; callers go on only on false.
        if (!AccountUtil.isLogin()) {
            if (context is VideoRoomActivity) {
                val videoType = context.videoModel?.videoRoomContext?.videoType
                // Only videoType 3 in VideoRoomActivity sends extra login parameters: item 64 sets
                // ext_18 to 15, item 2 sets it to 16, and other items set none; aid and vid are
                // added when present.
                if (videoType == 3) {
                    val reserves = HashMap<String, String>()
                    when (item) {
                        64 -> {
                            reserves["ext_18"] = "15"
                        }
                        2 -> {
                            reserves["ext_18"] = "16"
                        }
                    }
                    context.videoModel?.videoRoomContext?.anchorId?.let {
                        reserves["aid"] = it.toString()
                    }
                    context.videoModel?.videoRoomContext?.vodId?.let {
                        reserves["vid"] = it
                    }
                    AccountUtil.loginAction(context, reserves, 100)
                    return true
                } else {
                    // 跳转用户登录页面
                    AccountUtil.loginAction(context)
                }
            } else {
                // 跳转用户登录页面
                AccountUtil.loginAction(context)
                return true
            }
            return true
        }
        return false
    }

    open fun onEditPanelItemClick(item: Int, view: View?): Boolean {
        // Looks the container up again only while it is still null.
        videoPanelContainer = videoPanelContainer ?: chatEditPanel.getPanelParentContainer()
        return false
    }
}
