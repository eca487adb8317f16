/*
 * Paging request whose defaults are page 3 with page size 0.
 */
package com.tencent.jaltalor.data.model.follow

data class RecommHotAnchorListReq(
    var pageNum: Int = 3,
    var pageSize: Int = 0,
) {
}
