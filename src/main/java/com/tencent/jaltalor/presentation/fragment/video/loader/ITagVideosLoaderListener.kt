/*
 * Callbacks through which TagVideosLoader delivers a page of tag videos with its request type and
 * offset, or an error.
 */
package com.tencent.jaltalor.presentation.fragment.video.loader

import com.tencent.jaltalor.data.model.video.recomm.TagVideos

interface ITagVideosLoaderListener {

    fun onLoadData(getDataType: Int, offset: Int, tagVideos: TagVideos)

    fun onLoaError(error: Throwable)

}
