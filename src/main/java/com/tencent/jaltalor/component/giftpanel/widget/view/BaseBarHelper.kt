/*
 * Percentage helpers for progress bars, plus empty hooks that subclasses override to react to gift
 * item resets and clicks.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.widget.ProgressBar

import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView

open class BaseBarHelper {
    fun setProgress(progressBar : ProgressBar, curProgress : Long, maxProgress : Long) {
        val finalProgress = when {
            curProgress < 0 -> {
                0L
            }
            curProgress > maxProgress -> {
                maxProgress
            }
            else -> {
                curProgress
            }
        }

        // The value is clamped to 0..maxProgress, then scaled to a percentage on a 0..100 bar:
        // curProgress 30 with maxProgress 120 gives 3000 / 120 = 25.
        val progress = (finalProgress * 100) * 1f / maxProgress
        progressBar.max = 100
        progressBar.progress = progress.toInt()
    }

    fun setSecondaryProgress(progressBar : ProgressBar, curProgress : Long, maxProgress : Long) {
        val finalProgress = when {
            curProgress < 0 -> {
                0L
            }
            curProgress > maxProgress -> {
                maxProgress
            }
            else -> {
                curProgress
            }
        }

        val progress = (finalProgress * 100) * 1f / maxProgress
        progressBar.max = 100
        // Same clamping and scaling as setProgress, applied to the secondary track.
        progressBar.secondaryProgress = progress.toInt()
    }

    open fun onItemReset() {

    }


    open fun onItemClick(item : GiftItemView) {

    }

}
