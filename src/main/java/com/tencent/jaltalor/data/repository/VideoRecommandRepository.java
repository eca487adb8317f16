/*
 * Builds recommendation and video-tab requests, sends them to remote services and turns each
 * protocol response into the app's own video, tag, topic and anchor models. Each public request
 * method builds a ToServiceMsg with a command string and a request struct, then either maps the
 * reply through WnsClient.sendWnsRequest or hands a mapping lambda to UnionObservable.create.
 * Every reply converter funnels video entries through generateRecommVideos and map, and tag lists
 * through genereateRecommTagItems. Client-side ad events travel the other way, turned into
 * protocol event items before a request is sent. The repository keeps no mutable fields, so calls
 * are independent of one another and may happen in any order.
 */
package com.tencent.jaltalor.data.repository;

import android.os.Parcelable;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.basevideo.VodTagItem;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.CommonVideoAttr;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.video.VodCoverItem;
import com.tencent.jaltalor.data.model.video.VodGifItem;
import com.tencent.jaltalor.data.model.video.recomm.AdDownloadItem;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.AnchorInfo;
import com.tencent.jaltalor.data.model.video.recomm.AnchorInfoWrapData;
import com.tencent.jaltalor.data.model.video.recomm.AppEvalInfo;
import com.tencent.jaltalor.data.model.video.recomm.AppTagInfo;
import com.tencent.jaltalor.data.model.video.recomm.HighlightShowWrapData;
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItem;
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItems;
import com.tencent.jaltalor.data.model.video.recomm.RecommChannels;
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.StableEntranceWrapData;
import com.tencent.jaltalor.data.model.video.recomm.TagTopicDetail;
import com.tencent.jaltalor.data.model.video.recomm.TagTopicList;
import com.tencent.jaltalor.data.model.video.recomm.TagVideos;
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.TopicBundleWrapData;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabGameItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTagVideoItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTopVideoInfo;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.video.recomm.VodUserBasicInfo;
import com.tencent.jaltalor.data.model.video.recomm.WebGameInfo;
import com.tencent.jaltalor.data.model.video.recomm.spa.VodSpaAdInfo;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagConigureInfo;
import com.tencent.jaltalor.data.model.video.recomm.v3.VideoFeedsComplexData;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodReq;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodRsp;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoReq;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoRsp;
import com.tencent.jaltalor.protocol.PggVodHomepage.SVodEventItem;
import com.tencent.jaltalor.protocol.PggVodTab.SGetTagTopicListReq;
import com.tencent.jaltalor.protocol.PggVodTab.SGetTagTopicListRsp;
import com.tencent.jaltalor.protocol.PggVodTab.SGetTopicBriefListReq;
import com.tencent.jaltalor.protocol.PggVodTab.SGetTopicBriefListRsp;
import com.tencent.jaltalor.protocol.PggVodTab.STopicBriefItem;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGameTagInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SUserBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodCoverItem;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodGifItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SEntranceBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SGetMainpageReq;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SGetMainpageRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SMainpageBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SRecommAnchorBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SRecommAnchorItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.SSeriesBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.STopVideoAnchorItem;
import com.tencent.jaltalor.protocol.JaltaLorVodMainpage.STopicBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDownloadItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetAllChannelsReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetAllChannelsRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetHomepageRecommV2Req;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetHomepageRecommV2Rsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByAppidReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByTagReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByTagRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetTagActReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetTagActRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetVodChannelReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetVodChannelRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SNotLikeReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SNotLikeRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SProgramSeriesItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SRecommTagItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SVideoEventItem;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Single shared repository reached through getInstance; the private constructor keeps other
 * classes from creating a second instance.
 */
public class VideoRecommandRepository implements IVideoRecommandRepository {
    private static final String TAG = "VideoRecommandRepository";

    /**
     * Initialization-on-demand holder: the JVM initializes this nested class only when getInstance
     * first reads INSTANCE, so the repository is built lazily and exactly once without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final VideoRecommandRepository INSTANCE = new VideoRecommandRepository();
    }

    private VideoRecommandRepository() {
    }

    public static VideoRecommandRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Fetches the homepage recommendation feed; skipCount is the paging offset and vodEvents are
     * the client's ad events, sent along after conversion to SVideoEventItem.
     */
    @Override
    public Observable<RecommVideos> getRecommandVideos(int skipCount, ArrayList<AdVodEventItem> vodEvents, boolean isFirstRequest) {
        ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_homepage_recomm_v2").build();
        ArrayList<SVideoEventItem> sVodEvents = mapSVideoEventItemList(vodEvents);
        // Besides the caller's arguments the request carries a fixed true flag and the current spa
        // ad info read from AdConfigRepositoryImpl, so ad configuration must be loaded there for
        // it to be included.
        SGetHomepageRecommV2Req req = new SGetHomepageRecommV2Req(skipCount, sVodEvents,
                isFirstRequest, true, AdConfigRepositoryImpl.getInstance().getSpaADInfo());
        request.setRequestPacket(req);
        // The map runs on the decoded response; all video entries get showType 0 and the series
        // jump url and tag list are copied as they come.
        return WnsClient.getInstance().sendWnsRequest(request, SGetHomepageRecommV2Rsp.class).map(wnsResponse -> {
            SGetHomepageRecommV2Rsp rsp = wnsResponse.getData();
            RecommVideos videos = new RecommVideos();
            videos.wonderfulProgramUrl = rsp.series_jump_url;
            videos.recommTagItems = genereateRecommTagItems(rsp.tag_list);
            videos.videoItems = generateRecommVideos(rsp.vod_list, 0);
            return videos;
        });
    }

