/*
 * Plays downloaded luxury-gift animation files on top of the library player AnimView, and wraps
 * the caller's listener so it can add an orientation check, a click-through jump link and event
 * reporting. Playback starts when a caller passes a gift parameter or id, or when an RxBus
 * "looper" event says the gift matching the current luxId is ready. The lookup runs on a
 * heavy-task scheduler: it loads the gift info, picks the portrait or landscape variant, checks
 * the file and its md5, then either asks for a download or configures and starts the player. Image
 * and text slots are filled from luxParam's attrSrcContent, keyed by resource tag. Every Rx
 * subscription goes into both the host activity's disposable and an inner one that is cleared on
 * detach.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import com.tencent.jaltalor.animplayer.AnimConfig
import com.tencent.jaltalor.animplayer.AnimView
import com.tencent.jaltalor.animplayer.inter.IAnimListener
import com.tencent.jaltalor.animplayer.inter.IFetchResource
import com.tencent.jaltalor.animplayer.mix.Resource
import com.tencent.jaltalor.animplayer.util.ALog
import com.tencent.jaltalor.animplayer.util.IALog
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import com.tencent.jaltalor.data.repository.LuxAttrMergeRepositoryImpl
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.data.repository.PreDownloadRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Properties

class QgAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimView(context, attrs, defStyleAttr) {

    companion object {

        private const val TAG = "QgAnimView"
        /**
         * Lives in the companion, so it is shared by every instance and the logging hook in
         * initLog is installed only by the first view created.
         */
        private var isInit = false

    }

    /**
     * Supplies the jump scheme and the attrSrcContent values that the fetch callbacks read; it is
     * dropped when a ready event shows it belongs to another gift.
     */
    private var luxParam: LuxGiftViewParam? = null

    /**
     * Written on the heavy-task thread inside startPlayByLuxId, so it only changes once that work
     * runs; RxBus ready events are compared against it.
     */
    private var luxId: String = ""

    /**
     * Null when the view's context does not resolve to a BaseActivity; it is lazy, so the lookup
     * happens on the first addSubscription.
     */
    private val activitySubscriptions: CompositeDisposable? by lazy {
        (findActivity(context) as? BaseActivity)?.compositeDisposable
    }

    /**
     * Cleared, not disposed, on detach, so the same container still accepts subscriptions after
     * the view is attached again.
     */
    private val innerSubscriptions: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    var autoResize = false

    /**
     * The caller's listener, stored by the setAnimListener override; every callback except
     * onVideoConfigReady is forwarded to it.
     */
    private var realListener: IAnimListener? = null

    /**
     * Set from the player's config in onVideoConfigReady and reset to false before each play;
     * report uses it to pick the event name.
     */
    private var isMix = false

    init {
        initLog()
        enableVersion1(true)
        // Registered through super because this class's own setAnimListener only stores
        // realListener and would never reach the player.
        super.setAnimListener(object : IAnimListener {
            override fun onVideoConfigReady(config: AnimConfig): Boolean {

                val mContext = context
                val orientation = mContext.resources.configuration.orientation

                isMix = config.isMix

                // Returns true only when the config's orien matches the screen, or for any other
                // orien value; e.g. orien 2 on a portrait screen returns false.
                return when (config.orien) {
                    1 -> {
                        orientation == Configuration.ORIENTATION_PORTRAIT
                    }
                    2 -> {
                        orientation == Configuration.ORIENTATION_LANDSCAPE
                    }
                    else -> {
                        true
                    }
                }
            }

            override fun onVideoStart() {
                realListener?.onVideoStart()
                // Called with the defaults, so a start is logged as error_type "0" with message
                // "unknown".
                report()

                // The click handler is set on the UI thread and captures the scheme as it was at
                // start, so later changes to luxParam do not affect it.
                if (!luxParam?.jumpScheme.isNullOrEmpty()) {
                    val mSchemeUrl = luxParam?.jumpScheme
                    ui {
                        setOnClickListener {
                            JumpActivity.doJumpAction(context, mSchemeUrl, 0)
                            ReportConfig.newBuilder("1000150311")
                                .setContent(luxId)
                                .report()
                        }
                    }
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                realListener?.onVideoRender(frameIndex, config)
            }

            override fun onVideoComplete() {
                realListener?.onVideoComplete()
                // Removes the jump handler so the view stops being clickable once the animation
                // ends.
                if (hasOnClickListeners()) {
                    ui {
                        setOnClickListener(null)
                    }
                }
            }

            override fun onVideoDestroy() {
                realListener?.onVideoDestroy()
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                realListener?.onFailed(errorType, errorMsg)
                report(errorType, errorMsg)
            }
        })

        setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, callback: (Bitmap) -> Unit) {
                // When the tag has no URL, a blank bitmap is still passed back so the player gets
                // an image, and the miss is reported.
                val resourceUrl = luxParam?.attrSrcContent?.get(resource.tag)
                if (resourceUrl.isNullOrEmpty()) {
                    callback(LuxAttrMergeRepositoryImpl.drawEmptyBitmap())
                    reportResourceFail(luxParam, resource.tag)
                } else {
                    val disposable = LuxAttrMergeRepositoryImpl.downloadImgBitmap(resourceUrl).subscribe(
                        Consumer { callback(it) },
                        Consumer {
                            callback(LuxAttrMergeRepositoryImpl.drawEmptyBitmap())
                            reportResourceFail(luxParam, resource.tag)
                        }
                    )
                    // Tracked so the download is cancelled when the view detaches or the host
                    // activity clears its disposables.
                    addSubscription(disposable)
                }
            }

            override fun fetchText(resource: Resource, result: (String) -> Unit) {
                val text = luxParam?.attrSrcContent?.get(resource.tag)
                if (text.isNullOrEmpty()) {
                    reportResourceFail(luxParam, resource.tag)
                }
                // The callback is always invoked, with an empty string when the tag has no text.
                result(text ?: "")
            }

            override fun releaseResource(resources: MutableList<Resource>) {}
        })
    }

    override fun setAnimListener(animListener: IAnimListener?) {
        realListener = animListener
    }

    /**
     * Cancelling the disposable through either container stops the work.
     */
    private fun addSubscription(disposable: Disposable) {
        activitySubscriptions?.add(disposable)
        innerSubscriptions.add(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on every attach and is cleared on detach, so a view that is
        // attached several times does not listen more than once.
        val disposable = RxBus.getInstance()
            .toObservable(LuxGiftEvent::class.java)
            .observeOn(RxSchedulers.heavyTask())
            .subscribe(Consumer {
                when (it.eventType) {
                    "looper" -> {
                        val readyLuxId = it.mLuxGiftitem?.luxId
                        if (readyLuxId == luxId) {
                            GLog.i(TAG, "Lux=$luxId is ready")

                            val paramId = luxParam?.luxGiftItem?.luxId
                            // If a param exists for a different gift, it is dropped and nothing
                            // plays; if no param exists, play goes ahead with just the id.
                            if (luxParam != null && paramId != luxId) {
                                GLog.e(TAG, "paramId=${luxParam?.luxGiftItem?.luxId} not equal to luxId=$luxId")
                                // 参数与当前luxId不一致，置空
                                luxParam = null
                            } else {
                                startPlayByLuxId(luxId)
                            }
                        }
                    }
                }
            }, Consumer { GLog.e(TAG, "rxbus $it") })
        addSubscription(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        innerSubscriptions.clear()
    }

    /**
     * Missing fields are filled first, and the param is stored before playing so the fetch
     * callbacks can read it.
     */
    fun startPlayByLuxParam(param: LuxGiftViewParam) {
        autoSetParam(param)
        luxParam = param
        startPlayByLuxId(param.luxGiftItem.luxId)
    }

    fun startPlayByLuxId(luxId: String) {
        val disposable = Observable.just(true).observeOn(RxSchedulers.heavyTask())
            .subscribe(Consumer {

                GLog.i(TAG, "start play by luxId=$luxId")

                this.luxId = luxId
                val luxGiftInfoByLuxId: LuxGiftInfo? =
                    LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(luxId)

                if (luxGiftInfoByLuxId == null) {
                    GLog.e(TAG, "luxInfo is null")
                    return@Consumer
                }

                // Any orientation other than portrait, including undefined, takes the landscape
                // variant.
                val giftItem: LuxGiftItem = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    luxGiftInfoByLuxId.portrait
                } else {
                    luxGiftInfoByLuxId.landscape
                }

                val luxFile = File(giftItem.luxGiftFilePath)
                val luxFileExisting = luxFile.exists()

                // The md5 check runs only when the file exists; a missing path or md5 is checked
                // as an empty string.
                val checkFileMd5 = if (luxFileExisting) {
                    LuxGiftRepositoryImpl.getInstance().checkFileMd5(giftItem.md5 ?: "", giftItem.luxGiftFilePath ?: "")
                } else {
                    false
                }

                // A missing file goes straight to download; a present file with a bad md5 is
                // deleted first. In both cases realListener receives onVideoComplete, so the
                // caller sees the end without any playback.
                if (!luxFileExisting || !checkFileMd5) {
                    if (luxFileExisting && !checkFileMd5) {
                        GLog.e(TAG, "luxId=$luxId md5 is error")
                        LuxGiftRepositoryImpl.getInstance().deleteLuxGiftFileSync(giftItem)
                    }
                    GLog.e(TAG, "luxId=$luxId has not been downloaded")
                    LuxGiftRepositoryImpl.getInstance().downloadLuxGift(giftItem)
                    realListener?.onVideoComplete()
                } else {
                    PreDownloadRepositoryImpl.reportDownloadEffectRate(true)
                    resize(giftItem)
                    // An fps of 0 or below leaves the player's own rate in place.
                    if (giftItem.fps > 0) {
                        setFps(giftItem.fps)
                    }

                    setVideoMode(giftItem.align)
                    isMix = false
                    startPlay(luxFile)
                }
                // Runs after both branches, whether the file was played or queued for download.
                LuxGiftRepositoryImpl.getInstance().updateGiftFile(giftItem)
            }, Consumer { GLog.e(TAG, "startPlayByLuxId exception $it") })
        addSubscription(disposable)
    }

    /**
     * Fills only fields that are empty: the user's nickname and face when logged in, and the
     * anchor name and face when hosted by a VideoRoomActivity with a room context.
     */
    private fun autoSetParam(luxGiftViewParam: LuxGiftViewParam) {
        if (luxGiftViewParam.nickName.isNullOrEmpty() && AccountUtil.isLogin()) {
            luxGiftViewParam.nickName = AccountUtil.getUserProfile().nickName
        }
        if (luxGiftViewParam.faceUrl.isNullOrEmpty() && AccountUtil.isLogin()) {
            luxGiftViewParam.faceUrl = AccountUtil.getUserProfile().defaultFaceUrl
        }
        (findActivity(context) as? VideoRoomActivity)?.videoModel?.videoRoomContext?.let { videoRoomContext ->
            if (luxGiftViewParam.anchorName.isNullOrEmpty()) {
                luxGiftViewParam.anchorName = videoRoomContext.anchorName
            }
            if (luxGiftViewParam.anchorFaceUrl.isNullOrEmpty()) {
                luxGiftViewParam.anchorFaceUrl = videoRoomContext.anchorFace
            }
        }

    }

    /**
     * Does nothing unless autoResize is set; the layout change is posted to the UI thread because
     * the caller runs on the heavy-task scheduler.
     */
    private fun resize(giftItem: LuxGiftItem) {
        if (!autoResize) {
            return
        }

        ui {
            this@QgAnimView.layoutParams = this@QgAnimView.layoutParams.apply {
                width = giftItem.width
                height = giftItem.height
            }
        }
    }

    private fun initLog() {
        if (isInit) {
            return
        }
        isInit = true

        // Always true, so info logs are forwarded; debug logs are always dropped.
        val debugView = true

        // AnimationPlayer日志开关
        ALog.setDebug(false)
        ALog.setLog(object : IALog {
            override fun i(tag: String, msg: String) {
                if (debugView) {
                    GLog.i("$TAG.$tag", msg)
                }
            }

            override fun d(tag: String, msg: String) {
            }

            override fun e(tag: String, msg: String) {
                GLog.e("$TAG.$tag", msg)
            }

            override fun e(tag: String, msg: String, throwable: Throwable) {
                GLog.e("$TAG.$tag", msg, throwable)
            }
        })

    }

    /**
     * The flag comes from luxGiftInfo's luxId and ext0 is the resource tag; missing values are
     * sent as empty strings.
     */
    private fun reportResourceFail(luxParam: LuxGiftViewParam?, tag: String?) {
        this@QgAnimView.run {
            ReportConfig.newBuilder("134014210201")
                .setFlagInfo(luxParam?.luxGiftInfo?.luxId ?: "")
                .setExt0(tag).setGiftId(luxParam?.giftId?.toString() ?: "").report()
        }
    }

    /**
     * Sends "anim_vapx_event" for mixed animations and "anim_player_event" otherwise; e.g.
     * onFailed(3, null) sends error_type "3" with an empty error_msg.
     */
    private fun report(errorType: Int = 0, errorMsg: String? = "unknown") {
        Properties().apply {
            put("error_type", errorType.toString())
            put("error_msg", errorMsg ?: "")
            put("sys_ver", Build.VERSION.SDK_INT)
        }.also {
            if (isMix) {
                ReportUtil.mtaEvent("anim_vapx_event", it)
            } else {
                ReportUtil.mtaEvent("anim_player_event", it)
            }

            if (AppSetting.isDebugVersion) {
                GLog.i(TAG, "reportToMta: $it")
            }
        }
    }

}
