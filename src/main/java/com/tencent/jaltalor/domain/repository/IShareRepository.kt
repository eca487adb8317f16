package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.share.ShareDetail
import io.a.ab

interface IShareRepository {
    /**
     * bindData may be null; the same two arguments are passed to fetch and report.
     */
    fun getShareContent(businessType: Int, bindData: String?) : ab<ShareDetail>

    fun reportShare(businessType: Int, bindData: String?): ab<Boolean>
}
