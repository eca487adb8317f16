/*
 * Declares a per-section resource sync that emits a storage path, and a per-section URL lookup.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IQuickUpdateRepository {

    /**
     * 异步同步相应的资源（开屏vcr、开屏图片、贵族特权vcr）
     * 判断是否是需要更新的vcr,返回存储路径
     */
    fun syncVcr(section: String): Observable<String>

    fun getUrl(section: String): Observable<String>
}
