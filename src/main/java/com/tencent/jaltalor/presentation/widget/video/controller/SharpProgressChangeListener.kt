/*
 * Callback that receives a new integer progress value.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

interface SharpProgressChangeListener {

  fun onSharpProgressChange(progress: Int)
}
