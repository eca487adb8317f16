/*
 * Tracks resources per activity and releases them when that activity is destroyed. register stores
 * weak references under a key from the activity's hashCode. A lifecycle callback, registered when
 * the object is first accessed, calls release on each still-reachable resource in
 * onActivityDestroyed and then drops that activity's entry. A resource that was garbage-collected
 * earlier is only logged and skipped.
 */
package com.tencent.jaltalor.helper.resmgr

import android.app.Activity
import android.os.Bundle

import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.component.utils.GLog

import java.lang.ref.WeakReference

/**
 *
 * 跟activity关联资源的统一管理器
 *
 */
object ActivityResMgr {

    const val TAG = "ActivityResMgr"

    /**
     * Maps an activity key to its resources in registration order.
     */
    private val mActivityResMap = hashMapOf<Int, ArrayList<WeakReference<ActivityRes>>>()

    init {
        AppManager.getInstance().registerActivityLifecycleCallbacks(ActivityResReleaser())
    }

    /**
     * A null activity or resource is ignored; registering the same resource twice adds two
     * entries, so it is released twice.
     */
    fun register(activity: Activity?, res: ActivityRes?) {
        if (activity == null || res == null) {
            return
        }
        GLog.i(TAG,"$activity register:$res")

        val key = getKey(activity)
        if (mActivityResMap.containsKey(key)) {
            val resList = mActivityResMap[key]
            resList?.add(WeakReference(res))
        } else {
            val resList = ArrayList<WeakReference<ActivityRes>>()
            resList.add(WeakReference(res))
            mActivityResMap[key] = resList
        }
    }

    private fun releaseRelativeRes(activity: Activity?) {
        if (activity == null) {
            return
        }
        val key = getKey(activity)
        mActivityResMap[key]?.forEach {
            val instance = it.get()
            if (instance != null) {
                instance.release()
                GLog.i(TAG,"$activity release $instance")
            } else {
                GLog.w(TAG,"instance res has been gc")
            }
        }
        // The entry is removed after releasing, so a later activity with the same key starts with
        // an empty list.
        mActivityResMap.remove(key)
    }

    private fun getKey(activity: Activity): Int {
        return activity.hashCode()
    }

    private class ActivityResReleaser : AppManager.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity?) {
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        /**
         * Only destruction triggers a release; the other callbacks do nothing.
         */
        override fun onActivityDestroyed(activity: Activity?) {
            releaseRelativeRes(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }
    }

}
