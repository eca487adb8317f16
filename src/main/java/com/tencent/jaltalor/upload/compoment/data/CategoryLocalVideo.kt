/*
 * Pairs a title with its media list; equality compares both.
 */
package com.tencent.jaltalor.upload.compoment.data

data class CategoryLocalVideo(var title: String, var medias: List<MediaDataInterface>)
