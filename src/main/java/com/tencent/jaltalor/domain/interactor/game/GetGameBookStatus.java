/*
 * Looks up a per-app boolean map for a list of app ids via the shared game repository singleton
 * and returns it through the base class's applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class GetGameBookStatus extends Usecase<HashMap<String, Boolean>>{

    private ArrayList<String> mAppIds;

    /**
     * Keeps the caller's list object itself, so changes the caller makes before execute runs are
     * seen by the query.
     */
    public GetGameBookStatus(ArrayList<String> appIds){
        mAppIds = appIds;
    }

    @Override
    public Observable<HashMap<String, Boolean>> execute() {
        return GameRepositoryImpl.getInstance().getGameBookStatus(mAppIds).compose(applySchedulers());
    }
}
