/*
 * Wraps the TVK SDK's callback-based play-URL lookup in RxJava Observables and maps between TVK
 * definition strings and the app's integer definition levels. startGetTvkVideoInfoRequest builds
 * the user and video descriptors and fires one SDK request. startGetTvkVideoInfoObservable turns
 * that request's success or failure callback into a single PlayInfo emission, optionally with a
 * clarify list. startGetTvkVideoInfo issues one such request per other level and merges their URLs
 * into the first PlayInfo's list. Each request converts an int to a string and reads the result
 * back as an int, so the two conversion functions must stay aligned.
 */
package com.tencent.jaltalor.helper.util

import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.kotlin.extensions.removeIfAction
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.qqapi.QQAccount
import com.tencent.jaltalor.wxapi.WXAccount
import com.tencent.qqlive.tvkplayer.vinfo.ITVKUrlGetter
import com.tencent.qqlive.tvkplayer.vinfo.TVKNetVideoInfo
import com.tencent.qqlive.tvkplayer.vinfo.TVKPlayerVideoInfo
import com.tencent.qqlive.tvkplayer.vinfo.TVKUrlGetter
import com.tencent.qqlive.tvkplayer.vinfo.TVKUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * tvk视频信息与App内不同清晰度信息的convert
 * @see PlayInfo
 * 从init到start获取视频信息(封装成Rx Observable)，App内可用：
 * @see startGetTvkVideoInfo 已包含异步clarify url获取
 */
object TVKVideoInfoHelper {
    private const val TAG = "TVKVideoInfoHelper"

    /**
     * Each call creates its own TVKUrlGetter and registers the listener before the request is
     * issued. A failure is logged and reaches errorCallback, and a success reaches getUrlCallback
     * with a URL and net info that may both be null. Both callbacks are optional, so passing
     * neither only logs the outcome.
     */
    internal
    /**
     * 启动tvk sdk视频信息请求
     */
    fun startGetTvkVideoInfoRequest(videoPlayId: String,
                                    videoPlayType: Int,
                                    defn: String,
                                    getUrlCallback: ((playUrl: String?, videoNetInfo: TVKNetVideoInfo?) -> Unit)? = null,
                                    errorCallback: (() -> Unit)? = null) {
        TVKUrlGetter().apply {
            setOnGetUrlListener(object : ITVKUrlGetter.OnGetUrlListener {
                override fun onGetUrlFailed(getter: ITVKUrlGetter?, subErrorType: Int, errorCode: Int, extraInfoType: Int, extraInfo: Any?) {
                    GLog.e(TAG, "get tvk video info error:$subErrorType, $errorCode, $extraInfoType, $extraInfo")
                    errorCallback?.invoke()
                }

                override fun onGetUrl(getter: ITVKUrlGetter?, code: Int, playUrl: String?, extraInfo: ITVKUrlGetter.ExtraVideoInfo?, videoNetInfo: TVKNetVideoInfo?) {
                    GLog.i(TAG, "get tvk video info succ:$code, $playUrl, $extraInfo, $videoNetInfo")
                    getUrlCallback?.invoke(playUrl, videoNetInfo)
                }
            })
            // The outer getPlayInfo is the getter's request method, reached through apply. The
            // inner one is this object's private builder of TVKPlayerVideoInfo.
            getPlayInfo(BaseApplication.getApplicationContext(),
                getUserInfo(),
                getPlayInfo(videoPlayId, videoPlayType),
                defn,
                8)
        }
    }

