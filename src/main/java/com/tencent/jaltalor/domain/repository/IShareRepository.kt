/*
 * Fetches share content and reports a share, both keyed by business type and nullable bind data.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.share.ShareDetail
import io.reactivex.Observable

interface IShareRepository {
    fun getShareContent(businessType: Int, bindData: String?) : Observable<ShareDetail>

    fun reportShare(businessType: Int, bindData: String?): Observable<Boolean>
}
