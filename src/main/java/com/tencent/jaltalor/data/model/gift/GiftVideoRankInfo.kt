package com.tencent.jaltalor.data.model.gift

/*
* 视频榜单信息
* */
data class GiftVideoRankInfo(val isLive: Boolean, val direction: Int) {
}
