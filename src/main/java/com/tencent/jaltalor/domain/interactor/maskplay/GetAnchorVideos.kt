/*
 * Loads one page of an anchor's local videos, converts it with LocalVideoMapper and applies the
 * base class schedulers. Call updateOffset before execute to set the window; if it is never
 * called, execute reads 20 items from offset 0.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.repository.AnchorDetailVideoImpl
import io.reactivex.Observable

class GetAnchorVideos(val anchorId: Long, val isFirst: Boolean): Usecase<MaskVideoDataRsp>() {
    companion object {
        private const val PER_PULL_DATA_SIZE = 20
    }

    private var offset:Int = 0
    private var count = PER_PULL_DATA_SIZE

    fun updateOffset(offset:Int): GetAnchorVideos {
        if (isFirst) {
            // On a first load, offset 50 gives a count of 71 starting at 30, and offset 5 gives a
            // count of 26 starting at 0.
            count = offset + PER_PULL_DATA_SIZE + 1

            this.offset = Math.max(0, offset - PER_PULL_DATA_SIZE)
        } else {
            this.offset = offset
            count = PER_PULL_DATA_SIZE
        }

        return this
    }

    override fun execute(): Observable<MaskVideoDataRsp> {
        return AnchorDetailVideoImpl.getLocalVodList(anchorId,offset,count).map(LocalVideoMapper)
            .compose(applySchedulers())
    }
}
