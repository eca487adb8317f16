/*
 * Use case that forwards a method name and a parameter string to the common mini-game repository's
 * wnsAgent call and applies the base scheduler transform to the reply.
 */
package com.tencent.jaltalor.domain.interactor.minigame

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.MiniGameCommonRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorMgame.MGameCommJsonRsp
import io.reactivex.Observable

class MiniGameWnsAgent(val method: String, val params: String): Usecase<MGameCommJsonRsp>() {
    override fun execute(): Observable<MGameCommJsonRsp> {
        return MiniGameCommonRepositoryImpl.wnsAgent(method, params).compose(applySchedulers())
    }
}
