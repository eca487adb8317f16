/*
 * Screen that shows a video upload in progress and also sends the upload. The intent's upload info
 * picks one of two paths. A local video is sent to the cloud through TXUGCPublish after a
 * signature request. A watermark video is sent by one backend request. Both paths report only by
 * posting UploadEvents on RxBus. One subscriber here turns those events into the progress ring,
 * texts and cover, and a timer thread estimates speed and time left from the byte counts it
 * stores. All subscriptions sit in one composite cleared on destroy, and finishAll closes this
 * screen together with the edit and select screens.
 */
package com.tencent.jaltalor.presentation.activity

import android.content.DialogInterface
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.video.upload.UploadUgcInfo
import com.tencent.jaltalor.data.model.video.upload.UploadVideoInfo
import com.tencent.jaltalor.domain.interactor.video.upload.SignatureRequest
import com.tencent.jaltalor.domain.interactor.video.upload.UploadVideoRequest
import com.tencent.jaltalor.domain.interactor.video.upload.WatermarkUploadRequest
import com.tencent.jaltalor.helper.event.UploadEvent
import com.tencent.jaltalor.helper.util.AppConstants
import com.tencent.jaltalor.helper.util.DialogHelper
import com.tencent.jaltalor.helper.util.NetSpeedUtil
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.activity.video.upload.VideoSelectActivity
import com.tencent.jaltalor.presentation.widget.anko.simpleDraweeView
import com.tencent.jaltalor.presentation.widget.dialog.PopupDialog
import com.tencent.jaltalor.presentation.widget.video.upload.UploadProgressView
import com.tencent.rtmp.ugc.TXUGCPublish
import com.tencent.rtmp.ugc.TXUGCPublishTypeDef
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The layout is built in code by LayoutBuilder, which also fills the view fields below. Those
 * fields stay null until initViews has run.
 */
class UploadVodProgressActivity : IphoneTitleBarActivity() {

    companion object {
        val TAG = "UploadVodProgressActivity"
    }

    /**
     * Kept apart from subscriptions so the give-up dialog can stop a pending signature request.
     */
    private var signatureSubscription: Subscription? = null

    /**
     * The five-second auto-close. Tapping give up cancels it, so the screen stays open while the
     * dialog is up.
     */
    var timerSubscription: Subscription? = null

    /**
     * The speed monitor. It is stopped as soon as an end event arrives, so a later estimate cannot
     * overwrite the result text.
     */
    private var progressSubscription: Subscription? = null

    /**
     * Set when the intent holds a local video. The signature path reads the video path and
     * metadata from it.
     */
    private var uploadVideoInfo: UploadUgcInfo? = null

    /**
     * Set when the intent holds a watermark video. It is handed whole to WatermarkUploadRequest.
     */
    private var uploadWmInfo: UploadVideoInfo? = null

    /**
     * Publisher of the running cloud upload, kept so the give-up dialog can cancel it. It stays
     * null on the watermark path, where no progress event carries one.
     */
    private var txPublish: TXUGCPublish? = null

    /**
     * The byte counts are written by progress events and read by the speed monitor on its executor
     * thread. lastUploadBytes holds the count at the previous counted tick.
     */
    private var uploadedBytes: Long = 0L

    private var lastUploadBytes: Long = 0L

    private var totalBytes: Long = 0L

    /**
     * Both the tick period of the speed monitor and the number of seconds its byte difference is
     * divided over.
     */
    private var speedWindowSeconds: Long = 2L

    /**
     * Cover source. Every set fires propertyCallback, which reloads the cover image.
     */
    private var uploadPath: ObservableField<String> = ObservableField("")

