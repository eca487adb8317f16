/*
 * Fetches the danmaku block settings. execute looks up the VideoRepositoryImpl singleton at call
 * time instead of taking a repository in the constructor, so this use case cannot be given another
 * repository.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl

import io.reactivex.Observable

/**
 * 获取弹幕过滤设置接口
 */
class GetDanmakuBlackSetting : Usecase<DanmakuBlackSettingRspData>(){
    override fun execute(): Observable<DanmakuBlackSettingRspData> {
        val repository = VideoRepositoryImpl.getInstance()
        return repository.getDanmakuBlackSetting().compose(applySchedulers())
    }
}
