/*
 * Handles a fetched list of portrait items by placing them into pager slots on both sides of a
 * center position in the show-live room layout. It first drops the previous items' anchor IDs from
 * the layout's entered-room list. Then, for a non-empty list, it either alternates items left and
 * right of the center, when there is no current item, or splits them around the current item's
 * index. Each slot that putItem accepts also gets its blurred image prefetched and a log line, and
 * the pager adapter is refreshed at the end.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemData
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemList
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.fresco.processor.BlurProcessor
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * centerPosition is the pager index that both sides are measured from: left items go to lower
 * indices and right items to higher ones.
 */
internal class ShowLiveInfoConsumer(val previousItems: ArrayList<PortraitItemData>,
                                    val layout: ShowLiveVideoRoomLayout,
                                    val firstRef: Ref.IntRef, val secondRef: Ref.IntRef,
                                    val centerPosition: Int) : Consumer<PortraitItemList?> {

    override fun accept(t: PortraitItemList?) {
        // A null result or a null list counts as size 0 and falls through to the warning branch.
        val size = t?.itemList?.run { if (t != null) size else 0 } ?: 0
        // This runs before the size check, so even a null or empty result clears the previous
        // items' anchors.
        layout.hasEnterRoomIdList.removeAll(previousItems.map { it.anchorId })
        if (size > 0 && t != null) {

            t.itemList.forEach { }

            // Both offsets start at 1 and advance only when putItem accepts an item, so a rejected
            // item leaves no gap.
            var leftIndex = 1
            var rightIndex = 1
            if (t.curItem <= -1) {
                // 没有当前项时，按顺序交替放到左侧和右侧
                for (index in t.itemList.indices) {
                    val data = t.itemList[index]
                    // Even indices go left and odd indices go right: if every put succeeds, items
                    // 0, 1 and 2 land at center-1, center+1 and center-2.
                    if (index % 2 == 0) {
                        if (layout.putItem(centerPosition - leftIndex, data)) {
                            // 热点轮播底图预加载
                            val request = FrescoImageUtil.generateImageRequest(data.imageUrl, BlurProcessor(layout.context, 7, 2))
                            // Only accepted items are prefetched, and the request is passed with a
                            // null caller context.
                            JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request, null)
                            // The logged position is relative to layout.startIndex, not the raw
                            // pager index.
                            GLog.i("ShowLiveVideoRoomLayout",
                                    "put plan 1, pos:${centerPosition - leftIndex - layout.startIndex}, aid:${data.anchorId}, " +
                                            "url:${data.imageUrl}")
                            leftIndex++
                        }
                    } else if (layout.putItem(centerPosition + rightIndex, data)) {
                        // 热点轮播底图预加载
                        val request = FrescoImageUtil.generateImageRequest(data.imageUrl, BlurProcessor(layout.context, 7, 2))
                        JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request, null)
                        GLog.i("ShowLiveVideoRoomLayout",
                                "put plan 1, pos:${centerPosition + rightIndex - layout.startIndex}, aid:${data.anchorId}, " +
                                        "url:${data.imageUrl}")
                        rightIndex++
                    }
                }
            } else {
                //左侧可滑动个数
                val leftCount = if (t.curItem >= size) size else t.curItem.toInt()
                // A leftCount of 0 skips the left side entirely.
                if (leftCount in 1..size) {
                    for (index in leftCount - 1 downTo 0) {
                        val data = t.itemList[index]
                        if (layout.putItem(centerPosition - leftIndex, data)) {
                            // 热点轮播底图预加载
                            val request = FrescoImageUtil.generateImageRequest(data.imageUrl, BlurProcessor(layout.context, 7, 2))
                            JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request, null)
                            GLog.i("ShowLiveVideoRoomLayout",
                                    "put plan 2, pos:${centerPosition - leftIndex - layout.startIndex}, aid:${data.anchorId}, " +
                                            "url:${data.imageUrl}")
                            leftIndex++
                        }
                    }
                }

                //右侧可滑动个数
                if (leftCount in 0..size - 2) {
                    for (index in leftCount + 1..size - 1) {
                        val data = t.itemList[index]
                        if (layout.putItem(centerPosition + rightIndex, data)) {
                            // 热点轮播底图预加载
                            val request = FrescoImageUtil.generateImageRequest(data.imageUrl, BlurProcessor(layout.context, 7, 2))
                            JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request, null)
                            GLog.i("ShowLiveVideoRoomLayout",
                                    "put plan 2, pos:${centerPosition + rightIndex - layout.startIndex}, aid:${data.anchorId}, " +
                                            "url:${data.imageUrl}")
                            rightIndex++
                        }
                    }
                }
            }
            // If the adapter is null, no refresh happens.
            layout.mainPager.adapter?.notifyDataSetChanged()
        } else {
            // Reached for a null result or an empty list; slots and the adapter are left
            // untouched, though the previous anchors have already been removed.
            GLog.w("ShowLiveVideoRoomLayout",
                    "get more show live info failed, list empty")
        }
    }

}
