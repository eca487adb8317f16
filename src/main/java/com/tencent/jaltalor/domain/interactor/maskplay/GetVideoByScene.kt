/*
 * Pages videos for one scene from the recommendation repository and passes extData through
 * unchanged. Call updateOffset before execute: a first load also re-reads up to 20 items before
 * the requested offset, and later loads read pageSize items from offset.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.repository.GetMaskPlayerRecommRepositoryImpl
import io.reactivex.Observable

class GetVideoByScene(private val sceneId: Int, var offset: Int, var num: Int,val extData: HashMap<String,String>): Usecase<MaskVideoDataRsp>() {

    fun updateOffset(offset:Int, pageSize : Int, firstGet:Boolean): GetVideoByScene {
        if (firstGet) {
            // With offset 50 and pageSize 10, num is 30 starting at 30; with offset 5, num is 15
            // starting at 0. In both cases the window ends at offset + pageSize.
            num = if (offset > 20) {
                pageSize + 20
            } else {
                pageSize + offset
            }

            this.offset = Math.max(0, offset - 20)
        } else {
            this.offset = offset
            num = pageSize
        }
        return this
    }


    override fun execute(): Observable<MaskVideoDataRsp> {
        return GetMaskPlayerRecommRepositoryImpl.getVideoByScene(sceneId, offset, num,extData).compose(applySchedulers())
    }
}