    /**
     * Every subscription starts a new SDK request. A success emits one PlayInfo and completes. For
     * example, a returned definition of "fhd" gives curDefn 4, while missing net info gives "" and
     * therefore curDefn 3.
     */
    internal
    /**
     * 封装tvk sdk的异步回调，转化成 Observable<PlayInfo>
     * sdk异步拿到视频信息后触发onNext和onComplete回调，失败时触发onError回调
     * fetchClarify为true时同时填充清晰度列表
     */
    fun startGetTvkVideoInfoObservable(videoPlayId: String,
                                       videoPlayType: Int,
                                       normalDefn: Int,
                                       fetchClarify: Boolean = false): Observable<PlayInfo> {
        return Observable.create<PlayInfo> { emitter ->
            TVKVideoInfoHelper.startGetTvkVideoInfoRequest(
                    videoPlayId, videoPlayType,
                    TVKVideoInfoHelper.convertNormalDefnToTVKDefn(normalDefn),
                    { clarifyH264Url, tvkNetVideoInfo ->
                        val playInfo = PlayInfo(
                                videoPlayId,
                                videoPlayType,
                                TVKVideoInfoHelper.convertTVKDefnToNormalDefn(tvkNetVideoInfo?.curDefinition?.defn ?: ""),
                                clarifyH264Url ?: "",
                                tvkNetVideoInfo?.curDefinition?.defnName ?: "")

                        // Only the entry whose defn equals the current one receives the URL; the
                        // others get "" for startGetTvkVideoInfo to fill. For example, with a list
                        // of sd, hd and shd and current hd, this yields levels 1, 2 and 3, with a
                        // URL only on level 2.
                        if (fetchClarify && tvkNetVideoInfo != null) {
                            val curClarifyDefn = tvkNetVideoInfo.curDefinition?.defn ?: ""
                            if (tvkNetVideoInfo.definitionList.size > 0) {
                                for (clarify in tvkNetVideoInfo.definitionList) {
                                    if (clarify != null) {
                                        playInfo.clarifyList.add(
                                                ClarifyInfo().also {
                                                    it.levelType = TVKVideoInfoHelper.convertTVKDefnToNormalDefn(clarify.defn)
                                                    it.clarifyDesc = clarify.defnName ?: ""
                                                    it.clarifyH264Url = if (TextUtils.equals(curClarifyDefn, clarify.defn)) {
                                                        clarifyH264Url
                                                    } else {
                                                        ""
                                                    }
                                                })
                                    }
                                }
                            } else {
                                // With an empty definition list, the current definition becomes
                                // the only entry, so the list is never left empty once
                                // fetchClarify applies.
                                playInfo.clarifyList.add(
                                        ClarifyInfo().also {
                                            it.levelType = TVKVideoInfoHelper.convertTVKDefnToNormalDefn(curClarifyDefn)
                                            it.clarifyDesc = tvkNetVideoInfo.curDefinition?.defnName ?: ""
                                            it.clarifyH264Url = clarifyH264Url
                                        })
                            }
                        }
                        emitter.onNext(playInfo)
                        emitter.onComplete()
                    }, {
                // The error is delivered only while the subscriber is still attached.
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("get Url error"))
                }
            })
        }
    }

    /**
     * The first request fetches the clarify list. Each other level is then requested without one,
     * and a failed sub-request becomes an empty stream instead of failing the whole result. The
     * filter compares against the requested curDefn, not the level the SDK returned. Work is
     * subscribed on the heavyTask scheduler, and the result is observed on the main thread.
     */
    fun startGetTvkVideoInfo(videoPlayId: String,
                             videoPlayType: Int,
                             curDefn: Int): Observable<PlayInfo> {
        return startGetTvkVideoInfoObservable(videoPlayId, videoPlayType, curDefn, true)
                .flatMap { playInfo ->
                    // fetch other definition play url, the current one stays first
                    if (playInfo.clarifyList.size > 1) {
                        // For example, with curDefn 2 and levels 1, 2 and 3, this requests levels
                        // 1 and 3. flatMap may deliver their results in either order.
                        playInfo
                                .clarifyList
                                .filter { it.levelType != curDefn }
                                .map { it.levelType }
                                .takeIf(List<Int>::isNotEmpty)
                                ?.let {
                                    // startWith keeps the main PlayInfo at index 0 of the
                                    // collected list, which the merge step relies on.
                                    Observable.fromIterable(it)
                                            .flatMap { tmpDefn ->
                                                TVKVideoInfoHelper.startGetTvkVideoInfoObservable(videoPlayId, videoPlayType, tmpDefn)
                                                        .onErrorResumeNext(Observable.empty<PlayInfo>())
                                            }
                                            .startWith(playInfo)
                                } ?: Observable.just(playInfo)
                    } else {
                        Observable.just(playInfo)
                    }
                }
                .toList()
                .map { infoList ->
                    // 补全清晰度列表中的url地址
                    val mainInfo = infoList[0]
                    // Index 0 holds the full clarify list. Every later item carries a single
                    // level's URL, matched by the level the SDK actually returned.
                    if (infoList.size > 1) {
                        //第一个包含所有清晰度的整体框架，从第二个开始，为独立清晰度
                        for (i in 1 until infoList.size) {
                            val tmpInfo = infoList[i]
                            for (j in 0 until mainInfo.clarifyList.size) {
                                val tmpClarify = mainInfo.clarifyList[j]
                                // If a sub-request for level 1 comes back as "sd", its curDefn is
                                // 1 and its URL fills the level-1 entry. A returned level absent
                                // from the list sets nothing.
                                if (tmpClarify.levelType == tmpInfo.curDefn) {
                                    tmpClarify.clarifyH264Url = tmpInfo.curPlayUrl
                                }
                            }
                        }
                    }

                    // This drops levels whose sub-request failed or returned no URL. It also drops
                    // the current entry if its URL was null.
                    mainInfo.clarifyList.removeIfAction { tmpClarify ->
                        TextUtils.isEmpty(tmpClarify.clarifyH264Url)
                    }
                    mainInfo
                }
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(RxSchedulers.heavyTask())
    }

    /**
     * tvk的清晰度星系定义字符串转成App中的清晰度int值，和标清、超清、蓝光对齐
     * 对齐tvk sdk
     */
    internal fun convertTVKDefnToNormalDefn(defn: String): Int {
        // Any string not listed, including "shd" and "", falls to 3, so the round trip from 3 to
        // "shd" to 3 holds.
        return when (defn) {
            "msd", "sd" -> 1
            "hd" -> 2
            "fhd" -> 4
            else -> 3
        }
    }

    /**
     * 将App中的清晰度int值和标清、超清、蓝光对齐，转成tvk的清晰度星系定义字符串
     * 对齐tvk sdk
     */
    internal fun convertNormalDefnToTVKDefn(defn: Int): String {
        // Both 3 and any unknown int map to "shd". Level 1 is sent as "msd", although "sd" also
        // reads back as 1.
        return when (defn) {
            1 -> "msd"
            2 -> "hd"
            3 -> "shd"
            4 -> "fhd"
            else -> "shd"
        }
    }

    /**
     * tvk sdk设置用户信息
     */
    private fun getUserInfo(): TVKUserInfo {
        // Without a login, both fields stay empty. A QQ account sets the uin field and a uin
        // cookie, and a WX account only an openid cookie. Any other logged-in account type gets an
        // empty cookie.
        val tvkUserInfo = TVKUserInfo("", "")
        if (AccountUtil.isLogin()) {
            val cookieSb = StringBuilder()
            val account = AccountUtil.getAccount()
            when (account) {
                is QQAccount -> {
                    //qq登录
                    cookieSb.append("uin=o0").append(account.qq)
                    tvkUserInfo.uin = account.qq.toString()
                }
                is WXAccount -> {
                    //wx登录
                    cookieSb.append("openid=").append(account.openId)
                }
            }
            tvkUserInfo.loginCookie = cookieSb.toString()
        }
        return tvkUserInfo
    }

    /**
     * tvk sdk设置视频信息
     */
    private fun getPlayInfo(videoPlayId: String, videoPlayType: Int): TVKPlayerVideoInfo {
        // The same id goes into both vid and cid. A videoPlayType of 3 maps to SDK playType 1, and
        // every other value maps to 2.
        return TVKPlayerVideoInfo().apply {
            vid = videoPlayId
            cid = videoPlayId
            playType = if (videoPlayType == 3) {
                1
            } else {
                2
            }
        }
    }

}
