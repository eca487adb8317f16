/*
 * Holds a room's video as public fields and picks streams from videoStreamInfos. Clarity flows in
 * two steps: setVideoDefaultClarify stores a wanted level, getVideoDefaultClarify matches it
 * against the levels the streams offer, and getVideoPlayUrl turns a level into a url with a
 * fallback to the first stream. containAutoClarify and removeAutoClarify test for and drop the
 * auto level in place, so calling removeAutoClarify before asking for the default clarity keeps
 * auto out of the choice.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.ai.AiConfig;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoClarifyUtilsKt;
import com.tencent.jaltalor.helper.constant.VideoConstant;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A live or on-demand video as a room plays it: the program, its streams, the player's settings,
 * the anchor, the game and the room's attributes.
 */
public class VideoInfo {

    // program
    public String programId;
    public String vid;
    public String channelId;
    public String videoTitle;
    public String videoCoverUrl;
    public String videoCover1_1Url;
    public String videoSource;
    public int videoType;
    public int playState;
    public long startTime;
    public long endTime;
    public long transform;                // 转码时间
    public long videoLong;                // 视频时长
    public double videoBytes;             // 视频字节数
    public String liveAssistConfig;       // 直播助手动画的配置信息
    public RoomJumpInfo mRoomJumpInfo;
    public int channelSourceType;         // 推流源
    public List<VideoTagItem> tagItems;
    public AlgoData algoData;

    // streams
    public int videoProvider;
    public List<VideoStreamInfo> videoStreamInfos = new ArrayList<>();
    public boolean hasBackupStream;
    /**
     * Private so reads go through getVideoDefaultClarify, which weighs it against the streams; it
     * is 0 until set.
     */
    private int videoDefaultClarify;

    // player
    public int playerType;
    public boolean useP2P;
    public int videoPattern;              // 横竖屏
    public int minCacheTime;
    public int maxCacheTime;
    public int cloud_video_mode;
    public String cloudVideoResolution;   // "宽_高"
    public int videoWidth;
    public int videoHeight;
    public int minCacheTimeByP2P;
    public int maxCacheTimeByP2P;
    public int cloudVideoModeByP2P;

    public AiConfig aiConfig;
    public SLivePayInfo livePayInfo;

    // anchor
    public long anchorId;
    public String anchorName;
    public String anchorFace;
    public boolean blockEffectNotify;

    // game
    public String gameId;
    public String gameName;
    public String tag;
    public String jsBundle;

    // room
    public boolean isVrRoom;
    public boolean isVerticalRoom;
    public boolean isSupportQuiz;
    public long onlineNum;
    public ArrayList<LiveTab> tabList = new ArrayList<>();
    public int specifiedShowTabId;

    // counts
    public long playNum;
    public long commentNum;
    public long zanNum;
    public boolean hasZan;

    public void setVideoDefaultClarify(int levelType) {
        videoDefaultClarify = levelType;
    }

    /**
     * With no streams, the level that was set; otherwise the user's preferred level among those
     * the streams offer.
     */
    public int getVideoDefaultClarify() {
        // Null or empty streams give the stored level back unchanged, even if no stream could play
        // it.
        if (videoStreamInfos == null || videoStreamInfos.isEmpty()) {
            return videoDefaultClarify;
        }
        // Duplicates stay in the list; a level offered by two streams appears twice.
        ArrayList<Integer> levelTypes = new ArrayList<>(videoStreamInfos.size());
        for (VideoStreamInfo streamInfo : videoStreamInfos) {
            levelTypes.add(streamInfo.levelType);
        }
        // The stored level is passed as the user's choice together with the offered levels; how
        // the pick is made lives in VideoClarifyUtilsKt.
        return VideoClarifyUtilsKt.getUserPreferClarity(videoDefaultClarify, levelTypes);
    }

    /**
     * The url of the first stream of that level, else of the first stream; "" without streams.
     */
    public String getVideoPlayUrl(int levelType) {
        if (videoStreamInfos == null || videoStreamInfos.isEmpty()) {
            return "";
        }
        // Example: streams at levels 2, 3, 3 and a request for 3 give the url of the second
        // stream; a request for 5 gives the first stream's url.
        for (VideoStreamInfo streamInfo : videoStreamInfos) {
            if (streamInfo.levelType == levelType) {
                return streamInfo.videoUrl;
            }
        }
        // The fallback ignores the level, so a caller cannot tell from the url alone whether its
        // level was found.
        return videoStreamInfos.get(0).videoUrl;
    }

    public boolean containAutoClarify() {
        if (videoStreamInfos != null) {
            for (VideoStreamInfo streamInfo : videoStreamInfos) {
                if (streamInfo.levelType == VideoConstant.AUTO_CLARIFY) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the iterator's remove so entries can be dropped during the walk; removing through the
     * list inside a for-each would throw ConcurrentModificationException. Every auto entry goes,
     * not just the first.
     */
    public void removeAutoClarify() {
        if (videoStreamInfos != null) {
            Iterator<VideoStreamInfo> iterator = videoStreamInfos.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().levelType == VideoConstant.AUTO_CLARIFY) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public String toString() {
        // Lists only the ids, state, provider and streams; each stream prints through
        // VideoStreamInfo's toString.
        return "VideoInfo{programId=" + programId + ", vid=" + vid + ", channelId=" + channelId + ", videoType="
                + videoType + ", playState=" + playState + ", anchorId=" + anchorId + ", videoProvider="
                + videoProvider + ", playerType=" + playerType + ", videoStreamInfos=" + videoStreamInfos + '}';
    }
}
