/*
 * Callback that receives an appid's previous and new status codes after setStatus changes them.
 */
package com.tencent.jaltalor.helper.download

interface StatusChangedListener {
    fun notifyStatusChanged(appid: String, lastStatus: Int, currentStatus: Int)
}
