/*
 * Fetches card data for a batch of anchor ids in one request and turns each returned entry into a
 * UserCardData, showing only limited details for invisible users. Each load first clears the
 * pending subscription, so only the latest batch can reach its callback, and onDestroy clears it
 * as well. Results and failures both come back through dataCallback: either a map with a null
 * error, or a null map with a Throwable.
 */
package com.tencent.jaltalor.presentation.widget.usercard

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardBatchReq
import com.tencent.jaltalor.data.model.usercard.UserCardData
import com.tencent.jaltalor.domain.interactor.usercard.GetAnchorNobleInvisibleCardBatchInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap

class AnonymousModelImpl public constructor() : IAnonymousUserCardContract.AnonymousUserCardModel{
    /**
     * Created on first access and registered once with SubscriptionEvictor at that moment.
     */
    private val compositeSubscription by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    override fun loadAnonymousUserCardDataBatch(requestUid: Long, anchorIdList: ArrayList<Long>, dataCallback: (HashMap<Long, UserCardData?>?, Throwable?) -> Unit) {
        GLog.i(TAG, "loadAnonymousUserCardDataBatch# uid: $requestUid, anchorIdList: $anchorIdList")

        // Clearing disposes any earlier request still running, so the callback of that earlier
        // request will not fire.
        compositeSubscription.clear()
        compositeSubscription.add(GetAnchorNobleInvisibleCardBatchInfo(GetNobleInvisibleUserCardBatchReq(requestUid, anchorIdList))
                .execute()
                .subscribe(Consumer {
                    // A null response or an empty mList is passed on as an error, not as an empty
                    // map.
                    if(null != it && null != it.mList && it.mList.isNotEmpty()) {
                        val userCardDataMap = HashMap<Long, UserCardData?>()
                        // Walks the requested ids rather than the response keys. Ids missing from
                        // the response are left out of the map, while ids that are present but
                        // neither invisible nor carrying real_info map to null.
                        anchorIdList.forEach { anchorId: Long ->
                            val tempData = it.mList[anchorId]
                            tempData?.let {data ->
                                // 隐身用户只展示隐身资料，否则使用真实资料
                                val userCardData = when {
                                    // Only the invisible flag, face, nick and uid are copied.
                                    data.is_invisible == 1 -> {
                                        UserCardData().apply {
                                            isInvisible = data.is_invisible
                                            faceUrl = data.face_url
                                            nick = data.nick
                                            uid = data.uid
                                        } 
                                    }
                                    null != data.real_info -> {
                                        UserCardData(data.uid, data.real_info)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                userCardDataMap[anchorId] = userCardData
                            }
                        }
                        GLog.i(TAG, "loadAnonymousUserCardDataBatch# userCardDataMap: $userCardDataMap")
                        dataCallback.invoke(userCardDataMap, null)
                    } else {
                        GLog.e(TAG, "loadAnonymousUserCardDataBatch# data is empty!")
                        dataCallback.invoke(null, Throwable("data is empty"))
                    }
                }, Consumer {
                    GLog.e(TAG, "loadAnonymousUserCardDataBatch# error: ${it.message}")
                    dataCallback.invoke(null, it)
                }))
    }

    override fun onDestroy() {
        GLog.i(TAG, "###onDestroy###")
        compositeSubscription.clear()
    }

    companion object {
        const val TAG = "AnonymousModelImpl"
    }
}
