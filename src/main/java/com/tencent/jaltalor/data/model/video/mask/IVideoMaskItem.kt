package com.tencent.jaltalor.data.model.video.mask

import com.tencent.jaltalor.data.model.personal.ICommonListItem

/**
 * 视频页遮罩通用接口
 */
interface IVideoMaskItem : ICommonListItem
