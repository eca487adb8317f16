/*
 * Saves one recommended game item to the database through the game repository. The repository's
 * Boolean result is delivered on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.game

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.game.RecommendGameItem
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.repository.IGameRepository
import io.reactivex.Observable

class SaveRecommendGame2Db(private val recommdGameItem: RecommendGameItem,
                           private val gameResposity: IGameRepository) : Usecase<Boolean>() {

    /**
     * Falls back to the shared GameRepositoryImpl instance when no repository is passed in.
     */
    constructor(recommdGameItem: RecommendGameItem) : this(recommdGameItem, GameRepositoryImpl.getInstance())

    companion object {
        const val TAG = "SaveRecommendGame2Db"
    }

    override fun execute(): Observable<Boolean> {
        // Logs the item before the save runs, using the item's toString.
        GLog.i(TAG, "recommdGameItem: $recommdGameItem")
        return gameResposity.saveRecommendGame2Db(recommdGameItem).compose(applySchedulers())
    }
}
