/*
 * Reports a multi-picture selection to JavaScript and then uploads the chosen pictures, sending
 * one further message per picture as each finishes. onSelect first sends the uid list with reason
 * "select" and only then starts the upload. The page therefore learns every uid before any "done"
 * or "error" message for it. Each later message carries the same uid, built by makeUid from the
 * media id and this instance's number, so the page can match results to entries.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.domain.interactor.pic.UploadPic
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.upload.compoment.data.IPicUploadCallback
import com.tencent.jaltalor.upload.compoment.data.PicUploadItem
import com.tencent.jaltalor.upload.compoment.domain.repository.PicUploadRepositoryImpl
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 多选图片后，对javascript的通知相关处理。
 *
 */
internal class MultiPicPickCallback(hybridView: IHybridView, mJsCallback: String) {
    companion object {
        /**
         * Multiplier that leaves room for the instance number in the low digits of a uid.
         */
        const val ID_SCALE = 1000

        private const val TAG = "MultiPicPickCallback"
        /**
         * Shared by all instances and incremented once per construction, so each callback object
         * gets its own instanceId.
         */
        private var instanceCounter = 0
    }
    private val jsCallback = mJsCallback
    /**
     * Read through the Weak delegate and may be null; every JS notification checks for that and
     * drops the message with a log.
     */
    private val hybridViewRef: IHybridView? by Weak { hybridView }
    private val instanceId = instanceCounter++

    fun getJsCallback() = jsCallback

    /**
     * Example: media id 42 from instance 3 gives 42 * 1000 + 3 = 42003. The instance part stays
     * separate from the id only while instanceId is below ID_SCALE.
     */
    private fun makeUid(rawId: Long): Long = rawId * ID_SCALE + instanceId

    fun onSelect(medias: ArrayList<LocalMediaInfo>?) {
        val hybridView = getHybridView()
        if (hybridView == null) {
            GLog.e(TAG, "hybridView is null in onSelect!")
            return
        }
        // A null or empty selection is reported as a cancel, and no upload starts.
        if (medias == null || medias.size == 0) {
            callJsByView(hybridView, jsCallback, "{\"reason\":\"cancel\"}")
        } else {
            try {
                val picReport = JSONObject()
                picReport.put("reason", "select")
                val picArray = JSONArray()
                for (media in medias) {
                    val singlePic = JSONObject()
                    // Sent as a string, matching notifyUploadResult, which also sends uids as
                    // strings.
                    singlePic.put("uid", makeUid(media._id).toString())
                    picArray.put(singlePic)
                }
                picReport.put("pics", picArray)
                callJsByView(hybridView, jsCallback, picReport.toString())
                uploadPics(medias)
            } catch (e: JSONException) {
                e.printStackTrace()
                GLog.e(TAG, "error when select picture!")
            }
        }
    }

    private fun uploadPics(medias: ArrayList<LocalMediaInfo>) {
        val picList = ArrayList<PicUploadItem>()
        // One callback object is shared by every item. It recomputes the uid from each item's own
        // media id to tell the pictures apart.
        val uploadCallback = object : IPicUploadCallback {
            override fun onSuccess(info: LocalMediaInfo, status: UploadStatus) {
                val id = makeUid(info._id)
                GLog.i(TAG, "notify success:$id")
                notifyUploadResult(id, true, status.response.url)
            }

            override fun onFailed(info: LocalMediaInfo) {
                val id = makeUid(info._id)
                GLog.w(TAG, "notify fail:$id")
                notifyUploadResult(id, false, null)
            }
        }
        for (media in medias) {
            val picUploadItem = PicUploadItem()
            picUploadItem.mediaInfo = media
            picUploadItem.uploadCallback = uploadCallback
            picList.add(picUploadItem)
        }
        // The subscription only logs the total count or the error; the page hears about each
        // picture through the callbacks above.
        UploadPic(PicUploadRepositoryImpl(), picList).execute()
            .subscribe({ GLog.i(TAG, "Upload pic count:${it!!}") }, { GLog.e(TAG, "Error happened when upload pic", it) })
    }

    /**
     * Success sends reason "done" with the url, and failure sends reason "error" with no url. In
     * both cases the uid is sent as a string.
     */
    private fun notifyUploadResult(uid: Long, success: Boolean, url: String?) {
        val hybridView = getHybridView()
        if (hybridView == null) {
            GLog.e(TAG, "hybridView is null in notifyUploadResult!")
            return
        }
        try {
            val picReport = JSONObject()
            picReport.put("uid", uid.toString())
            if (success) {
                picReport.put("reason", "done")
                picReport.put("url", url)
            } else {
                picReport.put("reason", "error")
            }
            val jsMsg = picReport.toString()
            GLog.i(TAG, "call JS:$jsMsg")
            callJsByView(hybridView, jsCallback, jsMsg)
        } catch (e: JSONException) {
            GLog.e(TAG, "error when notify upload result!", e)
        }
    }

    private fun getHybridView() = hybridViewRef
}
