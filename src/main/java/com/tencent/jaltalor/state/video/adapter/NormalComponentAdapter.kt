/*
 * Supplies the normal variants of the three room components; each is built once at construction,
 * so one adapter instance always hands back the same component objects.
 */
package com.tencent.jaltalor.state.video.adapter

import com.tencent.jaltalor.state.video.component.BaseCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.BaseGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.BaseRoomTabsComponent
import com.tencent.jaltalor.state.video.component.NormalCommonLayoutComponent
import com.tencent.jaltalor.state.video.component.NormalGlobalRankInfoComponent
import com.tencent.jaltalor.state.video.component.NormalRoomTabsComponent

/**
 * Unlike the portrait adapter, this class is final, so its set of components cannot be partly
 * overridden.
 */
class NormalComponentAdapter : IComponentAdapter {

    override val roomTabsComponent: BaseRoomTabsComponent = NormalRoomTabsComponent()

    override val commonLayoutComponent: BaseCommonLayoutComponent = NormalCommonLayoutComponent()

    override val globalRankInfoComponent: BaseGlobalRankInfoComponent = NormalGlobalRankInfoComponent()
}
