/*
 * Sets up a recommended live-or-video list request through chained setters, each returning this.
 * execute passes the page number, page size and anchor id to the shared data repository and
 * applies the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.data.repository.LiveOrVidDataRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILiveOrVidDataRepository;

import io.reactivex.Observable;

/**
 * 推荐视频直播数据列表
 */
public class GetLiveOrVidRecommendList extends Usecase<LiveOrVidRecommendinfos> {
    private static final String TAG = "GetLiveRecommendList";
    /**
     * Without setters, the request uses page 1, page size 20 and anchor id 0.
     */
    private int mPageNo = 1;
    private int mPageSize = 20;
    private long mAnchorId;
    private ILiveOrVidDataRepository mLiveOrVidDataReposity = LiveOrVidDataRepositoryImpl.getInstance();
    public GetLiveOrVidRecommendList setmPageNo(int mPageNo) {
        this.mPageNo = mPageNo;
        return this;
    }

    public GetLiveOrVidRecommendList setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
        return this;
    }

    public GetLiveOrVidRecommendList setAnchorId(long anchorId) {
        this.mAnchorId = anchorId;
        return this;
    }

    @Override
    public Observable<LiveOrVidRecommendinfos> execute() {
        // The fields are read when execute is called, so setters called afterwards do not change
        // an Observable already returned.
        return mLiveOrVidDataReposity.getLiveOrVidRemmendList(mPageNo, mPageSize,mAnchorId).compose(applySchedulers());
    }
}
