/*
 * On first use of either getter, the JSON string of global-config switch 98 is logged and parsed
 * with Gson into a WebFrescoSetting. If parsing throws, a default-constructed setting is used
 * instead, and both getters then read that one cached object.
 */
package com.tencent.jaltalor.helper.webview.inject

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.hybrid.interfaces.IFrescoSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.pic.WebFrescoSetting
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig

/**
 * 从全局配置读取网页图片缩放设置
 */
class WebViewFrescoSetting : IFrescoSetting {

    companion object {
        const val TAG = "WebViewFrescoSetting"
    }

    /**
     * Kotlin's lazy defaults to synchronized, so the config is read and logged once per instance.
     */
    private val webViewFrescoSetting: WebFrescoSetting by lazy {
        val webFrescoSettingJsonStr = GetGlobalConfig.getInstance().getSwitchByType(98)
        GLog.i(TAG, "webFrescoSettingJsonStr: $webFrescoSettingJsonStr")
        var setting : WebFrescoSetting
        try {
            setting = Gson().fromJson<WebFrescoSetting>(webFrescoSettingJsonStr, object : TypeToken<WebFrescoSetting>() {

            }.type)
        } catch (e: Exception) {
            setting = WebFrescoSetting()
        }

        setting
    }

    override fun getResizeOptionRatio() : Float = webViewFrescoSetting.reziseRatio

    override fun needResize(): Boolean {
        return webViewFrescoSetting.openResize
    }


}
