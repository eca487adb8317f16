/*
 * Publishes a picture post in three steps: it uploads the local pictures, turns the upload results
 * into a publish request, and handles the outcome on the main thread with the success or error
 * consumer.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.domain.club.UploadPics
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 图文动态发布 Viewmodel
 */
class PicStatePublishViewModel {

    companion object {
        const val TAG = "PicStatePublishViewModel"
    }

    fun publish(context: StateEditActivity, gUid: String, communityId: Long, communityName: String,
                encodeText: String, picList: ArrayList<LocalPicture>) {
        // The mapper fills this same list and the success consumer reads it, so both must get this
        // one instance.
        val list = ArrayList<String>()

        // The subscription goes into the activity's composite, so disposing that composite stops
        // the publish.
        context.stateEditActivityCompositeDisposable.add(UploadPics(picList).execute()
                .flatMap(PublishPicsMapper(list, encodeText, communityId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PublishSuccessConsumer(context, encodeText, list, communityId, communityName, gUid),
                        PublishErrorConsumer(context)))

    }
}
