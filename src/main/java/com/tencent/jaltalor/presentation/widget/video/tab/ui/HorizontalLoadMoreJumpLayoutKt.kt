/*
 * An Anko DSL builder that adds a HorizontalLoadMoreJumpLayout to any ViewManager and runs init on
 * it.
 */
@file:JvmName("HorizontalLoadMoreJumpLayoutKt")

package com.tencent.jaltalor.presentation.widget.video.tab.ui

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.horizontalLoadMoreJumpLayout(init: HorizontalLoadMoreJumpLayout.() -> Unit) = ankoView({ HorizontalLoadMoreJumpLayout(it) }, 0, init)
