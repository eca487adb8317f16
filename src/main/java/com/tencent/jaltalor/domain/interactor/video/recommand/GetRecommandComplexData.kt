/*
 * Loads mixed feed data for the recommended video stream. The constructor captures the item count,
 * pull direction, ad event items and an optional transMap, and execute hands them all to the
 * repository singleton.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import com.tencent.jaltalor.data.model.video.recomm.v3.VideoFeedsComplexData
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository
import io.reactivex.Observable

class GetRecommandComplexData(private val num: Int,
                              private val pullDirection: Int,
                              private val adEventItems: ArrayList<AdVodEventItem>,
                              private val transMap: Map<Int, String>?) : Usecase<VideoFeedsComplexData>() {
    /**
     * The singleton is cast to the interface when the use case is constructed, so a failing cast
     * throws at construction rather than in execute.
     */
    private val mRepository = VideoRecommandRepository.getInstance() as IVideoRecommandRepository
    override fun execute(): Observable<VideoFeedsComplexData> {
        // The repository takes pullDirection before num, which is the reverse of the constructor's
        // order.
        return mRepository.getRecommandComplexData(pullDirection,num, adEventItems, transMap).compose(applySchedulers())
    }
}
