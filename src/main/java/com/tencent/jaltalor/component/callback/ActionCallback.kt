package com.tencent.jaltalor.component.callback

/**
 * How a guarded action's check ended: passed with the key and the parameter to send again with
 * the action, cancelled by the user, or failed.
 */
interface ActionCallback {
    fun onSuccess(h5key: String, reportParam: String)

    fun onCancel()

    fun onError(code: Int, msg: String)
}
