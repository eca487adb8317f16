/*
 * Backs a highlight-moment gift bar: update fills the text, image and progress fields from a
 * moment, while updateProgress and countDown refresh only the progress and timer.
 */
package com.tencent.jaltalor.presentation.viewmodels.highlight

import androidx.databinding.ObservableField

import com.tencent.jaltalor.data.model.highlight.HighLightMoment

/**
 * Desc: 高光时刻送礼ViewModel
 */
class HighLightBigBarViewModel {

    /**
     * Progress arrives as a fraction and is scaled by this value, so 0.25 becomes 2500 out of
     * 10000, and toInt drops any remainder.
     */
    private val MAX_PROGRESS = 10000f
    val name = ObservableField<String>()
    val content = ObservableField<String>()
    val image = ObservableField<String>()
    val progress = ObservableField<Int>()
    val maxProgress = ObservableField<Int>(MAX_PROGRESS.toInt())
    val sendRate = ObservableField<String>()
    val countDown = ObservableField<String>()
    val desc = ObservableField<String>()

    fun update(moment: HighLightMoment?) {
        // A null moment leaves every field unchanged.
        moment?.let {
            name.set(it.momentName)
            content.set(it.momentContent)
            image.set(it.giftUrl)
            desc.set(it.giftName + " " + it.giftPrice)
            progress.set((MAX_PROGRESS * it.sendProgress).toInt())
            sendRate.set("${it.sendGiftNum}/${it.totalGiftNum}")
        }
    }

    fun updateProgress(sendProgress: Float, sendGiftNum: Int, totalGiftNum: Int) {
        progress.set((MAX_PROGRESS * sendProgress).toInt())
        sendRate.set("$sendGiftNum/$totalGiftNum")
    }

    fun countDown(time: Long) {
        // Seconds get an "s" suffix, so 30 shows as 30s.
        countDown.set("${time}s")
    }
}
