/*
 * Declares the log tag used by the view model's GLog calls.
 */
@file:JvmName("ViewReplayViewModelKt")

package com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels

const val TAG = "ViewReplayViewModel"
