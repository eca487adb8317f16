package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl

/**
 * A missing switch or any exception while reading it allows prepare; a present value other than
 * "true", ignoring case, disables it.
 */
fun canPrepare(): Boolean {
    return try {
        GlobalConfigRepositoryImpl.getInstance()
            .getSwitchByType(55)
            ?.toBoolean() ?: true/*默认支持*/
    } catch (e: Exception) {
        GLog.e("MaskPlayViewModel", "get global video mask prepare failed", e)
        true/*默认支持*/
    }
}
