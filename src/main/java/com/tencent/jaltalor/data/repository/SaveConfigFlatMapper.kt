/*
 * Links the save step into the update chain: each fetched config is handed to save2Db, and flatMap
 * subscribes to the result, so the final consumer sees the config only after the save has run.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object SaveConfigFlatMapper : Function<SplashAdvConfig, Observable<SplashAdvConfig>> {
    override fun apply(t: SplashAdvConfig): Observable<SplashAdvConfig> {
        return saveToDb(t)
    }

    private fun saveToDb(config: SplashAdvConfig): Observable<SplashAdvConfig> {
        return AdvSplashRepositoryImpl.save2Db(config)
    }
}
