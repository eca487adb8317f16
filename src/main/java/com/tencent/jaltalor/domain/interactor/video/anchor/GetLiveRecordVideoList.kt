/*
 * Pages through an anchor's recorded live videos. The caller sets the start position with
 * updateOffset, and execute then asks the repository for PER_PULL_DATA_SIZE items from that
 * offset.
 */
package com.tencent.jaltalor.domain.interactor.video.anchor

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.anchor.LiveVideoData
import com.tencent.jaltalor.data.repository.AnchorDetailVideoImpl
import io.reactivex.Observable

class GetLiveRecordVideoList(
        val anchorId: Long) : Usecase<LiveVideoData>() {
    companion object {
        /**
         * This is a mutable companion value, so changing it changes the page size for every
         * instance.
         */
        var PER_PULL_DATA_SIZE = 20
    }

    var offset = 0

    /**
     * Returns this so the new offset can be chained straight into execute.
     */
    fun updateOffset(offset: Int): GetLiveRecordVideoList {
        this.offset = offset
        return this
    }

    override fun execute(): Observable<LiveVideoData> {
        return AnchorDetailVideoImpl.getLiveVodList(anchorId, offset, PER_PULL_DATA_SIZE).compose(applySchedulers())
    }
}
