/*
 * Restores the room's tab pager for the normal state. The pager becomes visible and the soft
 * keyboard resizes the window. Text held by the controller view is copied back into the pager's
 * emotion edit field, and the chat fragment is told through switchOrien that chat is shown.
 * setRealFullScreen(false, activity) runs last.
 */
package com.tencent.jaltalor.state.video.component

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText

class NormalRoomTabsComponent : BaseRoomTabsComponent(){

    override fun updateRoomTabs(pagerBinding: VideoRoomTabPagerBinding,activity:Activity, chatFragment: ChatFragment?, controllerView: IVideoControllerView?){
        pagerBinding.root.visibility = View.VISIBLE

        val window = activity.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        chatFragment?.let{fragment ->
            if(pagerBinding.chatEditPanel.getPanelItem(128) is EmocationEditText){
                val emotionEditText = pagerBinding.chatEditPanel.getPanelItem(128) as EmocationEditText
                // A missing controller view, or a null result, writes an empty string and so
                // clears the field rather than keeping its old text.
                emotionEditText.setText(controllerView?.getEditText() ?: "")
            }
            fragment.switchOrien(isShowChatFragment())
        }

        setRealFullScreen(false, activity)
    }

    override fun isShowChatFragment(): Boolean{
        return true
    }
}
