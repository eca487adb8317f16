/*
 * Keeps feature configs parsed from a JSON object that maps feature names to config strings, and
 * persists the raw string and its version in SharedPreferences. init must run first: it sets the
 * build number used for active checks, opens the preferences and reparses any stored config.
 * setConfig accepts only versions newer than the stored one, parses the config and then saves it.
 * The first successful parse sets loadFinish and delivers queued callbacks, and later callbacks
 * are answered at once.
 */
package com.tencent.jaltalor.features

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class FeaturesManagerImpl : IFeaturesManager {

    private val TAG = "FeaturesManagerImpl"
    private val INVALID = -1

    private val SP_GRAY_SWITCH_CONFIG  = "sp_feature_flags_config"
    val FEATURE_FLAGS_CONFIG_SECTION   = "feature_flags_config"

    /**
     * Stays -1 until init, so configs parsed earlier are checked against build -1.
     */
    private var localBuildNum: Int = INVALID
    private var sp: SharedPreferences? = null
    private val featuresConfigMap = HashMap<String, FeatureConfig>()
    /**
     * Read and set only while holding the callbackList lock, so a callback cannot be queued after
     * the queue has been flushed.
     */
    private val loadFinish = AtomicBoolean(false)
    val callbackList = ArrayList<FeatureLoadCallback>()


    override fun init(application: Application, localBuildNum: Int) {
        this.localBuildNum = localBuildNum
        sp = application.getSharedPreferences(SP_GRAY_SWITCH_CONFIG, Context.MODE_PRIVATE)
        parseLocalConfig()
    }

    override fun setConfig(version: Int, config: String?, forceReload: Boolean): Boolean {
        // This clears the stored version, so any version of 0 or more is accepted. For example,
        // with stored version 5 and a forced version 3, 3 > -1 and it parses; unforced, it returns
        // false.
        if (forceReload) {
            clearConfigSp()
            clearConfigMemory()
        }
        var isSuccessParse = false
        if (version > getVersionSp()) {
            // Entries are added or overwritten without clearing the map, so features missing from
            // the new JSON keep their old entries unless forceReload is set.
            isSuccessParse = parseConfig(config)
            if (isSuccessParse) {
                // parseConfig returns true only for non-empty config, so the !! holds.
                saveConfigSp(version, config!!)
            }
        }
        return isSuccessParse
    }

    override fun getLocalVersion(): Int {
        return getVersionSp()
    }

    private fun parseLocalConfig() {
        val config = getConfigSp()
        val version = getVersionSp()
        if (version >= 0 && config.isNotEmpty()) {
            val ret = parseConfig(config)
            // A stored config that no longer parses is removed from the preferences.
            if (!ret) {
                clearConfigSp()
            }
        }
    }

    override fun isActive(featureName: String): Boolean {
        val config = featuresConfigMap[featureName]
        if (config == null) {
            return false
        } else {
            return config.isActive
        }
    }

    override fun isActiveNoDefault(featureLoadCallback: FeatureLoadCallback) {
        // ArrayList.add returns true, so queued simply means not yet loaded. The check and the add
        // share the lock with the flag flip in parseConfig.
        val queued = synchronized(callbackList) {
            !loadFinish.get() && callbackList.add(featureLoadCallback)
        }
        if (!queued) {
            featureLoadCallback.isActiveOnParseComplete(isActive(featureLoadCallback.featureName))
        }
    }

    override fun getFeatureParam(featureName: String, paramKey: String): Any? {
        val config = featuresConfigMap[featureName]
        if (config != null) {
            return config.getParam(paramKey)
        }
        return null
    }

    override fun clearConfig() {
        clearConfigMemory()
        clearConfigSp()
    }

    private fun parseConfig(config: String?): Boolean {
        if (config == null || config.isEmpty()) {
            return false
        }
        try {
            val jsonObject = JSONObject(config)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // optString stringifies non-string values, and empty values are skipped.
                val value = jsonObject.optString(key)
                if (value.isNotEmpty()) {
                    // FeatureConfig catches its own errors, so a malformed feature becomes
                    // inactive instead of failing the whole parse.
                    val featureConfig = FeatureConfig(key, value, localBuildNum)
                    Log.i(TAG, "parseConfig: --> $key: isActive: ${featureConfig.isActive}")
                    featuresConfigMap[key] = featureConfig
                }
            }
            // getAndSet returns the previous value, so only the first success after a clear
            // notifies callbacks.
            val isLoadFinish = synchronized(callbackList) { loadFinish.getAndSet(true) }
            if (!isLoadFinish) {
                notifyAllCallbacks()
            }
        } catch (e: Exception) {
            Log.e(TAG, "setConfig: --> Error parse features configValue")
            return false
        }
        return true
    }

    private fun notifyAllCallbacks() {
        // Callbacks are snapshotted and cleared under the lock, then invoked after it is released.
        val pending = synchronized(callbackList) {
            val copy = ArrayList(callbackList)
            callbackList.clear()
            copy
        }
        val iterator = pending.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next()
            callback.isActiveOnParseComplete(isActive(callback.featureName))
        }
    }

    private fun clearConfigMemory() {
        // Later isActiveNoDefault calls queue again until the next successful parse.
        loadFinish.set(false)
        featuresConfigMap.clear()
    }

    private fun saveConfigSp(configVersion: Int, config: String) {
        if (sp != null) {
            val editor = sp!!.edit()
            editor.putString(FEATURE_FLAGS_CONFIG_SECTION, config)
            editor.putInt("${FEATURE_FLAGS_CONFIG_SECTION}_version_key", configVersion)
            // apply writes asynchronously.
            editor.apply()
        }
    }

    private fun clearConfigSp() {
        if (sp != null) {
            val editor = sp!!.edit()
            editor.remove(FEATURE_FLAGS_CONFIG_SECTION)
            editor.remove("${FEATURE_FLAGS_CONFIG_SECTION}_version_key")
            editor.apply()
        }
    }

    private fun getVersionSp(): Int {
        if (sp != null) {
            // Returns -1 when nothing is stored, so setConfig accepts any version of 0 or more.
            return sp!!.getInt("${FEATURE_FLAGS_CONFIG_SECTION}_version_key", INVALID)
        }
        return INVALID
    }

    private fun getConfigSp(): String {
        if (sp != null) {
            return sp!!.getString(FEATURE_FLAGS_CONFIG_SECTION, "") ?: ""
        }
        return ""
    }
}
