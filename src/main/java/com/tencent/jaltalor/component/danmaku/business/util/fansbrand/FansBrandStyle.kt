/*
 * Two badge sizes, each fixing the layout values given to FansBrandStyleParam.
 */
package com.tencent.jaltalor.component.danmaku.business.util.fansbrand

enum class FansBrandStyle(val value: FansBrandStyleParam) {
    SMALL(FansBrandStyleParam(80, 18, 14, 2, 10, 20)),

    LARGE(FansBrandStyleParam(135, 24, 20, 2, 13, 27))
}
