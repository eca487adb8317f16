/*
 * Fetches anchor details for a list of app ids through the cold-start repository.
 */
package com.tencent.jaltalor.domain.interactor.coldstart;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.coldstart.GameAnchorInfo;
import com.tencent.jaltalor.data.repository.ColdStartRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc: 获得主播详情接口
*/
public class GetColdStartAnchorInfo extends Usecase<List<GameAnchorInfo>> {

    /**
     * Holds a private copy of the constructor's ids, left empty when Checker reports the input
     * empty.
     */
    private ArrayList<String> mAppIdList = new ArrayList<String>();

    public GetColdStartAnchorInfo(@NotNull ArrayList<String> appIdList) {
        if(!Checker.isEmpty(appIdList)) {
            mAppIdList.addAll(appIdList);
        }
    }

    @Nullable
    @Override
    public Observable<List<GameAnchorInfo>> execute() {
        // With no ids, execute returns null rather than an Observable, so callers must check
        // before subscribing.
        if(!Checker.isEmpty(mAppIdList)) {
            return new ColdStartRepositoryImpl().getColdStartAnchorInfos(mAppIdList)
                    .compose(applySchedulers());
        }
        return null;
    }
}
