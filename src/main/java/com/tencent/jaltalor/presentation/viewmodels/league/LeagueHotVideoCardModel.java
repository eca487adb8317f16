/*
 * Maps one hot-news item onto bindable fields for a card and keeps the values its click handler
 * needs. A click first sends a report chosen by reportType, then opens content chosen by the item
 * type: type 2 opens a web page built by gotoBuLuo, type 1 starts video playback by video id,
 * types 3 to 6 pass the item's target URL to JumpActivity, and any other type only reports. Topic
 * items show a topic label in the place of the video duration.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.league.LeagueHotInfo;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

import java.text.DecimalFormat;

/**
 * 热门资讯卡片 viewModel
 */

public class LeagueHotVideoCardModel {

    public ObservableField<String> image = new ObservableField<>();  //图片链接
    public ObservableField<String> videoTime = new ObservableField<>(); // 视频时长
    public ObservableField<String> title = new ObservableField<>(); // 视频标题
    public ObservableField<String> time = new ObservableField<>();  // 发布时间
    public ObservableField<String> person = new ObservableField<>(); // 评论数
    public ObservableField<String> publisher = new ObservableField<>(); // 厂商信息展示
    public ObservableField<String> totalPics = new ObservableField<>(); // 图集张数
    public ObservableField<Integer> type = new ObservableField<>(); // 类型区分视频和图集
    public ObservableField<String> tag = new ObservableField<>(); // 标签，主要用于"话题"
    public ObservableList<String> picList = new ObservableArrayList<>();
    /*卡片的点击事件*/
    private int tribe_id = 0;
    /**
     * Copied from the item in the constructor and read by the click listener; tribe_id and pid
     * together identify the post opened for type 2 items.
     */
    private String pid = "";
    private String appId = "";
    private String competition_title = "";
    private int competition_status = 0;
    private int position = 0;
    private int reportType = 0;
    private String vid;
    private String jumpUrl = "";
    private int newsId;
    private int newsType;
    public ObservableField<View.OnClickListener> click = new ObservableField<>();
    /**
     * Groups thousands with commas, so a comment count of 12345 shows as "12,345".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("###,###");

    public LeagueHotVideoCardModel(@NonNull LeagueHotInfo bean) {
        Resources res = BaseApplication.getApplicationContext().getResources();
        image.set(bean.pic);
        // Topic items have no duration, so the duration slot shows the topic label instead.
        if (bean.type == LeagueHotInfo.LEAGUE_HOT_INFO_TOPIC) {
            videoTime.set(res.getString(R.string.topic));
        } else {
            videoTime.set(bean.video_time);
        }
        title.set(bean.title);
        newsType = bean.type;
        type.set(bean.type);
        // A zero count leaves person null instead of showing "0".
        if (bean.comment_num != 0) {
            person.set(mDecimalFormat.format(bean.comment_num) + res.getString(R.string.league_comment_num));
        }
        publisher.set(bean.publisher);
        // Set for every type, so an item with no pictures still gets "0" followed by the suffix.
        totalPics.set(bean.totalPics + res.getString(R.string.league_pic_num));
        tag.set(bean.tag);
        /*卡片的点击事件*/
        vid = bean.vid;
        tribe_id = bean.tribe_id;
        pid = bean.tribe_post_id;
        appId = bean.appId;
        competition_status = bean.competition_status;
        competition_title = bean.competition_title;
        position = bean.position;
        reportType = bean.reportType;
        jumpUrl = bean.target;
        newsId = bean.newsId;
        click.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reportType 0 and 1 send a report; any other value skips reporting but still
                // navigates below. For reportType 0 the second extra is "tribe_id,pid" for type 2
                // items and the video id for all others.
                if (reportType == 0) {
                    ReportConfig.newBuilder("20040403")
                            .setGameId(appId)
                            .setPosition(String.valueOf(position))
                            .setContent(competition_title)
                            .setNewsId(String.valueOf(newsId))
                            .setExtras(String.valueOf(newsType),
                                    newsType == 2 ? tribe_id + "," + pid : vid)
                            .report();
                } else if (reportType == 1) {
                    ReportConfig.newBuilder("20040308")
                            .setContent(competition_title)
                            .setPosition("" + position)
                            .setGameId(appId)
                            .setNewsId(String.valueOf(newsId))
                            .setExtras("" + competition_status)
                            .report();
                }

                // 先埋点，后转调，不同的type分别转调
                if (newsType == 2) {
                    // Type 2 opens the post through a web page.
                    gotoBuLuo(view.getContext(), tribe_id, pid);
                } else if (newsType == 1) {
                    // bean.anchorId is read when the click happens, because the listener keeps a
                    // reference to bean.
                    VideoActionBuilder.createBuilder(view.getContext(), 3).setVideoId(vid).setAnchorId(bean.anchorId).setFrom(12).build().action();
                } else if (newsType == 3
                        || newsType == 4
                        || newsType == 5
                        || newsType == 6) {
                    // Types 3 to 6 all hand the item's target URL to the same jump handler.
                    JumpActivity.doJumpAction(view.getContext(), jumpUrl, -1);
                }
            }
        });
        // picList starts empty, so after this it holds the item's pictures in their original
        // order.
        picList.addAll(bean.picList);
    }

    /**
     * Appends pid, bid and the current time in milliseconds to the base URL returned for the
     * "buluo" type and opens the result in BrowserActivity. "pid=" is appended with no separator,
     * so the base must already end where a query parameter can start; a base ending in "?" with
     * pid "7" and tribe_id 3 gives "...?pid=7&bid=3&time=<millis>", and the time changes on every
     * call.
     */
    public static void gotoBuLuo(Context context, int tribe_id, String pid) {
        String urlPre = WebViewHelper.getInstance().getUrlByType("buluo", null);
        String url = new StringBuilder(urlPre).append("pid=").append(pid)
                .append("&bid=").append(tribe_id)
                .append("&time=").append(System.currentTimeMillis()).toString();
        BrowserActivity.start(context, url, "", context.getResources().getString(R.string.buluo), 0L);
    }

    public static int getBrId() {
        return 11;
    }

}
