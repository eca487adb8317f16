/*
 * Fetches and reports on-demand video data over WNS and turns the protocol replies into app
 * models. Each public method builds a ToServiceMsg whose command string names the backend service
 * and method, attaches a request packet, and sends it through WnsClient. It then maps
 * rsp.getData() through a private converter into the model the caller receives. The only shared
 * state is the one instance held by SingletonHolder; the methods keep no fields, so calls need no
 * order among themselves. The AI stream-control fields come in through getDemandVideoInfo (as
 * AiConfig) and go out through getDemandAiConfig.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.ai.AiConfig;
import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.AiModelState;
import com.tencent.jaltalor.data.model.ai.DemandAiReportData;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentUserInfo;
import com.tencent.jaltalor.data.model.comment.DemandVideoComment;
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus;
import com.tencent.jaltalor.data.model.video.DemandVideoShareInfo;
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentItem;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.protocol.JaltaLorVodBarrage.SGetSliceBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorVodBarrage.SGetSliceBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodBarrage.SSendVodBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorVodBarrage.SSendVodBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodBarrage.SVodBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SStreamControlInfo;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SAiModelState;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SAiStreamControlInfo;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SAiStreamControlReq;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SAiStreamControlRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SShareVodReportReq;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SShareVodReportRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SVideoChunkSize;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SWatchVodReportReq;
import com.tencent.jaltalor.protocol.JaltaLorVodReport.SWatchVodReportRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 点播视频数据仓库
 */
public class DemandVideoRepositoryImpl implements IDemandVideoRepository {

    /**
     * Private so that callers can only reach the instance through getInstance.
     */
    private DemandVideoRepositoryImpl() {
    }

    /**
     * The holder idiom creates the instance on the first call, and JVM class initialisation
     * ensures only one instance is created even under concurrent first calls.
     */
    public static DemandVideoRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<DemandVideoDanmakus> getDanmakusByOffsetTime(String vid, long begin, long end) {
        // Command strings use the form "service#method" and pick the backend handler.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_barrage_mt_svr#get_vod_barrage_v2")
                .build();
        // begin and end bound the time slice of barrage requested for vid; they are passed through
        // unchanged.
        SGetSliceBarrageReq req = new SGetSliceBarrageReq(vid, begin, end);
        toServiceMsg.setRequestPacket(req);
        // The reply body from getData() is converted by getDemandVideoDanmakus, which also handles
        // a null body.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetSliceBarrageRsp.class)
                .map(rsp -> getDemandVideoDanmakus(rsp.getData()));
    }

