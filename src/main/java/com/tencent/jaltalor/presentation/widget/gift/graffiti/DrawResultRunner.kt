/*
 * Fits a received drawing into the view's bounds and queues it for playback. `run` computes one
 * uniform scale and a centering offset. It queues an entry whose item list it fills right after,
 * then hands each point group to a `SimpleGiftDraw`. That draw's callback moves the group's points
 * and effect points into view coordinates in place. Only the last group's callback calls
 * `popRunning`, and only while the view is idle, so playback starts once that group's effect image
 * has loaded, failed or is not needed.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.DrawPoint
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.DrawResult

/**
 * Scales the received drawing to this view, queues it and starts playing once the last group is ready.
 */
internal class DrawResultRunner(
        private val view: GraffitiGiftShowView,
        private val result: DrawResult) : Runnable {
    override fun run() {
        val scaleX = view.width * 1.0 / (result.width * 1.0)
        val scaleY = view.height * 1.0 / (result.height * 1.0)
        // The smaller ratio keeps the whole drawing inside the view with its aspect kept: a
        // 540x960 drawing in a 1080x1080 view gives scaleX 2.0 and scaleY 1.125, so scale is
        // 1.125.
        val scale = Math.min(scaleX, scaleY).toFloat()
        // Splits the leftover space evenly: with the numbers above, translateX is (1080 - 607.5) /
        // 2 = 236.25 and translateY is 0.
        val translateX = (view.width - scale * result.width) / 2
        val translateY = (view.height - scale * result.height) / 2
        GLog.i(TAG, "scale:$scale translateX:$translateX translateY:$translateY")
        val itemList: MutableList<GraffitiGiftShowView.DrawItem> = mutableListOf()
        var index = 0
        // The entry holds `itemList` by reference, so the items added below in this same run are
        // there when the entry is popped.
        view.queue.add(GraffitiGiftShowView.QueueEntry(result, itemList, scale))
        // For an empty point group list this is -1, so no callback matches it and the entry waits
        // for a later `popRunning`.
        val lastIndex = result.pointGroup.size - 1
        result.pointGroup.forEachIndexed { groupIndex: Int, g: GraffitiGift.DrawPointGroup ->
            val gift = UGiftRepositoryImpl.getGift(g.giftId)
            val effect = GraffitiGiftEffectDraw(view.context)
            val draw = SimpleGiftDraw(view.context, gift, draw@ { draw: GraffitiGift.GiftDraw ->
                run {
                    for (d: DrawPoint in g.points) {
                        if (result.fromRemote) {
                            // Remote points get their drawable index from the gift draw handed to
                            // this callback.
                            d.indexDrawable = draw.getRandomIndex()
                        }
                        d.x = d.x * scale + translateX
                        d.y = d.y * scale + translateY
                        for (e: DrawPoint in d.effects) {
                            e.x = e.x * scale + translateX
                            e.y = e.y * scale + translateY
                        }
                    }
                    val level = LevelGraffitiGiftHelper.getGraffitiGiftEffectLevel(result.spacialEffect)
                    if (level != null) {
                        FrescoImageUtil.getDrawable(level.img)
                                .doOnError {
                                    if (!view.isRunning && lastIndex == groupIndex) {
                                        view.popRunning()
                                    }
                                }
                                .subscribe({ drawable ->
                                    effect.setGiftEffectDrawable(
                                            drawable)
                                    if (result.fromRemote && result.spacialEffect > 0) {
                                        effect.generateRandomEffect(g.points,
                                                { view.verify(it) }, true)
                                    }
                                    if (!view.isRunning && lastIndex == groupIndex) {
                                        view.popRunning()
                                    }
                                }, DrawErrorHandlers)
                    } else if (!view.isRunning && lastIndex == groupIndex) {
                        view.popRunning()
                    }
                }
            })
            // `index` keeps counting across all groups, so the reveal order in `DrawItem.draw`
            // follows group order, then point order.
            g.points.forEach { it ->
                itemList.add(GraffitiGiftShowView.DrawItem(index++, draw, effect, it, scale, result.itemSize))
            }
        }
    }

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftShowView"
    }
}
