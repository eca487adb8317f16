/*
 * Requests the recommended tag channels from the VideoRecommandRepository singleton, bound once in
 * the field initializer, and composes applySchedulers onto the returned stream.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.RecommChannels;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.reactivex.Observable;

public class GetRecommandTagChannels extends Usecase<RecommChannels> {

    private IVideoRecommandRepository mRepository = VideoRecommandRepository.getInstance();

    @Override
    public Observable<RecommChannels> execute() {
        return mRepository.getRecommandTagChannels()
                .compose(applySchedulers());
    }
}
