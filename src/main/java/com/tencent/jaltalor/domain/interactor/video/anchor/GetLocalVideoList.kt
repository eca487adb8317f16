/*
 * Pages through an anchor's local videos. updateOffset sets where the next request starts, and
 * execute requests PER_PULL_DATA_SIZE items from there.
 */
package com.tencent.jaltalor.domain.interactor.video.anchor

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.repository.AnchorDetailVideoImpl
import io.reactivex.Observable

class GetLocalVideoList(
        val anchorId: Long): Usecase<LocalVideoData>() {
    companion object {
        /**
         * This is shared by all instances and is separate from the value of the same name in
         * GetLiveRecordVideoList.
         */
        var PER_PULL_DATA_SIZE = 20
    }

    var offset = 0

    /**
     * Returns this so a call such as updateOffset(40).execute() chains.
     */
    fun updateOffset(offset: Int): GetLocalVideoList {
        this.offset = offset
        return this
    }

    override fun execute(): Observable<LocalVideoData> {
        return AnchorDetailVideoImpl.getLocalVodList(anchorId, offset, PER_PULL_DATA_SIZE).compose(applySchedulers())
    }
}
