/*
 * Feature-flag API: initialise with a build number, load versioned config, then query each
 * feature's active state and parameters.
 */
package com.tencent.jaltalor.features

import android.app.Application

interface IFeaturesManager {
    fun init(application: Application, localBuildNum: Int)
    fun setConfig(version: Int, config: String?, forceReload: Boolean) : Boolean
    fun getLocalVersion(): Int
    fun isActive(featureName: String) : Boolean
    fun isActiveNoDefault(featureLoadCallback: FeatureLoadCallback)
    fun getFeatureParam(featureName: String, paramKey: String): Any?
    fun clearConfig()
}