    /**
     * Loads a page of the mixed main-page feed, where each server block may become a video, a
     * topic bundle, an entrance row, an anchor row or a series row; params is forwarded to the
     * server unchanged.
     */
    @Override
    public Observable<VideoFeedsComplexData> getRecommandComplexData(int skipCount, int pageSize, ArrayList<AdVodEventItem> vodEvents, Map<Integer, String> params) {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg.vod_mainpage_srf_svr.DefObj#get_mainpage").build();
        ArrayList<SVideoEventItem> sVodEvents = mapSVideoEventItemList(vodEvents);
        SGetMainpageReq getMainpageReq = new SGetMainpageReq(skipCount, pageSize, sVodEvents, params, AdConfigRepositoryImpl.getInstance().getSpaADInfo());
        req.setRequestPacket(getMainpageReq);
        return WnsClient.getInstance().sendWnsRequest(req, SGetMainpageRsp.class).map(rsp -> {
            List<Parcelable> items = new ArrayList<>();
            SGetMainpageRsp data = rsp.getData();
            // An empty block list still yields a result object so that trans_buff, the server's
            // paging state, reaches the caller for the next request.
            if (Checker.isEmpty(data.block_list)) {
                return new VideoFeedsComplexData(items, data.trans_buff);
            }
            // Blocks are converted in server order; any block that converts to null is dropped, so
            // the result can be shorter than block_list, e.g. five blocks with one unknown id give
            // four items.
            for (SMainpageBlockItem blockItem : data.block_list) {
                Parcelable item = convertComplexData(blockItem);
                if (item != null) {
                    items.add(item);
                }
            }
            return new VideoFeedsComplexData(items, data.trans_buff);
        });
    }

    /**
     * Dispatches on block_id: id 1 reads the inline vod_detail struct, while ids 2 to 5 decode the
     * raw data bytes with WupTool into the matching block struct before converting; any other id
     * gives null and is skipped by the caller.
     */
    private Parcelable convertComplexData(SMainpageBlockItem item) {
        Parcelable p = null;
        switch (item.block_id) {
            case 1:
                p = map(item.vod_detail, 0);
                break;
            case 2:
                // The decoded struct is passed as a JceStruct and each converter checks its
                // runtime type, so a decode that yields a different type or null produces null
                // instead of a cast failure.
                p = convertJceStructToTopicBlock(WupTool.decodeWup(STopicBlockItem.class, item.data));
                break;
            case 3:
                p = convertJceStructToEntranceBlock(WupTool.decodeWup(SEntranceBlockItem.class, item.data));
                break;
            case 4:
                p = convertJceStructToAnchorBlock(WupTool.decodeWup(SRecommAnchorBlockItem.class, item.data));
                break;
            case 5:
                p = convertJceStructToWonderfulBlock(WupTool.decodeWup(SSeriesBlockItem.class, item.data));
                break;
            default:
                break;
        }
        return p;
    }

    /**
     * Turns a decoded topic block into a TopicBundleWrapData, or returns null when the struct is
     * of another type or the block holds too few videos to display.
     */
    private TopicBundleWrapData convertJceStructToTopicBlock(JceStruct struct) {
        TopicBundleWrapData data = null;
        if (struct instanceof STopicBlockItem) {
            STopicBlockItem topicBlockItem = (STopicBlockItem) struct;
            // 少于两个视频时不展示
            if (topicBlockItem.vod_list.size() < 2) {
                return data;
            }
            data = new TopicBundleWrapData();
            data.setTopicId(topicBlockItem.topic_id);
            data.setTopicTitle(topicBlockItem.topic_title);
            data.setTopicStatus(topicBlockItem.topic_status);
            // nextInt(5) yields a value from 0 to 4 inclusive, picked anew on each conversion, so
            // the same topic can show a different color index after each refresh.
            data.setColorIndex(new Random().nextInt(5));
            // Topic videos share the same video mapping as the main feed and use showType 0.
            data.setVodList(generateRecommVideos(topicBlockItem.vod_list, 0));
            data.setTopicDesc(topicBlockItem.topic_desc);
            data.setTotalVideoNum(topicBlockItem.total_video_num);
        }
        return data;
    }

