/*
 * Saves an entrance red dot's status and version for an anchor and item through the shared
 * repository singleton and emits the repository's boolean.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.PlayingEntranceRDRepositoryImpl
import io.reactivex.Observable

class WritePlayEntranceRD(
        val anchorId: Long,
        val itemKey: String,
        val status: Int,
        val version: Int) : Usecase<Boolean>() {

    override fun execute(): Observable<Boolean> {
        return PlayingEntranceRDRepositoryImpl.instance
                .writePlayingEntranceRD(anchorId, itemKey, status, version).compose(applySchedulers())
    }

    /**
     * Skips applySchedulers so UpdatePlayEntranceRD can chain the write inside its own stream,
     * which is already scheduled.
     */
    fun executeWithOutCompose(): Observable<Boolean> {
        return PlayingEntranceRDRepositoryImpl.instance
                .writePlayingEntranceRD(anchorId, itemKey, status, version)
    }
}
