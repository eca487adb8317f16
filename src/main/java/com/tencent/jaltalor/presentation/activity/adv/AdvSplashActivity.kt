/*
 * Picks the splash to show at launch, then opens MainActivity or JumpActivity and finishes itself.
 * onCreate copies the cached SplashAdvConfig from AdvSplashRepositoryImpl. With showType 1 and the
 * ad SDK initialised, it shows the third-party TGSplashAD. With showType 2, it compares server
 * time with the config's valid window and shows its own image through Fresco. Any other case opens
 * MainActivity. The self-hosted image drives a one-second countdown held in compositeDisposable,
 * so leaving the screen clears that first. ImgControllerListener times each image load and reports
 * it once. onPause evicts shown URLs from Fresco and may clear the repository cache.
 */
package com.tencent.jaltalor.presentation.activity.adv

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.qq.e.comm.util.AdError
import com.qq.e.tg.splash.TGSplashAD
import com.qq.e.tg.splash.TGSplashAdListener
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.startup.step.ADSdkStep
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl
import com.tencent.jaltalor.databinding.ActivityAdvertisementBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.kotlin.extensions.letOrNullLet
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.activity.adv.AdvSplashActivity.AdvStatus.STATUS_EXPIRED
import com.tencent.jaltalor.presentation.activity.adv.AdvSplashActivity.AdvStatus.STATUS_NOW
import com.tencent.jaltalor.presentation.activity.adv.AdvSplashActivity.AdvStatus.STATUS_TODO
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Properties
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

@SuppressLint("ActivityRouterAnnotationDetector")
class AdvSplashActivity: IphoneTitleBarActivity() {

    companion object {
        private const val TAG = "AdvSplashActivity"

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AdvSplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAdvertisementBinding
    /**
     * Copied from the repository in onCreate. When it is null, the SDK splash is tried if
     * ADSdkStep.initAdSdkSuccess is set, and MainActivity opens otherwise.
     */
    private var splashAdvConfig: SplashAdvConfig? = null
    /**
     * URLs of images shown here; onPause evicts each one from Fresco's memory and disk caches.
     */
    private val hasDisplayImgUrl by lazy { mutableListOf<String>() }
    /**
     * Listener for the latest image load. It is reported before being replaced and again in
     * onDestroy, but report() sends only once per listener.
     */
    private var lastImgControllerListener: ImgControllerListener? = null
    /**
     * Set when the SDK ad is clicked. onResume then opens MainActivity, and onADDismissed skips
     * its own navigation.
     */
    private var isAdClick = false
    /**
     * True once the self-hosted image was displayed; onPause then clears the repository cache.
     */
    private var hasShowedAdv = false
    /**
     * Counts non-zero countdown ticks; from the second tick on, the skip button gets its
     * highlighted style.
     */
    private var count = 0
    /**
     * Where server time falls relative to the config's valid window; onPause clears the cache when
     * it is STATUS_EXPIRED.
     */
    private var advSatus = STATUS_TODO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitleTrans = true
        mStatusTrans = true
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.activity_advertisement, null, false)
        setContentViewNoTitle(binding.root)

        // Inside with, the bare splashAdvConfig resolves to the repository's property, so this
        // copies it into the activity's field.
        with(AdvSplashRepositoryImpl) {
            this@AdvSplashActivity.splashAdvConfig = splashAdvConfig
        }

