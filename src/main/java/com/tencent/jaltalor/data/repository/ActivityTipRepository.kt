package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.gift.ActivityTip
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * The activity tip over the gift panel, for the panel that subscribes with RxJava 1: the gift
 * panel info that FirstRechargeRepositoryImpl loads, as an icon and the page it opens.
 */
object ActivityTipRepository {

    fun getActivityTip(): Observable<ActivityTip> = Observable.unsafeCreate { subscriber ->
        val disposable = FirstRechargeRepositoryImpl.getGiftPanelActivityTip().subscribe({ tip ->
            subscriber.onNext(ActivityTip().apply {
                iconUrl = tip.picUrl
                jumpUrl = tip.jumpUrl
            })
            subscriber.onCompleted()
        }, { subscriber.onError(it) })
        subscriber.add(Subscriptions.create { disposable.dispose() })
    }
}
