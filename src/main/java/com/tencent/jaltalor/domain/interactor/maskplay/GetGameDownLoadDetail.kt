package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import com.tencent.jaltalor.data.repository.GetGameDownLoadDetailRepositoryImpl
import io.a.ab

class GetGameDownLoadDetail(var appid: String):
    Usecase<List<DownloadDetailItem>>(){
    /**
     * appid is read on each execute, so reassigning it changes only later requests.
     */
    override fun execute(): ab<List<DownloadDetailItem>> {
            return GetGameDownLoadDetailRepositoryImpl.getGameDownLoadDetail(appid).a( applySchedulers())
    }
}
