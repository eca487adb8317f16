/*
 * Saves a watch-history record when the room receives video info. onGetVideoInfoSuccess decides
 * from the room context's videoType and the info's own videoType whether to save.
 * generateUserWatchHistory builds the record from the VideoInfo, the room's program id and the
 * server time. saveWatchHistroy runs the SaveWatchHistory interactor, so its Disposable lives in
 * the room's shared subscriptions container.
 */
package com.tencent.jaltalor.decorators.videoroom;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.interactor.personal.SaveWatchHistory;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.functions.Consumer;

public class SaveWatchHistoryDecorator extends RoomDecorator {
    private static final String TAG = "RoomDecorator.SaveWatchHistoryDecorator";


    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoCardInfo) {
        GLog.i(TAG, "before save videoCardInfo to local, videoCardInfo is " + videoCardInfo
        + " and videoType  is " + getDecorators().getRoomContext().videoType);
        // Room type 1 saves only when the video info is also type 1, room type 3 always saves, and
        // any other room type saves nothing. For example, room type 1 with info type 3 records
        // nothing.
        if (getDecorators().getRoomContext().videoType == 1) {
            if (videoCardInfo.videoType == 1) {
                UserWatchHistory userWatchHistory = generateUserWatchHistory(videoCardInfo);
                saveWatchHistroy(userWatchHistory);
            }
        } else if(getDecorators().getRoomContext().videoType == 3) {
            UserWatchHistory userWatchHistory = generateUserWatchHistory(videoCardInfo);
            saveWatchHistroy(userWatchHistory);
        }
    }


    private UserWatchHistory generateUserWatchHistory(VideoInfo videoCardInfo) {
        UserWatchHistory userWatchHistory = new UserWatchHistory();
        userWatchHistory.programId = getDecorators().getRoomContext().getProgramId();
        userWatchHistory.channelId = videoCardInfo.channelId;
        userWatchHistory.anchorName = videoCardInfo.anchorName;
        userWatchHistory.videoId = videoCardInfo.vid;
        userWatchHistory.videoTitle = videoCardInfo.videoTitle;
        userWatchHistory.videoFaceUrl = videoCardInfo.videoCoverUrl;
        userWatchHistory.anchorId = videoCardInfo.anchorId;
        userWatchHistory.time = BaseApplication.getBaseApplication().getServerTime();
        userWatchHistory.gameName = videoCardInfo.gameName;
        // isLive is true only for info type 1.
        userWatchHistory.isLive = videoCardInfo.videoType == 1;
        userWatchHistory.videoProvider = videoCardInfo.videoProvider;
        userWatchHistory.roomJumpInfo = videoCardInfo.mRoomJumpInfo;
        // Only info type 3 gets source type 3; all others get 0. So room type 3 with info type 1
        // gives isLive true and vodSourceType 0.
        userWatchHistory.vodSourceType = videoCardInfo.videoType == 3
                ? 3 : 0;
        return userWatchHistory;
    }

    private void saveWatchHistroy(UserWatchHistory userWatchHistory) {
        // When the user is logged out or the container is null, the record is dropped with no
        // retry.
        if (AccountUtil.isLogin() && (getDecorators().getSubscriptions() != null)) {
            // Adding the Disposable to the shared container ties the save to the room's
            // subscription lifetime. A failure is only logged.
            getDecorators().getSubscriptions().add(new SaveWatchHistory(userWatchHistory)
                    .execute()
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            GLog.i(TAG, "saveWatchHistory success, userWatchHistory=" + userWatchHistory.toString());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            GLog.e(TAG, throwable.toString());
                        }
                    }));
        }
    }
}
