/*
 * Reads the gray config switch once, when the object is first used, and treats exactly 1 as on.
 */
package com.tencent.jaltalor.component.coroutine

import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

object CoroutineManager {

    val coroutineSwitch: Boolean = 1 == GrayFeaturesConfigManager.getInstance().getConfigIntValue(
        "android_coroutine_config",
        "switch"
    )
}
