/*
 * Requests all channels from the VideoRecommandRepository singleton, taken once in the field
 * initializer, and composes applySchedulers onto the stream; with no arguments, one instance can
 * be executed again.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabGameItem;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.reactivex.Observable;

public class GetAllChannels extends Usecase<VideoTabGameItem> {

    private IVideoRecommandRepository mRepository = VideoRecommandRepository.getInstance();

    @Override
    public Observable<VideoTabGameItem> execute() {
        return mRepository.getAllChannels()
                .compose(applySchedulers());
    }
}
