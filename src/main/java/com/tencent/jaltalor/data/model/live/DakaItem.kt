/*
 * Immutable record of one daka entry: image, schema, anchor and jump info.
 */
package com.tencent.jaltalor.data.model.live

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo

data class DakaItem(val imgUrl : String, val schema : String, val anchorId : Long, val jumpInfo : RoomJumpInfo)
