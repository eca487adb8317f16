/*
 * Sends live-stream playback profiles to a remote AI control request and applies the clarity
 * decision it returns. It also tracks failed clarity switches so that repeated attempts at the
 * same level can be vetoed. reportDownloadProfile fills a report from the profile and the room
 * context, marks a query as outstanding, and clears that mark on success or error. The three
 * failure fields are shared between the switch callbacks and needIgnoreThisSwitch.
 */
package com.tencent.jaltalor.decorators.videoroom;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.LiveAiControlReportData;
import com.tencent.jaltalor.data.model.ai.LiveAiDownloadProfile;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.GetLiveAiControlConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 直播间AI控流控制代理
 */
public class LiveVideoAiControlDecorator extends VideoAiControlDecorator {
    private final static String TAG = "LiveAiControlDecorator";

    private final static int MAX_RETRY_COUNT_TO_SAME_LEVEL_TYPE = 3;    // 允许重试的最大次数
    /**
     * The window is 60000 milliseconds, measured from the most recent failure, not the first.
     */
    private final static int RETRY_TIME_TO_SAME_LEVEL_TIME = 60 * 1000;    // 在该时间内重试次数超过了MAX_RETRY_COUNT_TO_SAME_LEVEL_TYPE次。停止重试

    /**
     * Together these three fields describe only the latest run of failures to a single target
     * level; any successful switch resets all of them.
     */
    private int lastFailDstLevelType = 0;   // 上一次切换失败到的目的码率类型
    private int continuesFailCount = 0;     // 重复切换到lastFailDstLevelType失败的次数
    private long lastSwitchFailTime = 0;    // 上一次切换失败时间

    @Override
    public boolean needReportOnNonAutoClarityLevel() {
        // 配了灰度，并且最后结果非零，才上报
        return hasAutoClarity() && GrayFeaturesConfigManager.getInstance().
                getConfigIntValue("qggame_egame_live_gray_android", "QGReportLivePlayDataToAI") != 0;
    }

    /**
     * Returns the code rate of the first clarity entry whose levelType matches. Returns 0 when
     * there is no view model, no clarity list, or no match.
     */
    private long getBitrate(int levelType) {
        VideoRoomViewModel model = getDecorators().getVideoModel();
        if (model == null) {
            return 0;
        }

        long bitrate = 0;

        List<ClarifyInfo> clarifyList = getDecorators().getVideoModel().getVideoController().getClarifyList();

        if (clarifyList == null) {
            GLog.e(TAG, "No video stream info!");
            return bitrate;
        }

        for(ClarifyInfo info : clarifyList) {
            if (info.levelType == levelType) {
                bitrate = getCodeRate(info);
                break;
            }
        }

        return bitrate;
    }

    @Override
    public void reportDownloadProfile(AiDownloadProfile downloadProfile) {
        // The superclass call runs before every early return, so base handling happens even when
        // no live report is sent.
        super.reportDownloadProfile(downloadProfile);

        if (getModelState() == null) {
            GLog.e(TAG, "profile is null!");
            return;
        }

        VideoRoomContext context = getDecorators().getRoomContext();
        if (context == null || context.aiConfig == null) {
            GLog.e(TAG, "No demand ai context!");
            return;
        }

        if (!context.isLive) {
            GLog.i(TAG, "VideoRoom stopped, skip onUploadLogFile!");
        }

        // Only live profiles produce a report; other profile types stop here after the base
        // handling.
        if (!(downloadProfile instanceof LiveAiDownloadProfile)) {
            return;
        }
        LiveAiDownloadProfile profile = (LiveAiDownloadProfile) downloadProfile;

        profile.clientModeType = getCurDisplayLevelType();

        // build live report data
        LiveAiControlReportData liveAiControlReportData = new LiveAiControlReportData();
        liveAiControlReportData.anchorId = context.anchorId;
        liveAiControlReportData.pid = context.getProgramId();
        liveAiControlReportData.profile = profile;
        liveAiControlReportData.sessionKey = context.aiConfig.sessionKey;
        liveAiControlReportData.profile.videoMask = getVideoArchMask();
        // curVideoIndex is narrowed to int and used as a level type for the lookup; an unknown
        // level gives a bitrate of 0.
        liveAiControlReportData.profile.curGopBitrate = getBitrate((int)profile.curVideoIndex);
        liveAiControlReportData.profile.lastGopBitrate = getBitrate(profile.lastStreamClarity);

        if (getAiStatReport() != null) {
            getAiStatReport().onAiQuery();
        }

        // The waiting flag and send time are set before the request starts; both callbacks clear
        // the flag.
        setWaitingForResponse(true);
        setQuerySentTime(System.currentTimeMillis());

        GLog.i(TAG, "ai AIController " + liveAiControlReportData.toString());

        LiveVideoAiControlDecorator self = this;
        getDecorators().getSubscriptions().add(new GetLiveAiControlConfig(VideoRepositoryImpl.getInstance(), liveAiControlReportData).execute()
                .subscribe((Consumer<AiControlResult>) result -> {
                    GLog.i(TAG, "GetLiveAiControl result:" + result);
                    self.onAiClarifySwitchEvent(result);
                    self.setLastReportSuccessTime(System.currentTimeMillis());
                    self.setWaitingForResponse(false);
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "GetLiveAiControl error:" + e.toString());
                    // On error only the waiting flag is cleared; the last success time keeps its
                    // old value.
                    self.setWaitingForResponse(false);
                }));
    }

    @Override
    public void onSwitchClarityFail(int srcLevelType, int dstLevelType) {
        // A failure to a level other than the stored one sets the count to 0, so with a limit of 3
        // the fourth consecutive failure triggers the veto. Example: failing to level 5 four times
        // in a row gives counts 0, 1, 2, 3.
        if (dstLevelType == lastFailDstLevelType) {
            continuesFailCount ++;
        } else {
            lastFailDstLevelType = dstLevelType;
            continuesFailCount = 0;
        }

        lastSwitchFailTime = System.currentTimeMillis();
        GLog.i(TAG, "Switch " + srcLevelType + " to " + dstLevelType + "fail, count:" + continuesFailCount);
    }

    @Override
    public void onSwitchClaritySuccess(int srcLevelType, int dstLevelType) {
        this.lastFailDstLevelType = 0;
        this.continuesFailCount = 0;
        this.lastSwitchFailTime = 0;
    }

    @Override
    public boolean needIgnoreThisSwitch(int levelType) {
        // A switch is ignored only when its level is the last failed one, the count has reached 3,
        // and under 60 seconds have passed since the last failure. Example: count 3 with the last
        // failure 45 seconds ago is ignored; 61 seconds ago it is allowed.
        return levelType == lastFailDstLevelType && continuesFailCount >= MAX_RETRY_COUNT_TO_SAME_LEVEL_TYPE
                && System.currentTimeMillis() - lastSwitchFailTime < RETRY_TIME_TO_SAME_LEVEL_TIME;
    }
}
