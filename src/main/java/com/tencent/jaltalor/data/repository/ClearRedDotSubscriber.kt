/*
 * Asks a new entity manager to clear the PlayingEntraceEventRD entity type, emits the Boolean it
 * returns, then completes, so each subscription runs the clear once.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object ClearRedDotSubscriber : ObservableOnSubscribe<Boolean> {
  override fun subscribe(emitter: ObservableEmitter<Boolean>) {
    var em = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
    emitter.onNext(em.clear(PlayingEntraceEventRD::class.java))
    emitter.onComplete()
  }

}
