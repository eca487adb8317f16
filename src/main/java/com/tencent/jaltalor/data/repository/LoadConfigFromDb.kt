/*
 * Reads the stored splash configs, emits exactly one value and then completes; any exception from
 * the database goes to onError instead.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object LoadConfigFromDb : ObservableOnSubscribe<SplashAdvConfig> {
    override fun subscribe(subscriber: ObservableEmitter<SplashAdvConfig>) {
        try {
            val splashAdvConfigs = BaseApplication.getBaseApplication().entityManagerFactory
                .createEntityManager()
                .query(SplashAdvConfig::class.java) as? List<SplashAdvConfig>

            // A null from the safe cast and an empty table both produce a default SplashAdvConfig,
            // so the preload consumer always gets a value; with several rows only the first is
            // used.
            if (splashAdvConfigs.isNullOrEmpty()) {
                subscriber.onNext(SplashAdvConfig())
            } else {
                subscriber.onNext(splashAdvConfigs[0])
            }
            subscriber.onComplete()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }
}
