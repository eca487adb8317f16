/*
 * Declares the three layout components each video room state supplies: the global rank info, the
 * common player layout and the room tabs.
 */
package com.tencent.jaltalor.state.video.adapter

import com.tencent.jaltalor.state.video.component.BaseCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.BaseGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.BaseRoomTabsComponent

interface IComponentAdapter{

    val globalRankInfoComponent: BaseGlobalRankInfoComponent

    val commonLayoutComponent: BaseCommonLayoutComponent

    val roomTabsComponent: BaseRoomTabsComponent
}
