/*
 * Starts publishing a video post from the state edit screen, uploading its cover picture first
 * when there is one. publish either subscribes to a cover upload or goes straight on. Every branch
 * ends the same way: it builds an UploadLocalVideoInfo from the video path, the cover URL or an
 * empty string, the encoded text and the community id, then starts BaseVodProgressActivity with it
 * and finishes the edit activity. The two private consumers carry the same values as publish, so
 * the async success and error callbacks can finish that path on the main thread.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.domain.club.UploadPics
import com.tencent.jaltalor.upload.compoment.data.UploadLocalVideoInfo
import com.tencent.jaltalor.upload.compoment.presentation.activity.BaseVodProgressActivity
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class VideoStatePublishViewModel{
    /**
     * Success callback for the cover upload; accept casts its input to a list of string pairs, so
     * an element of another type fails at that cast.
     */
    private class CoverUploadSuccessConsumer<T>(private val video: LocalVideo, private val encodeText: String, private val communityId: Long, private val activity: StateEditActivity):Consumer<T>{
        override fun accept(t: T) {
            onCoverUploaded(t as ArrayList<Pair<String, String>>)
        }

        private fun onCoverUploaded(dataes: ArrayList<Pair<String, String>>){
            // Only the second value of the first pair is used as the cover URL, e.g. [("a","b")]
            // gives "b"; an empty list or an empty second value leaves it empty.
            val coverImgUrl = (if(dataes.size > 0 && dataes[0].second.isNotEmpty()) dataes[0].second else "")
            val uploadArgs = UploadLocalVideoInfo(
                    video.path,
                    coverImgUrl,
                    encodeText,
                    "",
                    ArrayList<Int>(),
                    ArrayList<Long>(),
                    communityId
            )
            BaseVodProgressActivity.start(activity, uploadArgs)
            activity.finish()
        }
    }

    /**
     * Error callback for the cover upload: it logs and shows a toast, then still uploads the video
     * with an empty cover URL, so a failed cover never stops the publish.
     */
    private class CoverUploadErrorConsumer<T>(private val activity: StateEditActivity, private val video: LocalVideo, private val encodeText: String, private val communityId: Long):Consumer<T>{
        override fun accept(t: T) {
            onCoverUploadFailed(t as Throwable)
        }
        private fun onCoverUploadFailed(e:Throwable){
            GLog.e(TAG, "publish video cover fail")
            QQToast.makeText(activity, R.string.state_publish_cover_error, 0).show()
            val uploadArgs = UploadLocalVideoInfo(
                    video.path,
                    "",
                    encodeText,
                    "",
                    ArrayList<Int>(),
                    ArrayList<Long>(),
                    communityId
            )
            BaseVodProgressActivity.start(activity, uploadArgs)
            activity.finish()
        }
    }

    /**
     * A cover counts as present only when its dbId is above zero; a dbId of 0 or below skips the
     * cover upload entirely.
     */
    fun publish(context: StateEditActivity, gUid:String, communityId: Long, communityName:String, encodeText:String, cover:LocalPicture, uploadVideo:LocalVideo){
        //先上传封面
        if(cover.dbId > 0){
            val covers = ArrayList<LocalPicture>()
            covers.add(cover)
            // The subscription is held in the activity's composite disposable, so disposing that
            // container drops both callbacks; observeOn moves them to the main thread, where the
            // toast and activity calls run.
            context.stateEditActivityCompositeDisposable.add(
                    UploadPics(covers)
                            .execute()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    //成功
                                    CoverUploadSuccessConsumer<ArrayList<Pair<String, String>>>(
                                            uploadVideo,
                                            encodeText,
                                            communityId,
                                            context
                                    ),
                                    //异常
                                    CoverUploadErrorConsumer<Throwable>(
                                            context,
                                            uploadVideo,
                                            encodeText,
                                            communityId
                                    )
                            )
            )
        }else{
            // No usable cover: the user is told, and the video is still sent on with an empty
            // cover URL, the same as the error path.
            GLog.e(TAG, "publish video cover empty")
            QQToast.makeText(context, R.string.state_publish_cover_error, 0).show()
            val uploadArgs = UploadLocalVideoInfo(
                    uploadVideo.path,
                    "",
                    encodeText,
                    "",
                    ArrayList<Int>(),
                    ArrayList<Long>(),
                    communityId
            )
            BaseVodProgressActivity.start(context, uploadArgs)
            context.finish()
        }
    }

    companion object {
        const val TAG = "VideoStatePublishViewModel"
    }
}
