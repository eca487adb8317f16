/*
 * Shows the progress of a single video upload and drives that upload. The intent's
 * "uploadVideoInfo" extra picks the path: a local video first fetches a signature and then uploads
 * through TxCloudUploader, publishing to the backend on success, while a UploadWMInfo is sent
 * through WmUploadUseCase. Every stage reports and posts VideoUploadEvent objects on RxBus. This
 * activity subscribes to those same events to update the progress bar, speed tips and result text.
 * Rx subscriptions live in subscriptions2, which onDestroy clears. A 5-second timer closes the
 * screen unless the cancel button is pressed first.
 */
package com.tencent.jaltalor.upload.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.ObservableField
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionManager
import com.tencent.jaltalor.component.utils.network.NetworkUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.device.DeviceInfo
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialogs
import com.tencent.jaltalor.upload.ResourceIds
import com.tencent.jaltalor.upload.SpeedFormatter
import com.tencent.jaltalor.upload.cloud.CloudTypes
import com.tencent.jaltalor.upload.cloud.TxCloudUploader
import com.tencent.jaltalor.upload.core.ReportTracker
import com.tencent.jaltalor.upload.data.UploadLocalVideoInfo
import com.tencent.jaltalor.upload.data.UploadWMInfo
import com.tencent.jaltalor.upload.data.VideoUploadEvent
import com.tencent.jaltalor.upload.domain.PublishUseCase
import com.tencent.jaltalor.upload.domain.SignatureUseCase
import com.tencent.jaltalor.upload.domain.WmUploadUseCase
import com.tencent.jaltalor.upload.helper.TimeFormatHelper
import org.jetbrains.anko.setContentView
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Properties
import java.util.concurrent.TimeUnit

@SuppressLint("ActivityRouterAnnotationDetector")
open class UploadVodProgressActivity : UploadIphoneTitleBarActivity() {

    /**
     * Created once on the first cancel tap and reused afterwards. A final-state event dismisses
     * it.
     */
    var dialog: CustomDialog? = null

    /**
     * Kept so the give-up choice can stop a signature request still in flight. It is not added to
     * subscriptions2.
     */
    private var signatureSubscription: Subscription? = null

    /**
     * Unsubscribed by the cancel button, so opening the give-up dialog stops the screen from
     * closing itself.
     */
    var autoFinishSubscription: Subscription? = null

    private var speedSubscription:Subscription? = null

    private var localVideoInfo: UploadLocalVideoInfo? = null

    private var wmInfo: UploadWMInfo? = null

    private var txCloudUploader: TxCloudUploader? = null

    /**
     * These three are written from progress events and read by the speed timer on a background
     * thread.
     */
    private var uploadBytes = 0L

    private var lastUploadBytes = 0L

    private var totalBytes = 0L

    /**
     * Used both as the timer period and as the elapsed time in the speed formula, so the two
     * always agree.
     */
    private var speedIntervalSeconds = 2L

    private var coverView: SimpleDraweeView? = null

