/*
 * Use case that saves one watch-history record through the personal repository. The record is
 * either built from a VOD detail item, stamped with the server time and marked as not live, or
 * passed in ready-made; execute hands it to the repository and applies the Usecase scheduler
 * transformer.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

public class SaveWatchHistory extends Usecase<Object> {

    public static final int TIME_LIMIT_SEC = 2;

    private IPersonalRepository mRepository;
    private UserWatchHistory mUserWatchHistory;

    /**
     * Reads vodDetailItem.videoInfo directly, so both the item and its videoInfo must be non-null.
     */
    public SaveWatchHistory(VodDetailItem vodDetailItem) {
        mRepository = PersonalRepositoryImpl.getInstance();
        UserWatchHistory userWatchHistory = new UserWatchHistory();
        // 保存数据到watchHistory
        userWatchHistory.programId = vodDetailItem.videoInfo.vid;
        userWatchHistory.channelId = vodDetailItem.videoInfo.channelId;
        userWatchHistory.anchorName = vodDetailItem.anchorname;
        userWatchHistory.videoId = vodDetailItem.videoInfo.vid;
        userWatchHistory.videoTitle = vodDetailItem.title;
        userWatchHistory.videoFaceUrl = vodDetailItem.videoFace;
        userWatchHistory.anchorId = vodDetailItem.anchorId;
        // Uses the application's server time rather than the device clock, so records from
        // different devices are ordered by the same clock.
        userWatchHistory.time = BaseApplication.getBaseApplication().getServerTime();
        // Always false because the record comes from a VOD detail item.
        userWatchHistory.isLive = false;
        userWatchHistory.videoProvider = vodDetailItem.videoInfo.provider;
        userWatchHistory.vodSourceType = vodDetailItem.sourceType;
        mUserWatchHistory = userWatchHistory;
    }

    /**
     * Stores the given reference as is, so later changes to the record before execute runs are
     * included in what is saved.
     */
    public SaveWatchHistory(UserWatchHistory record) {
        mRepository = PersonalRepositoryImpl.getInstance();
        mUserWatchHistory = record;
    }

    @Override
    public Observable<Object> execute() {
        return mRepository.saveWatchHostory(mUserWatchHistory).compose(applySchedulers());
    }
}
