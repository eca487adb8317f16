/*
 * Handles entry and sharing for a voice live room on top of ShowLiveVideoRoom. fetchVoiceRoomInfo
 * gets the room info in one of two ways: it reuses the cached info of a matching
 * VoiceFloatWindowPlayer, or it requests the info with GetVoiceRoomInfo. Both paths end in
 * initVoiceRoom, which fills the view model and VoiceRoomContext, notifies decorators, prompts
 * login and reports entry. A failed request shows a toast, exits the room and reports the failure
 * instead. A later login success re-runs the fetch, and buildShareParam reads the room info and
 * cover stored by these steps.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceRoomInfo
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.voice.VoiceManager
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.floatwindowplayer.VoiceFloatWindowPlayer
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import java.net.URLEncoder
import java.util.Properties

class LiveVoiceRoom : ShowLiveVideoRoom() {

    /**
     * Casts on every read and throws ClassCastException if mRoomContext is not a VoiceRoomContext,
     * so the room context must be of that type before any method here uses it.
     */
    private val roomContext: VoiceRoomContext
        get() = mRoomContext as VoiceRoomContext

    companion object {
        const val TAG = "LiveVoiceRoom"
    }

    // 进入语音直播间时调用
    fun fetchVoiceRoomInfo() {
        // 若判断该进来的直播间可以复用悬浮窗则复用
        val floatWindowPlayer = FloatWindowPlayerService.getVideoPlayer()
        // Reuse needs a VoiceFloatWindowPlayer that accepts this room context. A voice player that
        // does not match is destroyed before the network fetch, and a float player of any other
        // type is left as it is.
        if (floatWindowPlayer is VoiceFloatWindowPlayer) {
            if (floatWindowPlayer.checkCanReuseVoiceRoom(roomContext)) {
                GLog.i(TAG, "get voice room info success by float window")
                // 复用
                floatWindowPlayer.voiceRoomInfo.reuseVoicePlayer = true
                initVoiceRoom(floatWindowPlayer.voiceRoomInfo)
                return
            } else {
                // 关闭悬浮窗播放器
                floatWindowPlayer.destroy()
            }
        }
        // 正常接口获取进入直播间需要的信息
        val start = System.currentTimeMillis()
        // After reuse the method returns, so this request runs only when the float window is not
        // reused. If mCompositeDisposable is
        // null, the safe call skips its argument and no request is made.
        mCompositeDisposable?.add(GetVoiceRoomInfo(roomContext.anchorId, VoiceManager.getVoiceOpenId(), VoiceManager.getVoiceOpenKey()).execute().subscribe({ info ->
            GLog.i(TAG, "get voice room info success cost:${System.currentTimeMillis() - start} $info")
            // Success runs the same initialization as the reuse path.
            initVoiceRoom(info)
        }, { e ->
            GLog.e(TAG, "get voice room info exception:$e")
            // The toast shows the server's errorMsg only for a WnsException with a non-empty
            // message; any other failure shows the generic voice connect error string.
            val isWnsException = e is WnsException
            ToastUtil.showToast(if (isWnsException && !e.message.isNullOrEmpty()) e.errorMsg else mContext.getString(R.string.voice_connect_error))
            // After the toast the room is exited and decorators are told of the failure, with an
            // extra AV failure notice only when roomStyle is 100.
            decorators.exitRoom(0, false)
            decorators.onGetVoiceRoomInfoFail()
            if (roomContext.roomStyle == 100) {
                decorators.onGetAVFail(AVType.VOICE)
            }
            // A failure that is not a WnsException reports errCode -1, for example an IOException
            // gives -1 together with its message.
            voiceRoomEnterReport(false, if (isWnsException) e.errorCode else -1, e.message)
        }))
    }

    /**
     * Clears Fresco memory caches before the base room setup runs, skipped when Fresco has not
     * been initialized.
     */
    override fun onCreateVideoRoom() {
        // 进入直播间，清理一次缓存
        if (JaltaLorFresco.hasBeenInitialized()) {
            JaltaLorFresco.getImagePipeline().clearMemoryCaches()
        }
        super.onCreateVideoRoom()
    }

    override fun onDestroy(stopPlayer: Boolean) {
        // Base teardown runs first and the cache clear second, the reverse of the order in
        // onCreateVideoRoom.
        super.onDestroy(stopPlayer)
        //退出直播间，清理一次缓存
        if (JaltaLorFresco.hasBeenInitialized()) {
            JaltaLorFresco.getImagePipeline().clearMemoryCaches()
        }
    }

    /**
     * Room fields go into the view model and context only when mVideoModel is a
     * VoiceRoomViewModel; the decorator notice, login prompt and success report run either way.
     */
    private fun initVoiceRoom(voiceRoomInfo: VoiceRoomInfo) {
        (mVideoModel as? VoiceRoomViewModel)?.let {
            it.voiceRoomInfo = voiceRoomInfo
            roomContext.setVoiceProgramId(voiceRoomInfo.roomInfo.chatId)
            roomContext.setVoiceGameId(voiceRoomInfo.gameId)
            roomContext.voiceTitle = voiceRoomInfo.roomInfo.title
            roomContext.anchorName = voiceRoomInfo.anchorInfo.nickName
        }
        // 分发正确获取直播间基础信息数据
        decorators.onGetVoiceRoomInfoSuccess(voiceRoomInfo)
        if (roomContext.roomStyle == 100) {
            decorators.onGetAVSuccess(AVType.VOICE)
            // Prefers coverUrl_1_1 and falls back to coverUrl when it is null or empty; a missing
            // programInfo or two empty URLs leaves the existing coverUrl, which buildShareParam
            // later uses as the share cover.
            val cover = voiceRoomInfo.programInfo?.let {
                if (!it.coverUrl_1_1.isNullOrEmpty()) it.coverUrl_1_1 else it.coverUrl
            }
            if (!cover.isNullOrEmpty()) {
                mRoomContext.coverUrl = cover
            }
        }
        // A later login success calls fetchVoiceRoomInfo again through onLoginSuccess, so this
        // whole initialization can run twice.
        tryTipsLogin()
        voiceRoomEnterReport(true)
    }

    /**
     * Properties rejects null values, so a null errCode throws; a null msg is reported as
     * empty. The catch then drops the event without interrupting room entry.
     */
    private fun voiceRoomEnterReport(success: Boolean, errCode: Int? = 0, msg: String? = "") {
        try {
            val eventProperties = Properties()
            // status is 0 on success and -1 on failure; the success call keeps the default errCode
            // 0 and an empty msg.
            eventProperties["status"] = if (success) 0 else -1
            eventProperties["errCode"] = errCode
            eventProperties["anchorId"] = roomContext.anchorId
            eventProperties["msg"] = msg ?: ""
            ReportUtil.mtaEvent("voice_room_enter_event",eventProperties)
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun handleGetVideoStatusSuccess(videoInfo: VideoInfo?, needCheckPrePlay: Boolean): Boolean {
        // Forces videoPattern to 100 before the base handling; a null videoInfo is passed on
        // unchanged.
        videoInfo?.videoPattern = 100
        return super.handleGetVideoStatusSuccess(videoInfo, needCheckPrePlay)
    }

    private fun tryTipsLogin() {
        // Only users who are not logged in get the login flow, opened for the voice scene.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mVideoModel.context, SceneTypeLogin.SCENE_TYPE_VOICE)
        }
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Re-fetching repeats the float-window reuse check and sends another entry report.
        fetchVoiceRoomInfo()
    }

    override fun buildShareParam(styleType: Int): ShareDetail? {
        // Without room info in decorators, a share-error toast is shown and null is returned
        // before any dialog is created.
        val shareParam = decorators.voiceRoomInfo ?: run {
            QQToast.makeText(BaseApplication.getBaseApplication().application,
                R.string.live_video_share_error, 0).show()
            return null
        }

        val anchorId = mRoomContext.anchorId
        val roomId = mRoomContext.programId
        val videoPlayId = mRoomContext.videoPlayId

        // Placeholders filled into the URL templates: {anchorid} and {pid} come from the room
        // context, and {channelid} is replaced with an empty string.
        val hashMap = ArrayList<WebViewHelper.MatcherPattern>()
        hashMap.add(WebViewHelper.MatcherPattern("{anchorid}", anchorId.toString()))
        hashMap.add(WebViewHelper.MatcherPattern("{pid}", roomId))
        hashMap.add(WebViewHelper.MatcherPattern("{channelid}", ""))

        GLog.i(TAG, "share: --> isLive: " + mRoomContext.isLive)

        var vUrl = WebViewHelper.getInstance().getUrlByType("common_live", hashMap)
        var shareLink = "/page/live/index?liveshare=1&anchorid=" + anchorId

        try {
            // Encoding keeps the query characters of vUrl from splitting shareLink, for example a
            // space becomes + and & becomes %26. If encoding throws, shareLink is kept without the
            // vurl parameter.
            shareLink += "&vurl=" + URLEncoder.encode(vUrl, "utf-8")
        } catch (e: Exception) {
            GLog.e(TAG, "share encode video url exception:$e")
        }

        var nickName = shareParam.anchorInfo?.nickName
        var title = shareParam.roomInfo?.title
        var anchorRoomId = shareParam.anchorInfo?.anchorRoomId

        var gameName = mContext.getString(R.string.voice_live)
        val anchorIcon = shareParam.anchorInfo?.faceUrl
        val cover = mRoomContext.coverUrl
        val miniShareText = mContext.getString(R.string.voice_share_weibo, nickName, anchorRoomId.toString())
        // Side effect: mShareDialog is replaced here and configured below, while the method
        // returns only the ShareDetail.
        mShareDialog = ShareDialog.create(mVideoModel.context, styleType)
        // The same pattern list fills both the live and common_live URLs, and the common_live URL
        // is passed again as vUrl.
        val shareDetail = ShareDetail(
                mContext.getString(R.string.voice_share_title, nickName),
                mContext.getString(R.string.voice_share_content),
                WebViewHelper.getInstance().getUrlByType("live", hashMap),
                WebViewHelper.getInstance().getUrlByType("common_live", hashMap),
                anchorIcon,
                vUrl,
                cover,
                mContext.getString(R.string.live_video_share_mini_program_title, nickName, title),
                shareLink, 0, "01", anchorId.toString(), miniShareText)

        val subLiveScene = 2
        // The fan count falls back to 0 when no anchor card data is loaded.
        val funsNum = decorators.anchorCardData?.fansCount ?: 0L
        mShareDialog.setSubLiveScene(subLiveScene)
            .setAnchorId(anchorId)
            .setAnchorName(nickName)
            .setAnchorFace(anchorIcon)
            .setFunsNum(funsNum)
            .setGameName(gameName)
            .setVideoTitle(title)

        return shareDetail
    }

    /**
     * An empty body replaces the inherited double-tap handling entirely.
     */
    override fun handleDoubleTab() {
        // 语音房不支持双击事件
    }

    /**
     * Returns the fixed TAG, so logging this object prints LiveVoiceRoom.
     */
    override fun toString(): String {
        return TAG
    }
}
