package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.FeatureFlagsRepositoryImpl
import com.tencent.jaltalor.domain.repository.IFeatureFlagsRepository
import com.tencent.jaltalor.features.IFeaturesManager
import io.a.a.b.a_2
import io.a.ab

/**
 * Each instance builds its own repository from featuresManager; forceReload defaults to false and
 * is passed to getFeatureFlagsConfig unchanged.
 */
class GetFeatureFlagsConfig(private val forceReload:Boolean = false, featuresManager: IFeaturesManager) : Usecase<Void>() {
    private val mRepository: IFeatureFlagsRepository = FeatureFlagsRepositoryImpl(featuresManager)

    override fun execute(): ab<Void> {
        return mRepository
                .getFeatureFlagsConfig(forceReload)
                .c(RxSchedulers.heavyTask())
                .a(a_2.a())
    }
}
