/*
 * Fetches game download details for an app id by calling the GetGameDownLoadDetailRepositoryImpl
 * object directly and applying the schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import com.tencent.jaltalor.data.repository.GetGameDownLoadDetailRepositoryImpl

import io.reactivex.Observable

/**
 * 获取游戏下载详情
 */
class GetGameDownLoadDetail(var appid: String) : Usecase<List<DownloadDetailItem>>() {
    /**
     * appid is a var read at each execute call, so changing it between calls changes which app is
     * requested.
     */
    override fun execute(): Observable<List<DownloadDetailItem>> {
        return GetGameDownLoadDetailRepositoryImpl.getGameDownLoadDetail(appid).compose(applySchedulers())
    }
}
