/*
 * Receives upload notifications: a floating button state and integer progress.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

// 上传的一些回调
interface VideoUploadCallback {

    fun resetFloatButton(state: Int)

    fun updateProgress(progress: Int)
}
