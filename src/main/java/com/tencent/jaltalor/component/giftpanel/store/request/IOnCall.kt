package com.tencent.jaltalor.component.giftpanel.store.request

/**
 * Runs one request; the result or failure comes back through the given callback.
 */
interface IOnCall {
    /**
     * 执行请求
     *
     * @param param 子类自定
     * @param callback 接口，异步的话需要区分请求各个返回
     */
    fun onCall(param: Any?, callback: IRequestCallback)
}
