package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.ad.AdvRytMoment
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import io.reactivex.Observable

/**
 *
 * 描述 首页右应广告数据
 *
 */
interface IAdvRytRepository : IGlobalConfig<String> {

    // 获取广告资源， 地址等信息
    fun getAdvRytMoment(advType: Long): Observable<AdvRytMoment>

    // 判断关闭广告资源
    fun clickClose()

    // 判断当前是否可以弹出广告
    fun canShowRyt(): Boolean

    // 广告展示时调用
    fun advShow()

    // 广告展示结束
    fun advFinish()

    // 尝试校验本地是否有文件，如果没有异步去下载，下次展示有
    fun checkAdvRytAnimFile(advRytMoment: AdvRytMoment, item: LuxGiftItem)
}
