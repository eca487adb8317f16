package com.tencent.jaltalor.presentation.viewmodels.video.pay

/**
 * <p>
 * @Description 点播心跳页面操作类
 */
data class PayVodHeartAction(val actionId: PayVodHeartActionId, val data: Any? = null)
