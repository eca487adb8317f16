package com.tencent.qapmsdk.base.reporter.upload.result

import com.tencent.qapmsdk.base.meta.EncryptMeta
import org.json.JSONObject

/**
 * Stand-in for the QAPM SDK's ReportResult (written here, as it names the app's EncryptMeta): a report's JSON body,
 * whether it is to be encrypted before upload, and the meta of a body encrypted earlier.
 */
class ReportResult(private val json: JSONObject, private val needEncrypt: Boolean, private val encrypted: EncryptMeta?) {
    fun isNeedEncrypt() = needEncrypt

    fun obj() = json

    fun enc() = encrypted
}
