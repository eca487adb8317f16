/*
 * One feed entry, identified by a string id, with a title and an integer type.
 */
package com.tencent.jaltalor.data.model.anchorcard

data class FeedInfo(
        val id: String,
        val title: String,
        val type: Int
)
