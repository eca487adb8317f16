/*
 * Singleton front for feature flags. It sets up one features manager, listens for login and
 * foreground/background bus events, and starts config fetches through GetFeatureFlagsConfig. The
 * mIsRequestingConfig flag gates fetches, and both result subscribers reset it to false, so
 * non-forced requests made while a fetch is running are dropped. Queries such as isActive and
 * getFeatureParam pass straight through to the same manager.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.features.FeatureLoadCallback
import com.tencent.jaltalor.features.FeaturesManagerImpl
import com.tencent.jaltalor.features.IFeaturesManager
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicBoolean

object FeatureFlagsConfigManager {
    internal var TAG = "FeatureFlagsConfigManager"
    /**
     * getAndSet ensures that only the first initAllFeatures caller runs the setup, even when calls
     * are concurrent.
     */
    private val hasInited = AtomicBoolean(false)
    internal val mIsRequestingConfig = AtomicBoolean(false)

    private val featuresManager : IFeaturesManager = FeaturesManagerImpl()

    interface OnGetConfig {
        fun onGetConfig()
    }

    fun initAllFeatures(onGetConfig: OnGetConfig?) {
        if(!hasInited.getAndSet(true)) {
            featuresManager.init(BaseApplication.getBaseApplication().application, 1280)

            RxBus.getInstance()
                    .toObservable(LoginEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginEventSubscriber(onGetConfig), LoginEventErrorSubscriber)
            RxBus.getInstance()
                    .toObservable(SwitchFrontAndBackEvent::class.java)
                    .subscribe(SwitchEventSubscriber(onGetConfig), SwitchEventErrorSubscriber)
        }
        // This runs on every call, the first included; later calls only try a non-forced refresh.
        updateConfigs(false, onGetConfig)

    }

    internal fun updateConfigs(forceReload: Boolean, onGetConfig: OnGetConfig?) {
        // A forced reload skips the check by short-circuiting and leaves the flag unchanged. A
        // non-forced call sets the flag and proceeds only if it was false.
        if (forceReload || !mIsRequestingConfig.getAndSet(true)) {
            GetFeatureFlagsConfig(forceReload, featuresManager)
                    .execute()
                    .subscribe(UpdateConfigsSubscriber(onGetConfig), UpdateConfigsErrorSubscriber)
        }
    }

    fun isActive(featureName: String) = featuresManager.isActive(featureName)

    fun isActiveNoDefault(featureLoadCallback: FeatureLoadCallback) {
        featuresManager.isActiveNoDefault(featureLoadCallback)
    }


    fun getFeatureParam(featureName: String, paramKey: String): Any? {
        return featuresManager.getFeatureParam(featureName, paramKey)
    }

    fun getConfigVersion(): Int = featuresManager.getLocalVersion()

    fun clearConfig() {
        GLog.i(TAG, "clearConfig: --> ")
        featuresManager.clearConfig()
    }


    /**免费时长广告*/
    const val featureFreeTimeAD = "feature_free_time_ad"
    /**免费时长广告*/
    const val featureFreeTimeADParemsUiType = "def_ui"
}