        splashAdvConfig.letOrNullLet({
            GLog.i(TAG, "---onCreate---splashAdvConfig: $it")
            when {
                // Without an initialised SDK, showType 1 falls to the else branch and opens
                // MainActivity.
                it != null && it.showType == 1 && ADSdkStep.initAdSdkSuccess -> requestSplashAd()
                it != null && it.showType == 2 -> {
                    val now = BaseApplication.getBaseApplication().getServerTime()
                    when {
                        // Both bounds are inclusive. E.g. start 100 and end 200: now 100 opens
                        // MainActivity, now 200 shows the image, now 201 marks it expired.
                        now <= it.validStartTime -> {
                            advSatus = STATUS_TODO
                            openMainActivity()
                        }
                        now <= it.validEndtTime -> {
                            advSatus = STATUS_NOW
                            showJaltaLorAdv(it)
                        }
                        else -> {
                            advSatus = STATUS_EXPIRED
                            openMainActivity()
                        }
                    }
                }
                else -> openMainActivity()
            }
        }, {
            // With no config, the SDK splash is still tried when the SDK is initialised.
            if (ADSdkStep.initAdSdkSuccess) {
                GLog.e(TAG, "splashAdvConfig is null but AdSdkSuccess, open ad activity.")
                requestSplashAd()
            } else {
                GLog.e(TAG, "splashAdvConfig is null, open main activity.")
                openMainActivity()
            }
        })
    }

    @SuppressLint("RxLeakedSubscription")
    override fun onDestroy() {
        super.onDestroy()
        // Sends the pending image-load report if no later image replaced its listener; a repeated
        // call does nothing.
        lastImgControllerListener?.report()
    }

    private fun showJaltaLorAdv(b: SplashAdvConfig) {
        // Clicking the ad sends two reports and then follows the config's jump URL.
        binding.llJaltalorAdJump.setOnClickListener {
            ReportConfig.newBuilder("90070102").setFlagInfo(b.imgUrl).setExt22("ad").setResourceId(b.id).setContent(b.contentType.toString()).report()
            ReportConfig.newBuilder("333028020021").setFlagInfo(b.imgUrl).setExt22("ad").setResourceId(b.id).setContent(b.contentType.toString()).report()
            jumpToActivity(b)
        }
        // The skip button leaves straight for MainActivity.
        binding.jumpContainer.setOnClickListener {
            ReportConfig.newBuilder("90070104").setFlagInfo(b.imgUrl).setPosition(b.id).setContent(b.contentType.toString()).report()
            openMainActivity()
        }

        // Disposes any earlier countdown so an old timer does not keep updating the views or
        // navigating.
        compositeDisposable.clear()
        // When checkImgCacheAndNetwork returns false, the screen is skipped and MainActivity
        // opens.
        val canShowAdv = AdvSplashRepositoryImpl.checkImgCacheAndNetwork(b)
        GLog.i(TAG, "---showJaltaLorAdv---canShowAdv = $canShowAdv")
        if (canShowAdv) {
            binding.jaltalorAdContainer.visibility = View.VISIBLE
            binding.jumpContainer.visibility = View.VISIBLE
            // The tag shows only for content type TYPE_AD (1).
            binding.tag.visibility = if (b.contentType == ItemType.TYPE_AD.type) View.VISIBLE else View.GONE

            // Reports the previous image load before its listener is replaced, so its timing is
            // not lost.
            lastImgControllerListener?.report()
            lastImgControllerListener = ImgControllerListener(b.imgUrl, b.cacheStatus)
            // When UriUtil.parseUriOrNull returns null no image is set, but the URL is still recorded and the
            // countdown still runs.
            UriUtil.parseUriOrNull(b.imgUrl)?.let {
                binding.adImage.setImageURI(
                        JaltaLorImageRequestBuilderDelegate(it),
                        null,
                        JaltaLorPipelineDraweeControllerBuilderDelegate().also { delegate -> delegate.mControllerListener = lastImgControllerListener })
            }
            hasDisplayImgUrl.add(b.imgUrl)
            hasShowedAdv = true
            ReportConfig.newBuilder("90070101").setFlagInfo(b.imgUrl).setExt22("ad").setResourceId(b.id).setContent(b.contentType.toString()).report()
            ReportConfig.newBuilder("333028010011").setFlagInfo(b.imgUrl).setExt22("ad").setResourceId(b.id).setContent(b.contentType.toString()).report()
            // The countdown starts right after the exposure reports, not when the image finishes
            // loading.
            countDown(b)
        } else {
            openMainActivity()
        }
    }

    /**
     * Ticks every second on RxSchedulers.lightTask(), maps each tick index to remaining seconds
     * and takes showTime + 1 values, so the last value is 0. E.g. showTime 3 gives 3, 2, 1, 0 at 0
     * s, 1 s, 2 s and 3 s. The first three update the skip label; the 0 reports and opens
     * MainActivity.
     */
    private fun countDown(b: SplashAdvConfig) {
        GLog.i(TAG, "---countDown---")
        compositeDisposable.add(
                Observable.interval(0, 1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                        .map(CountdownRemainingMapper(b))
                        .take((b.showTime + 1).toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            // Each non-zero value updates the label. count reaches 2 on the second
                            // one, and changeJumpBtn then runs on that tick and every later one.
                            if (it != 0L) {
                                binding.jumpTxt.text = getString(R.string.skip_num, it)
                                count++
                                if (count > 1) {
                                    changeJumpBtn()
                                }
                            } else {
                                ReportConfig.newBuilder("90070103").setFlagInfo(b.imgUrl).setPosition(b.id).setContent(b.contentType.toString()).report()
                                openMainActivity()
                            }
                        }, Consumer<Throwable> {
                            // An error in the stream also leaves for MainActivity.
                            GLog.e(TAG, "countDown e=$it")
                            openMainActivity()
                        })
        )
    }

    /**
     * Restyles the skip button and sends a report with no extra fields. It runs on every tick from
     * the second on, so it can report several times.
     */
    private fun changeJumpBtn() {
        ReportConfig.newBuilder("333028010011").report()

        binding.llJaltalorAdJump.backgroundResource = R.drawable.ad_jump_attention_layout_bg
        binding.jaltalorAdJumpButton.textColorResource = R.color.black
        binding.qdArrow.setActualImageResource(R.drawable.ic_sliding_arrow)
    }

    private fun openMainActivity() {
        GLog.i(TAG, "---openMainActivity---")
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun jumpToActivity(splashAdvFrameItem: SplashAdvConfig) {
        GLog.i(TAG, "---jumpToActivity---")
        // An empty jump URL falls back to MainActivity.
        if (TextUtils.isEmpty(splashAdvFrameItem.jumpUrl)) {
            openMainActivity()
            return
        }

        // Stops the countdown so its final tick cannot open MainActivity after the jump.
        compositeDisposable.clear()
        val intent = Intent(this, JumpActivity::class.java)
        // Room links get flag_type=7 appended; this changes the config object's jumpUrl in place.
        if (splashAdvFrameItem.jumpUrl.contains("video/room")) {
            splashAdvFrameItem.jumpUrl = splashAdvFrameItem.jumpUrl + "&flag_type=7"
        }
        intent.data = Uri.parse(splashAdvFrameItem.jumpUrl)
        // JumpActivity receives jump_fail_type 1 along with the URI.
        intent.putExtra("jump_fail_type", 1)
        startActivity(intent)
        finish()
    }

    private fun requestSplashAd() {
        GLog.i(TAG, "---requestSplashAd---")
        // The listener drives navigation. No ad, or a dismissal without a click, opens
        // MainActivity, while after a click onResume does it.
        val ad = TGSplashAD(this, "YOUR_TG_APP_ID", "YOUR_TG_SPLASH_POS_ID", object : TGSplashAdListener {
            override fun onADExposure() {
                GLog.i(TAG, "onADExposure")
                ReportConfig.newBuilder("90070101").setContent("100").setExt3("1").report()
            }

            override fun onADDismissed() {
                GLog.i(TAG, "onADDismissed lastShowSecond=$lastShowSecond")
                // After a click, dismissal does not navigate; onResume handles it when the user
                // comes back.
                if (!isAdClick) {
                    when {
                        lastShowSecond <= 1 -> {
                            ReportConfig.newBuilder("90070103").setContent("100").setExt3("1").report()
                        }
                        else -> {
                            ReportConfig.newBuilder("90070104").setContent("100").setExt3("1").report()
                        }
                    }
                    openMainActivity()
                }
            }

            override fun onADPresent() {
                GLog.i(TAG, "onADPresent")
            }

            override fun onADClicked() {
                GLog.i(TAG, "onADClicked")
                isAdClick = true
                ReportConfig.newBuilder("90070102").setContent("100").setExt3("1").report()
            }

            // Starts at -1 and is compared in onADDismissed to pick which dismissal report is
            // sent.
            private var lastShowSecond: Int = -1
            override fun onADTick(timeMs: Long) {
            }

            override fun onADFetch() {
                GLog.i(TAG, "onADFetch")
            }

            override fun onNoAD(err: AdError?) {
                GLog.e(TAG, "onNoAD errorCode=${err?.errorCode},errorMsg=${err?.errorMsg}")
                // A failed fetch leaves straight for MainActivity.
                openMainActivity()
            }

            override fun onADSkip() {
                GLog.i(TAG, "onADExposure")
            }
        }, 0)

        // The container is made visible before fetchAndShowIn places the ad into it.
        binding.tangramAdContainer.visibility = View.VISIBLE
        ad.setLoadAdParams(ADSdkStep.getLoadAdParams())
        ad.fetchAndShowIn(binding.tangramAdContainer)
        ADSdkStep.preloadAd()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a clicked ad's landing page skips the rest of the splash.
        if (isAdClick) {
            openMainActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        GLog.i(TAG, "---onPause---advSatus: ${advSatus.description}, hasShowedAdv: $hasShowedAdv, hasDisplayImgUrl: $hasDisplayImgUrl")
        // The cached config is dropped once it has expired or its image has been shown.
        if (advSatus == STATUS_EXPIRED || hasShowedAdv) {
            AdvSplashRepositoryImpl.clearCache()
        }
        // Eviction runs on every pause, so a later display of the same URL must fetch it again.
        hasDisplayImgUrl.forEach {
            JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(it))
            JaltaLorFresco.getImagePipeline().evictFromDiskCache(Uri.parse(it))
        }
    }

    /**
     * Tracks one image load. Fresco's callbacks set the success flag, and load time is measured
     * with elapsedRealtime from construction.
     */
    class ImgControllerListener(val url: String?, private val cacheStatus: String): BaseControllerListener<ImageInfo>() {
        var isSuccess = false
        var isReported = false
        var startTime = SystemClock.elapsedRealtime()
        /**
         * Milliseconds until the final image was set; it stays 0 until onFinalImageSet or report
         * fills it.
         */
        var time = 0L

        init {
            GLog.i(TAG, "ImgControllerListener init url=$url")
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            isSuccess = true
            time = SystemClock.elapsedRealtime() - startTime
            GLog.i(TAG, "ImgControllerListener onFinalImageSet time=$time, url=$url")
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            isSuccess = false
            GLog.e(TAG, "ImgControllerListener onFailure url=$url")
        }

        fun report() {
            // Sends the event once per listener, even though both showJaltaLorAdv and onDestroy
            // call this.
            if (isReported) {
                return
            }
            isReported = true
            // If no final image was set, time becomes the elapsed time up to the report. E.g.
            // built at 5000 ms and reported at 7200 ms while still loading gives time 2200 with
            // success false.
            if (time <= 0) {
                time = SystemClock.elapsedRealtime() - startTime
            }
            GLog.i(TAG, "ImgControllerListener onUploadLogFile isSuccess=$isSuccess, time=$time, url=$url")
            val properties = Properties()
            properties["success"] = isSuccess.toString()
            properties["time"] = time.toString()
            properties["url"] = url ?: ""
            properties["cache_status"] = cacheStatus
            ReportUtil.mtaEvent("adv_splash_img", properties)
            if (AppSetting.isDebugVersion) {
                GLog.i(TAG, "adv_splash_img=$properties")
            }
        }
    }

    /**
     * Set only on the showType 2 path; description is read only by the onPause log.
     */
    enum class AdvStatus(val description: String) {
        STATUS_TODO("the valid time of adv is comming"),
        STATUS_NOW("the valid time of adv is now"),
        STATUS_EXPIRED("the adv has been expired");
    }

    // 1:广告/2:导流(分享）/3 Q球活动
    enum class ItemType(val type: Int) {
        TYPE_AD(1),
        TYPE_DISTRIBUTE(2),
        TYPE_ACT(3);
    }

}
