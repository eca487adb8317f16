package com.tencent.jaltalor.presentation.viewmodels.video.pay

/**
 * <p>
 * @Description 点播心跳页面 Action id
 */
enum class PayVodHeartActionId {
    /**
     * Reordering these constants changes each one's ordinal() value.
     */
    VOD_PAY_INFO_UPDATE,
    VOD_PAY_ACTION_START,
    VOD_PAY_ACTION_FREE_WATCH_END,
}
