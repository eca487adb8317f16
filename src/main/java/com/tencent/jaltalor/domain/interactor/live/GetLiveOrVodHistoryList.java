package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveroom.HistoryLiveOrVidInfos;
import com.tencent.jaltalor.data.repository.LiveOrVidDataRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.repository.ILiveOrVidDataRepository;

import io.reactivex.Observable;

/**
 * 历史记录数据列表
 * */
public class GetLiveOrVodHistoryList extends Usecase {
    private static final String TAG ="GetLiveOrVodHistoryList";
    private int maxHistoryNum = 20;
    /**
     * Stays 0 until setCurrentRoomAnchorID is called.
     */
    private long currentRoomAnchorID;

    private ILiveOrVidDataRepository mLiveOrVidDataReposity = LiveOrVidDataRepositoryImpl.getInstance();

    public GetLiveOrVodHistoryList() {
        // Replaces the 20 default at once. Integer.parseInt throws NumberFormatException on a null
        // or non-decimal value, which makes construction fail.
        maxHistoryNum = Integer.parseInt(GetGlobalConfig.getInstance().getSwitchByType(25));
    }

    public GetLiveOrVodHistoryList setMaxHistoryNum(int maxNum) {
        this.maxHistoryNum = maxNum;
        return this;
    }

    public GetLiveOrVodHistoryList setCurrentRoomAnchorID(long anchorID) {
        this.currentRoomAnchorID = anchorID;
        return this;
    }

    /**
     * Only delegates to the base class, adding nothing.
     */
    @Override
    public UnionObservable getUnionObservable() {

        return super.getUnionObservable();
    }

    @Override
    public Observable<HistoryLiveOrVidInfos> execute() {
        return mLiveOrVidDataReposity.getLiveOrVidHistoryList(maxHistoryNum, currentRoomAnchorID)
                .compose(applySchedulers());
    }
}
