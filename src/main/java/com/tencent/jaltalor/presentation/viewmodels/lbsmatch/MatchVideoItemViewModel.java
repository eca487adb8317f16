/*
 * Fills one row of a match list from a LiveQGCListItem, with an optional live video card and a
 * league card. setData copies display fields into observable fields, sends an exposure report for
 * each card it fills, and installs a click handler for each card. The video handler sends a click
 * report and starts playback through VideoActionBuilder, with settings chosen by videoType. The
 * league handler sends a click report and opens LeagueMoreInfoActivity for the league's appId and
 * leagueId. The from value given to setData is passed to every playback builder.
 */
package com.tencent.jaltalor.presentation.viewmodels.lbsmatch;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQGCListItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.QgcBriefItem;

public class MatchVideoItemViewModel {
    public ObservableBoolean hasLive = new ObservableBoolean(false);
    public ObservableField<String> videoImageUrl = new ObservableField<>("");
    public ObservableField<String> videoTag = new ObservableField<>("");
    public ObservableField<String> videoTitle = new ObservableField<>("");
    public ObservableField<String> personNum = new ObservableField<>();
    public ObservableField<View.OnClickListener> onVideoClickListener = new ObservableField<>();

    public ObservableField<String> leagueCrackBannerUrl = new ObservableField<>("");
    public ObservableField<String> leagueIcon = new ObservableField<>("");
    public ObservableField<String> leagueTitle = new ObservableField<>("");
    public ObservableField<String> leagueCount = new ObservableField<>("");
    public ObservableField<View.OnClickListener> onLeagueItemClickListener = new ObservableField<>();

    private Activity mActivity;

    /**
     * The activity is used only to open the league page, while the video click uses the clicked
     * view's context.
     */
    public MatchVideoItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public void setData(LiveQGCListItem item, final int from) {
        hasLive.set(item.isLive);
        // When the item is not live only hasLive changes, and the video fields and listener keep
        // whatever values they held before.
        if (item.isLive) {
            final GameLiveData.GameLiveItem liveItem = item.gameLiveItem;
            videoImageUrl.set(liveItem.videoCardInfo.url);
            videoTag.set(liveItem.tag);
            videoTitle.set(liveItem.title);
            // The online count is formatted and then given a suffix string from resources.
            personNum.set(StringFormatUtil.formatQuantity(liveItem.online) + BaseApplication.getString(R.string.quantity_suffix));
            // The exposure report is sent every time setData runs with a live item, whether or not
            // the row is seen on screen.
            ReportConfig.newBuilder("10040701")
                    .setGameId(liveItem.appId)
                    .setAnchorId(liveItem.anchorId)
                    .setLeagueId(String.valueOf(liveItem.videoCardInfo.dualInfo.dualId))
                    .setAlgoFlagInfo(liveItem.algoData)
                    .report();

            onVideoClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportConfig.newBuilder("10040702")
                            .setGameId(liveItem.appId)
                            .setAnchorId(liveItem.anchorId)
                            .setLeagueId(String.valueOf(liveItem.videoCardInfo.dualInfo.dualId))
                            .setAlgoFlagInfo(liveItem.algoData)
                            .report();
                    // Without card info, the click only sends the report.
                    if (liveItem.videoCardInfo != null) {
                        // Type 1 builds from the card's dualInfo and sets the channel, room jump
                        // info, H.265 url, program id, provider, player type and play url. Type 3
                        // sets only the anchor, trace id and video id. Any other type builds from
                        // videoType and sets the stream settings but not dualInfo.
                        if (liveItem.videoCardInfo.videoType == 1) {
                            VideoActionBuilder.createBuilder(v.getContext(), liveItem.videoCardInfo.dualInfo)
                                    .setAnchorId(liveItem.anchorId)
                                    .setChannelId(liveItem.videoCardInfo.dst)
                                    .setRoomJumpInfo(liveItem.videoCardInfo.roomJumpInfo)
                                    .setH265Url(liveItem.videoCardInfo.mH265PlayUrl)
                                    .setFrom(from)
                                    .setProgramId(liveItem.videoCardInfo.vid)
                                    .setTraceId(liveItem.algoData.traceId)
                                    .setProvider(liveItem.videoCardInfo.provider)
                                    .setVideoPlayerType(liveItem.videoCardInfo.playerType) // 组装播放器类型
                                    .setPlayUrl(liveItem.videoCardInfo.dst)
                                    .build()
                                    .action();
                        } else if (liveItem.videoCardInfo.videoType == 3) { // 点播
                            VideoActionBuilder.createBuilder(v.getContext(), liveItem.videoCardInfo.videoType)
                                    .setAnchorId(liveItem.anchorId)
                                    .setTraceId(liveItem.algoData.traceId)

                                    .setVideoId(liveItem.videoCardInfo.vid)

                                    .setFrom(from)
                                    .build()
                                    .action();
                        } else { // 默认类型
                            VideoActionBuilder.createBuilder(v.getContext(), liveItem.videoCardInfo.videoType)
                                    .setAnchorId(liveItem.anchorId)
                                    .setChannelId(liveItem.videoCardInfo.dst)
                                    .setH265Url(liveItem.videoCardInfo.mH265PlayUrl) // h265流
                                    .setRoomJumpInfo(liveItem.videoCardInfo.roomJumpInfo)
                                    .setProgramId(liveItem.videoCardInfo.vid)
                                    .setTraceId(liveItem.algoData.traceId)

                                    .setProvider(liveItem.videoCardInfo.provider)
                                    .setVideoPlayerType(liveItem.videoCardInfo.playerType) // 组装播放器类型
                                    .setPlayUrl(liveItem.videoCardInfo.dst)

                                    .setFrom(from)
                                    .build()
                                    .action();
                        }
                    }
                }

            });
        }

        // The league card is filled for every item, live or not, so leagueItem has to be non-null
        // here.
        final QgcBriefItem league = item.leagueItem;
        leagueCrackBannerUrl.set(league.leagueCrackBannerUrl);// 裂变引流背景入口
        leagueIcon.set(league.leagueLogo);
        leagueTitle.set(league.leagueName);
        // dualNum is put into the match_num format string taken from resources.
        leagueCount.set(String.format(BaseApplication.getString(R.string.match_num), league.dualNum));
        // The league exposure report is sent on every setData call, keyed by leagueId passed as a
        // match id.
        ReportConfig.newBuilder("10040703")
                .setMatchId(String.valueOf(league.leagueId))
                .report();
        onLeagueItemClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportConfig.newBuilder("10040704")
                        .setLeagueId(String.valueOf(league.leagueId))
                        .report();
                // appId and leagueId are read from item.leagueItem when the click happens, not
                // from the league value captured above.
                String appId = item.leagueItem.appId;
                int leagueId = item.leagueItem.leagueId;
                LeagueMoreInfoActivity.startMorInfoActivity(mActivity, appId, leagueId, 0, 0);
            }
        });
    }
}
