/*
 * Fetches the gray-release feature-flag configuration over WNS and hands any new content to the
 * features manager. getFeatureFlagsConfig can clear the local config first. It then requests one
 * section tagged with the local version and sends each section in the response through setConfig,
 * which forwards only the matching, non-empty section.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IFeatureFlagsRepository
import com.tencent.jaltalor.features.IFeaturesManager
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGetGrayFeatureBatchReq
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGetGrayFeatureBatchRsp
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGrayConfigItem
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGrayConfigReqItem

import io.reactivex.Observable

/**
 * FeatureFlags 接口仓储类，拉取最新配置给[IFeaturesManager]
 */
class FeatureFlagsRepositoryImpl constructor(val featuresManager: IFeaturesManager) : IFeatureFlagsRepository {
    private val TAG = "FeatureFlagsRepositoryImpl"
    /**
     * 灰度配置段
     */
    val FEATURE_FLAGS_CONFIG_SECTION = "feature_flags_config"

    override fun getFeatureFlagsConfig(clearConfig: Boolean): Observable<Void?> {
        // Clearing runs before the local version is read, so the request carries whatever version
        // remains after the clear.
        if (clearConfig) {
            featuresManager.clearConfig()
        }

        val reqItems = arrayListOf<SGrayConfigReqItem>()

        val reqItem: SGrayConfigReqItem = SGrayConfigReqItem(FEATURE_FLAGS_CONFIG_SECTION, featuresManager.getLocalVersion())
        reqItems.add(reqItem)

        val request = ToServiceMsg.newBuilder()
                .setCmd("pgg_feature_gray_mt_svr#get_gray_feature_batch")
                .build() as ToServiceMsg<SGetGrayFeatureBatchReq>
        request.setRequestPacket(SGetGrayFeatureBatchReq(reqItems))

        return WnsClient.getInstance().sendWnsRequest(request, SGetGrayFeatureBatchRsp::class.java)
                .map { it ->
                    val rsp = it.data as SGetGrayFeatureBatchRsp
                    val configures = rsp.configures
                    // A null or empty configures map is only logged and leaves the features
                    // manager untouched.
                    if (configures != null && configures.size > 0) {
                        configures.keys.forEach {
                            val section: String = it
                            val item = configures[it]
                            setConfig(section, item)
                        }
                    } else {
                        GLog.i(TAG, "getFeatureFlagsConfig: --> no need to update")
                    }
                    return@map null
                }
    }

    private fun setConfig(section: String, config: SGrayConfigItem?) {
        // Sections other than the requested one are ignored.
        if (FEATURE_FLAGS_CONFIG_SECTION != section) {
            return
        }

        // A null item or an empty configure string counts as no update, so the manager keeps its
        // current config.
        if (config != null) {
            if (TextUtils.isEmpty(config.configure)) {
                GLog.i(TAG, "setConfig: --> no need to update")
            } else {
                GLog.i(TAG, "setConfig: " + " --> version:" + config.version + ", config:" + config.configure)
                // The server version is converted with toInt and stored along with the raw
                // configure string.
                featuresManager.setConfig(config.version.toInt(), config.configure, false)
            }
        } else {
            GLog.i(TAG, "setConfig: --> no need to update")
        }
    }

}
