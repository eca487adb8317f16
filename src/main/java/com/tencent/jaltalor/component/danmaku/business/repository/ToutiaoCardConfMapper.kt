/*
 * Hands the toutiao card config response data through unchanged, as the mapper that
 * queryToutiaoCardConf passes to UnionObservable.create.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg

import io.reactivex.functions.Function

internal object ToutiaoCardConfMapper : Function<FromServiceMsg<SQueryToutiaoCardConfRsp>, SQueryToutiaoCardConfRsp> {
    override fun apply(it: FromServiceMsg<SQueryToutiaoCardConfRsp>): SQueryToutiaoCardConfRsp = it.data
}
