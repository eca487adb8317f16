/*
 * Stateless singleton used as a lazy initializer. Each call builds a new
 * FollowSearchReportPresenterImpl, so every lazy property using it gets its own presenter.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow.FollowSearchReportPresenterImpl

internal object ReportPresenterFactory : () -> FollowSearchReportPresenterImpl{
    override fun invoke(): FollowSearchReportPresenterImpl {
        return createReportPresenter()
    }

    fun createReportPresenter(): FollowSearchReportPresenterImpl {
        return FollowSearchReportPresenterImpl()
    }

}
