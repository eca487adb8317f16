/*
 * Builds the protocol request for querying card configuration: transformReq copies bizType, which
 * defaults to 4, into the biz_type field of a new SQueryToutiaoCardConfReq.
 */
package com.tencent.jaltalor.component.danmaku.business.model

import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfReq
import kotlin.jvm.JvmStatic

data class QueryToutiaoCardConfRequest(
        val bizType: Int = 4
) {
  companion object {
    /**
     * Lets Java callers invoke transformReq as a static method.
     */
    @JvmStatic
    fun transformReq(queryToutiaoCardConfRequest: QueryToutiaoCardConfRequest): SQueryToutiaoCardConfReq{
      val sQueryToutiaoCardConfReq = SQueryToutiaoCardConfReq()
      sQueryToutiaoCardConfReq.biz_type = queryToutiaoCardConfRequest.bizType

      return sQueryToutiaoCardConfReq
    }
  }

}
