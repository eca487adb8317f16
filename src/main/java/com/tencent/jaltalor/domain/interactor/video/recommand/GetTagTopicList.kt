/*
 * Fetches a page of tag topics from the repository singleton, using offset and pageSize set on the
 * instance before execute.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.TagTopicList
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import io.reactivex.Observable

class GetTagTopicList : Usecase<TagTopicList>() {
    var offset: Int = 0

    /**
     * Unless set, this passes 0 to the repository as the page size.
     */
    var pageSize: Int = 0

    override fun execute(): Observable<TagTopicList> {
        return VideoRecommandRepository.getInstance().getTagTopicList(offset, pageSize).compose(applySchedulers())
    }
}
