/*
 * Fetches the hot word list for an anchor id and app id from the video repository and passes the
 * result through applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.video;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetHotWord extends Usecase<List<String>> {

    private IVideoRepository mVideoRepository;
    /**
     * The constructor always assigns both fields and replaces these initial values, so an appId
     * passed as null is stored as null.
     */
    private long mAnchorId = 0;
    private String mAppid = "";

    public GetHotWord(@NonNull IVideoRepository videoRepository, long anchorId, String appId) {
        Preconditions.checkNotNull(videoRepository);
        mVideoRepository = videoRepository;
        mAnchorId = anchorId;
        mAppid = appId;
    }

    @Override
    public Observable<List<String>> execute() {
        return mVideoRepository.getHotWordList(mAnchorId, mAppid).compose(applySchedulers());
    }
}
