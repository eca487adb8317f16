/*
 * Wraps a single photo upload as a use case. The club-feeds repository uploads the file at the
 * given local path on the light-task scheduler. Each emitted status then passes through a check
 * that it carries an item.
 */
package com.tencent.jaltalor.upload.compoment.domain.club

import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.repository.ClubFeedsRepositoryImpl
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus
import io.reactivex.Observable
import io.reactivex.functions.Function

class UploadPic(private val localImgPath: String) : Usecase<UploadStatus>() {
    override fun execute(): Observable<UploadStatus> {
        return ClubFeedsRepositoryImpl.getInstance()
                .uploadPhoto(localImgPath)
                .subscribeOn(RxSchedulers.lightTask())
                .map(ItemValidator)
    }

    private object ItemValidator : Function<UploadStatus, UploadStatus> {
        override fun apply(t: UploadStatus): UploadStatus {
            // If checkNotNull throws here, RxJava's map delivers that exception to the subscriber
            // as onError instead of emitting the status.
            Preconditions.checkNotNull(t.item)
            return t
        }
    }
}