    /**
     * Builds the fixed entrance row from up to two optional parts, a tag square and a hot video
     * section; each part is filled only when its struct is present.
     */
    private StableEntranceWrapData convertJceStructToEntranceBlock(JceStruct struct) {
        StableEntranceWrapData data = null;
        if (struct instanceof SEntranceBlockItem) {
            SEntranceBlockItem entranceBlockItem = (SEntranceBlockItem) struct;
            data = new StableEntranceWrapData();

            // A tag square with no tag items makes the whole entrance block null, so the hot video
            // part is dropped too in that case.
            if (entranceBlockItem.topic_square != null) {
                if (Checker.isEmpty(entranceBlockItem.topic_square.tag_item_list)) {
                    return null;
                }
                // An empty server title falls back to a localized string resource; the same rule
                // is used below for the hot video title.
                data.setTopicTitle(entranceBlockItem.topic_square.topic_squre_title.isEmpty() ? BaseApplication.getString(R.string.video_tab_tag_more)
                        : entranceBlockItem.topic_square.topic_squre_title);
                if (!Checker.isEmpty(entranceBlockItem.topic_square.tag_item_list)) {
                    ArrayList<VodTagItem> tagitems = new ArrayList<>();
                    for (SVodReadTagItem item : entranceBlockItem.topic_square.tag_item_list) {
                        tagitems.add(new VodTagItem(item.id, item.name));
                    }
                    data.setTopicList(tagitems);
                }
            }

            // The hot video section sets its title even when anchor_list is empty, leaving the
            // anchor list unset in that case.
            if (entranceBlockItem.top_video != null) {
                data.setTopVodTitle(entranceBlockItem.top_video.top_video_title.isEmpty() ? BaseApplication.getString(R.string.video_tab_hot_video)
                        : entranceBlockItem.top_video.top_video_title);
                if (!Checker.isEmpty(entranceBlockItem.top_video.anchor_list)) {
                    ArrayList<AnchorInfo> items = new ArrayList<>();
                    for (STopVideoAnchorItem item : entranceBlockItem.top_video.anchor_list) {
                        // Only face, nickname and description come from the server here; the
                        // anchor id is 0, the two other text fields are empty strings and all
                        // three flags are false.
                        AnchorInfo info = new AnchorInfo(0L, item.anchor_face_url, item.anchor_nick, item.anchor_desc,
                                "", "", false, false, false);
                        items.add(info);
                    }
                    data.setAnchorList(items);
                }
            }
        }
        return data;
    }

    /**
     * Converts a recommended anchor block; a block is shown only with at least four anchors, so a
     * list of three or fewer, or an empty one, returns null.
     */
    private AnchorInfoWrapData convertJceStructToAnchorBlock(JceStruct struct) {
        AnchorInfoWrapData data = null;
        if (struct instanceof SRecommAnchorBlockItem) {
            SRecommAnchorBlockItem anchorBlockItem = (SRecommAnchorBlockItem) struct;
            data = new AnchorInfoWrapData();
            if (Checker.isEmpty(anchorBlockItem.anchor_list) || anchorBlockItem.anchor_list.size() <= 3) {
                return null;
            }

            ArrayList<AnchorInfo> items = new ArrayList<>();
            for (SRecommAnchorItem item : anchorBlockItem.anchor_list) {
                // Each server anchor keeps its id, VIP and living flags, and the auth words, total
                // video words and update video words text; the one flag not taken from the server
                // is always false.
                AnchorInfo info = new AnchorInfo(item.anchor_id, item.anchor_face_url, item.anchor_nick, item.anchor_auth_words,
                        item.total_video_words, item.update_video_words, false, item.is_vip, item.is_living);
                items.add(info);
            }
            data.setAnchorList(items);
        }
        return data;
    }

    /**
     * Converts a program series block into HighlightShowWrapData; at least three series are
     * needed, so a list of two or fewer, or an empty one, returns null even though title and jump
     * url were already set.
     */
    private HighlightShowWrapData convertJceStructToWonderfulBlock(JceStruct struct) {
        HighlightShowWrapData data = null;
        if (struct instanceof SSeriesBlockItem) {
            SSeriesBlockItem seriesBlockItem = (SSeriesBlockItem) struct;
            data = new HighlightShowWrapData();
            data.setMoreShowJumpUrl(seriesBlockItem.more_series_jump_url);
            data.setTitle(seriesBlockItem.series_title);

            if (Checker.isEmpty(seriesBlockItem.series_list) || seriesBlockItem.series_list.size() < 3) {
                return null;
            }

            ArrayList<ProgramSeriesItem> items = new ArrayList<>();
            for (SProgramSeriesItem item : seriesBlockItem.series_list) {
                ProgramSeriesItem programSeriesItem = new ProgramSeriesItem();
                programSeriesItem.mId = item.id;
                programSeriesItem.mName = item.name;
                programSeriesItem.mTotal = item.total;
                programSeriesItem.mPic = item.pic;
                programSeriesItem.mJumpUrl = item.jump_url;
                items.add(programSeriesItem);
            }
            data.setShowList(items);
        }
        return data;
    }

