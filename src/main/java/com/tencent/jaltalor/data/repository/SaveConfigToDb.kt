/*
 * Stores a fetched splash config when isValid holds, replacing earlier rows, and otherwise wipes
 * storage through clearCache. In both cases it emits the same config and completes, so the update
 * chain continues either way. Any exception goes to onError.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl.TAG
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SaveConfigToDb(private val config: SplashAdvConfig) : ObservableOnSubscribe<SplashAdvConfig> {
    override fun subscribe(subscriber: ObservableEmitter<SplashAdvConfig>) {
        try {
            if (config.isValid) {
                GLog.i(TAG, "---save2Db---save adv config to db, splashAdvConfig:  $config")
                BaseApplication.getBaseApplication().entityManagerFactory
                    .createEntityManager()
                    .apply {
                        // The table is cleared before the transaction begins, which matches
                        // LoadConfigFromDb reading only the first row.
                        clear(SplashAdvConfig::class.java.simpleName)
                        transaction.begin()
                        // status is set on the config object itself, so the emitted config carries
                        // 1000 as well.
                        config.status = 1000
                        persistOrReplace(config)
                        transaction.commit()
                        transaction.end()
                    }
                subscriber.onNext(config)
            } else {
                AdvSplashRepositoryImpl.clearCache()
                subscriber.onNext(config)
            }
            subscriber.onComplete()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }
}
