/*
 * Connects the upload module's UploadDelegate contract to this app's account, reporting,
 * navigation, push and local storage helpers, and supplies a Player that adapts ThumbLivePlayer to
 * the module's Player interface. Most overrides forward one call to a static helper and return its
 * result unchanged. TXPlayer keeps one ThumbLivePlayer for its whole life and swaps only the
 * render view, so initPlayer or resetVideoView has to bind a view before playback can show on
 * screen. Upload results reach the user as a locally built push message. Video orientation is read
 * from a local entity store first, and is computed from media metadata and stored only when no row
 * exists.
 */
package com.tencent.jaltalor.app

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.entity.LocalVideoEntity
import com.tencent.jaltalor.data.entity.PushMessage
import com.tencent.jaltalor.decorators.videoroom.view.TPPlayerView
import com.tencent.jaltalor.domain.interactor.report.ReportToServerForMonitor
import com.tencent.jaltalor.helper.push.LiveReminderConsumer
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.personal.MobileEditActivity
import com.tencent.jaltalor.presentation.widget.video.player.ThumbEventListener
import com.tencent.jaltalor.presentation.widget.video.player.ThumbLivePlayer
import com.tencent.jaltalor.presentation.widget.video.player.ThumbPlayEvent
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.UploadDelegate
import com.tencent.jaltalor.upload.compoment.player.Player

import io.reactivex.Observable

import java.util.Properties

/**
 * Has no fields of its own, so every instance behaves the same and all state lives in the helpers
 * it calls.
 */
class JaltaLorUploadDelegate : UploadDelegate {
    /**
     * Always reports the environment switch as closed; nothing here can turn it on.
     */
    override fun isEnvSwitchOpen(): Boolean = false

    /**
     * Owns one ThumbLivePlayer built from the same Context as its view; control calls forward
     * directly, and events are translated in setPlayListener.
     */
    class TXPlayer(private val ctx: Context) : Player {
        override val playerName: String
            get() = BaseApplication.getString(R.string.thumb_player)
        private val player = ThumbLivePlayer(ctx)
        /**
         * Readable by callers but replaced only by resetVideoView, so a caller holding the old
         * view must read it again after a reset.
         */
        override var videoView: View = TPPlayerView(ctx)
            private set

        /**
         * Binds the current view to the player, because the constructor creates both without
         * connecting them.
         */
        override fun initPlayer() {
            player.switchPlayerView(videoView)
        }

        override fun stopPlayer(clear: Boolean) { player.stopPlay(clear) }
        override fun seek(process: Int) { player.seek(process) }
        override fun resumePlayer() { player.resume() }
        override fun pausePlayer() { player.pause() }
        override fun destroyPlayer() = player.release()
        override fun isPlaying() = player.isPlaying()
        override fun isPause() = player.isPause()
        override fun setMute(mute: Boolean) = player.setMute(mute)
        override fun startPlayVideo(url: String, isLocal: Boolean) { player.startPlay(url, 0) }
        override fun setRenderRotation(rotation: Int) { player.setRenderMode(rotation) }
        /**
         * outListener holds a single listener, so each call replaces the previous one and only the
         * latest callBack receives events.
         */
        override fun setPlayListener(callBack: Player.PlayerStatusCallBack) {
                player.outListener = object : ThumbEventListener {
                    override fun onPlayEvent(event: ThumbPlayEvent, params: Bundle?) {
                        // NetworkError and OtherError both end in playerError, so the callback
                        // cannot tell them apart; any event not listed is ignored.
                        when (event) {
                            ThumbPlayEvent.VideoPrepared -> callBack.playerStart()
                            ThumbPlayEvent.BufferingStart -> callBack.playerLoading()
                            ThumbPlayEvent.PlayCompletion -> callBack.playerCompleted()
                            ThumbPlayEvent.NetworkError -> callBack.playerError()
                            ThumbPlayEvent.OtherError -> callBack.playerError()
                            // A null Bundle gives 0 for both values, and getInt returns 0 for a
                            // missing key, e.g. a Bundle with only progress=5000 yields (5000, 0).
                            ThumbPlayEvent.PlayProgress -> {
                                val progress = params?.getInt("progress") ?: 0
                                val duration = params?.getInt("duration") ?: 0
                                callBack.playerOnProgress(progress.toLong(), duration.toLong())
                            }
                            else -> {
                            }
                        }
                    }
                }
        }

