/*
 * Handles picks from the mini-app's more-items menu, closing the app for id 150 and passing every
 * other id to the default listener.
 */
package com.tencent.jaltalor.component.minigame.proxy

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext
import com.tencent.qqmini.sdk.ui.DefaultMoreItemSelectedListener

class JaltaLorMoreItemSelectedListener : DefaultMoreItemSelectedListener() {
    companion object {
        const val CLOSE_MINI_APP = 150
    }

    override fun onMoreItemSelected(miniAppContext: IMiniAppContext, moreItemId: Int) {
        when (moreItemId) {
            CLOSE_MINI_APP -> {
                close(miniAppContext)
            }
            else -> {
                super.onMoreItemSelected(miniAppContext, moreItemId)
            }
        }
    }

    fun close(miniAppContext: IMiniAppContext) {
        miniAppContext.attachedActivity?.apply {
            // A finishing activity is left alone; finish() runs only when moveTaskToBack reports
            // it could not move the task.
            if (!isFinishing && !this@apply.moveTaskToBack(true)) {
                finish()
            }
        }
    }
}
