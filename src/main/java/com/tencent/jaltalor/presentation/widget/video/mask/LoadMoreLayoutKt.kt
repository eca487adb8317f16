/*
 * Anko DSL builder that creates a LoadMoreLayout inside any ViewManager and runs the given init
 * block on it.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.loadMoreLayout(init: LoadMoreLayout.() -> Unit): LoadMoreLayout {
    return ankoView({ LoadMoreLayout(it) }, theme = 0) { init() }
}
