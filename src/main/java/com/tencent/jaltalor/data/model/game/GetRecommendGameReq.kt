/*
 * Carries a single platform code, which defaults to 1 when the caller passes none.
 */
package com.tencent.jaltalor.data.model.game

data class GetRecommendGameReq(
        val platform :Int = 1
)
