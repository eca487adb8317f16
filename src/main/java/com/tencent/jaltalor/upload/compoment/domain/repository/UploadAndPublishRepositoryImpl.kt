/*
 * Provides the upload and publish flows as RxJava Observables. It reads local pictures and videos
 * through LocalVideoHelper, and sends four WNS requests: the video-select entrance flags, an
 * upload signature, registering an uploaded video, and adding a picture feed. Each network method
 * builds a ToServiceMsg with a command, attaches a request packet and sends it through the
 * WnsClient singleton. A mapper object then turns the typed FromServiceMsg into one value read
 * from its data. The object holds no state besides its log tag, so the calls need no set order.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import android.text.TextUtils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.data.VideoSelectEntrance
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorSession.SCaptchaToken
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SGetUploadSignatureReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SGetUploadSignatureRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SGetVodUploadEntranceReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SGetVodUploadEntranceRsp
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SUploadLocalVideoReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SUploadLocalVideoRsp
import com.tencent.jaltalor.upload.compoment.helper.LocalVideoHelper

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function

object UploadAndPublishRepositoryImpl : IUploadAndPublishRepository {

    private const val TAG = "VideoUploadRepository"

    override fun getLocalMedia(localMedia: Int): Observable<List<MediaDataInterface>> {
        // Observable.create is cold, so every subscriber runs the local media query again, on
        // whatever scheduler it subscribes on.
        return Observable.create(UploadAndPublishRepositoryImpl.LocalMediaSource(localMedia))
    }


    /**
     * Emits exactly one list and then completes; an empty list is still emitted rather than an
     * error.
     */
    private class LocalMediaSource internal constructor(private val mediaType: Int) : ObservableOnSubscribe<List<MediaDataInterface>> {

        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<List<MediaDataInterface>>) {
            // add video
            val mediaList = ArrayList<MediaDataInterface>()

            // The sign of mediaType picks the source: negative gives pictures only, positive gives
            // videos only, and zero merges both. For example, getLocalMedia(-1) lists pictures
            // alone.
            if (mediaType < 0) {
                mediaList.addAll(LocalVideoHelper.getPictureList())
            } else if (mediaType > 0) {
                mediaList.addAll(LocalVideoHelper.getVideoList())
            } else {
                mediaList.addAll(LocalVideoHelper.getVideoList())
                // add picture
                mediaList.addAll(LocalVideoHelper.getPictureList())
                // Only the merged list is re-sorted; single-type lists keep the helper's order.
                // Comparing rhs to lhs sorts newest first, so lastModified values 100, 300, 200
                // become 300, 200, 100.
                if (mediaList.size > 1) {
                    mediaList.sortWith(Comparator { lhs, rhs -> compareValues(rhs.lastModified, lhs.lastModified) })
                }
            }
            emitter.onNext(mediaList)

            emitter.onComplete()
        }


    }

    /*
    * This api is used to check if t show video select entrance
    * */
    override fun getVideoSelectEntrance(): Observable<VideoSelectEntrance> {
        val msg = ToServiceMsg.newBuilder()
                .setCmd(ServiceConstant.CMD_GET_VIDEO_SELECT_ENTRANCE)
                .build()
        msg.setRequestPacket(SGetVodUploadEntranceReq(""))

        // A failed request, or an exception thrown inside the mapper, reaches subscribers as
        // onError instead of a VideoSelectEntrance.
        return WnsClient.getInstance().sendWnsRequest(msg, SGetVodUploadEntranceRsp::class.java)
                .map(VideoSelectEntranceMapper)
    }

    private object VideoSelectEntranceMapper : Function<FromServiceMsg<SGetVodUploadEntranceRsp>, VideoSelectEntrance> {
        @Throws(Exception::class)
        override fun apply(t: FromServiceMsg<SGetVodUploadEntranceRsp>): VideoSelectEntrance {
            return getVideoSelectEntrance(t)
        }

    }

    private fun getVideoSelectEntrance(response: FromServiceMsg<SGetVodUploadEntranceRsp>): VideoSelectEntrance {
        val entranceRsp = response.data
        // Both flags come straight from the response; show_entrance is the first constructor
        // argument and show_wm_entrance the second.
        val enterance = VideoSelectEntrance(entranceRsp.show_entrance, entranceRsp.show_wm_entrance)
        return enterance
    }

    /*
    * get upload signature
    * */
    override fun getUploadSignature(token: String, randStr: String): Observable<String> {
        val msg = ToServiceMsg.newBuilder()
                .setCmd(ServiceConstant.CMD_GET_VIDEO_UPLOAD_SIGNATURE)
                .build()
        // pass token to server
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(randStr)) {
            val captchaToken = SCaptchaToken()
            captchaToken.ticket = token
            captchaToken.rand_str = randStr
            msg.setCaptchaToken(captchaToken)
        }
        msg.setRequestPacket(SGetUploadSignatureReq(""))

        return WnsClient.getInstance().sendWnsRequest(msg, SGetUploadSignatureRsp::class.java)
                .map(UploadSignatureMapper)
    }

    private object UploadSignatureMapper : Function<FromServiceMsg<SGetUploadSignatureRsp>, String> {
        @Throws(Exception::class)
        override fun apply(t: FromServiceMsg<SGetUploadSignatureRsp>): String {
            return getSignature(t)
        }

    }

    private fun getSignature(response: FromServiceMsg<SGetUploadSignatureRsp>): String {
        val signatureRsp = response.data
        // The signature string becomes the single value emitted to the caller.
        return signatureRsp.signature
    }

    /*
    * 上传视频信息以及vid
    * */
    override fun uploadLocalVideo(vid: String, coverUrl: String, title: String, appid: String,
                                  tagList: ArrayList<Int>, albumList: ArrayList<Long>?, anchorId: Long, communityId: Long?): Observable<String> {
        val msg = ToServiceMsg.newBuilder()
                .setCmd(ServiceConstant.CMD_UPLOAD_LOCAL_VIDEO)
                .build()

        val extInfo = HashMap<Int, String>()
        // When communityId is null, extInfo stays empty. Otherwise key 1 holds a JSON string, so
        // an id of 42 yields {"circle_list":[{"id":42}]}; the Long interpolates as plain digits
        // and needs no escaping.
        communityId?.apply {
            val json = """{"circle_list":[{"id":$communityId}]}"""
            extInfo[1] = json
        }

        // The request carries the caller's video fields together with anchorId and the extInfo map
        // built above.
        msg.setRequestPacket(SUploadLocalVideoReq(vid, coverUrl, title, appid, tagList, albumList, 9, "vod_qcloud_upload_app",
                anchorId, "", extInfo))

        return WnsClient.getInstance().sendWnsRequest(msg, SUploadLocalVideoRsp::class.java)
                .map(UploadVideoIdMapper)
    }

    private object UploadVideoIdMapper : Function<FromServiceMsg<SUploadLocalVideoRsp>, String> {
        @Throws(Exception::class)
        override fun apply(t: FromServiceMsg<SUploadLocalVideoRsp>): String {
            return extractVideoId(t)
        }

    }

    private fun extractVideoId(response: FromServiceMsg<SUploadLocalVideoRsp>): String {
        val uploadRspUploadLocalVideoRsp = response.data
        // The emitted String is read from the response's unused field.
        return uploadRspUploadLocalVideoRsp.unused
    }

    /*
    * publish pic state
    * */
    override fun uploadPicState(uploadPicStateInfo: UploadPicStateInfo): Observable<String> {
        val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_feeds_mt_svr#add_feeds")
                .build()

        val addFeedsReq = SAddFeedsReq()
        // Fields are copied one to one from UploadPicStateInfo; the text sent is the encodedText
        // value, not a raw string.
        addFeedsReq.type = uploadPicStateInfo.type
        addFeedsReq.pic_list = uploadPicStateInfo.sFeedsPicList
        addFeedsReq.text = uploadPicStateInfo.encodedText
        addFeedsReq.category = uploadPicStateInfo.category
        addFeedsReq.category_info = uploadPicStateInfo.categoryCommunityIdStr

        msg.setRequestPacket(addFeedsReq)

        // Logs the picture count before sending, which helps match a publish against its number of
        // images.
        GLog.i(TAG, "publishPic State photo count= " + uploadPicStateInfo.sFeedsPicList.size)

        return WnsClient.getInstance().sendWnsRequest(msg, SAddFeedsRsp::class.java)
                .map(FeedIdMapper)
    }

    private object FeedIdMapper : Function<FromServiceMsg<SAddFeedsRsp>, String> {
        @Throws(Exception::class)
        override fun apply(t: FromServiceMsg<SAddFeedsRsp>): String {
            return extractFeedsId(t)
        }
    }

    private fun extractFeedsId(response: FromServiceMsg<SAddFeedsRsp>): String {
        val addFeedsRsp = response.data
        // The server-assigned feeds_id is what the caller receives as the published feed's
        // identifier.
        return addFeedsRsp.feeds_id
    }

}
