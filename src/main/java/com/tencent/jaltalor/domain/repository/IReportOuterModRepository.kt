/*
 * Declares an outer mod report with app, player type and version fields.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IReportOuterModRepository {
    fun reportOuterMod(h5AppId: String, superPlayerType: Int, sysPlayerType: Int, appVersion: String): Observable<Int>
}
