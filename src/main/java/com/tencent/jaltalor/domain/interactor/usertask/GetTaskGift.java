/*
 * Requests a task gift response for a task id, level, gift type and game params. When the response
 * has hasMore equal to 1 and a non-null moreData, it looks up game details for the app ids in
 * moreData's gift list and attaches them to the matching entries. It then emits the same response
 * object. mData carries the response from the flatMap stage to the map stage.
 */
package com.tencent.jaltalor.domain.interactor.usertask;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.usertask.GetGiftRspData;
import com.tencent.jaltalor.data.model.usertask.GiftGameDetailData;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.data.repository.UserTaskRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetailMap;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetTaskGift extends Usecase<GetGiftRspData> {
    private int mTaskId;
    private int mLevel;
    /**
     * Set by the flatMap stage so the map stage, which only receives the game detail map, can
     * reach the response.
     */
    private GetGiftRspData mData;
    private int mGiftType;
    private GameParams mGameParams;

    public GetTaskGift(int taskId, int level, int giftType, GameParams gameParams) {
        mTaskId = taskId;
        mLevel = level;
        mGiftType = giftType;
        mGameParams = gameParams;
    }

    @Override
    public Observable<GetGiftRspData> execute() {
        return UserTaskRepositoryImpl.getInstance().getTaskGift(mTaskId, mLevel, mGiftType, mGameParams)
                .flatMap((getGiftRspData) -> {
                    mData = getGiftRspData;
                    ArrayList<String> appIdList = new ArrayList<>();
                    // Any other hasMore value, such as 0, or a null moreData leaves the id list
                    // empty, but the game detail lookup below still runs with that empty list.
                    if (getGiftRspData.hasMore == 1 && getGiftRspData.moreData != null) {
                        for (GiftGameDetailData giftGameDetailData : getGiftRspData.moreData.gameGiftList) {
                            appIdList.add(giftGameDetailData.appId);
                        }
                    }
                    return new GetGameDetailMap(GameRepositoryImpl.getInstance(), appIdList).execute();
                }).map((gameDetailMap) -> {
                    // Checks the same condition again on mData so entries are only touched when
                    // ids were collected from them.
                    if (mData.hasMore == 1 && mData.moreData != null) {
                        for (GiftGameDetailData giftGameDetailData : mData.moreData.gameGiftList) {
                            // Entries whose appId is missing from the map keep their existing
                            // gameDetail.
                            if (gameDetailMap.containsKey(giftGameDetailData.appId)) {
                                giftGameDetailData.gameDetail = gameDetailMap.get(giftGameDetailData.appId);
                            }
                        }
                    }
                    return mData;
                }).compose(applySchedulers());
    }
}
