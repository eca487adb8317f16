/*
 * Declares video recommendation queries: recommended tags and channels, paged recommended videos
 * and complex feed data, videos by app id, by tag or for the top tab, top video rank info, tag
 * topics, and disliking a video. The methods mix plain RxJava Observables with the project's
 * UnionObservable. Some UnionObservable results are typed by protocol request, response and model,
 * while others are raw.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommChannels;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.TagTopicList;
import com.tencent.jaltalor.data.model.video.recomm.TagVideos;
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabGameItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTopVideoInfo;
import com.tencent.jaltalor.data.model.video.recomm.v3.VideoFeedsComplexData;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodReq;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodRsp;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoReq;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface IVideoRecommandRepository {
    UnionObservable getTagConfigureInfo(final int tagId);

    Observable<Integer> unlikeVideo(final String vid);

    /**
     * 获取推荐的tag
     *
     * @return
     */
    Observable<RecommChannels> getRecommandTagChannels();

    /**
     * @param from  最小下标
     * @param isNew 是否是首次拉取数据
     * @return
     */
    Observable<RecommVideos> getRecommandVideos(final int from, final ArrayList<AdVodEventItem> adInfos, final boolean isNew);

    /**
     * Adds an explicit size and an Integer-keyed extra-info map to the from and ad-info paging of
     * getRecommandVideos, and has no isNew flag.
     */
    Observable<VideoFeedsComplexData> getRecommandComplexData(final int from, final int size, final ArrayList<AdVodEventItem> adInfos, final Map<Integer, String> extraInfo);

    /**
     * 获取话题推荐的视频
     *
     * @param appid
     * @param from
     * @param size
     * @param adInfos
     * @return
     */
    UnionObservable getRecommVideosByAppId(final String appid, final int from, final int size, final ArrayList<AdVodEventItem> adInfos);

    /**
     * 获取推荐tab的视频
     *
     * @param tagId
     * @param from
     * @param size
     * @param adInfos
     * @return
     */
    UnionObservable getRecommVideosByTag(final int tagId, final int from, final int size, final ArrayList<AdVodEventItem> adInfos);

    /**
     * Typed with the protocol request, the protocol response and the TopTabRecommVideos model,
     * unlike the raw UnionObservable returned by getRecommVideosByTag.
     */
    UnionObservable<SGetHomepageTopVodReq, SGetHomepageTopVodRsp, TopTabRecommVideos> getRecommVideosForTopTab(final int from, final int size, final ArrayList<AdVodEventItem> adInfos);

    UnionObservable<SGetTopVodRankInfoReq, SGetTopVodRankInfoRsp, VideoTabTopVideoInfo> getTopVideoInfo();

    /**
     * Pages by tagId and from only, without the size or ad infos that getRecommVideosByTag takes.
     */
    Observable<TagVideos> getRecommandTagVideos(final int tagId, final int from);

    Observable<TagTopicList> getTagTopicList(final int tagId, final int page);

    Observable<VideoTabGameItem> getAllChannels();

}