    /**
     * Loads the video tab channel page: the game tag channels, an optional program series list
     * with a "more" jump url, and tag topics, each with its own video list.
     */
    @Override
    public Observable<RecommChannels> getRecommandTagChannels() {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_vod_channel").build();
        // The request is built with a fixed argument of 1 and takes no caller input.
        msg.setRequestPacket(new SGetVodChannelReq(1));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetVodChannelRsp.class).map(rsp -> {
            SGetVodChannelRsp data = rsp.getData();
            RecommChannels tagChannels = new RecommChannels();
            // Each of the three sections is filled only when its server list has entries;
            // otherwise that field of RecommChannels is left unassigned.
            if (data.channel_list != null && !data.channel_list.isEmpty()) {
                tagChannels.mRecommGameTagList = genereateRecommTagItems(data.channel_list);
            }

            // Series entries are copied field by field into ProgramSeriesItem, the same mapping as
            // in convertJceStructToWonderfulBlock.
            if (data.series_list != null && !Checker.isEmpty(data.series_list)) {
                tagChannels.mProgramSeriesItems = new ProgramSeriesItems();
                tagChannels.mProgramSeriesItems.mMoreSeriesJumpUrl = data.more_series_jump_url;
                tagChannels.mProgramSeriesItems.mProgramSeriesItemList = new ArrayList<>();
                for (SProgramSeriesItem item : data.series_list) {
                    ProgramSeriesItem programSeriesItem = new ProgramSeriesItem();
                    programSeriesItem.mId = item.id;
                    programSeriesItem.mName = item.name;
                    programSeriesItem.mTotal = item.total;
                    programSeriesItem.mPic = item.pic;
                    programSeriesItem.mJumpUrl = item.jump_url;
                    tagChannels.mProgramSeriesItems.mProgramSeriesItemList.add(programSeriesItem);
                }
            }

            // Each topic becomes a tag header plus its videos; the tag fields are mapped as in
            // genereateRecommTagItems, with watch going to playNum, category to tagType and pic to
            // tagIcon.
            if (data.topic_list != null && !data.topic_list.isEmpty()) {
                tagChannels.mTagVideoList = new ArrayList<>();
                for (STagTopicItem topicItem : data.topic_list) {
                    VideoTabTagVideoItem tagVideoItem = new VideoTabTagVideoItem();
                    tagVideoItem.mTagInfo = new RecommTagItem();
                    tagVideoItem.mTagInfo.tagId = topicItem.tag_info.id;
                    tagVideoItem.mTagInfo.tagName = topicItem.tag_info.name;
                    tagVideoItem.mTagInfo.count = topicItem.tag_info.count;
                    tagVideoItem.mTagInfo.playNum = topicItem.tag_info.watch;
                    tagVideoItem.mTagInfo.desc = topicItem.tag_info.desc;
                    tagVideoItem.mTagInfo.tagType = topicItem.tag_info.category;
                    tagVideoItem.mTagInfo.tagIcon = topicItem.tag_info.pic;
                    tagVideoItem.mTagVodList = generateRecommVideos(topicItem.video_list, 0);
                    tagChannels.mTagVideoList.add(tagVideoItem);
                }
            }
            return tagChannels;
        });
    }

    /**
     * Pages through tag topics, each with its video list; skipCount and pageSize are logged and
     * then sent unchanged as offset and page size.
     */
    @Override
    public Observable<TagVideos> getRecommandTagVideos(int skipCount, int pageSize) {
        GLog.i(TAG, "request tag videos, offset=" + skipCount + " pageSize=" + pageSize);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.vod_tab_srf_svr.DefObj#get_tag_topic_list").build();
        SGetTagTopicListReq req = new SGetTagTopicListReq(skipCount, pageSize);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetTagTopicListRsp.class).map(rsp -> {
            SGetTagTopicListRsp data = rsp.getData();
            TagVideos tagVideos = new TagVideos();
            // isEnd is copied before the empty check, so the caller still learns the list has
            // ended when the last page comes back empty.
            tagVideos.isEnd = data.is_end;
            // On an empty page mTagVideoList is left unassigned rather than set to an empty list.
            if (data.topic_list == null || Checker.isEmpty(data.topic_list)) {
                return tagVideos;
            }
            tagVideos.mTagVideoList = new ArrayList<>();
            for (STagTopicItem topicItem : data.topic_list) {
                VideoTabTagVideoItem tagVideoItem = new VideoTabTagVideoItem();
                tagVideoItem.mTagInfo = new RecommTagItem();
                tagVideoItem.mTagInfo.tagId = topicItem.tag_info.id;
                tagVideoItem.mTagInfo.tagName = topicItem.tag_info.name;
                tagVideoItem.mTagInfo.count = topicItem.tag_info.count;
                tagVideoItem.mTagInfo.playNum = topicItem.tag_info.watch;
                tagVideoItem.mTagInfo.desc = topicItem.tag_info.desc;
                tagVideoItem.mTagInfo.tagType = topicItem.tag_info.category;
                tagVideoItem.mTagInfo.tagIcon = topicItem.tag_info.pic;
                tagVideoItem.mTagVodList = generateRecommVideos(topicItem.video_list, 0);
                tagVideos.mTagVideoList.add(tagVideoItem);
            }
            return tagVideos;
        });
    }

    /**
     * Tells the recommendation service the user does not like the given video id.
     */
    @Override
    public Observable<Integer> unlikeVideo(String vid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#not_like").build();
        SNotLikeReq req = new SNotLikeReq(vid);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SNotLikeRsp.class).map(rsp -> {
            SNotLikeRsp data = rsp.getData();
            // The observable emits the response's dummy field as its only value.
            return data.dummy;
        });
    }

    /**
     * Loads recommended videos for one tag, paged by skipCount and pageSize, and sends the
     * client's ad events with the request.
     */
    @Override
    public UnionObservable getRecommVideosByTag(int tagId, int skipCount, int pageSize, ArrayList<AdVodEventItem> vodEvents) {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_recomm_by_tag").build();
        ArrayList<SVideoEventItem> sVodEvents = mapSVideoEventItemList(vodEvents);
        SGetRecommByTagReq getRecommByTagReq = new SGetRecommByTagReq(tagId, skipCount, pageSize, sVodEvents);
        req.setRequestPacket(getRecommByTagReq);
        // Unlike the sendWnsRequest methods, this returns a UnionObservable built from the
        // request, the response class and a mapping lambda, leaving when the request runs to
        // whoever subscribes.
        return UnionObservable.create(req, SGetRecommByTagRsp.class, rsp -> {
            SGetRecommByTagRsp data = rsp.getData();
            RecommVideos videos = new RecommVideos();
            // Only an is_end value of 1 ends paging; 0 or any other value gives false.
            videos.isEnd = data.is_end == 1;
            videos.videoItems = generateRecommVideos(data.video_list, 0);
            // The three server lists are kept apart and tagged with different showType values: 0
            // for the main list, 1 for the top list and 2 for the recommend list.
            videos.stickyVideoItems = generateRecommVideos(data.top_list, 1);
            videos.rankVideoItems = generateRecommVideos(data.recommend_list, 2);
            return videos;
        });
    }

    /**
     * Loads recommended videos for a game app id; the reply is decoded as SGetRecommByTagRsp, the
     * same class as the tag request.
     */
    @Override
    public UnionObservable getRecommVideosByAppId(String appid, int skipCount, int pageSize, ArrayList<AdVodEventItem> vodEvents) {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_recomm_by_appid").build();
        ArrayList<SVideoEventItem> sVodEvents = mapSVideoEventItemList(vodEvents);
        SGetRecommByAppidReq getRecommByAppidReq = new SGetRecommByAppidReq(appid, skipCount, pageSize, sVodEvents);
        req.setRequestPacket(getRecommByAppidReq);
        // Only the main list with showType 0 and the top list with showType 1 are mapped, and the
        // tag id resolved by the server is copied into the result.
        return UnionObservable.create(req, SGetRecommByTagRsp.class, rsp -> {
            SGetRecommByTagRsp data = rsp.getData();
            RecommVideos videos = new RecommVideos();
            videos.isEnd = data.is_end == 1;
            videos.tagId = data.tag_info.id;
            videos.videoItems = generateRecommVideos(data.video_list, 0);
            videos.stickyVideoItems = generateRecommVideos(data.top_list, 1);
            return videos;
        });
    }

    /**
     * Fetches the full channel list for the video tab; the request carries a fixed argument of 1.
     */
    @Override
    public Observable<VideoTabGameItem> getAllChannels() {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_all_channels").build();
        SGetAllChannelsReq getAllChannelsReq = new SGetAllChannelsReq(1);
        req.setRequestPacket(getAllChannelsReq);
        return WnsClient.getInstance().sendWnsRequest(req, SGetAllChannelsRsp.class).map(rsp -> {
            SGetAllChannelsRsp data = rsp.getData();
            VideoTabGameItem items = new VideoTabGameItem();
            // An empty or absent channel list returns a VideoTabGameItem whose tag list is left
            // unassigned.
            if (data.all_channels == null || data.all_channels.isEmpty()) {
                return items;
            }
            items.mRecommGameTagList = genereateRecommTagItems(data.all_channels);
            return items;
        });
    }


    /**
     * Copies server tag items into RecommTagItem, renaming watch to playNum, category to tagType
     * and pic to tagIcon; a null list gives an empty list, so callers never get null back.
     */
    private ArrayList<RecommTagItem> genereateRecommTagItems(List<SRecommTagItem> sRecommTags) {
        ArrayList<RecommTagItem> recommTagItems = new ArrayList<>();
        if (sRecommTags != null) {
            for (SRecommTagItem sRecommTagItem : sRecommTags) {
                RecommTagItem item = new RecommTagItem();
                item.tagId = sRecommTagItem.id;
                item.tagName = sRecommTagItem.name;
                item.count = sRecommTagItem.count;
                item.playNum = sRecommTagItem.watch;
                item.desc = sRecommTagItem.desc;
                item.tagType = sRecommTagItem.category;
                item.tagIcon = sRecommTagItem.pic;
                recommTagItems.add(item);
            }
        }
        return recommTagItems;
    }

    /**
     * Maps each server video through map with one shared showType, keeping server order; a null
     * list gives an empty list.
     */
    public ArrayList<VodDetailItem> generateRecommVideos(List<SVodDetailItem> sRecommVideoItems, int showType) {
        ArrayList<VodDetailItem> videoItems = new ArrayList<>();
        if (sRecommVideoItems != null) {
            for (SVodDetailItem videoItem : sRecommVideoItems) {
                videoItems.add(map(videoItem, showType));
            }
        }
        return videoItems;
    }

    /**
     * Converts a server download item into an AdDownloadItem; evalInfo and webGameInfo are
     * assigned only when their server structs are present, and each server game tag is appended to
     * item.tags in server order.
     */
    public static AdDownloadItem mapAdDownloadInfo(SVodDownloadItem downloadItem) {
        AdDownloadItem item = new AdDownloadItem();
        item.appid = downloadItem.appid;
        item.picUrl = downloadItem.pic;
        item.adTitle = downloadItem.title;
        item.gameDesc = downloadItem.desc;
        item.androidPkgName = downloadItem.android_pkg_name;
        item.appName = downloadItem.app_name;
        item.show = downloadItem.show;
        item.isH5Game = downloadItem.is_h5_game;
        item.supportSubscribe = downloadItem.support_subscribe;
        // The AppEvalInfo is created unconditionally, but it is attached to the item only inside
        // the null check below.
        AppEvalInfo evalInfo = new AppEvalInfo();
        if (downloadItem.eval_info != null) {
            evalInfo.score = downloadItem.eval_info.score;
            evalInfo.totalDownload = downloadItem.eval_info.tot_download;
            evalInfo.totalEvaluate = downloadItem.eval_info.tot_evaluate;
            evalInfo.totalDiscuss = downloadItem.eval_info.tot_discuss;
            item.evalInfo = evalInfo;
        }
        if (downloadItem.tag_list != null) {
            for (SGameTagInfoItem appTagInfoItem : downloadItem.tag_list) {
                AppTagInfo appTagInfo = new AppTagInfo();
                appTagInfo.id = appTagInfoItem.id;
                appTagInfo.name = appTagInfoItem.name;
                item.tags.add(appTagInfo);
            }
        }
        item.slogan = downloadItem.slogan;
        item.jumpUrl = downloadItem.jump_url;
        if (downloadItem.h5_info != null) {
            WebGameInfo webGameInfo = new WebGameInfo();
            webGameInfo.online = downloadItem.h5_info.online_ts;
            webGameInfo.icon = downloadItem.h5_info.icon_entrance;
            webGameInfo.url = downloadItem.h5_info.url;
            item.webGameInfo = webGameInfo;
        }
        return item;
    }

    /**
     * Converts client ad events into SVideoEventItem for the recommendation and main-page
     * requests, copying vid, event and flag; a null list gives an empty list, so the request never
     * carries null.
     */
    public static ArrayList<SVideoEventItem> mapSVideoEventItemList(ArrayList<AdVodEventItem> vodEvents) {
        ArrayList<SVideoEventItem> retEvents = new ArrayList<>();
        if (vodEvents != null) {
            for (AdVodEventItem item : vodEvents) {
                retEvents.add(new SVideoEventItem(item.getVid(), item.getEvent(), item.getFlag()));
            }
        }
        return retEvents;
    }

    /**
     * Same conversion as mapSVideoEventItemList but into SVodEventItem, the event type used by the
     * top tab homepage request.
     */
    public static ArrayList<SVodEventItem> mapSVodEventItemList(ArrayList<AdVodEventItem> vodEvents) {
        ArrayList<SVodEventItem> retEvents = new ArrayList<>();
        if (vodEvents != null) {
            for (AdVodEventItem item : vodEvents) {
                retEvents.add(new SVodEventItem(item.getVid(), item.getEvent(), item.getFlag()));
            }
        }
        return retEvents;
    }

    /**
     * Convenience overload that maps with showType 0.
     */
    public static VodDetailItem map(SVodDetailItem sRecommVideoItem) {
        return map(sRecommVideoItem, 0);
    }

    /**
     * Builds the app's VodDetailItem from one server video: copies scalar fields, then user info,
     * tags, play attributes and streams, the ad download item, gifs, covers and spa ad info, and
     * finally records a show event for ad items.
     */
    public static VodDetailItem map(SVodDetailItem sRecommVideoItem, int showType) {
        VodDetailItem item = new VodDetailItem();
        item.id = sRecommVideoItem.vid;
        item.title = sRecommVideoItem.title;
        item.appid = sRecommVideoItem.appid;
        item.sourceType = sRecommVideoItem.source_type;
        item.duration = sRecommVideoItem.duration;
        item.videoFace = sRecommVideoItem.cover_pic;
        item.anchorId = sRecommVideoItem.anchor_id;
        // Jump data is parsed through RoomJumpInfo's CREATOR rather than copied as a raw value.
        item.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(sRecommVideoItem.jump);
        item.anchorFace = sRecommVideoItem.anchor_face;
        item.anchorname = sRecommVideoItem.anchor_nick;
        item.playNum = sRecommVideoItem.watch_num;
        item.zanNum = sRecommVideoItem.zan_num;
        // Collects whether this item is an ad whose display must be recorded; it is set by the
        // download and spa checks below and used once at the end.
        boolean needShowEvent = false;
        item.hasZan = sRecommVideoItem.has_zan == 1;
        item.createTime = sRecommVideoItem.create_ts;
        item.commentNum = sRecommVideoItem.comment_num;
        // The AlgoData built here is the same object later given to every tag of this item, so
        // tags and video share one instance.
        item.algoData = new AlgoData(sRecommVideoItem.report_info);
        item.videoShowType = showType;
        item.videoType = sRecommVideoItem.video_type;
        // Any positive is_vr counts as VR support; 0 or a negative value gives false.
        item.isVrSupport = sRecommVideoItem.is_vr > 0;

        SUserBasicInfo userInfo = sRecommVideoItem.user_info;
        if (userInfo != null) {
            item.userInfo = new VodUserBasicInfo(userInfo.uid, userInfo.biz_types, userInfo.nick_name,
                    userInfo.icon_url, userInfo.vod_count);
        }

        // tagItems is always assigned, even when the server sends no tags, so callers get an empty
        // list rather than null.
        item.tagItems = new ArrayList<>();
        if (sRecommVideoItem.tag_list != null) {
            for (SVodReadTagItem tagItem : sRecommVideoItem.tag_list) {
                VideoTagItem videoTag = new VideoTagItem();
                videoTag.tagId = tagItem.id;
                videoTag.tagName = tagItem.name;
                videoTag.algoData = item.algoData;
                item.tagItems.add(videoTag);
            }
        }


        // videoInfo is always created, but its fields and streamInfos are filled only when
        // play_attr is present.
        item.videoInfo = new CommonVideoAttr();
        if (sRecommVideoItem.play_attr != null) {
            item.videoInfo.channelId = sRecommVideoItem.play_attr.channel_id;
            item.videoInfo.videoType = sRecommVideoItem.play_attr.play_type;
            item.videoInfo.playerType = sRecommVideoItem.play_attr.player_type;
            item.videoInfo.provider = sRecommVideoItem.play_attr.provider;
            item.videoInfo.vid = sRecommVideoItem.play_attr.vid;
            item.videoInfo.playModeType = sRecommVideoItem.play_attr.hv_direction;
            item.videoInfo.videoSource = sRecommVideoItem.play_attr.source;
            // The default level stored here is compared against each stream's level type below to
            // choose the file size reported as item.bytes.
            item.videoInfo.setDefaultLevelType(sRecommVideoItem.play_attr.level_type);
            item.videoInfo.streamInfos = new ArrayList<>();
            if (!Checker.isEmpty(sRecommVideoItem.play_attr.stream_infos)) {
                for (SStreamInfo info : sRecommVideoItem.play_attr.stream_infos) {
                    VideoStreamInfo streamInfo = new VideoStreamInfo();
                    streamInfo.bitrate = info.bitrate;
                    streamInfo.clarifyDesc = info.desc;
                    streamInfo.levelType = info.level_type;
                    streamInfo.videoUrl = info.play_url;
                    streamInfo.heveCodecType = info.h265_decode_type;
                    streamInfo.mHevcUrl = info.h265_play_url;
                    streamInfo.playUrlConfData = info.play_url_conf_data;
                    streamInfo.playTimeShiftUrl = info.play_time_shift_url;
                    streamInfo.h265PlayUrlConfData = info.h265_play_url_conf_data;
                    streamInfo.fileSize = info.file_size;
                    streamInfo.width = info.width;
                    streamInfo.height = info.height;
                    // When several streams share the default level, the last one wins; for
                    // example, with a default level of 2 and streams of levels 1 and 2 sized 100
                    // and 200, bytes becomes 200. If no stream matches, bytes is not assigned
                    // here.
                    if (item.videoInfo.getDefaultLevelType() == streamInfo.levelType) {
                        item.bytes = streamInfo.fileSize;
                    }
                    item.videoInfo.streamInfos.add(streamInfo);
                }
                // With a default level of 0, bytes is set from the first stream whatever its
                // level, overwriting any match found in the loop; streams of sizes 100 and 200
                // give 100.
                if ((item.videoInfo.getDefaultLevelType() == 0)) { // 容错
                    item.bytes = sRecommVideoItem.play_attr.stream_infos.get(0).file_size;
                }
            }
        }
        // The download item is mapped for any video that has one, but only video_type 4 also
        // changes the title and marks a show event.
        if (sRecommVideoItem.download_info != null) {
            item.adDownloadItem = mapAdDownloadInfo(sRecommVideoItem.download_info);
            if (sRecommVideoItem.video_type == 4) {
                item.title = item.adDownloadItem.adTitle; // 广告类型，标题取自广告标题
                needShowEvent = true;
            }
        }

        // gifList and coverList are assigned only when the server lists have entries; otherwise
        // they are left unassigned.
        if (!Checker.isEmpty(sRecommVideoItem.gif_list)) {
            item.gifList = new ArrayList<>();
            for (SVodGifItem gif : sRecommVideoItem.gif_list) {
                item.gifList.add(new VodGifItem(gif.url, gif.width, gif.height));
            }
        }

        if (!Checker.isEmpty(sRecommVideoItem.cover_list)) {
            item.coverList = new ArrayList<>();
            for (SVodCoverItem cover : sRecommVideoItem.cover_list) {
                item.coverList.add(new VodCoverItem(cover.url, cover.width, cover.height));
            }
        }

        // A spa ad item needs both the spa ad info and video_type 80; info on a video of another
        // type is ignored.
        if (sRecommVideoItem.spa_ad_info != null
                && sRecommVideoItem.video_type == 80) {
            item.spaAdInfo = new VodSpaAdInfo(sRecommVideoItem.spa_ad_info);
            needShowEvent = true;
        }

        // The show event is recorded with event value 1 once per mapped ad item, so mapping the
        // same server video twice records it twice.
        if (needShowEvent) {
            AdVodEventRecorder.updateEvent(item, 1);
        }

        return item;
    }

    /**
     * Loads the configuration of one tag; the whole reply conversion is done by
     * TagConigureInfo.fromJce.
     */
    @Override
    public UnionObservable getTagConfigureInfo(int tagId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_tag_act").build();
        SGetTagActReq req = new SGetTagActReq(tagId);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetTagActRsp.class, rsp-> TagConigureInfo.fromJce(rsp.getData()));
    }

    /**
     * Pages the top tab homepage videos; events use the SVodEventItem conversion and every video
     * gets showType 3.
     */
    @Override
    public UnionObservable<SGetHomepageTopVodReq, SGetHomepageTopVodRsp, TopTabRecommVideos> getRecommVideosForTopTab(int skipCount, int pageSize, ArrayList<AdVodEventItem> vodEvents) {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg.vod_homepage_srf_svr.DefObj#get_homepage_top_vod").build();
        ArrayList<SVodEventItem> sVodEvents = mapSVodEventItemList(vodEvents);
        SGetHomepageTopVodReq getHomepageTopVodReq = new SGetHomepageTopVodReq(skipCount, pageSize, sVodEvents);
        req.setRequestPacket(getHomepageTopVodReq);
        return UnionObservable.create(req, SGetHomepageTopVodRsp.class, rsp -> {
            SGetHomepageTopVodRsp data = rsp.getData();
            // The list is mapped first so the nameplate count can be stamped onto each video
            // afterwards.
            List<VodDetailItem> vodList = generateRecommVideos(data.vod_list, 3);

            // Every video carries the same topIconCount, the nameplate_num of this response, which
            // is also passed to the wrapper.
            for (VodDetailItem vodItem : vodList) {
                vodItem.topIconCount = data.nameplate_num;
            }

            return new TopTabRecommVideos(data.nameplate_num, vodList, data.is_end);
        });
    }

    /**
     * Fetches the top video rank summary, giving watch count and update time; the request names
     * the client platform with the fixed string "Android".
     */
    @Override
    public UnionObservable<SGetTopVodRankInfoReq, SGetTopVodRankInfoRsp, VideoTabTopVideoInfo> getTopVideoInfo() {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg.vod_homepage_srf_svr.DefObj#get_top_vod_rank_info").build();
        SGetTopVodRankInfoReq getTopVodRankInfoReq = new SGetTopVodRankInfoReq("Android");
        req.setRequestPacket(getTopVodRankInfoReq);
        return UnionObservable.create(req, SGetTopVodRankInfoRsp.class, rsp -> {
            SGetTopVodRankInfoRsp data = rsp.getData();
            return new VideoTabTopVideoInfo(data.watch_num, data.update_time);
        });
    }

    /**
     * Pages the brief list of tag topics with offset and size, mapping each entry into a
     * TagTopicDetail.
     */
    @Override
    public Observable<TagTopicList> getTagTopicList(int offset, int size) {
        ToServiceMsg req = ToServiceMsg.newBuilder().setCmd("pgg.vod_tab_srf_svr.DefObj#get_topic_brief_list").build();
        SGetTopicBriefListReq getTopicBriefListReq = new SGetTopicBriefListReq(offset, size);
        req.setRequestPacket(getTopicBriefListReq);
        return WnsClient.getInstance().sendWnsRequest(req, SGetTopicBriefListRsp.class).map(rsp-> {
            SGetTopicBriefListRsp data = rsp.getData();
            TagTopicList tagTopicList = new TagTopicList();
            // End flag and total are copied on every response, whether or not any topics come
            // back.
            tagTopicList.setEnd(data.is_end);
            tagTopicList.setTotal(data.total);
            // The topic list is set only when the server list is non-null; an empty server list
            // still sets an empty list.
            if (data.topic_list != null) {
                ArrayList<TagTopicDetail> tagTopicDetails = new ArrayList<>();
                for (STopicBriefItem item : data.topic_list) {
                    TagTopicDetail topicDetail = new TagTopicDetail();
                    topicDetail.setTagId(item.tag_id);
                    topicDetail.setTagName(item.tag_name);
                    topicDetail.setTopicDesc(item.topic_desc);
                    topicDetail.setLabel(item.corner_label);
                    topicDetail.setVideoImage(item.image_url);
                    topicDetail.setVideoNum(item.vod_num);
                    topicDetail.setWatchNum(item.watch_num);
                    tagTopicDetails.add(topicDetail);
                }
                tagTopicList.setTopicList(tagTopicDetails);
            }
            return tagTopicList;
        });
    }

}
