/*
 * Exposes the server switch check as an Observable that emits the status.
 */
package com.tencent.jaltalor.component.common.domain.repository

import io.reactivex.Observable

interface IContentSwitchRepository {

    /**
     * 请求开关状态
     */
    fun checkContentSwitchServer(): Observable<Int>
}
