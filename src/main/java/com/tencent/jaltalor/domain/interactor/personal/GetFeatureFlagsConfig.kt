/*
 * Use case that builds a feature-flags repository around the given manager and fetches the config,
 * optionally forcing a reload. It sets its own threads, subscribing on the heavy-task scheduler
 * and delivering on the Android main thread, instead of using applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.FeatureFlagsRepositoryImpl
import com.tencent.jaltalor.domain.repository.IFeatureFlagsRepository
import com.tencent.jaltalor.features.IFeaturesManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class GetFeatureFlagsConfig(private val forceReload:Boolean = false, featuresManager: IFeaturesManager) : Usecase<Void?>() {
    private val mRepository: IFeatureFlagsRepository = FeatureFlagsRepositoryImpl(featuresManager)

    override fun execute(): Observable<Void?> {
        return mRepository
                .getFeatureFlagsConfig(forceReload)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
