/*
 * Groups RxJava Disposables so they can be cleared together. Every instance hands its container to
 * SubscriptionEvictor as it is built. The activity factory also registers the instance with
 * ActivityResMgr as an ActivityRes, and release() clears it. The manual factory leaves calling
 * clear() to its owner.
 */
package com.tencent.jaltalor.helper.resmgr.impl

import android.app.Activity
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.helper.resmgr.ActivityRes
import com.tencent.jaltalor.helper.resmgr.ActivityResMgr
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class QGCompositeDisposable private constructor() : ActivityRes {

    private val mSubscriptions = CompositeDisposable()

    companion object {
        @JvmStatic
        fun autoClearInstance(activity: Activity): QGCompositeDisposable {
            return QGCompositeDisposable(activity)
        }

        @JvmStatic
        fun manualClearInstance(): QGCompositeDisposable {
            return QGCompositeDisposable()
        }
    }

    init {
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions)
    }

    /**
     * Delegating to this() runs init first, so the evictor registration happens before the
     * activity registration.
     */
    private constructor(activity: Activity) : this() {
        ActivityResMgr.register(activity, this)
    }

    override fun release() {
        clear()
    }

    fun add(s: Disposable) {
        mSubscriptions.add(s)
    }

    fun clear() {
        mSubscriptions.clear()
    }
}
