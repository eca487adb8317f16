package com.tencent.jaltalor.domain.interactor.recharge

import com.tencent.jaltalor.data.model.firstrecharge.FirstRechargeConfig
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * The first-recharge offer for callers that subscribe with RxJava 1: its gifts picture is the
 * first_recharge_image of the global image config.
 */
object GetFirstRechargeConfig {

    fun execute(): Observable<FirstRechargeConfig> = Observable.unsafeCreate<FirstRechargeConfig> { subscriber ->
        val disposable = GlobalImageConfigImpl.getGlobalImageConfig().subscribe({ config ->
            subscriber.onNext(FirstRechargeConfig().apply { gifts = config.first_recharge_image })
            subscriber.onCompleted()
        }, { subscriber.onError(it) })
        subscriber.add(Subscriptions.create { disposable.dispose() })
    }
}
