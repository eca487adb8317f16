/*
 * Holds a watch count and an update time for the video tab's top video.
 */
package com.tencent.jaltalor.data.model.video.recomm

class VideoTabTopVideoInfo(val watchNum:Long, val updateTime:Long)
