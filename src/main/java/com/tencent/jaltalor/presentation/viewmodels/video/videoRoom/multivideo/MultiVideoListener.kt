/*
 * Callbacks for inserting or removing a video by pid, and for leaving edit mode.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

interface MultiVideoListener {
  fun onVideoInsert(pid: String)
  fun onVideoRemove(pid: String)
  fun onQuitEditMode()
}
