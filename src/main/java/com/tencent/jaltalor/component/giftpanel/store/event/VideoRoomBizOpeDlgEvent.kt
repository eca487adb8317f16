/*
 * Event of type 0 that wraps one dialog configuration entity for observers to read.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity

class VideoRoomBizOpeDlgEvent(val videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) : Event(0)
