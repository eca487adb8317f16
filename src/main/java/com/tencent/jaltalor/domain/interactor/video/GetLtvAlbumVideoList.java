/*
 * Loads one page of an anchor's album video list, using the offset, count and sort type given to
 * the constructor.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.VodItem;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetLtvAlbumVideoList extends Usecase<List<VodItem>> {

    private long mAnchorId;
    private int mOffset;
    private int mNum;
    private int mSortType;
    private IVideoRepository mVideoRepository;

    public GetLtvAlbumVideoList(long anchorId, int offset, int num, int sortType, IVideoRepository videoRepository) {
        mAnchorId = anchorId;
        mOffset = offset;
        mNum = num;
        mSortType = sortType;
        mVideoRepository = videoRepository;
    }

    @Override
    public Observable<List<VodItem>> execute() {
        // mapWnsObservable() turns the repository's UnionObservable into a typed Observable before
        // applySchedulers() runs. Each call makes a new repository request.
        return mVideoRepository.getLtvAlbumVideoList(mAnchorId, mOffset, mNum, mSortType).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        // Returns the raw UnionObservable from a new repository call with the same paging
        // arguments. It is not mapped and has no schedulers applied.
        return mVideoRepository.getLtvAlbumVideoList(mAnchorId, mOffset, mNum, mSortType);
    }
}