    @Override
    public Observable<DemandVideoComment> sendDanmaku(String vid, String danmakuContent, long myUid, long curOffsetTime,
                                              int contentType, String ticket, String randStr) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_barrage_mt_svr#send_vod_barrage")
                .build();
        SSendVodBarrageReq req = new SSendVodBarrageReq(vid, danmakuContent, myUid, curOffsetTime, contentType);
        toServiceMsg.setRequestPacket(req);
        // A captcha token is attached only when both ticket and randStr are non-empty; with ticket
        // "t" and randStr "" the barrage is sent without one.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
            SCaptchaToken token = new SCaptchaToken();
            token.ticket = ticket;
            token.rand_str = randStr;
            toServiceMsg.setCaptchaToken(token);
        }
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SSendVodBarrageRsp.class)
                .map(rsp -> {
                    SSendVodBarrageRsp response = rsp.getData();
                    DemandVideoComment comment = new DemandVideoComment();
                    // The server's echoed comment becomes the CommentItem, and comment_ret is
                    // carried as the send error code so callers can tell why a send was rejected.
                    comment.commentItem = getCommentItem(response.data);
                    comment.danmakuAndCommentSendErrorCode = response.comment_ret;
                    return comment;
                });
    }


    /**
     * Converts one slice reply. A null rsp yields a DemandVideoDanmakus whose offsetTime and
     * videoDanmakus are left unassigned here; otherwise items are added in msg_list order.
     */
    private DemandVideoDanmakus getDemandVideoDanmakus(SGetSliceBarrageRsp rsp) {
        DemandVideoDanmakus demandVideoDanmakus = new DemandVideoDanmakus();
        if (rsp != null) {
            demandVideoDanmakus.offsetTime = rsp.tm;
            demandVideoDanmakus.videoDanmakus = new ArrayList<>();
            for (SVodBarrageItem item : rsp.msg_list) {
                VideoDanmaku danmaku = new VideoDanmaku();
                danmaku.uid = item.uid;
                danmaku.msgType = item.type;
                // msgType and realMsgType both start from the same protocol type.
                danmaku.realMsgType = item.type;
                danmaku.msgTime = item.tm;
                danmaku.msgContent = item.content;
                danmaku.nick = item.nick;
                danmaku.msgId = item.barrage_id;
                // The ext map is copied into a new ConcurrentHashMap, so later edits to the
                // danmaku's map do not reach the protocol item; ConcurrentHashMap does not accept
                // null keys or values.
                danmaku.extMap = new ConcurrentHashMap<String, String>(item.ext);
                demandVideoDanmakus.videoDanmakus.add(danmaku);
            }
        }
        return demandVideoDanmakus;
    }

    @Override
    public Observable<VideoInfo> getDemandVideoInfo(String vid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_read_mt_svr#get_vod_detail").build();
        SGetVodDetailReq req = new SGetVodDetailReq(vid);
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetVodDetailRsp.class)
                .map(rsp -> {
                    SGetVodDetailRsp response = rsp.getData();
                    SVodDetailItem item = response.data;
                    SStreamControlInfo controlInfo = response.stream_control_info;
                    SLivePayInfo livePayInfo = response.pay_info;
                    // The detail item, its stream-control info and its pay info are each converted
                    // or passed on separately and merged into one VideoInfo.
                    return parseVodDetailItemToVideoInfo(getVodDetailItem(item), getAIConfig(controlInfo), livePayInfo);
                });
    }

    /**
     * Copies detail fields into a VideoInfo. The default clarity is chosen in two steps, and
     * aiConfig decides whether automatic clarity stays available.
     */
    private VideoInfo parseVodDetailItemToVideoInfo(VodDetailItem detailItem, AiConfig aiConfig, SLivePayInfo livePayInfo) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.videoCoverUrl = detailItem.videoFace;
        videoInfo.vid = detailItem.id;
        videoInfo.transform = detailItem.createTime;
        videoInfo.playNum = detailItem.playNum;
        // The detail reply carries no online count, so it is fixed at 0.
        videoInfo.onlineNum = 0;
        videoInfo.videoTitle = detailItem.title;
        videoInfo.gameId = detailItem.appid;
        videoInfo.anchorId = detailItem.anchorId;
        videoInfo.anchorName = detailItem.anchorname;
        videoInfo.anchorFace = detailItem.anchorFace;
        // Clarity 3 is the default for every provider; only providers 2 and 4 replace it below
        // with the stream's default level.
        videoInfo.setVideoDefaultClarify(3);
        videoInfo.hasZan = detailItem.hasZan;
        videoInfo.zanNum = detailItem.zanNum;
        videoInfo.commentNum = detailItem.commentNum;
        videoInfo.tagItems = detailItem.tagItems;
        videoInfo.channelSourceType = detailItem.channelSourceType;
        videoInfo.algoData = detailItem.algoData;
        videoInfo.videoLong = detailItem.duration;
        videoInfo.isVrRoom = detailItem.isVrSupport;
        if (detailItem.videoInfo != null) {
            videoInfo.videoProvider = detailItem.videoInfo.provider;
            videoInfo.videoPattern = detailItem.videoInfo.playModeType;
            videoInfo.videoStreamInfos = detailItem.videoInfo.streamInfos;
            videoInfo.channelId = detailItem.videoInfo.channelId;
            videoInfo.videoType = detailItem.videoInfo.videoType;
            videoInfo.playerType = detailItem.videoInfo.playerType;
            videoInfo.programId = detailItem.videoInfo.vid;
            videoInfo.videoSource = detailItem.videoInfo.videoSource;
            // videoBytes takes the fileSize of the stream whose levelType equals the default
            // level; with levels 1 and 3 and default 3 it is the level-3 size. If several match,
            // the last wins, and if none matches it stays unassigned.
            if (!Checker.isEmpty(detailItem.videoInfo.streamInfos)) {
                for (VideoStreamInfo info : detailItem.videoInfo.streamInfos) {
                    if (info.levelType == detailItem.videoInfo.getDefaultLevelType()) {
                        videoInfo.videoBytes = info.fileSize;
                    }
                }
            }
            if (videoInfo.videoProvider == 2 || videoInfo.videoProvider == 4) {
                videoInfo.setVideoDefaultClarify(detailItem.videoInfo.getDefaultLevelType());
            }
        }
        // aiConfig is only assigned when present, so a null leaves the VideoInfo's own value
        // untouched.
        if (aiConfig != null) {
            videoInfo.aiConfig = aiConfig;
        }
        // Automatic clarity is dropped when no stream-control info came back or when reportSwitch,
        // which holds report_switch_off, equals 1.
        if (aiConfig == null || aiConfig.reportSwitch == 1) {
            videoInfo.removeAutoClarify();
        }
        videoInfo.livePayInfo = livePayInfo;
        return videoInfo;
    }

    /**
     * A null item gives an empty CommentItem. A non-null item must carry user_info, because its
     * fields are read without a check.
     */
    private CommentItem getCommentItem(SCommentItem item) {
        CommentItem commentItem = new CommentItem();
        if (item != null) {
            commentItem.time = item.time;
            commentItem.content = item.content;
            commentItem.commentId = item.comment_id;
            commentItem.isLiked = item.already_zan;
            commentItem.likeNum = item.up;
            CommentUserInfo commentUserInfo = new CommentUserInfo();
            commentUserInfo.uid = item.user_info.uid;
            commentUserInfo.nick = item.user_info.nick;
            commentUserInfo.headUrl = item.user_info.head;
            commentUserInfo.isEditor = item.user_info.compete_editor;
            commentItem.userInfo = commentUserInfo;
        }
        return commentItem;
    }

    /**
     * Conversion is delegated so that detail items here and in recommendations share one mapping.
     */
    private VodDetailItem getVodDetailItem(SVodDetailItem item) {
        return VideoRecommandRepository.map(item);
    }

    /**
     * Returns null when the reply has no stream-control info; parseVodDetailItemToVideoInfo treats
     * that null as "remove auto clarity".
     */
    private AiConfig getAIConfig(SStreamControlInfo streamControlInfo) {
        if (streamControlInfo == null) {
            return null;
        }
        AiConfig config = new AiConfig();
        config.sessionKey = streamControlInfo.session_key;
        // The value is report_switch_off, so 1 here means reporting is switched off, not on.
        config.reportSwitch = streamControlInfo.report_switch_off;
        config.reportFrequency = streamControlInfo.report_frequency;
        config.videoArchMask = streamControlInfo.video_arch_mask;
        config.videoArchIndex = streamControlInfo.video_arch_index;
        config.reportTimeOut = streamControlInfo.report_timeout;
        return config;
    }

    @Override
    public Observable<AiControlResult> getDemandAiConfig(DemandAiReportData aiReportData) {
        // Builds the AI stream-control report from the player's profile data. profileData and its
        // model state must be non-null, because they are read without checks.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_report_mt_svr#ai_stream_control").build();
        SAiStreamControlReq req = new SAiStreamControlReq();
        req.session_key = aiReportData.sessionKey;
        req.vid = aiReportData.vid;
        req.stream_control_info = new SAiStreamControlInfo();
        req.stream_control_info.buffer_size = aiReportData.profileData.bufferSize;
        req.stream_control_info.client_report_index = aiReportData.profileData.getClientReportIndex();
        req.stream_control_info.downloadtime = aiReportData.profileData.downloadTime;
        req.stream_control_info.cur_videoarch_index = aiReportData.profileData.lastVideoArchIndex;
        req.stream_control_info.model_state = new SAiModelState(aiReportData.profileData.getModelState().modelId, aiReportData.profileData.getModelState().actionId);
        req.stream_control_info.next_chunksize = aiReportData.profileData.nextChunkSize;
        req.stream_control_info.remain_chunks = aiReportData.profileData.remainChunks;
        req.stream_control_info.terminal = aiReportData.profileData.getTerminal();
        req.stream_control_info.throughput = aiReportData.profileData.throughput;
        req.stream_control_info.video_arch_mask = aiReportData.profileData.getVideoArchMask();
        req.stream_control_info.terminal = aiReportData.profileData.getTerminal();
        req.stream_control_info.nextchunk_duration = aiReportData.profileData.nextChunkDuration;
        req.stream_control_info.video_total_chunknums = aiReportData.profileData.videoTotalChunknums;
        req.stream_control_info.playbuffer_maxchunknums = aiReportData.profileData.playBufferMaxChunkNums;
        req.stream_control_info.playbuffer_curchunknums = aiReportData.profileData.playBufferCurChunkNums;
        req.stream_control_info.total_playtime = aiReportData.profileData.totalPlayTime;
        req.stream_control_info.cur_playtime = aiReportData.profileData.curPlayTime;
        req.stream_control_info.cur_chunk_bitrate = aiReportData.profileData.curChunkBitrate;
        req.stream_control_info.last_chunk_bitrate = aiReportData.profileData.lastChunkBitrate;
        req.stream_control_info.rebuffer_time = aiReportData.profileData.rebufferTime;
        req.stream_control_info.client_mode_type = aiReportData.clientModeType;
        req.stream_control_info.chunk_sequence = aiReportData.chunkSequence;
        // Each row of nextChunkSizes becomes one SVideoChunkSize; [[1.5,2.0],[3.0]] gives two
        // entries, holding [1.5,2.0] and [3.0]. The duration list is created in both branches so
        // that the loop below always has a list to append to.
        if (aiReportData.profileData.nextChunkSizes != null) {
            req.stream_control_info.msg_videos_nextchunks_size = new ArrayList<>(aiReportData.profileData.nextChunkSizes.length);
            for (float[] sizes : aiReportData.profileData.nextChunkSizes) {
                ArrayList<Float> fs = new ArrayList<>(sizes.length);
                for (float size : sizes) {
                    fs.add(size);
                }
                req.stream_control_info.msg_videos_nextchunks_size.add(new SVideoChunkSize(fs));
            }
            req.stream_control_info.next_chunks_duration = new ArrayList<>(aiReportData.profileData.nextChunkSizes.length);
        } else {
            req.stream_control_info.msg_videos_nextchunks_size = new ArrayList<>(0);
            req.stream_control_info.next_chunks_duration = new ArrayList<>(0);
        }
        // nextChunkDurations is read whether or not nextChunkSizes is null, so it must itself be
        // non-null; each value is appended in order.
        for (float duration : aiReportData.profileData.nextChunkDurations) {
            req.stream_control_info.next_chunks_duration.add(duration);
        }
        req.stream_control_info.client_event_type = aiReportData.profileData.clientEventType;
        req.stream_control_info.videobitrate_table = aiReportData.profileData.getVideoBitrates();
        toServiceMsg.setRequestPacket(req);
        // The reply is turned into the next level type, the reporting settings and the model state
        // by parseAiStreamControl.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAiStreamControlRsp.class)
                .map(rsp -> parseAiStreamControl(rsp.getData()));
    }

    /**
     * model_state is optional in the reply; when it is absent, result.model_state is not set here.
     */
    private AiControlResult parseAiStreamControl(SAiStreamControlRsp rsp) {
        AiControlResult result = new AiControlResult();
        result.levelType = rsp.level_type;
        result.reportFrequency = rsp.report_frequency;
        result.reportSwitch = rsp.report_switch_off;
        result.clientReportIndex = rsp.client_report_index;
        if (rsp.model_state != null) {
            result.model_state = new AiModelState();
            result.model_state.modelId = rsp.model_state.model_id;
            result.model_state.actionId = rsp.model_state.action_id;
        }
        return result;
    }

    @Override
    public Observable<Integer> reportWatchVodConfig(DemandVideoWatchInfo watchInfo) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_report_mt_svr#watch_vod_report").build();
        SWatchVodReportReq req = new SWatchVodReportReq();
        req.vid = watchInfo.getVid();
        req.watch_sec = watchInfo.getWatchSec();
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SWatchVodReportRsp.class)
                .map(rsp -> {
                    SWatchVodReportRsp response = rsp.getData();
                    return 0;
                });
    }

    @Override
    public Observable<Integer> reportVodShare(DemandVideoShareInfo shareInfo) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_vod_report_mt_svr#share_vod_report").build();
        SShareVodReportReq req = new SShareVodReportReq();
        req.vid = shareInfo.getVid();
        req.target = shareInfo.getTarget();
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SShareVodReportRsp.class)
                .map(rsp -> {
                    SShareVodReportRsp response = rsp.getData();
                    return 0;
                });
    }

    /**
     * Holds the lazily created singleton returned by getInstance.
     */
    private static class SingletonHolder {
        private static final DemandVideoRepositoryImpl instance = new DemandVideoRepositoryImpl();
    }
}
