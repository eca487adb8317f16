/*
 * Builds the live cards of a game from its JCE structs. getDataFromJceObj reads an SGameLiveData:
 * it keeps the cover ratio and the new-game tag, then maps each list entry through
 * generateBySGameLiveDataItem with one shared timestamp, stamping each card with that ratio and
 * its index. A second overload of the builder reads the flatter SGameLiveListBaseItem, whose play,
 * base and anchor info sit in separate sub-structs. Both builders fill the VideoCardInfo that the
 * new GameLiveItem already holds rather than making a new one.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.basevideo.ProgramRes;
import com.tencent.jaltalor.data.model.video.AnchorPkInfo;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.model.video.VideoCardInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveBaseInfo.SGameLiveListBaseItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The live cards of a game, built from an SGameLiveData.
 */
public class GameLiveData implements LiveData {

    public ArrayList<GameLiveItem> dataList = new ArrayList<>();

    /**
     * Stays 100 until a struct is read; every card of one load gets the same value.
     */
    public int aspectRatio = 100;

    public String newGameTag = "";

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SGameLiveData) {
            SGameLiveData data = (SGameLiveData) jceStruct;
            aspectRatio = data.live_cover_ratio;
            newGameTag = data.newgame_tag;
            // A fresh list on each load, so entries never pile up over reloads; a null live_list
            // leaves it empty.
            dataList = new ArrayList<>();
            if (data.live_list != null) {
                // Taken once for the whole load, so every card from it carries the same dataTime.
                long now = System.currentTimeMillis();
                for (SGameLiveDataItem item : data.live_list) {
                    GameLiveItem liveItem = generateBySGameLiveDataItem(item, now);
                    liveItem.aspectRatio = aspectRatio;
                    // pos is the card's index in dataList, read before add, so the first card gets
                    // 0 and the second 1.
                    liveItem.pos = dataList.size();
                    dataList.add(liveItem);
                }
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object data) {
        // Unchecked cast; the list is stored as given, not copied.
        dataList = (ArrayList<GameLiveItem>) data;
    }

    /**
     * Makes one card from a list entry; dataTime is set before the null check, so a null entry
     * still yields a card holding only its time and the defaults.
     */
    public static GameLiveItem generateBySGameLiveDataItem(SGameLiveDataItem item, long dataTime) {
        GameLiveItem liveItem = new GameLiveItem();
        liveItem.dataTime = dataTime;
        if (item == null) {
            return liveItem;
        }
        VideoCardInfo card = liveItem.videoCardInfo;
        if (item.video_info != null) {
            card.vid = item.video_info.vid;
            card.videoType = item.video_info.video_type;
            card.url = item.video_info.url;
            card.dst = item.video_info.dst;
            card.mH265PlayUrl = item.video_info.h265_url;
            card.provider = item.video_info.provider;
            card.playerType = item.video_info.player_type;
            if (item.video_info.v_attr != null) {
                // Dual info and the portrait flag are read only when v_attr is present, and
                // isShowLivePortrait is true only for hv_direction 2.
                card.dualInfo = new DualInfo(item.video_info.v_attr.dual_type, item.video_info.v_attr.dual_id);
                liveItem.isShowLivePortrait = item.video_info.v_attr.hv_direction == 2;
            }
        }
        // use_p2p and the fields below are copied even when video_info is null, and pre-play is
        // always enabled for these cards.
        card.useP2p = item.use_p2p;
        card.enablePrePlay = true;
        card.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(item.jump);
        liveItem.tag = item.tag;
        liveItem.title = item.title;
        liveItem.anchorId = item.anchor_id;
        liveItem.anchorName = item.anchor_name;
        liveItem.anchorFaceUrl = item.anchor_face_url;
        liveItem.online = item.online;
        liveItem.appId = item.appid;
        liveItem.appName = item.appname;
        liveItem.winRate = item.win_rate;
        liveItem.algoData = new AlgoData(item.report_info);
        liveItem.programRes = ProgramRes.fromJceData(item.program_res);
        // pkInfo stays null without pk_info, and the multi-link and major status stay 0 without
        // multi_pk_info.
        if (item.pk_info != null) {
            liveItem.pkInfo = new AnchorPkInfo(item.pk_info);
        }
        if (item.multi_pk_info != null) {
            liveItem.multiLinkStatus = item.multi_pk_info.minor_status;
            liveItem.gameMajorStatus = item.multi_pk_info.game_major_status;
        }
        return liveItem;
    }

    /**
     * Builds the same card from the flatter list item: the play url fills both dst and url, and
     * the fields this item lacks (tag, face url, win rate) keep their defaults.
     */
    public static GameLiveItem generateBySGameLiveDataItem(SGameLiveListBaseItem item, long dataTime) {
        GameLiveItem liveItem = new GameLiveItem();
        liveItem.dataTime = dataTime;
        if (item == null) {
            return liveItem;
        }
        VideoCardInfo card = liveItem.videoCardInfo;
        if (item.pre_play != null) {
            card.dst = item.pre_play.play_url;
            card.url = item.pre_play.play_url;
            card.mH265PlayUrl = item.pre_play.h265_play_url;
            card.provider = item.pre_play.provider;
            card.playerType = item.pre_play.player_type;
            // Unlike the other builder, useP2p comes from pre_play here and stays false when
            // pre_play is null.
            card.useP2p = item.pre_play.use_p2p;
            liveItem.isShowLivePortrait = item.pre_play.hv_direction == 2;
        }
        if (item.base_info != null) {
            card.vid = item.base_info.pid;
            card.videoType = item.base_info.video_type;
            liveItem.title = item.base_info.title;
            liveItem.online = item.base_info.online;
            liveItem.appId = item.base_info.appid;
            liveItem.appName = item.base_info.appname;
        }
        if (item.anchor_info != null) {
            liveItem.anchorId = item.anchor_info.anchor_id;
            liveItem.anchorName = item.anchor_info.anchor_name;
        }
        card.enablePrePlay = true;
        card.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(item.jump);
        liveItem.algoData = new AlgoData(item.report_info);
        liveItem.programRes = ProgramRes.fromJceData(item.program_res);
        if (item.pk_info != null) {
            liveItem.pkInfo = new AnchorPkInfo(item.pk_info);
        }
        if (item.multi_pk_info != null) {
            liveItem.multiLinkStatus = item.multi_pk_info.minor_status;
            liveItem.gameMajorStatus = item.multi_pk_info.game_major_status;
        }
        // Only this builder sets voiceIconUrl, taken from the voice chat's anchor face.
        if (item.voice_chat_info != null) {
            liveItem.voiceIconUrl = item.voice_chat_info.anchor_face_url;
        }
        return liveItem;
    }

    /**
     * One live card.
     */
    public static class GameLiveItem implements com.tencent.jaltalor.data.model.personal.ICommonListItem {
        /**
         * Created together with the card so the builders can fill it in place without a null
         * check.
         */
        public VideoCardInfo videoCardInfo = new VideoCardInfo();
        public AlgoData algoData = new AlgoData();
        public long anchorId;
        public String anchorName = "";
        public String anchorFaceUrl = "";
        public String appId = "";
        public String appName = "";
        public String title = "";
        public String tag = "";
        /** The card's tag texts and its program id, as the second-floor video list shows and reports them. */
        public ArrayList<String> tags = new ArrayList<>();
        public String pId = "";
        public long online;
        public int winRate;
        public int pos;
        /**
         * When built by getDataFromJceObj this is System.currentTimeMillis of that load, in epoch
         * milliseconds.
         */
        public long dataTime;
        public int aspectRatio = 100;
        public ProgramRes programRes = new ProgramRes();
        public AnchorPkInfo pkInfo;
        public int multiLinkStatus;
        public int gameMajorStatus;
        public boolean isShowLivePortrait;
        public String voiceIconUrl = "";
        public boolean hasExposed;
        public HashMap<String, String> extReportField = new HashMap<>();

        @Override
        public String toString() {
            return "GameLiveItem{anchorId=" + anchorId + ", appId=" + appId + ", title=" + title
                    + ", videoCardInfo=" + videoCardInfo + '}';
        }
    }
}
