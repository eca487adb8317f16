/*
 * Fetches named settings from the global config service. Each request carries the command string
 * and an SGetGlobalConfigReq holding the setting's key, and the reply's configures map is looked
 * up by that same key. The image setting is parsed with Gson and kept in this object for later
 * calls. The gift setting is returned as raw text and fetched anew each time.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import com.tencent.jaltalor.domain.repository.IGlobalImageConfigRepository
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigReq
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp
import io.reactivex.Observable

object GlobalImageConfigImpl : IGlobalImageConfigRepository{

    override fun getGlobalImageConfig(): Observable<GlobalImageConfig> {
        // Once a response has been mapped, the stored value is replayed without a network call.
        // Calls made before then each send their own request.
        if (isGlobalImageConfigInit) {
            return Observable.just(globalImageConfig)
        }

        val request = ToServiceMsg
        .newBuilder()
        .setCmd("pgg_comm_info_svr#get_global_config")
        .build()

        val getConfigReq = SGetGlobalConfigReq(COMMAND_GLOBAL_IMAGE_CONFIG, 1)
        request.requestPacket = getConfigReq
        return WnsClient.getInstance()
            .sendWnsRequest(request, SGetGlobalConfigRsp::class.java)
            .map {
                isGlobalImageConfigInit = true
                // A missing key falls back to an empty JSON object, so Gson still builds a
                // GlobalImageConfig rather than the mapping failing.
                var configJSONStr = it.data.configures[COMMAND_GLOBAL_IMAGE_CONFIG]?.configure ?: "{}"
                GLog.i(TAG, "get first recharge config json: $configJSONStr")

                globalImageConfig = Gson().fromJson<GlobalImageConfig>(configJSONStr, GlobalImageConfig::class.java)
                GLog.i(TAG, "globalImageConfig: ${globalImageConfig}")

                globalImageConfig
            }
    }
    override fun getComeBackUserGiftConfig(): Observable<String> {
        val request = ToServiceMsg
            .newBuilder()
            .setCmd("pgg_comm_info_svr#get_global_config")
            .build()

        val getConfigReq = SGetGlobalConfigReq(COMMAND_COME_BACK_USER_GIFT_CONFIG, 1)
        request.requestPacket = getConfigReq
        return WnsClient.getInstance()
            .sendWnsRequest(request, SGetGlobalConfigRsp::class.java)
            .map {
                // An absent key yields an empty string, which callers receive as is; nothing is
                // cached here.
                val comeBackGiftConfigStr = it.data.configures[COMMAND_COME_BACK_USER_GIFT_CONFIG]?.configure ?: ""
                GLog.i(TAG, "get come back user gift config json: $comeBackGiftConfigStr")
                comeBackGiftConfigStr
            }
    }
    var globalImageConfig = GlobalImageConfig("res://com.tencent.jaltalor/${R.drawable.homepage_vip_default_open}", "")

    val COMMAND_GLOBAL_IMAGE_CONFIG = "global_image_config"
    val COMMAND_COME_BACK_USER_GIFT_CONFIG = "come_back_user_gift_config"

    private var isGlobalImageConfigInit = false
    val isInit : Boolean
        get() = isGlobalImageConfigInit
    val TAG = "GlobalImageConfigImpl"
}
