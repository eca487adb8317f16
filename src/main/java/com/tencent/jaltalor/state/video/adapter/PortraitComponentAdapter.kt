/*
 * Supplies the portrait variants of the three room components, each built once when the adapter is
 * created.
 */
package com.tencent.jaltalor.state.video.adapter

import com.tencent.jaltalor.state.video.component.BaseCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.BaseGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.BaseRoomTabsComponent
import com.tencent.jaltalor.state.video.component.PortraitCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.PortraitGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.PortraitRoomTabsComponent

/**
 * Left open so subclasses can replace single components; ShowLiveComponentAdapter overrides only
 * the global rank info and keeps the portrait layout and tabs.
 */
open class PortraitComponentAdapter : IComponentAdapter{
    override val commonLayoutComponent: BaseCommonLayoutComponent = PortraitCommonLayoutComponent()

    override val globalRankInfoComponent: BaseGlobalRankInfoComponent = PortraitGlobalRankInfoComponent()

    override val roomTabsComponent: BaseRoomTabsComponent = PortraitRoomTabsComponent()
}