        /**
         * Builds a new view and binds the same player to it; the player object is kept and only
         * the render target changes.
         */
        override fun resetVideoView() {
            videoView = TPPlayerView(ctx)
            player.switchPlayerView(videoView)
        }

    }

    override fun isLogin(): Boolean {
            return AccountUtil.isLogin()
        }

    override fun getLoginType(): Int {
            return AccountUtil.getLoginType()
        }
    override fun getToken(): String {
            return AccountUtil.getAccount().token
        }

    override fun getOpenId(): String {
            return AccountUtil.getOpenId()
        }

    override fun getUid(): Long {
            return AccountUtil.getUid()
        }

    override fun isDebugVersion(): Boolean {
            return AppSetting.isDebugVersion
        }

    /**
     * Starts the login flow through AccountUtil with a fixed extra-parameter map and the value
     * 100; nothing is returned to the caller.
     */
    override fun login(ctx: Context) {
        AccountUtil.loginAction(ctx, hashMapOf("ext_18" to "17"), 100)
    }

    @SuppressLint("RxLeakedSubscription")
    override fun reportServerForMonitor(method: String, retVal: Int, costTime: Int, calleeExtInfo: String) {
        // The subscription is not stored, so it cannot be cancelled and runs until the request
        // ends; success logs the returned content and failure logs only the message.
        ReportToServerForMonitor(method, retVal, costTime, calleeExtInfo).execute()
                .subscribe({ GLog.i("ReportOuterModImpl", "reportServerForMonitor success return content : $it.") },
                        { GLog.e("ReportOuterModImpl", it.message.toString()) })
    }

    override fun reportMTA(eventKey: String, properties: Properties, addWid: Boolean) {
        ReportUtil.mtaEvent(eventKey, properties, addWid)
    }

    override fun reportCommunity(operaId: String, groupId: Long?) {
        super.reportCommunity(operaId, groupId)
    }

    /**
     * Only four keys are copied into the builder: oper_type, ext0 as position, ext2, and ext6 as
     * anchor id; any other key is dropped, and a null map still sends a report carrying just
     * operId.
     */
    override fun report(operId: String, properties: HashMap<String, String>?) {
        val builder = ReportConfig.newBuilder(operId)
        properties?.run {
            for ((key, value) in properties) {
                when (key) {
                    "oper_type" -> {
                        builder.setOpertype(value)
                    }
                    "ext0" -> builder.setPosition(value)
                    "ext2" -> builder.setExt2(value)
                    "ext6" -> builder.setAnchorId(value)
                }
            }
        }
        // Sent once, after every mapped field has been set.
        builder.report()
    }

    /**
     * Each call creates a new TXPlayer with its own ThumbLivePlayer, which the caller frees
     * through destroyPlayer.
     */
    override fun obtainPlayer(ctx: Context): Player = TXPlayer(ctx)

    /**
     * Only video_album and video_tag open a page, and both take the same path: type 1 passes
     * jsBundle and webUrl to startWeex, any other type opens webUrl in the browser, and paramStr
     * is appended unchanged to each URL; other keys or a null config do nothing.
     */
    override fun openWeexActivity(ctx: Context, weexkey: String, paramStr: String) {
        when (weexkey) {
            "video_album" -> {
                val config = WebViewHelper.getInstance().getWeexConfigByType(weexkey)
                if (config != null) {
                    if (config.type == 1) {
                        BrowserActivity.startWeex(ctx, "${config.jsBundle}$paramStr", "${config.webUrl}$paramStr",
                                weexkey,
                                1)
                    } else {
                        BrowserActivity.start(ctx, "${config.webUrl}$paramStr", weexkey,
                                1)
                    }
                }
            }
            "video_tag" -> {
                val config = WebViewHelper.getInstance().getWeexConfigByType(weexkey)
                if (config != null) {
                    if (config.type == 1) {
                        BrowserActivity.startWeex(ctx, "${config.jsBundle}$paramStr", "${config.webUrl}$paramStr",
                                weexkey,
                                1)
                    } else {
                        BrowserActivity.start(ctx, "${config.webUrl}$paramStr", weexkey,
                                1)
                    }
                }
            }
        }
    }

