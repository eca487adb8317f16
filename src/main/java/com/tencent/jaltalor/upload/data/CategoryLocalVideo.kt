/*
 * A titled group of local videos; both title and list can be replaced.
 */
package com.tencent.jaltalor.upload.data

data class CategoryLocalVideo(var title: String, var videos: MutableList<LocalVideo>)
