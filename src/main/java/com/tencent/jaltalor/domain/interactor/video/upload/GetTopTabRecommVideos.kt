/*
 * Fetches a page of top-tab recommended videos from the video recommendation repository, passing
 * along the offset, page size and ad event items given at construction. Both methods start from
 * the same repository call. execute maps that result into an Observable of TopTabRecommVideos,
 * while getUnionObservable returns the unmapped union of request, response and result types.
 */
package com.tencent.jaltalor.domain.interactor.video.upload

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodReq
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodRsp

import io.reactivex.Observable

class GetTopTabRecommVideos(val offset: Int, val pageSize: Int, val adEventItems: ArrayList<AdVodEventItem>) : Usecase<TopTabRecommVideos>() {

    /**
     * Each call builds a new repository request, and mapWnsObservable runs before applySchedulers
     * is composed on.
     */
    override fun execute(): Observable<TopTabRecommVideos> {
        return VideoRecommandRepository.getInstance().getRecommVideosForTopTab(offset, pageSize, adEventItems)
                .mapWnsObservable()
                .compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetHomepageTopVodReq, SGetHomepageTopVodRsp, TopTabRecommVideos> {
        return VideoRecommandRepository.getInstance().getRecommVideosForTopTab(offset, pageSize, adEventItems)
    }
}
