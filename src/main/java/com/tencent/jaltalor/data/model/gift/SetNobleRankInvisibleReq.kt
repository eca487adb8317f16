/*
 * isInvisible can be changed after construction, while both ids stay fixed.
 */
package com.tencent.jaltalor.data.model.gift

data class SetNobleRankInvisibleReq(var isInvisible: Int, val uid: Long, val anchorId: Long)
