/*
 * Immutable data class; equals and hashCode cover count, isEnd and all of videoData.
 */
package com.tencent.jaltalor.upload.compoment.data

data class GetWmVideoListRsp(
        /**
         * 总记录数
         */
        val count: Int,
        /**
         * 是否是最后一页
         */
        val isEnd: Boolean,
        /**
         * 回播列表
         */
        val videoData: List<WmVideoItem>
)
