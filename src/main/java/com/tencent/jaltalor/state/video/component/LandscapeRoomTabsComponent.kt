/*
 * Switches the room's tab pager into the landscape state. It hides the pager, sets the window to
 * pan for the soft keyboard and calls setRealFullScreen(true, activity, false). When a chat
 * fragment exists, it copies the text typed in the pager's emotion edit field into the controller
 * view, then tells the fragment through switchOrien that chat is not shown.
 */
package com.tencent.jaltalor.state.video.component

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText

class LandscapeRoomTabsComponent : BaseRoomTabsComponent(){

    override fun updateRoomTabs(pagerBinding: VideoRoomTabPagerBinding,activity:Activity, chatFragment: ChatFragment?, controllerView: IVideoControllerView?) {
        //隐藏公告和房间信息
        pagerBinding.root.visibility = View.GONE
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setRealFullScreen(true, activity, false)
        chatFragment?.let { fragment ->
            if (pagerBinding.chatEditPanel.getPanelItem(128) is EmocationEditText) {
                // The text carries over only if panel item 128 is an EmocationEditText and a
                // controller view exists. Otherwise nothing is copied, but the fragment is still
                // switched.
                controllerView?.let { controllerView ->
                    val emotionEditText = pagerBinding.chatEditPanel.getPanelItem(128) as EmocationEditText
                    controllerView.setEditText(emotionEditText.editableText.toString())
                }
            }
            fragment.switchOrien(isShowChatFragment())
        }
    }

    override fun isShowChatFragment(): Boolean {
        return false
    }
}
