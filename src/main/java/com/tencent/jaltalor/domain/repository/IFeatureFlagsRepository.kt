/*
 * Declares a feature flags fetch whose Observable carries Void?, so it signals completion, not
 * data.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IFeatureFlagsRepository {
    /**
     * @param forceRefresh 是否强制获取配置，强制获取会需要点时间
     */
    fun getFeatureFlagsConfig(forceRefresh: Boolean): Observable<Void?>
}
