/*
 * Anko DSL builders that create a VideoUploadProgressInfoView inside a view manager, optionally
 * setting an initial progress before the caller's init block runs.
 */
@file:JvmName("VideoUploadProgressInfoViewKt")

package com.tencent.jaltalor.upload.compoment.presentation.view

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.videoUploadProgressInfoView(initProgress: Int = 0, theme: Int = 0, init: VideoUploadProgressInfoView.() -> Unit) =
        ankoView({ VideoUploadProgressInfoView(it) }, theme) {
            // Runs before init, so init can still change the progress.
            this.updateProgress(initProgress)
            init()
        }

inline fun ViewManager.videoUploadProgressInfoView(theme: Int = 0, init: VideoUploadProgressInfoView.() -> Unit) = ankoView({ VideoUploadProgressInfoView(it) }, theme, init)

inline fun ViewManager.videoUploadProgressInfoView(theme: Int = 0) = videoUploadProgressInfoView(theme) {}
