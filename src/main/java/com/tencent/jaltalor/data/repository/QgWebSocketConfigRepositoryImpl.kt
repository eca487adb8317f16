/*
 * Supplies the websocket URL setting to a global config mechanism under the single section
 * "websocket_url_config". It reports the version held in one shared WebSocketConfig and replaces
 * that object's contents when a remote item with a differing version arrives. saveConfig moves to
 * the heavy-task scheduler before reading or changing wsConfig, so updates happen off the calling
 * thread, while getVersion reads the same instance directly.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.repository.IGlobalConfig
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem
import io.reactivex.Observable

object QgWebSocketConfigRepositoryImpl : IGlobalConfig<String> {
    const val TAG = "QgWebSocketRepositoryImpl"

    /**
     * Created on first access and then shared by getVersion and saveConfig, so a parsed remote
     * config changes what getVersion reports.
     */
    val wsConfig: WebSocketConfig by lazy {
        WebSocketConfig()
    }

    override fun getSections(): Array<String> = arrayOf("websocket_url_config")

    /**
     * One-element array whose only entry matches the single section returned by getSections.
     */
    override fun getVersion() = intArrayOf(wsConfig.version)

    override fun parseConfig(section: String, config: String) {

    }

    @SuppressLint("RxLeakedSubscription")
    override fun saveConfig(section: String, configItem: SConfigItem?) {

        Observable.just(true)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    if ("websocket_url_config" == section) {
                        // The remote item is applied only if it is non-null, has non-empty
                        // configure text and its version differs from the local one; for example,
                        // local 3 and remote 3 keeps local, while local 3 and remote 2 still
                        // parses remote.
                        if(configItem == null || TextUtils.isEmpty(configItem.configure) || wsConfig.version == configItem.version) {
                            GLog.i(TAG, "saveConfig useLocal $wsConfig , remote isNull ${configItem == null}, version ${configItem?.version?:-1}")
                        } else {
                            wsConfig.parseJson(configItem.version, configItem.configure)
                            GLog.i(TAG, "saveConfig useRemote $wsConfig")
                        }
                    }
                }, {
                    GLog.e(TAG, "saveConfig e=$it", it)
                })

    }

    override fun getLocalConfig(section: String): String? {
        return ""
    }
}
