/*
 * Fetches the barrage colour list for an anchor by delegating to the injected repository and
 * composing the result with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.domain.repository.IVideoRepository

import io.reactivex.Observable

/**
 * 获取弹幕颜色列表
 */
class GetBarrageColorList(private val repository: IVideoRepository,
                          private val anchorId: Long,
                          private val pid: String?) : Usecase<List<BarrageColorItem>>() {
    /**
     * pid may be null and is handed to the repository unchanged, so any null handling happens
     * there.
     */
    override fun execute(): Observable<List<BarrageColorItem>> {
        return repository.getBarrageColorList(anchorId, pid).compose(applySchedulers())
    }

}
