/*
 * Puts the room's tab pager into the portrait full-screen state. It hides the pager, sets pan mode
 * for the soft keyboard and enables real full screen. It then saves the pager's emotion edit text
 * into the controller view before calling switchOrien(false) on the chat fragment.
 */
package com.tencent.jaltalor.state.video.component

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText

class PortraitRoomTabsComponent : BaseRoomTabsComponent(){

    override fun updateRoomTabs(pagerBinding: VideoRoomTabPagerBinding,activity:Activity, chatFragment: ChatFragment?, controllerView: IVideoControllerView?) {
        //隐藏公告和房间信息
        pagerBinding.root.visibility = View.GONE

        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Called without the third argument that the landscape variant passes as false.
        setRealFullScreen(true, activity)
        chatFragment?.let { fragment ->
            if (pagerBinding.chatEditPanel.getPanelItem(128) is EmocationEditText) {
                // Nothing is copied when there is no controller view; the chat fragment is still
                // switched.
                controllerView?.let { controllerView ->
                    val emotionEditText = pagerBinding.chatEditPanel.getPanelItem(128) as EmocationEditText
                    controllerView.setEditText(emotionEditText.editableText.toString())
                }
            }
            fragment.switchOrien(isShowChatFragment())
        }
    }

    override fun isShowChatFragment(): Boolean{
        return false
    }
}
