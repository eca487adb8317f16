/*
 * Has the same two ids as the info request, but as a separate type.
 */
package com.tencent.jaltalor.data.model.gift

data class QueryNobleRankInvisibleReq(val uid: Long, val anchorId: Long)
