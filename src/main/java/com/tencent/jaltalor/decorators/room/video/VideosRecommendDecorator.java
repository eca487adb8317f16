/*
 * Drives the recommended-videos dialog of a video room and caches a combined
 * history-and-recommendation list for other room parts. initVideoRoom must run first: it takes the
 * shared subscriptions, room context and view model from the decorator chain, and closes the
 * dialog whenever a VideoOpenEvent arrives. showRecommendedVideos builds the dialog's view model
 * and loads page 1 of recommendations for the room's anchor, and the refresh callback repeats that
 * load. Separately, each successful video-info load fetches the history-and-recommendation list,
 * stores it for getHistoryAndRecommVideos and posts it on the room bus.
 */
package com.tencent.jaltalor.decorators.room.video;

import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.interactor.live.GetHistoryAndRecommList;
import com.tencent.jaltalor.domain.interactor.live.GetLiveOrVidRecommendList;
import com.tencent.jaltalor.helper.rxevent.HistoryAndRecommInfoEvent;
import com.tencent.jaltalor.helper.rxevent.VideoOpenEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.LiveVideoRecommendLayoutViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class VideosRecommendDecorator extends RoomDecorator
        implements RoomDecorator.VideosRecommendInstigator {

    private final static String TAG = "VideosRecommendDecorator";

    public final static int maxHistoryNum = 8;//最多请求历史视频的个数
    public final static int maxRecommNum = 9;//最多请求推荐视频的个数

    private CompositeDisposable mSubscriptions;
    private VideoRoomContext mVideoRoomContext;
    private VideoRoomViewModel mVideoRoomViewModel;
    private LiveVideoRecommendLayoutViewModel recommendLayoutViewModel;
    /**
     * Wired into each new layout view model, so a refresh from the dialog shows it again, turns
     * loading on and requests the list again.
     */
    private LiveVideoRecommendLayoutViewModel.RefreshCallback mRefreshCallback = new LiveVideoRecommendLayoutViewModel.RefreshCallback() {
        @Override
        public void refresh() {
            initData();
        }
    };

    @Override
    protected void initVideoRoom() {
        super.initVideoRoom();
        mSubscriptions = getDecorators().getSubscriptions();
        mVideoRoomContext = getDecorators().getRoomContext();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        if (mSubscriptions != null) {
            // Subscribed on the global RxBus, not the room bus; it does nothing before
            // showRecommendedVideos has created the layout view model.
            mSubscriptions.add(RxBus.getInstance().toObservable(VideoOpenEvent.class).subscribe(event -> {
                if (recommendLayoutViewModel != null) {
                    recommendLayoutViewModel.dismissRecommendDialog();
                }
            }, e -> {
                GLog.e(TAG, "handleVideoOpenEvent: --> Error: " + e.toString());
            }));
        }
    }

    /**
     * Null until the request in onGetVideoInfoSuccess succeeds, and replaced on each later
     * success.
     */
    private LiveOrVidRecommendinfos allHistoryAndRecommVideoinfos;

    @Override
    public void showRecommendedVideos() {
        // The report ID is chosen by the current screen orientation: one ID for portrait, the
        // other for any other orientation.
        ReportConfig.newBuilder(DeviceInfoUtil.getCurrentScreenOrien(mVideoRoomViewModel.getContext())
                        == Configuration.ORIENTATION_PORTRAIT ? "10020902" : "10021202")
                .report();

        // A new view model is made on each call, so the VideoOpenEvent handler and orientation
        // changes only reach the latest one.
        recommendLayoutViewModel = new LiveVideoRecommendLayoutViewModel();
        recommendLayoutViewModel.bindRoomModel(mVideoRoomViewModel, mRefreshCallback);
        initData();
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        super.onGetVideoInfoSuccess(videoInfo);
        //一套接口请求
        GetHistoryAndRecommList allHistoryTask = new GetHistoryAndRecommList(maxHistoryNum, maxRecommNum, videoInfo.anchorId);
        // Held in the view model's room subscriptions rather than mSubscriptions; at most 8
        // history and 9 recommended items are requested for the loaded video's anchor. Errors are
        // only logged, so the cache keeps its previous value.
        mVideoRoomViewModel.roomSubscriptions.add(allHistoryTask.execute().subscribe(allHistoryAndRecommVideoinfos -> {
            this.allHistoryAndRecommVideoinfos = allHistoryAndRecommVideoinfos;
            mVideoRoomViewModel.getRxBus().post(new HistoryAndRecommInfoEvent(allHistoryAndRecommVideoinfos));
        }, e -> {
            GLog.e(TAG, "zip data error：" + e);
        }));
    }


    @Nullable
    @Override
    public LiveOrVidRecommendinfos getHistoryAndRecommVideos() {
        return allHistoryAndRecommVideoinfos;
    }

    /**
     * Only the orientation is forwarded; the full-screen flag is not used here.
     */
    @Override
    public void onSwitchOrientation(int orientation, boolean isFullScreen) {
        if (recommendLayoutViewModel != null) {
            recommendLayoutViewModel.onSwitchOrientation(orientation);
        }
    }

    /**
     * 初始化数据，显示弹框，显示进度条，请求数据
     */
    private void initData() {
        // Before showRecommendedVideos has run this does nothing, so no request is made.
        if (recommendLayoutViewModel != null) {
            recommendLayoutViewModel.showRecommendDialog();
            recommendLayoutViewModel.showLoading(true);
            getLiveRecommendDetail();
        }
    }

    /**
     * 获取推荐列表数据
     */
    private void getLiveRecommendDetail() {
        GetLiveOrVidRecommendList mGetLiveOrVidRecommendlist = new GetLiveOrVidRecommendList();
        // Always requests page 1 for the room context's anchor. A failed request shows the error
        // view with its second flag true, while an empty result below shows it with false, keeping
        // the two cases apart.
        mSubscriptions.add(mGetLiveOrVidRecommendlist.setmPageNo(1).setAnchorId(mVideoRoomContext.anchorId).execute().subscribe(liveOrVidRecommendinfos -> {
                    GLog.i(TAG, liveOrVidRecommendinfos.toString());
                    getLiveRecommendVideosSuccess(liveOrVidRecommendinfos);
                },
                e -> {
                    GLog.i(TAG, e.toString());
                    if (recommendLayoutViewModel != null) {
                        recommendLayoutViewModel.showErrorView(true, true);
                    }
                }));
    }

    /**
     * 获取推荐视频列表成功
     */
    private void getLiveRecommendVideosSuccess(LiveOrVidRecommendinfos liveOrVidRecommendinfos) {
        // Results are applied only for video types 1 and 100; for any other type the dialog is
        // left unchanged, still in the loading state set by initData.
        if (mVideoRoomContext.videoType == 1 || mVideoRoomContext.videoType == 100) {
            // A null result, a null item list and an empty list all count as empty.
            if (liveOrVidRecommendinfos != null && liveOrVidRecommendinfos.liveOrVodDataItems != null && liveOrVidRecommendinfos.liveOrVodDataItems.size() > 0) {
                GLog.i(TAG, "getLiveRecommendVideosSuccess: --> ");
                if (recommendLayoutViewModel != null) {
                    recommendLayoutViewModel.initData(liveOrVidRecommendinfos);
                    recommendLayoutViewModel.showLoading(false);
                }
            } else {
                if (recommendLayoutViewModel != null) {
                    recommendLayoutViewModel.showErrorView(true, false);
                }
            }
        }
    }
}
