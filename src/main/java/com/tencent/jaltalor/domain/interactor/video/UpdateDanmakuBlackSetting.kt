/*
 * Sends the danmaku block settings to the shared VideoRepositoryImpl, together with a flag for
 * clearing them, and returns the repository's DanmakuBlackSettingRspData stream with schedulers
 * applied.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorBarrageManage.BlockSettings

import io.reactivex.Observable

class UpdateDanmakuBlackSetting(val isCLear : Boolean = false , val setting: DanmakuBlackSettingRspData?) : Usecase<DanmakuBlackSettingRspData>() {

    override fun execute(): Observable<DanmakuBlackSettingRspData> {
        // A null setting produces BlockSettings(0, null). A setting with level 3 keeps level 3 and
        // passes its shieldWords through as they are.
        return VideoRepositoryImpl.getInstance().setDanmakuBlackSetting(isCLear , BlockSettings(setting?.level
                ?: 0, setting?.shieldWords)).compose(applySchedulers())
    }

}
