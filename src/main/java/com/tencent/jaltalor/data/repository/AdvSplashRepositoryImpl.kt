/*
 * Keeps the splash advertisement config in one shared object and runs two independent RxJava
 * chains over it. updateSplashAdvConfig fetches a config over WnsClient, converts it with
 * ConvertRspToConfig, saves it through SaveConfigFlatMapper and SaveConfigToDb, and prefetches its
 * image to disk in UpdateConfigConsumer. preloadSplashAdvConfig reads the stored row and lets
 * PreloadConfigConsumer decide whether to publish it in splashAdvConfig. The step objects call
 * back into this object for save2Db, cacheImg2Disk and clearCache, and neither subscription is
 * kept, so each chain simply runs to its end.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import com.facebook.imagepipeline.request.ImageRequest
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.ad.GetSplashConfigReq
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.domain.repository.IAdvSplashRepository
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetNewSplashConfigV5Req
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetNewSplashConfigV5Rsp
import io.reactivex.Observable

object AdvSplashRepositoryImpl : IAdvSplashRepository {

    const val TAG = "AdvSplashRepositoryImpl"

    /**
     * Published config; within these files only PreloadConfigConsumer assigns it, so it stays null
     * until a stored config passes the preload checks.
     */
    override var splashAdvConfig: SplashAdvConfig? = null

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun updateSplashAdvConfig() {
        // A failure in the fetch, the conversion or the save goes to UpdateErrorConsumer and skips
        // the later steps, including the image prefetch.
        getSplashAdvFromNet(GetSplashConfigReq())
                .flatMap(SaveConfigFlatMapper)
                .subscribe(UpdateConfigConsumer, UpdateErrorConsumer)
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun preloadSplashAdvConfig() {
        GLog.i(TAG, "---preloadSplashAdvConfig---")
        // No scheduler is set, so the database read runs on the calling thread while subscribe
        // executes.
        getSplashAdvConfigFromDb().subscribe(PreloadConfigConsumer, PreloadErrorConsumer)

    }

    override fun clearCache() {
        GLog.i(TAG, "---clearCache---")
        // Uses the same simple-class-name key that SaveConfigToDb clears before writing; the
        // in-memory splashAdvConfig is not reset here.
        BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager().clear(SplashAdvConfig::class.java.simpleName)
    }

    private fun getSplashAdvFromNet(req: GetSplashConfigReq): Observable<SplashAdvConfig> {
        GLog.i(TAG, "---getSplashAdvFromNet---getSplashConfigReq: $req")

        val wnsMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_dynamic_config_mt_svr#get_new_splash_config_v5")
                .build()
        // Only the platform type and ext fields of the request object are sent.
        wnsMsg.requestPacket = SGetNewSplashConfigV5Req(req.typePlatform, req.ext)
        return WnsClient.getInstance().sendWnsRequest(wnsMsg, SGetNewSplashConfigV5Rsp::class.java).map(ConvertRspToConfig)
    }

    internal fun cacheImg2Disk(imgUrl: String) {
        val imagePipeline = JaltaLorFresco.getImagePipeline()
        GLog.i(TAG, "imgUrl = $imgUrl")
        // Fills the disk cache only, unlike the preload path, which fills the bitmap memory cache.
        imagePipeline.prefetchToDiskCache(ImageRequest.fromUri(imgUrl), null)
    }

    private fun getSplashAdvConfigFromDb(): Observable<SplashAdvConfig> {
        // The database is read again on each subscription, not once when this Observable is built.
        return Observable.create(LoadConfigFromDb)
    }

    internal fun save2Db(config: SplashAdvConfig): Observable<SplashAdvConfig> {
        return Observable.create(SaveConfigToDb(config))
    }

    /**
     * Tries memory cache, then disk cache, then network availability, and records the first that
     * succeeds in cacheStatus as "memory", "disk" or "net"; an empty imgUrl, no source or any
     * thrown error returns false and leaves cacheStatus untouched.
     */
    override fun checkImgCacheAndNetwork(splashAdvConfig: SplashAdvConfig): Boolean {
        GLog.i(TAG, "---checkImgCacheAndNetwork---splashAdvConfig = $splashAdvConfig")
        // 内存缓存或者磁盘缓存或者 网络通正常。返回true
        if (!splashAdvConfig.imgUrl.isEmpty()) {
            try {
                val request = ImageRequest.fromUri(splashAdvConfig.imgUrl)
                val imagePipeline = JaltaLorFresco.getImagePipeline()
                if (imagePipeline.isInBitmapMemoryCache(request)) {
                    GLog.i(TAG, "checkImgCacheAndNetwork inMemoryCache")
                    splashAdvConfig.cacheStatus = "memory"
                    return true
                } else if (imagePipeline.isInDiskCacheSync(request)) {
                    GLog.i(TAG, "checkImgCacheAndNetwork inDiskCache")
                    splashAdvConfig.cacheStatus = "disk"
                    return true
                } else if (NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
                    GLog.i(TAG, "checkImgCacheAndNetwork networkAvailable")
                    splashAdvConfig.cacheStatus = "net"
                    return true
                } else {
                    GLog.e(TAG, "checkImgCacheAndNetwork all fail")
                }
            } catch (e: Throwable) {
                GLog.e(TAG, "checkImgCacheAndNetwork $e")
            }
        }
        GLog.e(TAG, "---checkImgCacheAndNetwork---imgUrl is null or empty!")
        return false
    }
}
