/*
 * One highlight item in a league feed, such as a video, post, gallery, article or topic, told
 * apart by type against the LEAGUE_HOT_INFO constants. The protocol constructor copies a
 * SCompeteQGCHotInfo. appId, position, the competition fields and reportType keep their defaults
 * there and are left for callers to set.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCHotInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩资讯内容
 */
public class LeagueHotInfo {

    /**
     * 联赛热点视频
     */
    public static final int LEAGUE_HOT_INFO_VIDEO = 1;

    /**
     * 联赛热点图文
     */
    public static final int LEAGUE_HOT_INFO_TRIBE_POST = 2;

    /**
     * 联赛热点跳转
     */
    public static final int LEAGUE_HOT_INFO_JUMP = 3;

    /**
     * 热点图集
     */
    public static final int LEAGUE_HOT_INFO_PIC_LIB = 4;


    /**
     * 热点文章
     */
    public static final int LEAGUE_HOT_INFO_ARTICLE = 5;

    /**
     * 热点话题
     */
    public static final int LEAGUE_HOT_INFO_TOPIC = 6;

    /**
     * 普通上报
     */
    public static final int QGC_HOT_INFO_REPORT_TYPE_NORMAL = 0;

    /**
     * QgcReport
     */
    public static final int QGC_HOT_INFO_REPORT_TYPE_QGC = 1;

    public String appId = "";
    public int position = 0;
    /**
     * Expected to hold one of the LEAGUE_HOT_INFO values 1 to 6.
     */
    public int type; //内容类型
    public String vid;
    public int tribe_id;
    public String tribe_post_id;
    public int view_num; //播放量
    public String pic;
    public String title;
    public String competition_title = ""; //对战名称
    public int competition_status = 0;
    public long start_time;
    public String video_time;
    public String target = ""; //跳转地址
    public String publisher = "";
    public int comment_num = 0;
    public String gameName = "";
    public String tag = "";
    public int newsId;
    public int anchorId;
    public int totalPics;
    public List<String> picList = new ArrayList<>();
    // qgc report type
    public int reportType = QGC_HOT_INFO_REPORT_TYPE_NORMAL;

    public LeagueHotInfo() {

    }

    /**
     * Several fields are renamed on copy: pub_time goes to start_time, video_length to video_time,
     * url to target and id to newsId.
     */
    public LeagueHotInfo(SCompeteQGCHotInfo info) {
        type = info.type;
        vid = info.vid;
        tribe_id = info.tribe_id;
        tribe_post_id = info.tribe_post_id;
        view_num = info.view_num;
        pic = info.pic;
        title = info.title;
        start_time = info.pub_time;
        video_time = info.video_length;
        publisher = info.publisher;
        comment_num = info.comment_num;
        target = info.url;
        newsId = info.id;
        gameName = info.game_name;
        tag = info.tag;
        anchorId = info.anchor_id;
        totalPics = info.total_pics;
        // addAll throws a NullPointerException if info.pics is null, so the response must carry a
        // list, possibly an empty one.
        picList.addAll(info.pics);
    }
}
