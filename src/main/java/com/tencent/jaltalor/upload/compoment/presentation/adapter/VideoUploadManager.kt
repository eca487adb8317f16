/*
 * Sends upload progress and floating-button state to registered callbacks. init subscribes
 * UploadEventConsumer and ErrorConsumer to VideoUploadEvent on RxBus, and those consumers call
 * back into updateProgress and resetFloatButton here. Callbacks are held weakly, so collected ones
 * are skipped, and the list is locked for every add and dispatch.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import android.annotation.SuppressLint

import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.upload.compoment.data.VideoUploadEvent

import java.lang.ref.WeakReference

object VideoUploadManager : VideoUploadCallback {
    private val TAG = "VideoUploadManager"
    private val mCallbacks = ArrayList<WeakReference<VideoUploadCallback>>()
    @SuppressLint("RxLeakedSubscription")
    private fun registerEventBus() {
        RxBus.getInstance().toObservable(VideoUploadEvent::class.java).
                subscribe(UploadEventConsumer, ErrorConsumer)
    }

    /**
     * Each call adds another subscription, so calling it twice handles every event twice.
     */
    fun init(){
        registerEventBus()
    }

    override fun updateProgress(progress:Int){
        synchronized(mCallbacks, {
            for (callback in mCallbacks){
                callback.get()?.updateProgress(progress)
            }
        })
    }
    override fun resetFloatButton(state:Int){
        synchronized(mCallbacks, {
            for (callback in mCallbacks){
                callback.get()?.resetFloatButton(state)
            }
        })
    }

    fun registerCallback(callback:VideoUploadCallback){
        synchronized(mCallbacks, {
            mCallbacks.add(WeakReference(callback))
        })
    }
}
