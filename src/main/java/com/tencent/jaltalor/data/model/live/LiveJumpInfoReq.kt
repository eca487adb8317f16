/*
 * Carries a mutable list of anchor ids, empty by default.
 */
package com.tencent.jaltalor.data.model.live

data class LiveJumpInfoReq(val anchorList: MutableList<Long> = ArrayList())
