/*
 * Drives the progress page for one video upload, which starts from an intent extra holding either
 * a local video or a watermark video. A local video first fetches an upload signature and then
 * hands the file to UploadCloudManager, whose progress and completion callbacks become
 * VideoUploadEvent posts on RxBus. A watermark video goes straight to the backend through
 * UploadWmVideo. Every outcome, including captcha demands and the user giving up, arrives as a
 * VideoUploadEvent that subscribeUploadEvents handles on the main thread to update the bar, hints
 * and buttons. A 2-second speed monitor reads the byte counters those events write, and a single
 * 5-second timer closes the page.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableField
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.base.info.AppInfo
import com.tencent.jaltalor.component.captcha.CaptchaCallback
import com.tencent.jaltalor.component.captcha.CaptchaVerifier
import com.tencent.jaltalor.component.utils.AppEventBus
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.network.NetworkUtil
import com.tencent.jaltalor.component.utils.thread.MainThreadExecutor
import com.tencent.jaltalor.component.utils.thread.SchedulerProvider
import com.tencent.jaltalor.component.wns.exception.WnsException as WnsErrorCodeException
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.TimeFormatter
import com.tencent.jaltalor.upload.compoment.cloud.CloudUploadCallbacks.CloudUploadListener
import com.tencent.jaltalor.upload.compoment.cloud.CloudUploadCallbacks.CloudUploadRequest
import com.tencent.jaltalor.upload.compoment.cloud.CloudUploadCallbacks.CloudUploadResult
import com.tencent.jaltalor.upload.compoment.cloud.UploadCloudManager
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.UploadLocalVideoInfo
import com.tencent.jaltalor.upload.compoment.data.UploadWMInfo
import com.tencent.jaltalor.upload.compoment.data.VideoUploadEvent
import com.tencent.jaltalor.upload.compoment.domain.GetUploadSignature
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadLocalVideo
import com.tencent.jaltalor.upload.compoment.domain.UploadWmVideo
import com.tencent.jaltalor.upload.compoment.helper.VideoDurationFormatter
import com.tencent.jaltalor.upload.compoment.presentation.view.UploadVodProgressActivityUI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.setContentView
import java.util.Properties
import java.util.concurrent.TimeUnit

@SuppressLint("ActivityRouterAnnotationDetector")
open class UploadVodProgressActivity : UploadIphoneTitleBarActivity() {

    /**
     * Both launchers open this page for a result with request code 20 and the forward slide
     * animation. The page answers with RESULT_FINISH from exitPage.
     */
    companion object Launcher {
        const val TAG = "UploadVodProgressActivity"
        /**
         * Compared with lastUploadBytes to tell whether a progress event is the first one.
         */
        const val NONE = 0

        //上传失败
        const val ERR_REQUEST_FAILED = 1001
        //上传成功
        const val SUCCESS = 0
        //获取上传签名失败
        const val ERR_SIGNATURE = 2001
        //开始上传失败
        const val ERR_CLOUD_START = 2002
        //上传结果回调失败
        const val ERR_CLOUD_RESULT = 2003
        //发布到服务后台的数据失败
        const val ERR_LOCAL_TO_OUR = 2004

        /**
         * Result code that exitPage hands back to whoever launched this page.
         */
        const val RESULT_FINISH = 1

        //需要人机校验
        const val ERR_CAPTCHA_REQUIRED = 428600

        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, UploadVodProgressActivity::class.java)
            context.startActivityForResult(intent, 20)
            context.overridePendingTransition(R.anim.activity_2_enter_in, R.anim.activity_2_enter_out)
        }

        /** Starts the upload of uploadVideoInfo (an UploadLocalVideoInfo or UploadWMInfo). */
        @JvmStatic
        fun start(context: Activity, uploadVideoInfo: java.io.Serializable) {
            val intent = Intent(context, UploadVodProgressActivity::class.java)
            // The key must match the one readIntentExtras reads. A value of any type other than
            // the two upload infos starts no upload.
            intent.putExtra("uploadVideoInfo", uploadVideoInfo)
            context.startActivityForResult(intent, 20)
            context.overridePendingTransition(R.anim.activity_2_enter_in, R.anim.activity_2_enter_out)
        }
    }

    /**
     * Created on the first give-up click and reused after that. It is dismissed when any state
     * event arrives.
     */
    var confirmDialog: CustomDialog? = null
    /**
     * The pending signature request. Give-up disposes it, and it is not added to
     * compositeDisposable.
     */
    private var signatureDisposable: Disposable? = null
    /**
     * The auto-close timer. initAutoFinish only creates it while this is null, so it is scheduled
     * at most once per page. The give-up click disposes it without resetting the field.
     */
    var autoFinishDisposable: Disposable? = null
    /**
     * The periodic speed and remaining-time updater. Any state event disposes it so the hint text
     * keeps the result message.
     */
    private var speedDisposable: Disposable? = null
    /**
     * Set only for a local video. It is also the source of communityId in every event this page
     * posts, so watermark uploads post a null communityId.
     */
    private var localVideoInfo: UploadLocalVideoInfo? = null
    private var wmVideoInfo: UploadWMInfo? = null

    /**
     * Built per signature in requestSignature, or adopted from the first progress event's
     * txPublish while still null. Give-up detaches its listener and cancels it.
     */
    private var cloudUploadManager: UploadCloudManager? = null
    //已经上传的文件数量
    private var uploadBytes: Long = 0
    //上次统计的时候所上传的文件数量
    private var lastUploadBytes: Long = 0
    //上传的文件总量
    private var totalBytes : Long = 0
    //预览图的控件
    private var thumbView: SimpleDraweeView? = null
    /**
     * Assigned in setupViews, which onCreate runs before anything else reads it.
     */
    private lateinit var uploadVodProgressActivityUI: UploadVodProgressActivityUI
    /**
     * Holds the event subscription, the speed monitor, the auto-close timer and the use-case
     * subscriptions. onDestroy clears them all.
     */
    var compositeDisposable : CompositeDisposable =  CompositeDisposable()

    //统计作用
    private var speedIntervalSec: Long = 2L

    /**
     * The thumbnail source: a file URI for a local video or the cover URL for a watermark video.
     * Any event carrying a different non-empty thumbUrl replaces it.
     */
    private var picUrl: ObservableField<String> = ObservableField("")

    /**
     * Reloads the thumbnail from picUrl whenever it changes, and does nothing while thumbView is
     * null.
     */
    private val picUrlCallback = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            thumbView?.let { loadThumb(it, picUrl.get()) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy.
        UploadContext.runningActivity.add(this)
        // Views must exist first, because the subscriptions that readIntentExtras starts write
        // straight into uploadVodProgressActivityUI.
        setupViews()
        readIntentExtras()
        // Runs after readIntentExtras so the local video's communityId is known. For a watermark
        // upload it is null.
        UploadContext.delegate.reportCommunity("", localVideoInfo?.communityId)
        AppEventBus.getInstance().register(compositeDisposable)
    }

    private fun setupViews() {
        uploadVodProgressActivityUI = UploadVodProgressActivityUI()
        uploadVodProgressActivityUI.setContentView(this)
        // Cancels any pending auto-close so the page cannot vanish while the confirmation dialog
        // is up.
        uploadVodProgressActivityUI.giveUpTextTv.setOnClickListener {
            autoFinishDisposable?.dispose()
            UploadContext.delegate.reportCommunity( "", localVideoInfo?.communityId)

            // The negative button, labelled ok, abandons the upload. It drops the signature
            // request and detaches the listener before cancelling, so this manager's callbacks
            // stop posting. It then announces UPLOAD_GIVE_UP and leaves. The positive button only
            // logs.
            confirmDialog = confirmDialog ?:
                    DialogUtil.createCustomDialog(this@UploadVodProgressActivity,
                        resources.getString(R.string.give_up_upload_vod),
                        resources.getString(R.string.video_upload_confirm_exit))
                        .setNegativeButton(R.string.ok, DialogInterface.OnClickListener { di, i ->
                            signatureDisposable?.dispose()
                            cloudUploadManager?.setListener(null as CloudUploadListener?)
                            cloudUploadManager?.cancel()
                            val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                            event.uploadResult = VideoUploadEvent.UPLOAD_GIVE_UP
                            RxBus.getInstance().post(event)
                            exitPage()
                        }
                        ).setPositiveButton(R.string.cancel, CancelUploadClickListener)

             confirmDialog?.show()
        }
        // The progress view takes its resources from the application context, not from this
        // activity.
        uploadVodProgressActivityUI.uploadProgressInfoView.bindResources(UploadContext.applicationContext.resources)
        //title 初始化
        title = resources.getText(R.string.upload_vod_progress_activity_title)
        setRightDrawable(resources.getDrawable(R.drawable.skin_header_btn_down_close))

        // The left title-bar button leaves the page without cancelling the upload.
        setLeftClickListener { exitPage() }
    }

    /**
     * Listener for the button that keeps the upload running. It only logs.
     */
    private object CancelUploadClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            Logger.info(TAG, "not cancel upload")
        }
    }

    private fun readIntentExtras() {
        val intent = intent
        // With no extras, or with an extra of another type, no upload starts, but the event
        // subscription and speed monitor below still run.
        if (intent.extras != null) {
            try {
                val intentInfo = intent.extras?.get("uploadVideoInfo")
                if (intentInfo is UploadLocalVideoInfo) {
                    localVideoInfo = intentInfo
                    // The local video file itself is the thumbnail source, loaded through a file
                    // URI.
                    picUrl.set("file://" + (localVideoInfo?.localPath ?: ""))
                    //启动请求上传签名 URL
                    requestSignature()
                } else if (intentInfo is UploadWMInfo) {
                    // Watermark videos skip the signature and cloud upload, so the backend call
                    // and the auto-close timer start together.
                    wmVideoInfo = intentInfo
                    picUrl.set(wmVideoInfo?.coverUrl ?: "")
                    uploadWmToBack()
                    initAutoFinish()
                }
            } catch (e: Exception) {
                // A failure while reading the extra or starting the work is only logged, and the
                // page stays open with nothing running.
                Logger.error(TAG, " get intent error " + e.message)
            }

        }
        // Runs on every launch. The requests started above report back only through the RxBus
        // events handled here.
        subscribeUploadEvents()
        startSpeedMonitor()
    }

    private fun initAutoFinish() {
        Logger.info(TAG, "initAutoFinish start")
        // The timer fires after 5 s on the io scheduler and switches to the main thread to call
        // exitPage. The null check stops repeated calls, after a publish attempt or a failure,
        // from stacking timers.
        if (autoFinishDisposable == null) {
            autoFinishDisposable = Observable.timer(5L, TimeUnit.SECONDS, SchedulerProvider.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                exitPage()
            }, AutoFinishErrorHandler)
            autoFinishDisposable?.let { compositeDisposable.add(it) }
        }
    }

    private fun exitPage() {
        // Closes the whole upload flow. It finishes VodInfoEditActivity, gives VideoSelectActivity
        // result code 1 and finishes it, then returns RESULT_FINISH from this page. A running
        // upload is not cancelled here.
        UploadContext.finishActivity(VodInfoEditActivity::class.java)
        UploadContext.setFinishActivityResultCode(VideoSelectActivity::class.java, 1)
        UploadContext.finishActivity(VideoSelectActivity::class.java)
        setResult(RESULT_FINISH)
        finish()
        overridePendingTransition(R.anim.activity_2_back_in, R.anim.activity_2_back_out)
    }

    /**
     * Timer errors are only logged, and the page then stays open.
     */
    private object AutoFinishErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(TAG, "auto finish fail, " + t.message)
        }
    }

    private fun startSpeedMonitor() {
        // Every speedIntervalSec seconds on the main thread, this recomputes speed and remaining
        // time from the byte counters. The filter skips ticks with no new bytes, so a stalled
        // upload keeps its last hint text.
        speedDisposable = Observable.interval(speedIntervalSec, TimeUnit.SECONDS, SchedulerProvider.computation())
            .subscribeOn(SchedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(object : io.reactivex.functions.Predicate<Long> {
                override fun test(t: Long): Boolean {
                    return uploadBytes > lastUploadBytes
                }
            })
            .subscribe({
                // Example: the baseline is 0 and 4,000,000 of 10,000,000 are uploaded. That gives
                // uploadSize 4,000,000 over a 2000 ms window, so speed is 2000 per ms. Remaining
                // is 6,000,000 / (2,000,000 + 1) = 2 by integer division. The +1 keeps the divisor
                // non-zero when a delta under 2000 rounds speed to 0.
                val uploadSize = uploadBytes - lastUploadBytes
                val speed = uploadSize / (speedIntervalSec * 1000)
                val remainTime = TimeFormatter.formatRemainTime("", (totalBytes - uploadBytes) / (speed * 1000 + 1))
                Logger.info(TAG, "total " + totalBytes +  ", uploadBytes " + uploadBytes +  ", lastUploadBytes "
                        + lastUploadBytes + " , speed " + speed + " , remainTime " + remainTime)
                // Moving the baseline makes the next tick measure only the newest window.
                lastUploadBytes = uploadBytes
                // The text change is posted to the main handler, and resources are read when it
                // runs.
                MainThreadExecutor.mainHandler().post(object :Runnable{
                    override fun run() {
                        uploadVodProgressActivityUI.uploadHintTipsTv.text = resources.getString(R.string.upload_vod_net_tips, remainTime, VideoDurationFormatter.formatSpeed(speed))
                    }
                })
            }, SpeedErrorHandler)
        speedDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Speed errors are only logged. The monitor then stops, and the hint keeps its last value.
     */
    private object SpeedErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(TAG, "upload realTime speed error , " + t.message)
        }
    }

    private fun subscribeUploadEvents() {
       // The single main-thread consumer for every VideoUploadEvent, including the ones this page
       // posts itself. One event may first update the thumbnail and then act by its type.
       compositeDisposable.add(
           RxBus.getInstance().toObservable(VideoUploadEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Empty thumbUrls are ignored, and an equal one is not set again, so the thumbnail
                // callback does not fire for nothing.
                if (!TextUtils.isEmpty(it.thumbUrl) && picUrl.get() != it.thumbUrl){
                    picUrl.set(it.thumbUrl)
                }
                if (it.eventType == VideoUploadEvent.UPDATE_UPLOAD_PROGRESS){
                    // Adopts the event's manager only when none is held, so the give-up action has
                    // something to cancel.
                    cloudUploadManager = cloudUploadManager ?: it.txPublish as? UploadCloudManager
                    totalBytes = it.totalBytes
                    uploadBytes = it.uploadBytes
                    // The first progress event seeds the baseline, so the first speed tick
                    // measures from the first reported byte count rather than from zero.
                    if (lastUploadBytes == NONE.toLong()) {
                        lastUploadBytes = uploadBytes
                    }
                    // The bar only moves forward, so late or out-of-order progress events never
                    // pull it back.
                    if (it.uploadProgress > uploadVodProgressActivityUI.uploadProgressInfoView.uploadProgress){
                        uploadVodProgressActivityUI.uploadProgressInfoView.updateProgress(it.uploadProgress)
                    }

                }
                // A state event is final for this page. Whatever the result, it closes the
                // confirmation dialog and stops the speed monitor.
                if (it.eventType == VideoUploadEvent.UPDATE_UPLOAD_STATE){
                    confirmDialog?.dismiss()
                    speedDisposable?.dispose()
                    // On success the bar is forced to 100, and the give-up link is hidden because
                    // nothing is left to cancel.
                    if (it.uploadResult == VideoUploadEvent.UPLOAD_RESULT_SUCCESS){
                        uploadVodProgressActivityUI.uploadProgressInfoView.updateProgress(100)
                        uploadVodProgressActivityUI.uploadHintTipsTv.text = resources.getText(R.string.success_upload_vod_to_qcloud_server)
                        uploadVodProgressActivityUI.uploadSecondHintTipsTv.visibility = View.GONE
                        uploadVodProgressActivityUI.giveUpTextTv.visibility = View.GONE

                        UploadContext.delegate.reportCommunity("", localVideoInfo?.communityId)

                    }else {
                        // The message is chosen in order: first the default failure text, then the
                        // event's own errMsg if it is non-empty, then a fixed string for the three
                        // listed codes. For those codes even a non-empty event message is
                        // replaced, so the errMsg from onUploadFailed, sent with
                        // ERR_REQUEST_FAILED, is never shown.
                        var errMsg: String? = UploadContext.applicationContext.getString(R.string.fail_upload_vod_to_server)
                        if (!TextUtils.isEmpty(it.errMsg)) {
                            errMsg = it.errMsg
                        }
                        when (it.uploadResult) {
                            ERR_REQUEST_FAILED -> errMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_request_failed)
                            1009 -> errMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_publishing)
                            1014 -> errMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_invalid_video_file)
                        }
                        uploadVodProgressActivityUI.uploadHintTipsTv.text = errMsg
                        uploadVodProgressActivityUI.uploadSecondHintTipsTv.visibility = View.GONE
                        uploadVodProgressActivityUI.giveUpTextTv.visibility = View.GONE
                    }
                }

                // This event is posted when the signature request failed with
                // ERR_CAPTCHA_REQUIRED. A passed captcha retries requestSignature with its ticket
                // and randStr. A failed or cancelled captcha ends the upload through
                // onUploadFailed.
                if (it.eventType == VideoUploadEvent.UPDATE_UPLOAD_CAPTCHA) {
                    val subscribeThread = Thread.currentThread()
                    Logger.info(TAG, "receive upload event need captcha thread=" + subscribeThread.name)
                    CaptchaVerifier.verify(this@UploadVodProgressActivity, object : CaptchaCallback {
                        override fun onSuccess(ticket: String, randStr: String) {
                            requestSignature(ticket, randStr)
                        }

                        override fun onFail(errorCode: Int, msg: String) {
                            val errorMsg = "get captcha fail error=" + errorCode + ",msg=" + msg
                            onUploadFailed(errorMsg)
                        }

                        override fun onCancel() {
                            onUploadFailed("user cancel captcha")
                        }
                    })
                }
            }, ProgressErrorHandler)
        )

    }

    /**
     * After any error the subscription ends, so this page ignores all later upload events.
     */
    private object ProgressErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(TAG, " update progress fail")

        }
    }

    private fun uploadWmToBack(){
        // Does nothing unless wmVideoInfo is set. Success and failure are each reported to
        // monitoring and MTA and then become a state event for the subscriber above.
        wmVideoInfo?.let { compositeDisposable.add(UploadWmVideo(it).execute().subscribe({
                Logger.info(TAG, "upLoad  wm to back success")
                UploadContext.delegate.reportServerForMonitor("cloud_upload", SUCCESS, 0, "")
                reportMta { put("upload_result", SUCCESS) }
                // communityId comes from localVideoInfo, which this path never sets, so it is
                // null.
                val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                event.uploadResult = VideoUploadEvent.UPLOAD_RESULT_SUCCESS
                RxBus.getInstance().post(event)

            }){ e ->
                Logger.error(TAG, "upLoad  wm to back fail, " + e.message)
                UploadContext.delegate.reportServerForMonitor("cloud_upload", ERR_REQUEST_FAILED, 0, e.message?:"")
                reportMtaError {
                    put("upload_result", ERR_REQUEST_FAILED)
                    put("err_msg", e.message ?: "")
                }
                reportMta{
                    put("upload_result", ERR_REQUEST_FAILED)
                    put("err_msg", e.message ?: "")
                }
                val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                event.uploadResult = VideoUploadEvent.UPLOAD_RESULT_FAIL
                // Only a WnsException supplies a readable message. Any other error leaves the
                // subscriber's default text in place.
                event.errMsg = if (e is WnsException) e.errorMsg else ""
                RxBus.getInstance().post(event)
            }
            )
        }
    }

    private fun requestSignature(ticket: String = "", randStr: String = ""){
        // The defaults serve the first attempt, and the captcha path passes real values. Results
        // are observed on the io scheduler, so the listener setup and publish below run off the
        // main thread and report only through RxBus.
        signatureDisposable = GetUploadSignature(ticket, randStr)
                .execute().observeOn(SchedulerProvider.io()).subscribe({ sign ->
                    Logger.debug(TAG, "signature received")
                    // Both values are captured once, so the listener's callbacks keep the video
                    // and thumbnail from the time of the signature.
                    val uploadVideoInfo = localVideoInfo
                    val imgUrl = picUrl.get()
                    // A new manager is created for each signature, so a captcha retry replaces the
                    // previous reference.
                    val uploadManager = UploadCloudManager(UploadContext.applicationContext)
                    cloudUploadManager = uploadManager
                    cloudUploadManager?.setListener(object : CloudUploadListener {
                        // The state event is always posted first, carrying retCode, or
                        // UPLOAD_RESULT_UNKNOWN when result is null. A retCode of 0 then registers
                        // the video with the backend, and a failure there posts a second state
                        // event with ERR_LOCAL_TO_OUR.
                        override fun onComplete(result: CloudUploadResult?) {
                            RxBus.getInstance().let {
                                val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                                event.thumbUrl = imgUrl?:""
                                event.uploadResult = result?.retCode ?: VideoUploadEvent.UPLOAD_RESULT_UNKNOWN
                                it.post(event)
                            }
                            if (result != null && result.retCode == 0) {
                                //上传成功
                                val appIds = ArrayList<Long>()
                                appIds.add(0)
                                val types = ArrayList<Int>()
                                types.add(0)
                                compositeDisposable.add(UploadLocalVideo(UploadContext.delegate.getUid(), result.videoId ?: "",
                        "", uploadVideoInfo?.title?:"", uploadVideoInfo?.appid?:"",
                                        uploadVideoInfo?.tagList ?: ArrayList(),
                                        uploadVideoInfo?.albumList ?: ArrayList(),
                                        uploadVideoInfo?.communityId).execute()
                                        .subscribe({
                                            // A successful backend registration is only reported.
                                            // The success state event has already gone out above.
                                            UploadContext.delegate.reportServerForMonitor("cloud_upload", SUCCESS, 0, "")
                                            reportMta { put("upload_result", SUCCESS) }
                                            Logger.debug(TAG, "upLoad  local to our back success " + result.videoId)
                                        }, { e ->
                                            Logger.error(TAG, "upload local to our back fail ," + e.message)
                                            UploadContext.delegate.reportServerForMonitor("cloud_upload", ERR_LOCAL_TO_OUR, 0, e.message?:"")
                                            reportMta {
                                                put("upload_result", ERR_LOCAL_TO_OUR)
                                                put("err_msg", e.message ?: "")
                                            }
                                            reportMtaError {
                                                put("upload_result", ERR_LOCAL_TO_OUR)
                                                put("err_msg", e.message ?: "")
                                            }
                                            RxBus.getInstance().let {
                                                val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                                                event.uploadResult = ERR_LOCAL_TO_OUR
                                                event.errMsg = if (e is WnsException) e.errorMsg else ""
                                                it.post(event)
                                            }
                                        })
                                )
                            }else {
                                // A failed or missing cloud result is only reported here, because
                                // the state event above already carries its code.
                                UploadContext.delegate.reportServerForMonitor("cloud_upload", ERR_CLOUD_RESULT, 0, result?.descMsg?:"")
                                reportMta {
                                    put("upload_result", ERR_CLOUD_RESULT)
                                    put("err_msg", result?.descMsg ?: "")
                                }
                                reportMtaError {
                                    put("upload_result", ERR_CLOUD_RESULT)
                                    put("err_msg", result?.descMsg ?: "")
                                }
                                Logger.error(TAG, "upload complete, errMsg : " + result?.descMsg)
                            }

                        }

                        override fun onProgress(uploadSize: Long, totalSize: Long) {
                            //更新进度
                            val progress = (uploadSize * 100.0f / totalSize) % 101
                            RxBus.getInstance().let {
                                val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_PROGRESS, localVideoInfo?.communityId)
                                event.uploadProgress = progress.toInt()
                                event.uploadBytes = uploadSize
                                event.totalBytes = totalSize
                                event.thumbUrl = imgUrl?:""
                                // Carries the manager so the subscriber can adopt it for
                                // cancelling.
                                event.txPublish = uploadManager
                                it.post(event)
                            }
                        }

                    })

                    val cloudUploadRequest = CloudUploadRequest()
                    cloudUploadRequest.signature = sign
                    cloudUploadRequest.videoPath = uploadVideoInfo?.localPath?:""
                    // A non-zero return means the upload did not start, and the code is reported
                    // and posted as the state event's result.
                    val result = uploadManager.publish(cloudUploadRequest)

                    if (result != 0) {
                        Logger.error(TAG, "txCloud Upload error, result code " + result)
                        UploadContext.delegate.reportServerForMonitor("cloud_upload", ERR_CLOUD_START, 0, result.toString())
                        reportMta {
                            put("upload_result", ERR_CLOUD_START)
                            put("err_msg", result)
                        }
                        reportMtaError {
                            put("upload_result", ERR_CLOUD_START)
                            put("err_msg", result)
                        }
                        RxBus.getInstance().let {
                            val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
                            event.uploadResult = result
                            it.post(event)
                        }
                    }
                    // Auto-close is scheduled whether or not publish started, so the page closes 5
                    // s later either way.
                    initAutoFinish()

                }, { e ->
                    //获取签名失败的原因看一下是不是做了人机校验引起的
                    Logger.error(TAG, "get Signature error :  " + e.message)
                    var hasHandle = false
                    // A captcha demand is not treated as a failure. It is posted as an event so
                    // the main-thread subscriber can show the verifier.
                    if (e is WnsErrorCodeException && e.errorCode == ERR_CAPTCHA_REQUIRED) {
                        RxBus.getInstance().let {
                            val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_CAPTCHA, localVideoInfo?.communityId)
                            it.post(event)
                        }
                        hasHandle = true
                    }
                    if (!hasHandle) {
                        val errMsg = if (e is WnsException) e.errorMsg else ""
                        onUploadFailed(errMsg)
                    }
                })
    }

    private fun onUploadFailed(errMsg: String) {
        // The common end for signature and captcha failures. It reports ERR_SIGNATURE, posts a
        // state event with ERR_REQUEST_FAILED, and schedules the auto-close.
        UploadContext.delegate.reportServerForMonitor("cloud_upload", ERR_SIGNATURE, 0, errMsg)
        reportMta {
            put("upload_result", ERR_SIGNATURE.toString())
            put("err_msg", errMsg)
        }

        reportMtaError {
            put("upload_result", ERR_SIGNATURE.toString())
            put("err_msg", errMsg)

        }

        RxBus.getInstance().let {
            val event = VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId)
            event.uploadResult = ERR_REQUEST_FAILED
            event.errMsg = errMsg
            it.post(event)
        }
        initAutoFinish()
    }

    override fun onDestroy() {
        // Disposing the tracked subscriptions stops the event subscriber, speed monitor and timers
        // from updating this page after it is gone.
        compositeDisposable.clear()
        UploadContext.runningActivity.remove(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key runs exitPage and then still passes the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
        }
        return super.onKeyDown(keyCode, event)
    }

    // load视频预览图片
    private fun loadThumb(albumImageView: SimpleDraweeView, url: String?) {
        // A null URL leaves the current image. Passing the old controller lets Fresco reuse it,
        // and animated images play automatically.
        if (url != null) {
            val imgUri = Uri.parse(url)
            val controller = Fresco.newDraweeControllerBuilder().setUri(imgUri)
                    .setOldController(albumImageView.controller).setAutoPlayAnimations(true).build()
            albumImageView.controller = controller
        }
    }

    fun reportMtaError(function: (Properties.() -> Unit)? = null){
        // Carries only the keys the caller's block sets, sent under video_upload_error.
        val properties = Properties()
        function?.invoke(properties)
        UploadContext.delegate.reportMTA("video_upload_error", properties, true)

    }

    fun reportMta(function: (Properties.() -> Unit)? = null){
       // Device and network fields go in first. The caller's block runs afterwards and can
       // overwrite any of them before the video_upload report.
       val properties = Properties().apply {
            put("", AppInfo.getAppVersion())
            put("device", Build.MODEL ?: "modelEmpty")
            put("", Build.VERSION.SDK_INT)
            put("net_type", NetworkUtil.getNetType(UploadContext.applicationContext))

        }
        function?.invoke(properties)
        UploadContext.delegate.reportMTA("video_upload", properties, true)

    }

}
