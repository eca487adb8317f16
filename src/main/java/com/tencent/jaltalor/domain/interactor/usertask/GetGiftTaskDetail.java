/*
 * Loads a gift task's detail, fetches game details for the app ids in its gift list, and attaches
 * each detail to the matching entry before emitting the same detail object. The first stage saves
 * the response in mData because the later map stage receives only the game detail map and needs
 * mData to reach the entries.
 */
package com.tencent.jaltalor.domain.interactor.usertask;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.usertask.GiftGameDetailData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskDetailData;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.data.repository.UserTaskRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetailMap;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetGiftTaskDetail extends Usecase<GiftTaskDetailData> {
    private int mTaskId;
    private int mtaskLevel;
    /**
     * Written by the flatMap stage and read by the map stage of the same execution; it is a field
     * of this use case instance.
     */
    private GiftTaskDetailData mData;

    public GetGiftTaskDetail(int taskId, int taskLevel) {
        mTaskId = taskId;
        mtaskLevel = taskLevel;
    }

    @Override
    public Observable<GiftTaskDetailData> execute() {
        return UserTaskRepositoryImpl.getInstance().getGiftTaskDetail(mTaskId, mtaskLevel)
                .flatMap((giftTaskDetailData) -> {
                    mData = giftTaskDetailData;
                    ArrayList<String> appIdList = new ArrayList<>();
                    // One id is collected per gift entry, in list order.
                    for (GiftGameDetailData giftGameDetailData : giftTaskDetailData.gameGiftList) {
                        appIdList.add(giftGameDetailData.appId);
                    }
                    return new GetGameDetailMap(GameRepositoryImpl.getInstance(), appIdList).execute();
                }).map((gameDetailMap) -> {
                    for (GiftGameDetailData giftGameDetailData : mData.gameGiftList) {
                        // Entries whose appId is absent from the map keep their existing
                        // gameDetail.
                        if (gameDetailMap.containsKey(giftGameDetailData.appId)) {
                            giftGameDetailData.gameDetail = gameDetailMap.get(giftGameDetailData.appId);
                        }
                    }
                    return mData;
                }).compose(applySchedulers());
    }
}
