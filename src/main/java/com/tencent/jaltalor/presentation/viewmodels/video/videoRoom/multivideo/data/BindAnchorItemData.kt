/*
 * Holds one anchor's identity, display text, images and play URL, plus two mutable flags that
 * start false; as a data class, its equality covers all nine fields, flags included.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data

data class BindAnchorItemData(val anchorId: Long,
                              val anchorName: String,
                              val title: String,
                              val cover: String,
                              val playUrl: String,
                              val faceUrl: String,
                              val pid: String,
                              var isMainVideo: Boolean = false,
                              var selected: Boolean = false)
