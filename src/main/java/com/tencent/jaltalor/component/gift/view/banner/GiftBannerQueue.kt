/*
 * Priority queue of banner data ordered by GiftBannerComparator, paired with a map from comboId to
 * the queued entry. A repeated combo merges into the entry already waiting instead of being queued
 * twice. Every removal path clears both the map and the queue so they stay in step.
 */
package com.tencent.jaltalor.component.gift.view.banner

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import java.util.concurrent.PriorityBlockingQueue

class GiftBannerQueue : IGiftBannerQueue {
    private val bannerMap: HashMap<String, GiftBannerData> by lazy { hashMapOf<String, GiftBannerData>() }
    private val bannerQueue: PriorityBlockingQueue<GiftBannerData> by lazy {
        PriorityBlockingQueue<GiftBannerData>(10, GiftBannerComparator())
    }

    override fun addBannerData(bannerData: GiftBannerData) {
        // Entries with a null or empty comboId skip the map, so they are always queued separately,
        // even when repeated.
        if (bannerData.comboId?.isNotEmpty() == true) {
            bannerData.comboId?.let {
                // If this combo is already queued, its sections are merged into the existing entry
                // and nothing new is enqueued.
                bannerMap[it]?.run { this.addComboSectionSet(bannerData); return }
                bannerMap[it] = bannerData
            }
        }
        bannerQueue.add(bannerData)
    }

    override fun filterBanner() {
        // Removing through this iterator deletes the element from the underlying queue.
        val iterator = bannerQueue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.filterBanner) {
                bannerMap.remove(next.comboId ?: "")
                iterator.remove()
            }
        }
    }

    override fun clear() {
        bannerMap.clear()
        bannerQueue.clear()
    }

    override fun peek(): GiftBannerData? {
        return bannerQueue.peek()
    }

    override fun poll(): GiftBannerData? {
        // Takes the highest-ranked entry, then drops its comboId mapping so a later send of that
        // combo is queued afresh.
        val bannerData = bannerQueue.poll()
        bannerData?.let {
            if (it.comboId?.isNotEmpty() == true) {
                it.comboId?.let { comboId ->
                    bannerMap.remove(comboId)
                }
            }
        }
        return bannerData
    }

    override fun remove(bannerData: GiftBannerData) {
        if (bannerData.comboId?.isNotEmpty() == true) {
            bannerData.comboId?.let { comboId -> bannerMap.remove(comboId) }
        }
        bannerQueue.remove(bannerData)
    }

    override fun size(): Int {
        return bannerQueue.size
    }

    /**
     * Returns null when the comboId is not mapped. Otherwise the entry is taken out of both the
     * queue and the map.
     */
    fun getBannerDataByComboIdAndRemove(comboId: String?): GiftBannerData? {
        if (bannerMap.containsKey(comboId)) {
            val giftBannerData = bannerMap[comboId]
            giftBannerData?.let {
                bannerQueue.remove(it)
                bannerMap.remove(comboId)
            }
            return giftBannerData
        }
        return null
    }
}
