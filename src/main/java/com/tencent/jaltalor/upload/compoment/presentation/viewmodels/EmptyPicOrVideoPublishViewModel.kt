/*
 * Sends a state with the given encoded text, an empty picture list and the community id wrapped in
 * a JSON string through the upload repository, doing the work on the heavy-task scheduler and
 * handling the result on the main thread. On success it shows a toast, posts a success FeedsEvent
 * carrying the returned string on the RxBus and finishes the activity. On error it only shows a
 * toast. The subscription is added to the activity's composite disposable, which ties it to that
 * activity.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.widget.Toast
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadPicStateInfo
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class EmptyPicOrVideoPublishViewModel {

  companion object {
    const val TAG = "EmptyPicOrVideoPublishViewModel"
  }

  fun publish(
    context: StateEditActivity,
    gUid: String,
    communityId: Long,
    communityName: String,
    encodeText: String
  ) {
    // This one empty list goes to the success consumer, so the posted event always reports a
    // picture count of 0.
    val emptyPicList = arrayListOf<String>()
    // The community id goes in as a JSON string, so 42 becomes {"quanzi_id": 42}. The main-thread
    // observeOn is needed because both consumers show toasts and the success path finishes the
    // activity.
    val disposable = UploadAndPublishRepositoryImpl.uploadPicState(UploadPicStateInfo(type = 1,
        sFeedsPicList = ArrayList(),
        encodedText = encodeText,
        categoryCommunityIdStr = "{\"quanzi_id\": $communityId}"))
        .subscribeOn(RxSchedulers.heavyTask())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PublishSuccessConsumer(context, encodeText, emptyPicList, communityId, communityName, gUid),
            PublishErrorConsumer(context))
    context.stateEditActivityCompositeDisposable.add(disposable)
  }

  private class PublishSuccessConsumer(private val activity: StateEditActivity, private val encodeText: String,
      private val list: ArrayList<String>, private val communityId: Long, private val communityName: String,
      private val gUid: String) : Consumer<String> {

    override fun accept(t: String) {
      onPublishSuccess(t)
    }

    private fun onPublishSuccess(t: String) {
      GLog.i(TAG, "publish empty state success $t")
      QQToast.makeText(activity, R.string.state_publish_success, Toast.LENGTH_SHORT).show()
      // The repository's result string t goes into the event, encodeText is passed twice, and
      // list.size is 0.
      RxBus.getInstance().post(FeedsEvent(FeedsEvent.STATUS_SUCCESS,
          UploadContext.delegate.getUid(),
          t,
          "",
          encodeText,
          encodeText,
          list,
          list.size,
          gUid,
          communityId,
          communityName))
      // The activity closes only on success; after an error it stays open for another try.
      activity.finish()
    }
  }

  private class PublishErrorConsumer(private val activity: StateEditActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      onPublishError(t)
    }

    /**
     * The throwable is neither logged nor rethrown; the toast is the only reaction.
     */
    private fun onPublishError(t: Throwable) {
      QQToast.makeText(activity, R.string.state_publish_error, Toast.LENGTH_SHORT).show()
    }
  }

}
