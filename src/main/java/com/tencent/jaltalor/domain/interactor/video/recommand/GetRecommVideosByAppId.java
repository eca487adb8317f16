/*
 * Requests a page of recommended videos for an app id together with ad event items.
 * getUnionObservable hands back the repository's raw UnionObservable. Execute issues the same
 * request, converts it with mapWnsObservable and composes applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetRecommVideosByAppId extends Usecase<RecommVideos> {
    private VideoRecommandRepository mRepository;
    private String mAppId;
    private int mPageNo;
    private int mPageSize;
    /**
     * The constructor copies the caller's items into this list, so later changes to the caller's
     * list are not seen; a null argument leaves it empty rather than null.
     */
    private ArrayList<AdVodEventItem> mAdEventItems = new ArrayList<>();

    public GetRecommVideosByAppId(String appId, int pageNO, int pageSize, ArrayList<AdVodEventItem> items) {
        mAppId = appId;
        mPageNo = pageNO;
        mPageSize = pageSize;
        if (items != null) {
            mAdEventItems.addAll(items);
        }
        mRepository = VideoRecommandRepository.getInstance();
    }

    @Override
    public UnionObservable getUnionObservable(){
        return mRepository.getRecommVideosByAppId(mAppId,mPageNo,mPageSize,mAdEventItems);
    }

    @Override
    public Observable<RecommVideos> execute() {
        return mRepository
                   .getRecommVideosByAppId(mAppId,mPageNo,mPageSize, mAdEventItems)
                   .mapWnsObservable()
                   .compose(applySchedulers());
    }
}
