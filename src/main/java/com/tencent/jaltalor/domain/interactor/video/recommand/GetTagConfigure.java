/*
 * Loads the configuration of one tag by id from the VideoRecommandRepository singleton.
 * getUnionObservable returns the raw UnionObservable, and execute maps it with mapWnsObservable
 * and composes applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagConigureInfo;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.reactivex.Observable;

public class GetTagConfigure extends Usecase<TagConigureInfo> {
    //标签Id
    private int mTagId;
    private IVideoRecommandRepository mVideoRecommandRepository;

    public GetTagConfigure( int tagId) {
        mTagId=tagId;
        mVideoRecommandRepository = VideoRecommandRepository.getInstance();
    }
    @Override
    public UnionObservable getUnionObservable(){
        return mVideoRecommandRepository.getTagConfigureInfo(mTagId);
    }
    @Override
    public Observable<TagConigureInfo> execute() {
        // Each call starts a new repository request for the same tag id, separate from any
        // observable previously returned by getUnionObservable.
        return mVideoRecommandRepository.getTagConfigureInfo(mTagId).mapWnsObservable().compose(applySchedulers());
    }

}
