/*
 * One page of WmVideoItem results, with count and an end flag.
 */
package com.tencent.jaltalor.upload.data

data class GetWmVideoListRsp(val count: Int, val isEnd: Boolean, val videoData: List<WmVideoItem>)