    /**
     * Reloads the cover from thumbUrl when the field changes. It does nothing while coverView is
     * null.
     */
    private val propertyChangeCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            Logger.verbose(TAG, "onPropertyChanged: --> " + thumbUrl.get())
            coverView?.let { loadCover(it, thumbUrl.get()) }
        }
    }

    private lateinit var uploadVodProgressActivityUI: UploadVodProgressUi

    /**
     * Registered with SubscriptionManager in onCreate and cleared in onDestroy. It holds the
     * timer, speed and event-bus subscriptions.
     */
    var subscriptions2 = rx.subscriptions.CompositeSubscription()

    private var thumbUrl = ObservableField<String>("")

    /**
     * The UI is built before parseIntent because parsing starts the upload and the event observer,
     * both of which write to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReportTracker.instance.activityList.add(this)
        initUi()
        parseIntent()
        SubscriptionManager.getInstance().register(subscriptions2)
    }

    private fun initUi() {
        uploadVodProgressActivityUI = UploadVodProgressUi()
        uploadVodProgressActivityUI.setContentView(this)
        ReportTracker.instance.reporter.reportVisit("", localVideoInfo?.communityId)
        // The dialog's negative button is labelled "ok" and gives up the upload; the positive
        // button is labelled "cancel" and only logs.
        uploadVodProgressActivityUI.cancelButton.setOnClickListener {
            autoFinishSubscription?.unsubscribe()
            ReportTracker.instance.reporter.reportVisit("", localVideoInfo?.communityId)
            dialog = dialog ?: CustomDialogs.create(this,
                    resources.getString(ResourceIds.StringRes.give_up_upload_vod),
                    resources.getString(ResourceIds.StringRes.video_upload_confirm_exit)).setNegativeButton(ResourceIds.StringRes.ok, DialogInterface.OnClickListener { dialogInterface, i ->
                signatureSubscription?.unsubscribe()
                // Clearing the callback before cancel() stops the uploader from posting further
                // progress or completion events for an abandoned upload.
                txCloudUploader?.setCallback(null)
                txCloudUploader?.cancel()
                // Posts the give-up result on the bus and then leaves. This is the only place in
                // this class that cancels txCloudUploader.
                RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE, localVideoInfo?.communityId).apply { uploadResult = VideoUploadEvent.UPLOAD_GIVE_UP })
                exitWithResult()
            }).setPositiveButton(ResourceIds.StringRes.cancel, DialogInterface.OnClickListener { dialogInterface, i ->
                Logger.debug(TAG, "not cancel upload")
            })
            dialog?.show()
        }

        uploadVodProgressActivityUI.progressView.bind(ReportTracker.instance.reportVisitor)
        // These Kotlin property assignments call the base class setters, which only act if the
        // content set above enabled the title bar. A title-bar tap exits the same way the back key
        // does.
        title = resources.getText(ResourceIds.StringRes.upload_vod_progress_activity_title)
        titleBarBackgroundDrawable = resources.getDrawable(ResourceIds.DrawableRes.skin_header_btn_down_close)
        titleBarClickListener = View.OnClickListener {
            exitWithResult()
        }
    }

    /**
     * If the extra is missing or of another type, no upload starts, but the observer and speed
     * timer below still run. Exceptions while reading extras are only logged.
     */
    private fun parseIntent() {
        intent.run {
            extras?.run {
                try {
                    val info = extras.get("uploadVideoInfo")
                    // Local-video path: the cover starts as the local file path, then
                    // requestSignature begins the upload chain.
                    if (info is UploadLocalVideoInfo) {
                        localVideoInfo = info
                        val localCoverPath = localVideoInfo?.localPath ?: ""
                        thumbUrl.set("file://$localCoverPath")
                        requestSignature()
                        scheduleAutoFinish()
                    } else if (info is UploadWMInfo) {
                        wmInfo = info
                        thumbUrl.set(wmInfo?.coverUrl ?: "")
                        uploadWmInfo()
                        scheduleAutoFinish()
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, " get intent error ${e.message}")
                }
            }
        }
        // Runs whether or not an upload was started.
        observeUploadEvents()
        startSpeedTimer()
    }

    private fun scheduleAutoFinish() {
        // Fires once after 5 seconds and exits on the main thread. Exiting this way does not
        // cancel txCloudUploader, so an upload already started is left running.
        autoFinishSubscription = Observable.timer(5, TimeUnit.SECONDS, RxSchedulers.background()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1 { exitWithResult() }, Action1 {
            Logger.error(TAG, "auto finish fail, ${it.message}")
        })
        subscriptions2.add(autoFinishSubscription)
    }

    /**
     * Asks ReportTracker to close the edit and selection screens, passing RESULT_CODE_EXIT for the
     * selection screen, then finishes this one.
     */
    private fun exitWithResult() {
        ReportTracker.instance.finish(VodInfoEditActivity::class.java)
        ReportTracker.instance.finishWithResult(VideoSelectActivity::class.java,RESULT_CODE_EXIT)
        ReportTracker.instance.finish(VideoSelectActivity::class.java)
        // Set before finish() so the activity that called start() with request code 20 receives
        // RESULT_CODE_EXIT.
        setResult(RESULT_CODE_EXIT)
        finish()
        // Called right after finish() so the back animation replaces the default exit transition.
        overridePendingTransition(ResourceIds.AnimRes.activity_2_back_in, ResourceIds.AnimRes.activity_2_back_out)
    }

    private fun startSpeedTimer() {
        // Ticks every 2 seconds on the computation scheduler. The filter skips ticks with no new
        // bytes, so a stalled upload leaves the last tip text unchanged.
        speedSubscription = Observable.interval(speedIntervalSeconds, TimeUnit.SECONDS, RxSchedulers.computation()).subscribeOn(RxSchedulers.background())
                .filter { uploadBytes > lastUploadBytes }
                .subscribe(Action1 {
                    // Bytes per millisecond over the interval, using integer division. For
                    // example, 4,000,000 new bytes in 2 seconds gives 4,000,000 / 2000 = 2000.
                    val realTimeSpeed = (uploadBytes - lastUploadBytes) / (speedIntervalSeconds * 1000)
                    // The divisor converts back to bytes per second, and the +1 keeps it non-zero
                    // when speed rounds down to 0. For example, 10,000,000 bytes left / (2000 ×
                    // 1000 + 1) gives 4.
                    val remainTime = SpeedFormatter.format("", (totalBytes - uploadBytes) / (realTimeSpeed * 1000 + 1))
                    Logger.debug(TAG, "total $totalBytes, uploadBytes ${uploadBytes}, lastUploadBytes $lastUploadBytes , speed $realTimeSpeed , remainTime $remainTime")
                    // Only advanced after a tick passes the filter, so the next sample measures
                    // from the bytes seen at this tick.
                    lastUploadBytes = uploadBytes
                    // The tick runs off the main thread, so the view update is posted to the main
                    // handler.
                    ThreadManager.getMainHandler().post {
                        uploadVodProgressActivityUI.tipsView.text = resources.getString(ResourceIds.StringRes.upload_vod_net_tips, remainTime, TimeFormatHelper.formatSpeed(realTimeSpeed))
                    }
                }, Action1 {
                    Logger.error(TAG, "upload realTime speed error , ${it.message}")
                })
        subscriptions2.add(speedSubscription)
    }

    // Event type 1 carries upload progress, event type 2 the final upload result.
    private fun observeUploadEvents() {
        subscriptions2.add(RxBus.getInstance().toObservable(VideoUploadEvent::class.java).subscribe({
            // Only a non-empty, different URL replaces the cover, so events carrying "" keep the
            // current one.
            if (!TextUtils.isEmpty(it.thumbUrl) && thumbUrl.get() != it.thumbUrl) {
                thumbUrl.set(it.thumbUrl)
            }
            if (it.eventType == VideoUploadEvent.UPDATE_UPLOAD_PROGRESS) {
                // Adopts the uploader carried by the first progress event if none is held yet,
                // which lets the give-up dialog cancel it.
                txCloudUploader = txCloudUploader ?: it.txPublish
                totalBytes = it.totalBytes
                uploadBytes = it.uploadBytes
                // Seeds the baseline with the first reported count, so the first speed sample is
                // not measured from zero.
                if (lastUploadBytes == 0L) {
                    lastUploadBytes = uploadBytes
                }
                // The bar only moves forward, so an out-of-order or wrapped smaller value is
                // ignored.
                if (it.uploadProgress > uploadVodProgressActivityUI.progressView.uploadProgress) {
                    uploadVodProgressActivityUI.progressView.updateProgress(it.uploadProgress)
                }
            }
            if (it.eventType == VideoUploadEvent.UPDATE_UPLOAD_STATE) {
                // Any state event ends the screen's active phase: it closes the dialog, stops the
                // speed timer and hides the cancel button.
                dialog?.dismiss()

                speedSubscription?.unsubscribe()
                if (it.uploadResult == RESULT_CODE_OK) {
                    uploadVodProgressActivityUI.progressView.updateProgress(100)
                    uploadVodProgressActivityUI.tipsView.text = resources.getText(ResourceIds.StringRes.success_upload_vod_to_qcloud_server)
                    uploadVodProgressActivityUI.hintView.visibility = View.GONE
                    uploadVodProgressActivityUI.cancelButton.visibility = View.GONE
                    ReportTracker.instance.reporter.reportVisit("", localVideoInfo?.communityId)
                } else {
                    var errText = ReportTracker.instance.context.getString(ResourceIds.StringRes.fail_upload_vod_to_server)
                    // The event's errMsg replaces the generic failure text when non-empty, but the
                    // three codes below override both with fixed texts.
                    errText = if (it.errMsg.isNullOrEmpty()) errText else it.errMsg
                    when (it.uploadResult) {
                        ERR_UGC_REQUEST_FAILED -> errText = ReportTracker.instance.context.getString(ResourceIds.StringRes.upload_tips_err_ugc_request_failed)
                        1009 -> errText = ReportTracker.instance.context.getString(ResourceIds.StringRes.upload_tips_err_ugc_publishing)
                        1014 -> errText = ReportTracker.instance.context.getString(ResourceIds.StringRes.upload_tips_err_ugc_invalid_video_file)
                    }
                    uploadVodProgressActivityUI.tipsView.text = errText
                    uploadVodProgressActivityUI.hintView.visibility = View.GONE
                    uploadVodProgressActivityUI.cancelButton.visibility = View.GONE
                }
            }
        }, Action1 {
            Logger.error(TAG, "update progress fail")
        }))
    }

    private fun uploadWmInfo() {
        wmInfo?.run {
            // On success this posts RESULT_CODE_OK on the bus, which the observer shows as 100
            // percent.
            WmUploadUseCase(this).fetch().subscribe(Action1 {
                Logger.debug(TAG, "upLoad  wm to back success")
                ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", RESULT_CODE_OK, 0, "")
                reportUpload { put("upload_result", RESULT_CODE_OK) }
                RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply { uploadResult = RESULT_CODE_OK })
            }, Action1 { throwable ->
                Logger.error(TAG, "upLoad  wm to back fail, ${throwable.message}")
                ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", ERR_UGC_REQUEST_FAILED, 0, throwable.message ?: "")
                reportUploadError { put("upload_result", ERR_UGC_REQUEST_FAILED); put("err_msg", throwable.message ?: "") }
                reportUpload { put("upload_result", ERR_UGC_REQUEST_FAILED); put("err_msg", throwable.message ?: "") }
                // errMsg is filled only for WnsException. Otherwise it is empty, and the observer
                // falls back to the generic failure text.
                RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply { uploadResult= VideoUploadEvent.UPLOAD_RESULT_FAIL
                errMsg = if (throwable is WnsException) throwable.errorMsg else ""})
            })
        }
    }

    private fun requestSignature() {
        // The signature handler runs on a new thread, so the uploader is created and started there
        // rather than on the main thread.
        signatureSubscription = SignatureUseCase().fetch().observeOn(Schedulers.newThread()).subscribe(Action1 { signature ->
            Logger.info(TAG, "signature received")
            val info = localVideoInfo
            val coverUrl = thumbUrl.get()
            val uploadStartMills = SystemClock.elapsedRealtime()
            val txPublisher = TxCloudUploader(ReportTracker.instance.context)
            // Stored so the give-up dialog can cancel this upload.
            txCloudUploader = txPublisher
            txCloudUploader?.setCallback(object : CloudTypes.UploadCallback {
                override fun onComplete(txPublishResult: CloudTypes.UploadResult?) {
                    // The state event is posted before the backend publish, so the screen shows
                    // the cloud result at once. A null result is posted as UPLOAD_RESULT_UNKNOWN.
                    RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply {
                        thumbUrl = coverUrl ?: ""
                        uploadResult = txPublishResult?.code ?: VideoUploadEvent.UPLOAD_RESULT_UNKNOWN
                    })

                    // Only a cloud result of RESULT_CODE_OK goes on to publish the video id to the
                    // backend. Any other code is reported here but posts nothing more, since the
                    // event above already carried it.
                    if (txPublishResult?.code == RESULT_CODE_OK) {
                        val fileIds = arrayListOf<Long>()
                        fileIds.add(0L)
                        val vidList = arrayListOf<Int>()
                        vidList.add(0)
                        var useCase = PublishUseCase(ReportTracker.instance.reporter.uid,
                                txPublishResult.videoId,
                                "",
                                info?.title ?: "",
                                info?.appid ?: "",
                                info?.tagList ?: arrayListOf(),
                                info?.albumList ?: arrayListOf(),
                                info?.communityId)

                        useCase.fetch().subscribe(Action1 {
                            ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", RESULT_CODE_OK, 0, "")
                            reportUpload { put("upload_result", RESULT_CODE_OK) }
                            Logger.info(TAG, "upLoad  local to our back success ${txPublishResult.videoId}")
                        }, Action1 { throwable ->
                            Logger.error(TAG, "upload local to our back fail ,${throwable.message}")
                            ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", ERR_LOCAL_TO_BACK, 0, throwable.message ?: "")
                            reportUpload { put("upload_result", ERR_LOCAL_TO_BACK); put("err_msg", throwable.message ?: "") }
                            reportUploadError { put("upload_result", ERR_LOCAL_TO_BACK); put("err_msg", throwable.message ?: "") }
                            // A publish failure posts a second state event after the success one,
                            // so the screen's text switches from success to this error.
                            RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply {
                                uploadResult = ERR_LOCAL_TO_BACK
                                errMsg = if (throwable is WnsException) throwable.errorMsg else ""
                            })
                        })
                    } else {
                        ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", ERR_LOCAL_UPLOAD, 0, txPublishResult?.errMsg ?: "")
                        reportUpload { put("upload_result", ERR_LOCAL_UPLOAD); put("err_msg", txPublishResult?.errMsg ?: "") }
                        reportUploadError { put("upload_result", ERR_LOCAL_UPLOAD); put("err_msg", txPublishResult?.errMsg ?: "") }
                        Logger.error(TAG, "upload complete, errMsg : ${txPublishResult?.errMsg}")
                    }
                }

                override fun onProgress(uploaded: Long, total: Long) {
                    RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_PROGRESS,localVideoInfo?.communityId).apply {
                        // Percent as a float. For example, 50 of 200 gives 25. A total of 0 yields
                        // NaN, which converts to 0.
                        uploadProgress = (uploaded * 100.0f / total % 101).toInt()
                        uploadBytes = uploaded
                        totalBytes = total
                        thumbUrl = coverUrl ?: ""
                        // Carries the uploader in each progress event; the observer adopts it when
                        // none is held yet.
                        txPublish = txPublisher
                    })
                }
            })


            val params = CloudTypes.UploadParams()
            params.signature = signature
            params.localPath = info?.localPath ?: ""
            // A non-zero return means the upload did not start. That code is posted as the
            // uploadResult, and the observer shows it as a failure.
            val errorCode = txPublisher.upload(params)
            if (errorCode != 0) {
                Logger.error(TAG, "txCloud Upload error, result code $errorCode")
                ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", ERR_TX_CLOUD_START, 0, errorCode.toString())
                reportUpload { put("upload_result", ERR_TX_CLOUD_START); put("err_msg", errorCode) }
                reportUploadError { put("upload_result", ERR_TX_CLOUD_START); put("err_msg", errorCode) }
                RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply { uploadResult = errorCode })
            }
        }, Action1 { throwable ->
            Logger.error(TAG, "get Signature error :  ${throwable.message}")
            // Reports use ERR_SIGNATURE, but the posted event carries ERR_UGC_REQUEST_FAILED, so
            // the screen shows that code's fixed text.
            ReportTracker.instance.reporter.reportCloudUpload("cloud_upload", ERR_SIGNATURE, 0, "$throwable")
            reportUpload { put("upload_result", ERR_SIGNATURE.toString()); put("err_msg", throwable.message.toString()) }
            reportUploadError { put("upload_result", ERR_SIGNATURE.toString()); put("err_msg", throwable.message.toString()) }
            RxBus.getInstance().post(VideoUploadEvent(VideoUploadEvent.UPDATE_UPLOAD_STATE,localVideoInfo?.communityId).apply {
                uploadResult = ERR_UGC_REQUEST_FAILED
                errMsg = if (throwable is WnsException) throwable.errorMsg else ""
            })
        })
    }

    /**
     * Sends only the properties the block adds, with no device fields.
     */
    fun reportUploadError(block: (Properties.() -> Unit)? = null) {
        val properties = Properties()
        block?.invoke(properties)
        ReportTracker.instance.reporter.reportUntilConfigRetry("video_upload_error", properties, true)
    }

    /**
     * Fills the shared device and network fields first, so the caller's block can add to them or
     * overwrite them.
     */
    fun reportUpload(block: (Properties.() -> Unit)? = null) {
        val properties = Properties()
        properties[""] = DeviceInfo.Holder.getScheme()
        properties["device"] = Build.MODEL ?: "modelEmpty"
        properties[""] = Build.VERSION.SDK_INT
        properties["net_type"] = NetworkUtil.getNetworkType(ReportTracker.instance.context)
        block?.invoke(properties)
        ReportTracker.instance.reporter.reportUntilConfigRetry("video_upload", properties, true)
    }

    override fun onDestroy() {
        // Clearing rather than unsubscribing leaves subscriptions2 usable. It stops the timers and
        // the bus observer before the activity is removed from ReportTracker's list.
        subscriptions2.clear()
        ReportTracker.instance.activityList.remove(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back runs the same exit as the title-bar tap, then the event still goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithResult()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null URL leaves the current image as it is.
     */
    private fun loadCover(img: SimpleDraweeView, url: String?) {
        if (url == null) {
            return
        }

        var imageUri = Uri.parse(url)

        // Passing the old controller lets Fresco reuse it for the new URI instead of building from
        // scratch.
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setOldController(img.controller)
                .setAutoPlayAnimations(true)
                .build()
        img.controller = controller
    }

    companion object Launcher {
        const val TAG = "UploadVodProgressActivity"

        /**
         * RESULT_CODE_DEFAULT and RESULT_CODE_OK share the value 0, so an uploadResult of 0 from
         * any source is shown as success.
         */
        const val RESULT_CODE_DEFAULT = 0
        const val ERR_UGC_REQUEST_FAILED = 1001
        const val RESULT_CODE_OK = 0

        const val ERR_SIGNATURE = 2001
        const val ERR_TX_CLOUD_START = 2002
        const val ERR_LOCAL_UPLOAD = 2003
        const val ERR_LOCAL_TO_BACK = 2004
        const val RESULT_CODE_EXIT = 1

        @JvmStatic
        fun start(context: Activity) {
            // Always uses request code 20, and RESULT_CODE_EXIT comes back through it from
            // exitWithResult.
            context.startActivityForResult(Intent(context, UploadVodProgressActivity::class.java), 20)
            context.overridePendingTransition(ResourceIds.AnimRes.activity_2_enter_in, ResourceIds.AnimRes.activity_2_enter_out)
        }
    }
}
