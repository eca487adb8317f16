/*
 * Mutable settings holder that is not itself an RxEvent. By default it has an empty price list, a
 * 1800 ms start and animation style 2.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.presentation.widget.gift.GiftPrice

class GiftPriceAnimParams() {
    /**
     * 需要产生的 gift 信息
     */
    var priceList : ArrayList<GiftPrice> = ArrayList()

    /**
     * 开始播放时间 ms
     */
    var priceAnimBeginTime = 1800

    /**
     * 特效样式
     */
    var priceAnimType = 2

    /**
     * 音频地址
     */
    var src = ""
}
