/*
 * Fetches light card info for all the given anchor IDs in one batch request to the anchor-card
 * repository, returning a LongSparseArray of LightAnchorCardInfo with the stream passed through
 * applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard

import androidx.collection.LongSparseArray
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.anchorcard.LightAnchorCardInfo
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import io.reactivex.Observable

/**
 * @param anchorIdList 主播ID列表
 */
class BatchGetLightAnchorInfo(private val anchorIdList: ArrayList<Long>) : Usecase<LongSparseArray<LightAnchorCardInfo>>() {

    override fun execute(): Observable<LongSparseArray<LightAnchorCardInfo>> {
        return AnchorCardRepositoryImpl.getInstance().batchGetAnchorLightInfo(anchorIdList).compose(applySchedulers())
    }
}
