/*
 * Fetches the list of events for a video room. The constructor fixes the video type and the
 * anchor, match and league room ids and binds the VideoRepositoryImpl singleton as repository.
 * Execute forwards those four values to it and composes applySchedulers onto the result.
 */
package com.tencent.jaltalor.domain.interactor.video.event;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/**
 * 获取活动列表详情
 */
public class GetEventDetail extends Usecase<EventDetail> {

    private int mVideoType;
    private long mAnchorId;
    private long mMatchId;
    private long mLeagueRoomId;

    /**
     * Typed as the IVideoRepository interface but set only in the constructor, to the singleton;
     * no setter replaces it.
     */
    private IVideoRepository mEventRepository;

    public GetEventDetail(int videoType, long anchorId, long matchId, long leagueRoomId) {
        mVideoType = videoType;
        mAnchorId = anchorId;
        mMatchId = matchId;
        mLeagueRoomId = leagueRoomId;
        mEventRepository = VideoRepositoryImpl.getInstance();
    }

    @Override
    public Observable<EventDetail> execute() {
        return mEventRepository
                .getEventDetail(mVideoType, mAnchorId, mMatchId, mLeagueRoomId)
                .compose(applySchedulers());
    }

    private Observable<EventDetail> getData() {
        // Each subscription builds a fresh detail holding one EventInfo with id 0, then calls
        // onNext before onComplete, so a subscriber gets exactly one item.
        return Observable.create(new ObservableOnSubscribe<EventDetail>() {
            @Override
            public void subscribe(ObservableEmitter<EventDetail> emitter) throws Exception {
                EventDetail detail = new EventDetail();
                detail.mEventList = new ArrayList<>();
                EventInfo mockItem = new EventInfo();
                mockItem.mId = 0;
                mockItem.mName = "test";
                mockItem.mUrl = "http://www.site.example";
                detail.mEventList.add(mockItem);
                emitter.onNext(detail);
                emitter.onComplete();
            }
        });
    }

}
