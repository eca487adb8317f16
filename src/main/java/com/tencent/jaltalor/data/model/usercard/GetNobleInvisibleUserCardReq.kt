/*
 * Carries one uid and one anchor id for a single request.
 */
package com.tencent.jaltalor.data.model.usercard

data class GetNobleInvisibleUserCardReq(var uid : Long , var anchorId : Long)
