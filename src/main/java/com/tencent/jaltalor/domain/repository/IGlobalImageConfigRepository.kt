/*
 * Declares two config reads: the comeback user gift config as a raw String, and a typed
 * GlobalImageConfig.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import io.reactivex.Observable

interface IGlobalImageConfigRepository {
    fun getComeBackUserGiftConfig(): Observable<String>
    fun getGlobalImageConfig(): Observable<GlobalImageConfig>
}
