package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo
import com.tencent.jaltalor.domain.interactor.video.ReportNetAccelerationInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Reports the player's connection (local and server address, operator) together with the current
 * video bitrate. The room sets the disposable container that the reports live in.
 */
object ReportPlayerConnectUtil {
    private const val TAG = "ReportPlayerConnectUtil"

    private var videoBitrate = 0
    private var compositeDisposable: CompositeDisposable? = null

    @JvmStatic
    fun setVideoBitrate(bitrate: Int) {
        videoBitrate = bitrate
    }

    @JvmStatic
    fun setCompositeDisposable(disposables: CompositeDisposable?) {
        compositeDisposable = disposables
    }

    /**
     * Sends the report after [delayMs]; the bitrate is the latest one set when it is sent.
     * Nothing is sent without a disposable container (no room).
     */
    @JvmStatic
    fun reportPlayerConnectInfo(info: NetAccelerationReqInfo, delayMs: Long) {
        val disposables = compositeDisposable ?: return
        disposables.add(Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .flatMap {
                    info.videoBitrate = videoBitrate
                    ReportNetAccelerationInfo(info).execute()
                }
                .subscribe({ GLog.i(TAG, "report connect info succ: $info") },
                        { GLog.e(TAG, "report connect info error: $it") }))
    }
}
