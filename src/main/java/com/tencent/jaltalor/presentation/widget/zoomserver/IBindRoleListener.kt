/*
 * Callback for a role bind that only reports success or failure, with no payload.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

/**
 * 绑定角色结果回调
 */
interface IBindRoleListener {
    fun onBindSuccess()

    fun onBindFail()
}
