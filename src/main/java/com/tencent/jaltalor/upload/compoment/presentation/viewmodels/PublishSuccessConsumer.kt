/*
 * Runs when the publish observable emits the new feed id. It logs and shows a success toast, then
 * posts a FeedsEvent on RxBus with the text, the uploaded paths and the community, and finally
 * closes the edit screen. Each emission repeats all of these steps.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.widget.Toast
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity
import io.reactivex.functions.Consumer

internal class PublishSuccessConsumer(private val activity: StateEditActivity,
                                      private val encodeText: String,
                                      private val list: ArrayList<String>,
                                      private val communityId: Long, private val communityName: String, private val gUid: String)
    : Consumer<String> {
    override fun accept(t: String) {
        onPublishSuccess(t)
    }

    private fun onPublishSuccess(feedsId: String) {
        GLog.i(PicStatePublishViewModel.TAG, "publish state success $feedsId")
        QQToast.makeText(activity, R.string.state_publish_success, Toast.LENGTH_SHORT).show()
        val uid = UploadContext.delegate.getUid()
        // The encoded text fills two fields and the fourth field is empty. The path list is the
        // one the mapper filled, so its size counts only the non-empty upload results.
        RxBus.getInstance().post(FeedsEvent(FeedsEvent.STATUS_SUCCESS, uid, feedsId, "", encodeText, encodeText,
                list, list.size, gUid, communityId, communityName))
        // Finishing comes last, so the event has already been posted when the activity closes.
        activity.finish()
    }
}
