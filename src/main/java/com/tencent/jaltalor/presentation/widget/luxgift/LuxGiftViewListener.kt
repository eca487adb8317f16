/*
 * Callbacks for lux animation start and stop; both default to doing nothing.
 */
package com.tencent.jaltalor.presentation.widget.luxgift

interface LuxGiftViewListener {
    fun startAnimation(animId: String, param: LuxGiftViewParam?) {
    }

    fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
    }
}
