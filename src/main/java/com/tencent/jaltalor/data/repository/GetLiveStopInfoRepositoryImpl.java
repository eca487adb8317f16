/*
 * Wraps two calls to the live-stop recommendation service. getLiveStopRecommendInfo sends a
 * version id and an anchor uid, then flattens the reply's nested program info into a VideoInfo
 * attached to a LiveStopInfo. The copied parts are base info, play info with its streams, cache
 * and P2P attributes, jump target, anchor and game. Each nested block is copied only when it is
 * non-null, so absent blocks leave VideoInfo's defaults in place. putStopRecommendBarrage sends an
 * anchor id and a uin and emits 0 whatever the reply holds.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.gift.LiveStopInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.domain.repository.IGetLiveStopRecommendInfo;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGetLiveStopRecommendReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGetLiveStopRecommendRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SPutStopRecomBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SPutStopRecomBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

public class GetLiveStopInfoRepositoryImpl implements IGetLiveStopRecommendInfo {

    /**
     * The constructor is private, so callers use getInstance, backed by a lazily initialised
     * holder class.
     */
    private GetLiveStopInfoRepositoryImpl() {
    }

    private static class LiveStopInfoRepositoryHolder {
        private final static GetLiveStopInfoRepositoryImpl INSTANCE = new GetLiveStopInfoRepositoryImpl();
    }

    public static GetLiveStopInfoRepositoryImpl getInstance() {
        return LiveStopInfoRepositoryHolder.INSTANCE;
    }

    @Override
    public Observable<LiveStopInfo> getLiveStopRecommendInfo(String versionId, long anchorUid) {
        SGetLiveStopRecommendReq req = new SGetLiveStopRecommendReq(versionId, anchorUid);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_stop_recomm_mt_svr#get_live_stop_recommend")
                .build();
        toServiceMsg.setRequestPacket(req);
        // When getData returns null, the result is still a LiveStopInfo with default fields and an
        // empty VideoInfo attached, not an error.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetLiveStopRecommendRsp.class).map(fromServiceMsg -> {
            SGetLiveStopRecommendRsp data = fromServiceMsg.getData();
            VideoInfo videoInfo = new VideoInfo();
            LiveStopInfo liveStopInfo = new LiveStopInfo();
            if (data != null) {
                liveStopInfo.status = data.status;
                liveStopInfo.online = data.online;
                liveStopInfo.countDown = data.count_down;
                liveStopInfo.anchorName = data.anchor_name;
                liveStopInfo.rankInfo = data.rank_info;
                // The play-info block below also contains the stream, jump, cache, P2P, anchor and
                // game copying, so all of those fields are filled only when live_play_info is
                // non-null.
                if (data.pid_info.live_program_info != null) {
                    //直播基础信息
                    if (data.pid_info.live_program_info.live_base_info != null) {
                        videoInfo.programId = data.pid_info.live_program_info.live_base_info.pid;
                        videoInfo.videoCoverUrl = data.pid_info.live_program_info.live_base_info.cover_url;
                        videoInfo.videoTitle = data.pid_info.live_program_info.live_base_info.title;
                        videoInfo.onlineNum = data.pid_info.live_program_info.live_base_info.online;
                        videoInfo.videoType = data.pid_info.live_program_info.live_base_info.video_type;
                        // Only quiz_room equal to 1 marks quiz support; any other value gives
                        // false.
                        videoInfo.isSupportQuiz = data.pid_info.live_program_info.live_base_info.quiz_room == 1;
                    }
                    //直播播放信息
                    if (data.pid_info.live_program_info.live_play_info != null) {
                        videoInfo.vid = data.pid_info.live_program_info.live_play_info.vid;
                        videoInfo.startTime = data.pid_info.live_program_info.live_play_info.start_tm;
                        videoInfo.endTime = data.pid_info.live_program_info.live_play_info.end_tm;
                        videoInfo.videoProvider = data.pid_info.live_program_info.live_play_info.provider;
                        videoInfo.channelId = data.pid_info.live_program_info.live_play_info.channel_id;
                        videoInfo.playerType = data.pid_info.live_program_info.live_play_info.player_type;
                        // The raw terminal buffer is stored as is and also parsed as JSON below to
                        // find a fallback bitrate.
                        videoInfo.liveAssistConfig = data.pid_info.live_program_info.live_play_info.terminal_trans_buff;
                        // The fallback stays 0 when the buffer is empty, is not valid JSON (the
                        // exception is swallowed), or has no "coderate" key. For example,
                        // {"coderate":1500} gives 1500.
                        int defaultVideoDefinition = 0;
                        if (!TextUtils.isEmpty(videoInfo.liveAssistConfig)) {
                            try {
                                JSONObject jsonObject = new JSONObject(videoInfo.liveAssistConfig);
                                String qualitySuffix = jsonObject.optString("egameId");
                                //码率
                                if (jsonObject.has("coderate")) {
                                    defaultVideoDefinition = jsonObject.optInt("coderate", 0);
                                }
                            } catch (Exception e) {
                            }
                        }
                        //流播放
                        videoInfo.videoStreamInfos = new ArrayList<>();
                        if (data.pid_info.live_program_info.live_play_info.stream_infos != null && data.pid_info.live_program_info.live_play_info.stream_infos.size() > 0) {
                            SStreamInfo streamInfo;
                            VideoStreamInfo videoStreamInfo;
                            for (int i = 0; i < data.pid_info.live_program_info.live_play_info.stream_infos.size(); i++) {
                                streamInfo = data.pid_info.live_program_info.live_play_info.stream_infos.get(i);
                                videoStreamInfo = new VideoStreamInfo();
                                // Only the first stream gets the fallback, and only when its own
                                // bitrate is 0. Example: bitrates [0,0] with coderate 1500 become
                                // [1500,0].
                                videoStreamInfo.bitrate = ((i == 0) && (streamInfo.bitrate) == 0) ? defaultVideoDefinition : streamInfo.bitrate;
                                videoStreamInfo.videoUrl = streamInfo.play_url;
                                videoStreamInfo.mHevcUrl = streamInfo.h265_play_url;
                                videoStreamInfo.clarifyDesc = streamInfo.desc;
                                videoStreamInfo.levelType = streamInfo.level_type;
                                videoStreamInfo.heveCodecType = streamInfo.h265_decode_type;
                                videoStreamInfo.playUrlConfData = streamInfo.play_url_conf_data;
                                videoStreamInfo.h265PlayUrlConfData = streamInfo.h265_play_url_conf_data;

                                // This reads the same element as streamInfo, so it equals
                                // streamInfo.play_time_shift_url.
                                videoStreamInfo.playTimeShiftUrl = data.pid_info.live_program_info.live_play_info.stream_infos.get(i).play_time_shift_url;

                                videoInfo.videoStreamInfos.add(videoStreamInfo);
                            }
                        }

                        // add jump
                        videoInfo.mRoomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(data.pid_info.live_program_info.jump);

                        // The cache times and play mode are copied only when v_attr exists;
                        // otherwise VideoInfo keeps its defaults.
                        if (data.pid_info.live_program_info.live_play_info.v_attr != null) {
                            videoInfo.minCacheTime = data.pid_info.live_program_info.live_play_info.v_attr.v_cache_tm_min;
                            videoInfo.maxCacheTime = data.pid_info.live_program_info.live_play_info.v_attr.v_cache_tm_max;
                            videoInfo.cloud_video_mode = data.pid_info.live_program_info.live_play_info.v_attr.v_play_mode;
                            // The resolution is built as "width_height" only when both sides are
                            // non-zero. For example, 1280 and 720 give "1280_720"; if either is 0,
                            // the field is left unset.
                            if (data.pid_info.live_program_info.live_play_info.v_attr.v_width != 0
                                    && data.pid_info.live_program_info.live_play_info.v_attr.v_height != 0) {
                                videoInfo.cloudVideoResolution = data.pid_info.live_program_info.live_play_info.v_attr.v_width +
                                        "_" + data.pid_info.live_program_info.live_play_info.v_attr.v_height;
                            }
                        }
                        videoInfo.setVideoDefaultClarify(data.pid_info.live_program_info.live_play_info.level_type);
                        // 是否能够播放备份流的标志
                        videoInfo.hasBackupStream = data.pid_info.live_program_info.live_play_info.has_muti_stream == 1;
                        // 使用P2P标识
                        videoInfo.useP2P = data.pid_info.live_program_info.live_play_info.use_p2p;
                        // P2P时所使用的video属性
                        if (data.pid_info.live_program_info.live_play_info.p2p_v_attr != null) {
                            // These are separate P2P values; they do not overwrite the ordinary
                            // cache times set from v_attr.
                            videoInfo.minCacheTimeByP2P = data.pid_info.live_program_info.live_play_info.p2p_v_attr.v_cache_tm_min;
                            videoInfo.maxCacheTimeByP2P = data.pid_info.live_program_info.live_play_info.p2p_v_attr.v_cache_tm_max;
                            videoInfo.cloudVideoModeByP2P = data.pid_info.live_program_info.live_play_info.p2p_v_attr.v_play_mode;
                        }
                        //主播信息
                        if (data.pid_info.live_program_info.anchor_info != null) {
                            videoInfo.anchorId = data.pid_info.live_program_info.anchor_info.anchor_id;
                            videoInfo.anchorName = data.pid_info.live_program_info.anchor_info.anchor_name;
                            videoInfo.anchorFace = data.pid_info.live_program_info.anchor_info.face_url;
                        }
                        //游戏信息
                        if (data.pid_info.live_program_info.game_info != null) {
                            videoInfo.tag = data.pid_info.live_program_info.game_info.tag;
                            videoInfo.gameId = data.pid_info.live_program_info.game_info.appid;
                            videoInfo.gameName = data.pid_info.live_program_info.game_info.appname;
                        }
                    }
                }
            }
            liveStopInfo.videoInfo = videoInfo;
            return liveStopInfo;
        });
    }

    @Override
    public Observable<Integer> putStopRecommendBarrage(long anchorId, long uin) {
        SPutStopRecomBarrageReq req = new SPutStopRecomBarrageReq(anchorId, uin);

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_stop_recomm_mt_svr#put_stop_recom_barrage")
                .build();

        toServiceMsg.setRequestPacket(req);

        // The reply body is ignored, so 0 is emitted for any response that reaches the map.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPutStopRecomBarrageRsp.class).map(fromServiceMsg -> 0);
    }
}
