/*
 * Loads one page of an anchor's videos from the injected video repository, then looks up the game
 * of each video and writes every game name it finds into that page before emitting it. The two
 * steps are chained with flatMap. The first observable yields the Videos page, and that page's
 * gameId values become the query for the game map. The result selector then merges the page and
 * the map. Offset and page size are fixed in the constructor, so each further page needs a new
 * instance.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetailMap;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetVideoList extends Usecase<Videos> {
    public static final String TAG = "GetVideoList";

    private IVideoRepository mVideoRepository;
    private long mAnchorId;
    private int mNum;
    private int mBegin;
    private boolean mNeedLive;
    private Videos mVideos;  // 临时存储数据
    /**
     * Sent as the last repository argument; the two shorter constructors leave it as the empty
     * string, not null.
     */
    private String mFiterVid = "";

    public GetVideoList(IVideoRepository videoRepository, long anchorId, int num, boolean needLive) {
        this.mVideoRepository = videoRepository;
        this.mAnchorId = anchorId;
        this.mNum = num;
        // Without an explicit begin, the request starts at offset 0.
        this.mBegin = 0;
        this.mNeedLive = needLive;
    }

    public GetVideoList(IVideoRepository videoRepository, long anchorId, int num, int begin, boolean needLive) {
        this.mVideoRepository = videoRepository;
        this.mAnchorId = anchorId;
        this.mNum = num;
        this.mBegin = begin;
        this.mNeedLive = needLive;
    }

    public GetVideoList(IVideoRepository videoRepository, long anchorId, int num, int begin, boolean needLive, String filePid) {
        this.mVideoRepository = videoRepository;
        this.mAnchorId = anchorId;
        this.mNum = num;
        this.mBegin = begin;
        this.mNeedLive = needLive;
        this.mFiterVid = filePid;
    }

    @Override
    public Observable<Videos> execute() {
        // 先拉取点播数据，再查询一次gameId拿到对应的分类name
        return mVideoRepository.getVideoList(mAnchorId, mBegin, mNum, mNeedLive, mFiterVid)
                .flatMap(videos -> {
                    // Last loaded page, kept in a field; the result selector below writes names into
                    // the page it receives with the game map.
                    mVideos = videos;
                    // 点播数据拿到了,开始查分类信息
                    ArrayList<String> ids = new ArrayList<>();
                    // One id per video in list order, so duplicates are kept and an empty page
                    // gives an empty id list.
                    for (VideoInfo vi : videos.videoInfos) {
                        ids.add(vi.gameId);
                    }
                    // The game lookup uses the GameRepositoryImpl singleton, not a repository
                    // passed in.
                    return new GetGameDetailMap(GameRepositoryImpl.getInstance(), ids).execute();
                }, (videos, gameDetailMap) -> {
                    // 把分类名设置到videoInfo中，一次性返回给外层
                    for (VideoInfo vi : videos.videoInfos) {
                        // A video whose gameId is absent from the map keeps whatever gameName it
                        // already had.
                        if (gameDetailMap.containsKey(vi.gameId)) {
                            vi.gameName = gameDetailMap.get(vi.gameId).name;
                        }
                    }
                    // The same page object is emitted, changed in place. If the game map
                    // observable errors, the whole chain errors and no page is emitted.
                    return videos;
                })
                .compose(applySchedulers());
    }
}
