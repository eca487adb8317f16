/*
 * Reads the playing-entrance RD value for an anchor id and item key from the shared
 * PlayingEntranceRDRepositoryImpl.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.PlayingEntranceRDRepositoryImpl

import io.reactivex.Observable

class ReadPlayEntranceRD(val anchorId: Long, val itemKey: String) : Usecase<Any>() {
    override fun execute(): Observable<Any> {
        return PlayingEntranceRDRepositoryImpl.instance.readPlayingEntranceRD(anchorId, itemKey).compose(applySchedulers())
    }

    /**
     * Returns the same repository stream as execute without applySchedulers, so the caller decides
     * which threads it runs on.
     */
    fun executeWithOutCompose(): Observable<Any> {
        return PlayingEntranceRDRepositoryImpl.instance.readPlayingEntranceRD(anchorId, itemKey)
    }
}
