/*
 * Use case whose execute returns NobleEffectReposityImpl's noble-info stream with the base class's
 * applySchedulers() transformer applied, and builds no repository instance of its own.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor

import com.tencent.jaltalor.component.danmaku.business.repository.INobleEffectRepository
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.wns.Usecase
import io.reactivex.Observable

class GetNobleInfo : Usecase<INobleEffectRepository.DataFromSource>() {
    override fun execute(): Observable<INobleEffectRepository.DataFromSource> = NobleEffectReposityImpl.loadNobleInfo().compose(applySchedulers())
}
