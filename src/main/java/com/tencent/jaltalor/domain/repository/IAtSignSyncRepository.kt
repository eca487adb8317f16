/*
 * Declares a follow search list query that returns a coroutine Flow of protocol responses instead
 * of an Rx Observable.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq
import kotlinx.coroutines.flow.Flow

interface IAtSignSyncRepository {
    fun getFollowSearchList(req: FollowSearchListReq): Flow<SGetFollowSearchListRsp>
}
