package com.tencent.qgame.domain.interactor.video.recommand;

import com.tencent.qgame.component.wns.Usecase;
import com.tencent.qgame.data.model.video.recomm.RecommChannels;
import com.tencent.qgame.data.repository.VideoRecommandRepository;
import com.tencent.qgame.domain.repository.IVideoRecommandRepository;

import io.a.ab;

/**
 * Loads the recommended tag channels; it takes no parameters, so every instance sends the same
 * request.
 */
public class GetRecommandTagChannels extends Usecase<RecommChannels> {

    private IVideoRecommandRepository mRepository = VideoRecommandRepository.getInstance();

    @Override
    public ab<RecommChannels> execute() {
        return mRepository.getRecommandTagChannels()
                .a(applySchedulers());
    }
}
