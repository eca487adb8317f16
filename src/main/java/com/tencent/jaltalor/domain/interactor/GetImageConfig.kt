/*
 * Returns the image-configuration stream: when imageConfig has been set, that observable is
 * returned as is; otherwise it comes from GlobalImageConfigImpl.getGlobalImageConfig.
 */
package com.tencent.jaltalor.domain.interactor

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl
import io.reactivex.Observable

/**
 * @Description: 获取图片配置信息等基础信息
 */
object GetImageConfig : Usecase<GlobalImageConfig>() {
    var imageConfig: Observable<GlobalImageConfig>? = null

    public override fun execute(): Observable<GlobalImageConfig>? {
        return imageConfig ?: GlobalImageConfigImpl.getGlobalImageConfig()
    }
}
