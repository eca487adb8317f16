/*
 * Operations a WeChat manager exposes: authorization requests, an install check and
 * re-registration.
 */
package com.tencent.jaltalor.wxapi

interface WeXinManagerInterface {
    fun sendAuthRequest(scope: String, authCallback: WXAuthCallback)
    val isInstalledWX: Boolean

    /**
     * 刷新微信的使用状态
     */
    fun refreshWxManager(): WeXinManagerInterface?
}
