/*
 * Keeps upload state for the whole process: the context and delegate set by initUploadContext, the
 * activities in runningActivity, and the shared progress and grid scale.
 */
package com.tencent.jaltalor.upload.compoment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

@SuppressLint("StaticFieldLeak")
object UploadContext {
    const val TO_PROGRESS_ACTIVITY_REQUEST = 1
    const val TO_SELECT_ACTIVITY_REQUEST = 2
    const val TAG = "UploadContext"

    /**
     * Reading this or delegate before initUploadContext runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
    lateinit var delegate: UploadDelegate
    var runningActivity: MutableList<Activity> = mutableListOf()

    /**
     * Volatile makes a write from one thread visible to readers on other threads.
     */
    @Volatile
    var uploadProgress = 0

    /** Factor the local video grid scales its computed cell size by; 1 keeps that size. */
    var scale = 1f

    fun initUploadContext(context: Context, delegate: UploadDelegate) {
        applicationContext = context
        UploadContext.delegate = delegate
    }

    fun setFinishActivityResultCode(cls: Class<*>, resultCode: Int) {
        for (item in runningActivity) {
            // Matches the exact runtime class, so subclasses of cls are left untouched.
            if (item.javaClass == cls) {
                item.setResult(resultCode)
            }
        }
    }

    fun finishActivity(cls: Class<*>) {
        for (item in runningActivity) {
            if (item.javaClass == cls) {
                item.finish()
            }
        }
    }
}