    private val propertyCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            Logger.v(TAG, "onPropertyChanged: --> ${uploadPath.get()}")
            // coverView is null until LayoutBuilder has built the cover. A change before that is
            // picked up by the direct loadCover call in the builder instead.
            coverView?.let { loadCover(it, uploadPath.get()) }
        }
    }

    private var coverView: SimpleDraweeView? = null

    var prepareText: TextView? = null

    var uploadingText: TextView? = null

    var giveUpButton: TextView? = null

    var progressBar: UploadProgressView? = null

    var dialog: PopupDialog? = null

    /**
     * Holds the auto-close timer, the speed monitor and the bus subscriber, so onDestroy can end
     * them all at once.
     */
    var subscriptions: CompositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run first. It registers propertyCallback and fills the view fields, so
        // the first cover path and the first events find them.
        initViews()
        handleIntent()
    }

    private fun initViews() {
        LayoutBuilder().setContentView(this)
        progressBar?.setProgress(AppConstants.TIPS_NEED_UPGRADE_VERSION)
        setTitle(resources.getText(R.string.upload_vod_progress_activity_title))
        setTitleBarButtonDrawable(resources.getDrawable(R.drawable.skin_header_btn_down_close))
        // The close button closes the whole flow at once. Unlike give up, it does not cancel the
        // upload.
        setTitleBarButtonClickListener(View.OnClickListener { finishAll() })
    }

    private fun handleIntent() {
        // Without extras nothing is uploaded, but the event subscriber and the speed monitor below
        // still start.
        intent.extras?.let {
            try {
                // The same key carries either kind of upload info. Its class decides the path, and
                // any other value starts no upload.
                val serialized = intent.extras?.get("uploadVideoInfo")
                if (serialized is UploadUgcInfo) {
                    uploadVideoInfo = serialized
                    uploadPath.set("file://" + (uploadVideoInfo?.videoPath ?: ""))
                    // 请求上传签名
                    requestUploadSignature()
                    startAutoFinishTimer()
                } else if (serialized is UploadVideoInfo) {
                    uploadWmInfo = serialized
                    uploadPath.set(uploadWmInfo?.coverUrl ?: "")
                    uploadWatermarkVideo()
                    startAutoFinishTimer()
                }
            } catch(e: Exception) {
                Logger.e(TAG, " get intent error ${e.message}")
            }
        }

        subscribeProgressEvents()
        startSpeedMonitor()
    }

    private fun startAutoFinishTimer() {
        // Closes the flow five seconds after the upload starts. finishAll does not touch
        // txPublish, so the cloud upload goes on. Its events stop showing once onDestroy clears
        // the subscriptions.
        timerSubscription = rx.Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishAll() }, { Logger.e(TAG, "auto finish fail, ${it.message}") })
        subscriptions.add(timerSubscription)
    }

    fun finishAll() {
        // Closes the edit screen and the selection screen through the application. The selection
        // screen gets result code 1 set before it is finished, and this screen returns 1 as well.
        BaseApplication.getBaseApplication().finishActivity(EditVodInfoActivity::class.java)
        // 编辑页、选择页都给resultCode=1
        BaseApplication.getBaseApplication().setFinishActivityResultCode(VideoSelectActivity::class.java, 1)
        BaseApplication.getBaseApplication().finishActivity(VideoSelectActivity::class.java)

        setResult(1)
        finish()
        overridePendingTransition(R.anim.activity_2_back_in, R.anim.activity_2_back_out)
    }

    /**
     * Speed monitor ticks run on this single thread, off the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun startSpeedMonitor() {
        // Ticks every speedWindowSeconds. A tick where no bytes have moved since the last counted
        // one is filtered out, so the shown estimate stays as it was.
        progressSubscription = rx.Observable.interval(speedWindowSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.from(executor))
                .filter { uploadedBytes > lastUploadBytes }
                .subscribe({
                    // Example: with uploadedBytes 3,000,000 and lastUploadBytes 1,000,000,
                    // (3,000,000 - 1,000,000) / (2 * 1000) gives speed 1000.
                    val speed = (uploadedBytes - lastUploadBytes) / (speedWindowSeconds * 1000)
                    // Continuing the example with totalBytes 10,000,000: 7,000,000 / (1000 * 1000
                    // + 1) = 6 in integer division. The +1 keeps the divisor above zero when fewer
                    // than 2000 bytes moved and speed rounds down to 0.
                    val remainTime = TimeUtil.formatTime("mm:ss", (totalBytes - uploadedBytes) / (1000 * speed + 1))
                    Logger.d(TAG, "total $totalBytes, uploadBytes $uploadedBytes, lastUploadBytes $lastUploadBytes , speed $speed , remainTime $remainTime")
                    lastUploadBytes = uploadedBytes // 更新当前已上传大小
                    // The tick runs on the executor thread, so the text is set through the UI
                    // handler.
                    ThreadManager.getUIHandler().post({
                        prepareText?.let {
                            it.text = resources.getString(R.string.upload_vod_net_tips, remainTime, NetSpeedUtil.formatSpeed(speed))
                        }
                    })

                }, { Logger.e(TAG, "upload realTime speed error , ${it.message}") })
        subscriptions.add(progressSubscription)
    }

    private fun subscribeProgressEvents() {
        // One subscriber serves both paths. Type 1 carries progress and type 2 carries the end
        // result.
        subscriptions.add(RxBus.getInstance().toObservable(UploadEvent::class.java).subscribe({
            val event = it
            val thumbUrl = event.thumbUrl
            // A non-empty thumb URL that differs from the current one replaces the cover through
            // uploadPath and its callback.
            if (!TextUtils.isEmpty(thumbUrl) && uploadPath.get() != thumbUrl) {
                uploadPath.set(thumbUrl)
            }
            if (event.type == 1) { // 上传中
                // Keeps the first publisher seen, so the give-up dialog has one to cancel even if
                // txPublish was not set yet.
                txPublish = txPublish ?: event.publish
                totalBytes = event.totalBytes
                uploadedBytes = event.uploadedBytes

                // On the first progress event, the current count becomes the baseline. If the
                // first event reports 500,000 bytes, the first speed estimate measures only what
                // moved after that, not everything since 0.
                if (lastUploadBytes == 0L) { // 首次进度显示,重置最近一次上传大小
                    lastUploadBytes = uploadedBytes
                }

                // The ring only moves forward. At 40, an event saying 35 is ignored.
                if (event.progress > (progressBar?.getUploadProgress() ?: 0)) {
                    progressBar?.setProgress(event.progress)
                }
            }
            // An end event comes from publish completion, a failed publish start, a signature
            // failure, the watermark result or give up. Any open give-up dialog is dismissed and
            // the speed estimate stops.
            if (event.type == 2) { // 上传结束
                dialog?.dismiss()
                progressSubscription?.unsubscribe()
                // Code 0 means success: the ring goes to 100, the success text replaces the
                // estimate, and the uploading text and give-up button are hidden.
                if (event.errCode == 0) {
                    progressBar?.setProgress(100)
                    prepareText?.text = resources.getText(R.string.success_upload_vod_to_qcloud_server)
                    uploadingText?.visibility = View.GONE
                    giveUpButton?.visibility = View.GONE
                } else {
                    var errTips: String = BaseApplication.getString(R.string.fail_upload_vod_to_server)
                    // Three codes get their own tip. Any other non-zero code keeps the general
                    // failure text.
                    when(event.errCode) {
                        1001 -> {
                            errTips = BaseApplication.getString(R.string.upload_tips_err_ugc_request_failed)
                        }
                        1009 -> {
                            errTips = BaseApplication.getString(R.string.upload_tips_err_ugc_publishing)
                        }
                        1014 -> {
                            errTips = BaseApplication.getString(R.string.upload_tips_err_ugc_invalid_video_file)
                        }
                    }

                    prepareText?.text = errTips
                    uploadingText?.visibility = View.GONE
                    giveUpButton?.visibility = View.GONE
                }
            }
        }, { Logger.e(TAG, " update progress fail") }))
    }

    private fun requestUploadSignature() {

        // The signature result is handled on a new thread. That is where the publisher is created,
        // given its listener and started.
        signatureSubscription = SignatureRequest().execute().observeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i(TAG, "signature received")
                    val ugc = uploadVideoInfo
                    // Captured once, so every event from this upload carries the cover it began
                    // with.
                    val thumbUrl = uploadPath.get()
                    val startUploadTime = SystemClock.elapsedRealtime()
                    val publish = TXUGCPublish(BaseApplication.getApplicationContext())
                    // Stored at once, so give up can cancel the upload before the first progress
                    // event arrives.
                    txPublish = publish
                    txPublish?.setListener((object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                        override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult?) {
                            val event = UploadEvent(2)
                            event.thumbUrl = thumbUrl
                            // A null result is reported as -2, so it still counts as a failure.
                            event.errCode = (result?.retCode ?: -2) // -2 兜底
                            RxBus.getInstance().post(event)
                            // On success the cloud video id is reported to the backend with the
                            // title, game app id, tags and topics. Failure there is only logged,
                            // and the screen still shows success.
                            if (result != null && result.retCode == 0) {
                                val costs = ArrayList<Long>()
                                costs.add(0L)
                                val transferSize = ArrayList<Int>()
                                transferSize.add(0)
                                UploadVideoRequest(result.videoId, "", ugc?.title ?: "",
                                        ugc?.gameAppId ?: "YOUR_GAME_APP_ID", ugc?.tagIds ?: ArrayList(), ugc?.topicIds ?: ArrayList())
                                        .execute().subscribe({
                                    Logger.i(TAG, "upLoad  local to our back success ${result.videoId}")
                                }, {
                                    Logger.e(TAG, "upload local to our back fail ," + it.message)
                                })

                            } else {
                                Logger.e(TAG, "upload complete, errMsg : ${result?.descMsg}")
                            }
                        }

                        override fun onPublishProgress(uploadedBytes: Long, totalBytes: Long) {
                            val event = UploadEvent(1)
                            // Example: 1,500,000 of 3,000,000 bytes gives 50.0, which becomes 50.
                            // At completion 100 % 101 stays 100.
                            event.progress = (uploadedBytes.toFloat() * 100 / totalBytes % 101).toInt()
                            event.uploadedBytes = uploadedBytes
                            event.totalBytes = totalBytes
                            event.thumbUrl = thumbUrl
                            event.publish = publish
                            RxBus.getInstance().post(event)
                        }

                    }))
                    val videoParm = TXUGCPublishTypeDef.TXPublishParam()
                    videoParm.signature = it
                    videoParm.videoPath = ugc?.videoPath ?: ""
                    // A non-zero return means the publish did not start. It is turned into an end
                    // event carrying that code.
                    val result = publish.publishVideo(videoParm)
                    if (result != 0) {
                        Logger.e(TAG, "txCloud Upload error, result code ${result}")
                        val event = UploadEvent(2)
                        event.errCode = result
                        RxBus.getInstance().post(event)
                    }
                }, {
                    Logger.e(TAG, "get Signature error :  ${it.message}")
                    val event = UploadEvent(2)
                    // Signature failure is reported as 1001, one of the codes with its own tip.
                    event.errCode = 1001
                    RxBus.getInstance().post(event)
                })
    }

    private fun uploadWatermarkVideo() {
        // The watermark path posts no progress events. The ring keeps its start value until the
        // single end event comes, with 0 on success and -1 on failure.
        WatermarkUploadRequest(uploadWmInfo).execute().subscribe({
            Logger.v(TAG, "upLoad  wm to back success")
            val event = UploadEvent(2)
            event.errCode = 0
            RxBus.getInstance().post(event)

        }, {
            Logger.e(TAG, "upLoad  wm to back fail, ${it.message}")
            val event = UploadEvent(2)
            event.errCode = -1
            RxBus.getInstance().post(event)
        })
    }


    override fun onDestroy() {
        // Clearing unsubscribes the timer, the speed monitor and the bus subscriber before the
        // activity goes.
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key closes the whole flow, the same way the close button does.
            finishAll()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null or empty path leaves the current image. Otherwise a new controller is built that
     * replaces the old one and autoplays animated covers.
     */
    private fun loadCover(coverView: SimpleDraweeView, coverPath: String?) {
        coverPath?.let {
            val path = it
            if (path.isNotEmpty()) {
                val uri = Uri.parse(path)
                coverView.controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                        .setOldController(coverView.controller)
                        .setAutoPlayAnimations(true).build()
            }
        }
    }

    /**
     * The cover sits at 20% alpha in a 190dp frame. A panel of the same height with the ring and
     * two texts lies over it, and the give-up text sits below.
     */
    inner class LayoutBuilder : AnkoComponent<UploadVodProgressActivity> {
        override fun createView(ui: AnkoContext<UploadVodProgressActivity>) = with(ui) {
            relativeLayout {
                backgroundColor = resources.getColor(R.color.upload_progress_background)
                topPadding = dip(15)
                bottomPadding = dip(15)
                horizontalPadding = dip(130)


                frameLayout {
                    id = R.id.video_upload_progress_container
                    alpha = 0.2F
                    val coverImage = simpleDraweeView {
                        // 开启监听
                        uploadPath.addOnPropertyChangedCallback(propertyCallback)
                        hierarchy.setPlaceholderImage(R.color.upload_progress_cover_color)
                        hierarchy.setFailureImage(R.color.upload_progress_cover_color)
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        hierarchy.setActualImageFocusPoint(PointF(0.5F, 0.5F))
                        //加载封面
                        loadCover(this, uploadPath.get())
                    }.lparams(matchParent, matchParent)
                    coverView = coverImage
                }.lparams(width = matchParent, height = dip(190))

                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    backgroundColor = resources.getColor(R.color.upload_progress_cover_color)
                    ankoView({ UploadProgressView(it) }, 0) {
                        setProgress(0)
                    }.apply {
                        layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                            topMargin = dip(15)
                            width = dip(80)
                            height = dip(80)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        // Fills the field that the event subscriber and the speed monitor update.
                        progressBar = this
                    }

                    textView {
                        text = resources.getText(R.string.prepare_for_upload)
                        textColor = resources.getColor(R.color.white)
                        textSize = 16F
                    }.apply {
                        layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                            topMargin = dip(15)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        prepareText = this
                    }

                    textView {
                        text = resources.getText(R.string.uploading_vod)
                        textColor = resources.getColor(R.color.second_level_text_color)
                        textSize = 12F
                    }.apply {
                        layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                            topMargin = dip(10)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        uploadingText = this
                    }
                }.lparams {
                    // Aligned to the cover container and given the same height, so the panel
                    // covers it.
                    addRule(RelativeLayout.ALIGN_START, R.id.video_upload_progress_container)
                    width = matchParent
                    height = dip(190)
                }

                textView {
                    text = resources.getText(R.string.give_up_upload_vod)
                    textColor = resources.getColor(R.color.second_level_text_color)
                    textSize = 16F
                }.apply {
                    layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                        addRule(RelativeLayout.BELOW, R.id.video_upload_progress_container)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        topMargin = dip(40)
                    }
                    giveUpButton = this
                    setOnClickListener({
                        // Stops the auto-close so the screen stays while the user decides.
                        timerSubscription?.unsubscribe()
                        // The dialog is built once and reused on later taps.
                        dialog = dialog ?:
                                DialogHelper.createDialog(context, resources.getString(R.string.give_up_upload_vod),
                                        resources.getString(R.string.video_upload_confirm_exit))
                                        .setPositiveButton(R.string.ok, DialogInterface.OnClickListener{ dialogInterface, i ->
                                            signatureSubscription?.unsubscribe()
                                            // The listener is removed before cancelling, so the
                                            // cancelled publisher no longer posts its own events.
                                            // The -3 end event below is posted in their place.
                                            txPublish?.setListener(null)
                                            txPublish?.canclePublish()
                                            val event = UploadEvent(2)
                                            // -3 marks the upload as given up.
                                            event.errCode = -3 // 放弃发布
                                            RxBus.getInstance().post(event)
                                            finishAll()
                                        })
                                        .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialogInterface, _ ->
                                            dialogInterface.dismiss()
                                        })
                        dialog?.show()
                    })
                }
            }
        }
    }
}
