/*
 * Supplies the landscape variants of the three room components, each built once when the adapter
 * is constructed and kept for the adapter's lifetime.
 */
package com.tencent.jaltalor.state.video.adapter

import com.tencent.jaltalor.state.video.component.BaseCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.BaseGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.BaseRoomTabsComponent
import com.tencent.jaltalor.state.video.component.LandscapeCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.LandscapeGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.LandscapeRoomTabsComponent

class LandscapeComponentAdapter : IComponentAdapter {
    /**
     * The declared type is the base class, so callers only see the shared contract while the
     * landscape class decides the behaviour.
     */
    override val globalRankInfoComponent: BaseGlobalRankInfoComponent = LandscapeGlobalRankInfoComponent()

    override val commonLayoutComponent: BaseCommonLayoutComponent = LandscapeCommonLayoutComponent()

    override val roomTabsComponent: BaseRoomTabsComponent = LandscapeRoomTabsComponent()
}
