/*
 * Requests a page of recommended videos for a tag id with ad event items. getUnionObservable
 * returns the repository's raw UnionObservable, while execute converts the same request with
 * mapWnsObservable and composes applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetRecommVideosByTag extends Usecase<RecommVideos> {
    private VideoRecommandRepository mRepository;
    private int mTagId;
    private int mPageNo;
    private int mPageSize;
    /**
     * Filled by copying the constructor argument, so the repository always gets a non-null list; a
     * null argument leaves it empty.
     */
    private ArrayList<AdVodEventItem> mAdEventItems = new ArrayList<>();

    public GetRecommVideosByTag(int tagId, int pageNO, int pageSize,ArrayList<AdVodEventItem> adItems) {
        mTagId = tagId;
        mPageNo = pageNO;
        mPageSize = pageSize;
        if (adItems!=null){
            mAdEventItems.addAll(adItems);
        }
        mRepository = VideoRecommandRepository.getInstance();
    }
    @Override
    public UnionObservable getUnionObservable(){
        return  mRepository.getRecommVideosByTag(mTagId, mPageNo, mPageSize,mAdEventItems);
    }
    @Override
    public Observable<RecommVideos> execute() {
        return mRepository
                .getRecommVideosByTag(mTagId, mPageNo, mPageSize,mAdEventItems)
                .mapWnsObservable()
                .compose(applySchedulers());
    }
}
