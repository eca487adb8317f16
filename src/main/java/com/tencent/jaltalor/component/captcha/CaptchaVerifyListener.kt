/*
 * Turns the captcha SDK's JSON verify result into exactly one CaptchaListener callback. A ret of 0
 * with non-empty ticket and randstr yields onSuccess; every other case yields onFail, with code -1
 * for a null result or a missing value.
 */
package com.tencent.jaltalor.component.captcha

import android.text.TextUtils
import android.util.Log

import com.tencent.captchasdk.TCaptchaVerifyListener
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

internal class CaptchaVerifyListener(private val listener: CaptchaListener) : TCaptchaVerifyListener {
    override fun onVerifyCallback(result: JSONObject?) {
        if (result == null) {
            GLog.e("CaptchaManager", "captcha verify result empty")
            listener.onFail(-1, "ticket empty")
            return
        }
        // A missing ret reads as -1, so it takes the error branch.
        val ret = result.optInt("ret", -1)
        if (ret == 0) {
            val ticket = result.optString("ticket", null)// 获取 ticket
            val randStr = result.optString("randstr", null)// 获取 randStr
            GLog.i("CaptchaManager", "captcha verify result: ticketEmpty=${TextUtils.isEmpty(ticket)}, randStrEmpty=${TextUtils.isEmpty(randStr)}")
            // TextUtils.isEmpty treats null as empty, so passing this check keeps the !! below
            // from throwing.
            if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
                listener.onSuccess(ticket!!, randStr!!)
            } else {
                Log.e("CaptchaManager", "captcha verify error ticket empty")
                listener.onFail(-1, "ticket empty")
            }
        } else { // ret 为错误码
            // For example, ret=5 with info "x" gives onFail(5, "x"); a missing info gives an empty
            // message.
            val errorCode = ret
            val errorDesc = result.optString("info", "")
            GLog.i("CaptchaManager", "captcha verify error ret=$ret,msg=$errorDesc")
            listener.onFail(errorCode, errorDesc)
        }
    }
}
