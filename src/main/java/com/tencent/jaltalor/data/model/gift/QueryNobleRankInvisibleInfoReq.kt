/*
 * Carries a user id and an anchor id; data class equality compares both.
 */
package com.tencent.jaltalor.data.model.gift

data class QueryNobleRankInvisibleInfoReq(val uid: Long, val anchorId: Long)