    /**
     * Builds a push message for an upload result and hands it to LiveReminderConsumer. The title
     * and the reported id depend on isSuccess, and tips fills both content and titleTips.
     * reportCommunity goes through UploadContext.delegate rather than this object, so whichever
     * delegate is installed receives it.
     */
    override fun initAndSendPush(isSuccess: Boolean, communityId: Long?, tips: String) {
        val push = PushMessage()
        push.type = 256
        push.serviceType = 2
        val ext2 = hashMapOf<String, String>()
        ext2["scene"] = "local_upload_finish"
        push.setExt2Map(ext2)
        push.buttonText = ""
        if (isSuccess) {
            push.title = BaseApplication.getString(R.string.local_video_upload_success)
            UploadContext.delegate.reportCommunity("34050306", communityId)
        } else {
            push.title = BaseApplication.getString(R.string.local_video_upload_fail)
            UploadContext.delegate.reportCommunity("34050310", communityId)
        }
        push.iconUrl = "http://static.example/image/video.png"
        push.content = tips
        push.titleTips = push.content
        // Timestamp is stored in seconds, e.g. 1234567 ms becomes 1234.
        push.timeStamp = System.currentTimeMillis() / 1000
        LiveReminderConsumer.getInstance().consume(push)
    }

    override fun getUserMobile(): String = AccountUtil.getUserProfile().mobile

    override fun bindUserMobile(ctx: Context) {
        MobileEditActivity.openBindMobile(ctx)
    }


    /**
     * Emits true for a login event and false for every other LoginEvent type; nothing is emitted
     * until an event is posted on the bus.
     */
    override fun registerLoginEvent(): Observable<Boolean> =
            RxBus.getInstance().toObservable(LoginEvent::class.java).map { it.eventType == LoginEvent.EVENT_TYPE_LOGIN }


    /**
     * 查询视频旋转角度
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun queryVideoRotation(path: String): Int {
        // Looks up a stored LocalVideoEntity by path first; a stored row returns its value without
        // touching the file.
        val em = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
        var entity = em.find(LocalVideoEntity::class.java, "path=?", arrayOf(path))
        if (entity is LocalVideoEntity) {
            return entity.rotation
        } else {
            // Stays 0, and is stored as 0, when the SDK check fails or reading the metadata
            // throws.
            var isLand = 0
            // 获取native旋转角度 android 4.2
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                var metadata: MediaMetadataRetriever? = null
                try {
                    metadata = MediaMetadataRetriever()
                    metadata.setDataSource(path)
                    // Missing metadata becomes "0"; a non-numeric value makes toInt throw, which
                    // the catch below handles.
                    val height = (metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0").toInt()
                    val width = (metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0").toInt()
                    val rotation = (metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "0").toInt()
                    // width and height swap places when the video is rotated by 90 or 270 degrees
                    isLand = if (rotation != 90 && rotation != 270) {
                        if (height > width) 1 else 0
                    } else {
                        if (height < width) 1 else 0
                    }
                } catch (e: Exception) {
                    GLog.i("LocalVideoHelper", "get native rotation failed")
                } finally {
                    // Runs in finally so the retriever is released on success and on failure
                    // alike.
                    metadata?.release()
                }
            }
            // Stores the computed value, including a 0 from a failed read, so later queries for
            // this path return it without reading the file again.
            BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
                    .persistOrReplace(LocalVideoEntity(path, isLand))
            return isLand
        }
    }

}
