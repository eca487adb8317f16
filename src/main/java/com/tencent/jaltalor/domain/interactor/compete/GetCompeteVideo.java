/*
 * Fetches the video list for one league id from an injected repository and returns it as an
 * ArrayList stream on the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.compete;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;
import com.tencent.jaltalor.domain.repository.ICompeteRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 拉取赛事集锦视频列表
 */

public class GetCompeteVideo extends Usecase<ArrayList<CompeteVideo>> {

    private ICompeteRepository mCompeteRepository;
    /**
     * This is the only request value; it is passed to getCompeteVideos as given.
     */
    private int mLeagueId;

    public GetCompeteVideo(ICompeteRepository repository, int leagueId) {
        Preconditions.checkNotNull(repository);

        mCompeteRepository = repository;
        mLeagueId = leagueId;
    }

    /**
     * 拉取赛事集锦视频列表数据
     */
    @Override
    public Observable<ArrayList<CompeteVideo>> execute() {
        // There is no empty-list handling here; whatever list the repository emits is forwarded.
        return mCompeteRepository.getCompeteVideos(mLeagueId).compose(applySchedulers());
    }
}
