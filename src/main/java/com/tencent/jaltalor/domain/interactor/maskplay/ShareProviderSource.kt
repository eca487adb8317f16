/*
 * Bridges a shared video list provider into an Observable. On subscribe it asks the provider for a
 * refresh or the next page, and the provider calls back on this consumer. Only the callback that
 * matches the refresh flag emits a mapped response, while errors are forwarded in both modes; no
 * callback here calls onComplete.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.mask.MaskDownloadItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ShareProviderSource(private val provider:VideoListShareManager.DataProvider, private val refresh:Boolean):VideoListShareManager.DataConsumer,
    ObservableOnSubscribe<MaskVideoDataRsp> {

    companion object {
        private const val TAG = "ShareProviderSource"
    }

    /**
     * This is assigned in subscribe, so a provider callback that arrives before subscribe would
     * hit an uninitialized lateinit.
     */
    private lateinit var emitter:ObservableEmitter<in MaskVideoDataRsp>

    override fun onNext(data: List<VodDetailItem>, isEnd: Boolean) {
        GLog.i(TAG, "onNext: provider=$provider")
        if (!refresh) {
            emitter.onNext(map(data,isEnd))
        }
    }

    override fun onRefresh(data: List<VodDetailItem>, isEnd: Boolean) {
        GLog.i(TAG, "onRefresh: provider=$provider")
        if (refresh) {
            emitter.onNext(map(data,isEnd))
        }
    }

    private fun map(data:List<VodDetailItem>, isEnd:Boolean):MaskVideoDataRsp {
        val list = data.map {
            var maskDownloadItem:MaskDownloadItem? = null
            val adDownload = it.adDownloadItem
            // Items with videoType 4 get no download item, even when adDownloadItem is present.
            if (it.videoType != 4 && adDownload != null) {
                maskDownloadItem = MaskDownloadItem(adDownload.show,adDownload.appid,adDownload.picUrl,adDownload.gameDesc,adDownload.androidPkgName)
            }
            MaskVideoDataItem(it, maskDownloadItem)

        }
        return MaskVideoDataRsp(isEnd,list)
    }

    override fun onError(error: Throwable) {
        GLog.w(TAG, "onError: provider=$provider",error)
        emitter.onError(error)
    }

    /**
     * The emitter is stored first, so a callback delivered during the refresh or nextPage call can
     * already reach it.
     */
    override fun subscribe(emitter: ObservableEmitter<MaskVideoDataRsp>) {
        this.emitter = emitter
        if (refresh) {
            provider.refresh(this)
        } else {
            provider.nextPage(this)
        }
    }
}
