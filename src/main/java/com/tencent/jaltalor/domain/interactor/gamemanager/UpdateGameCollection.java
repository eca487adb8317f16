/*
 * Sends a whole list of game items to the shared game manager repository for updating, and returns
 * the Boolean result through the base class's applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.gamemanager;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.repository.GameManagerRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGameManagerRepository;

import io.reactivex.Observable;

import java.util.List;

public class UpdateGameCollection extends Usecase<Boolean> {

    private IGameManagerRepository mGameManagerRepository = GameManagerRepositoryImpl.getInstance();

    private List<GameManagerGameItem> mGameManagerItems;

    /**
     * The list is stored by reference and not checked, so null or later caller edits reach the
     * repository as they stand at execute time.
     */
    public UpdateGameCollection(List<GameManagerGameItem> gameItems) {
        mGameManagerItems = gameItems;
    }

    /**
     * Swaps the list and returns this so a reused instance can be executed again in one chained
     * call.
     */
    public UpdateGameCollection setGameItems(List<GameManagerGameItem> gameItems) {
        mGameManagerItems = gameItems;
        return this;
    }

    @Override
    public Observable<Boolean> execute() {
        return mGameManagerRepository.updateGameCollection(mGameManagerItems).compose(applySchedulers());
    }
}
