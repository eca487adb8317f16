/*
 * Fetches the "more live" portrait list around an anchor through the injected repository, composed
 * with the schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemList

import io.reactivex.Observable

/**
 * 获取“更多直播”
 */
class GetMoreShowLiveInfo(private val repository: IVideoRepository,
                          private val anchorId: Long,
                          private val preNum: Int = 1,
                          private val nextNum: Int = 1,
                          private val hasReadAnchorList: ArrayList<Long>) : Usecase<PortraitItemList>() {
    /**
     * preNum and nextNum each default to 1. hasReadAnchorList is the caller's own list object,
     * handed to the repository without a copy being made here.
     */
    override fun execute(): Observable<PortraitItemList> {
        return repository.getMoreShowLiveInfo(anchorId, preNum, nextNum, hasReadAnchorList).compose(applySchedulers())
    }
}
