/*
 * Writes one ShowHistory row on subscription: it sets the row's status to 1000, inserts or
 * replaces it, emits true and completes.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.entity.ShowHistory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ShowHistorySaver(private val history: ShowHistory) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(t: ObservableEmitter<Boolean>) {
        val entityManager = BaseApplication.getBaseApplication().entityManagerFactory
                .createEntityManager()
        // The caller's entity is changed in place before it is persisted.
        history.setStatus(1000)
        entityManager.persistOrReplace(history)
        t.onNext(true)
        t.onComplete()
    }
}
