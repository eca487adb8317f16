package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import io.a.ab

interface IGlobalImageConfigRepository {
    /**
     * The comeback-user gift config is emitted as a raw String.
     */
    fun getComeBackUserGiftConfig(): ab<String>
    fun getGlobalImageConfig(): ab<GlobalImageConfig>
}
