/*
 * Carries one uid with a list of anchor ids for a batch request.
 */
package com.tencent.jaltalor.data.model.usercard

data class GetNobleInvisibleUserCardBatchReq(val uid: Long, val anchorIdList: ArrayList<Long>)
