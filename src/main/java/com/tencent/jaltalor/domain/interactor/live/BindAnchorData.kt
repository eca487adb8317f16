/*
 * Holds the result of GetBindAnchorList: a canMultiVideo flag plus a list of BindAnchorItemData
 * entries.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData

data class BindAnchorData(val canMultiVideo: Boolean, val list: List<BindAnchorItemData>)
