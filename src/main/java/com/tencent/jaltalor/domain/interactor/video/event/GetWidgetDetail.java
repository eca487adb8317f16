/*
 * Fetches the list of widgets for a video room. The video type and the three ids are fixed at
 * construction, with the VideoRepositoryImpl singleton as repository. Each execute call forwards
 * them and composes applySchedulers onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.video.event;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.videoevent.WidgetDetail;
import com.tencent.jaltalor.data.model.videoevent.WidgetInfo;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/**
 * 获取挂件列表
 */
public class GetWidgetDetail extends Usecase<WidgetDetail> {

    private int mVideoType;
    private long mAnchorId;
    private long mMatchId;
    private long mLeagueRoomId;

    /**
     * Typed as the IVideoRepository interface but assigned only in the constructor, to the
     * singleton.
     */
    private IVideoRepository mEventRepository;

    public GetWidgetDetail(int videoType, long anchorId, long matchId, long leagueRoomId) {
        mVideoType = videoType;
        mAnchorId = anchorId;
        mMatchId = matchId;
        mLeagueRoomId = leagueRoomId;
        mEventRepository = VideoRepositoryImpl.getInstance();
    }

    @Override
    public Observable<WidgetDetail> execute() {
        return mEventRepository
                .getWidgetDetail(mVideoType, mAnchorId, mMatchId, mLeagueRoomId)
                .compose(applySchedulers());
    }

    private Observable<WidgetDetail> getData() {
        // The cast to ObservableOnSubscribe lets create infer the element type; each subscription
        // builds a new WidgetDetail with one WidgetInfo of id 1, emits it and completes.
        return Observable.create((ObservableOnSubscribe<WidgetDetail>) emitter -> {
            WidgetDetail detail = new WidgetDetail();
            detail.mWidgetList = new ArrayList<>();
            WidgetInfo mockItem = new WidgetInfo();
            mockItem.mId = 1;
            mockItem.mName = "123";
            mockItem.mIconUrl = "http://avatar.example/face/widget/140";
            mockItem.mJumpType = 0;
            mockItem.mUrl = "http://www.site.example";
            mockItem.mShowType = 0;
            detail.mWidgetList.add(mockItem);
            emitter.onNext(detail);
            emitter.onComplete();
        });
    }

}
