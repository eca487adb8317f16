/*
 * Loads the videos recommended for a vid, then fills in each video's game name from a game detail
 * lookup before emitting the list. The steps run in order: flatMap stores the Videos in mVideos
 * and requests details for every game id, then map reads mVideos back to write the names. The
 * result is the same Videos object the repository emitted, changed in place.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetailMap;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 推荐视频
 */
public class GetRecommendVideoList extends Usecase<Videos> {

    private String mVid;
    private IVideoRepository mVideoRepository;
    /**
     * Carries the list from the flatMap step to the map step and holds whichever emission was seen
     * last.
     */
    private Videos mVideos;

    public GetRecommendVideoList(String mVid) {
        this.mVid = mVid;
        mVideoRepository = VideoRepositoryImpl.getInstance();
    }

    @Override
    public Observable<Videos> execute() {
        return mVideoRepository.getRecommendVideoList(mVid)
                .flatMap(videos -> {// 将videoInfos中的gameid保存出来
                    mVideos = videos;
                    ArrayList<String> gameIds = new ArrayList<>();
                    for (VideoInfo info : videos.videoInfos) {
                        // One id is added per video, in list order, including duplicates and
                        // nulls.
                        gameIds.add(info.gameId);
                    }
                    return new GetGameDetailMap(GameRepositoryImpl.getInstance(), gameIds).execute();
                }).map(map -> {// 将游戏名称保存到info中
                    for (VideoInfo info : mVideos.videoInfos) {
                        // Example: for videos with game ids A and B and a map that holds only A,
                        // the first video gets A's name and the second gets the unknown game
                        // string.
                        if (map.containsKey(info.gameId)) {
                            GameDetail gameDetail = map.get(info.gameId);
                            info.gameName = gameDetail.name;
                        } else {
                            info.gameName = BaseApplication.getApplicationContext().getResources().getString(R.string.unkown_game);
                        }
                    }
                    return mVideos;
                }).compose(applySchedulers());
    }
}
