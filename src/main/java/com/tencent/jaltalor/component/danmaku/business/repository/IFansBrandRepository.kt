/*
 * Declares loading fans brand styles, including from a database, and a lookup by style id that may
 * return null.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.entity.FansBrandStyleEntity

interface IFansBrandRepository {

    fun loadFansBrandStyle()

    fun getFansBrandByStyleId(styleId: String): FansBrandStyleEntity?

    fun loadFansBrandStyleFromDb()

}
