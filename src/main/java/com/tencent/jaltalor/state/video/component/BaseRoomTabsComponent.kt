package com.tencent.jaltalor.state.video.component

import android.app.Activity

import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView

/**
 * desc:房间下方tabs组件适配
 */
abstract class BaseRoomTabsComponent {
    /**
     * @param pagerBinding 父容器
     */
    abstract fun updateRoomTabs(pagerBinding: VideoRoomTabPagerBinding, activity: Activity, chatFragment: ChatFragment?, controllerView: IVideoControllerView?)

    /**
     * 是否展示聊天控件
     */
    abstract fun isShowChatFragment(): Boolean

}
