/*
 * Fetches the download detail list for the game with this appid from the repository and applies
 * the base class schedulers; appid can be reassigned before the next execute.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import com.tencent.jaltalor.data.repository.GetGameDownLoadDetailRepositoryImpl
import io.reactivex.Observable

class GetGameDownLoadDetail(var appid: String):
    Usecase<List<DownloadDetailItem>>(){
    override fun execute(): Observable<List<DownloadDetailItem>> {
            return GetGameDownLoadDetailRepositoryImpl.getGameDownLoadDetail(appid).compose( applySchedulers())
    }
}
