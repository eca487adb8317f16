/*
 * Contract for a prioritized gift-combo banner queue: add data, drop flagged entries, peek or poll
 * the head, remove, clear, and size.
 */
package com.tencent.jaltalor.component.gift.view.banner

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData

/**
 * 礼物连击队列接口
 * @see [GiftBannerQueue]
 */
interface IGiftBannerQueue {
    fun addBannerData(bannerData: GiftBannerData)
    fun filterBanner()
    fun clear()
    fun peek(): GiftBannerData?
    fun poll(): GiftBannerData?
    fun remove(bannerData: GiftBannerData)
    fun size(): Int
}
