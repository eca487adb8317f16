/*
 * Fills a topic video card from a GameLiveItem. setData copies the item's text, image and online
 * count into observable fields. It also builds a click listener that first sends a report event
 * chosen by typeIndex, then opens the item as a live room or as a video on demand according to
 * videoCardInfo.videoType.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class TopicVideoViewModel extends BaseViewModel {
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> personNum = new ObservableField<>();
    public ObservableField<String> anchorNick = new ObservableField<>();
    public ObservableField<String> anchorUrl = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    public TopicVideoViewModel() {
        super(R.layout.topic_video_card_layout, 51);
    }

    /**
     * typeIndex 20 sends event 10010303 with ext22 set to "ad", and typeIndex 17 sends event
     * 10040202; any other value sends no report but still opens the video.
     */
    public void setData(GameLiveData.GameLiveItem bean, String from, String typeUrl, int typeIndex) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeIndex == 20) {//ad
                    // Flag type is 3 when appId equals "hot" and 4 otherwise. The position is
                    // reported one-based, so pos 0 is sent as "1". An empty program id is sent
                    // when videoCardInfo is null.
                    ReportConfig.newBuilder("10010303").setGameId(bean.appId)
                            .setExt22("ad")
                            .setFlagType(bean.appId.equals("hot") ? 3 : 4)
                            .setContent(from).setAnchorId(bean.anchorId)
                            .setPosition(String.valueOf(bean.pos + 1))
                            .setProgramId(bean.videoCardInfo == null ? "" : bean.videoCardInfo.vid)
                            .setAlgoFlagInfo(bean.algoData).report();
                } else if (typeIndex == 17) {
                    ReportConfig.newBuilder("10040202")
                            .setGameId(bean.appId)
                            .setContent(from).setAnchorId(bean.anchorId)
                            .setProgramId(bean.videoCardInfo == null ? "" : bean.videoCardInfo.vid)
                            .setAlgoFlagInfo(bean.algoData).report();
                }
                // videoType 1 opens a live room using its dual info, channel, H.265 URL, vid and
                // jump info. videoType 3 opens an on-demand video by vid with from set to 0. Any
                // other type only reports.
                if (bean.videoCardInfo.videoType == 1) {//live
                    VideoActionBuilder.createBuilder(v.getContext(), bean.videoCardInfo.dualInfo)
                            .setChannelId(bean.videoCardInfo.dst)
                            .setH265Url(bean.videoCardInfo.mH265PlayUrl)
                            .setProgramId(bean.videoCardInfo.vid)
                            .setAnchorId(bean.anchorId)
                            .setRoomJumpInfo(bean.videoCardInfo.roomJumpInfo)
                            .build()
                            .action();
                } else if (bean.videoCardInfo.videoType == 3) {//vod
                    VideoActionBuilder.createBuilder(v.getContext(), 3)
                            .setVideoId(bean.videoCardInfo.vid)
                            .setAnchorId(bean.anchorId)
                            .setFrom(0)
                            .build()
                            .action();
                }
            }
        };

        onClickListener.set(clickListener);
        title.set(bean.title);
        gameName.set(bean.appName);
        imageUrl.set(bean.videoCardInfo.url);
        // The online count is shown as a plain decimal string, e.g. 1234 becomes "1234".
        personNum.set(String.valueOf(bean.online));
        anchorNick.set(bean.anchorName);
        anchorUrl.set(bean.anchorFaceUrl);
        label.set(bean.tag);
    }
}
