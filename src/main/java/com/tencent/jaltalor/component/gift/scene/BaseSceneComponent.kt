/*
 * Base lifecycle host for a gift scene that forwards each lifecycle call, in list order, to every
 * module. onCreate and onDestroy also manage the RxJava subscriptions held by the subscriber
 * manager. eventObserver and addSubscriber share one lazily built manager, so events pushed
 * through the observer reach subscribers added here.
 */
package com.tencent.jaltalor.component.gift.scene

import androidx.annotation.CallSuper
import com.tencent.jaltalor.component.gift.module.IBaseGiftModule
import com.tencent.jaltalor.component.gift.repository.IUGiftRepositoryProxy
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.SubscriptionEvictor

/**
 * Note:
 * 1. Method who override base component must call the super implementation
 *
 * Description:
 * 1. All method override need call super
 */
abstract class BaseSceneComponent {

    companion object {

        /**
         * Lives in the companion, so every scene instance shares it; it stays null until assigned
         * elsewhere.
         */
        var giftRepository: IUGiftRepositoryProxy? = null
    }

    val subscriberManager: GiftSubscriberManager by lazy { GiftSubscriberManager() }

    val eventObserver by lazy {
        GiftEventObserver(subscriberManager)
    }

    val modules: MutableList<IBaseGiftModule> by lazy { ArrayList<IBaseGiftModule>() }

    fun addSubscriber(subscriber: GiftEventSubscriber) {
        subscriberManager.add(subscriber)
    }

    @CallSuper
    open fun onCreate() {
        modules.forEach { it.onCreate() }

        // Registers the subscription container with the evictor only after modules have run
        // onCreate; onDestroy clears this same container.
        SubscriptionEvictor.getInstance().register2Evictor(subscriberManager.rxJavaSubscription)
    }

    @CallSuper
    open fun onResume() {
        modules.forEach { it.onResume() }
    }

    @CallSuper
    open fun onPause() {
        modules.forEach { it.onPause() }
    }

    @CallSuper
    open fun onDestroy() {
        modules.forEach { it.onDestroy() }

        // clear disposes every held subscription but leaves the container usable for a later
        // onCreate; subscribers themselves stay registered.
        subscriberManager.rxJavaSubscription.clear()
    }
}
