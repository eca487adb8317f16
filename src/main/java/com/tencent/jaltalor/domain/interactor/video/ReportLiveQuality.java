/*
 * Sends one LiveQuality snapshot to the video repository and emits the Boolean result.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.presentation.widget.video.player.LiveQuality;

import io.reactivex.Observable;

public class ReportLiveQuality extends Usecase<Boolean> {

    private LiveQuality mLiveQuality;

    public ReportLiveQuality(LiveQuality quality) {
        mLiveQuality = quality;
    }

    @Override
    public Observable<Boolean> execute() {
        // The repository singleton is looked up on each execute call instead of being held in a
        // field.
        return VideoRepositoryImpl.getInstance().reportLiveQuality(mLiveQuality).compose(applySchedulers());
    }
}
