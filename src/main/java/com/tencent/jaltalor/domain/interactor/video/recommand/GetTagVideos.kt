/*
 * Fetches a page of recommended tag videos through the repository interface, using the offset and
 * pageSize set on the instance.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.TagVideos
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository
import io.reactivex.Observable

class GetTagVideos : Usecase<TagVideos>() {
    /**
     * Both paging fields start at 0 and are read only when execute runs, so set them first.
     */
    var offset: Int = 0

    var pageSize: Int = 0

    /**
     * The cast to the interface runs at construction and throws there if the singleton does not
     * implement it.
     */
    private val mRepository =  VideoRecommandRepository.getInstance() as IVideoRecommandRepository

    override fun execute(): Observable<TagVideos> {
        return mRepository.getRecommandTagVideos(offset, pageSize).compose(applySchedulers())
    }
}
