/*
 * Adds an on-demand query to the AI clarity control. After the base class handles each download
 * profile, on-demand profiles are wrapped with the session key, video id, current display level
 * and chunk count, matched to a clarity level by bitrate, and sent through GetDemandAiControl. The
 * reply goes to onAiClarifySwitchEvent, and the waiting-for-response flag stays set from sending
 * until a reply or an error.
 */
package com.tencent.jaltalor.decorators.videoroom;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.ai.DemandAiDownloadProfile;
import com.tencent.jaltalor.data.model.ai.DemandAiReportData;
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.GetDemandAiControl;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import java.util.List;

public class DemandVideoAiControlDecorator extends VideoAiControlDecorator {
    private static final String TAG = "DemandVideoAiControlDecorator";

    public DemandVideoAiControlDecorator() {
    }

    @Override
    public boolean needReportOnNonAutoClarityLevel() {
        // Any nonzero gray config value turns reporting on.
        return (GrayFeaturesConfigManager.getInstance().getConfigIntValue("qggame_egame_live_gray_android",
                "QGReportPlayDataToAI") != 0);
    }

    @Override
    public void reportDownloadProfile(AiDownloadProfile uiProfile) {
        // The base handling always runs first, even for profiles that are not on-demand or when
        // the query below is skipped.
        super.reportDownloadProfile(uiProfile);

        if (!(uiProfile instanceof DemandAiDownloadProfile)) {
            return;
        }

        DemandAiDownloadProfile demandUiInfo = (DemandAiDownloadProfile)uiProfile;
        VideoRoomContext roomContext = getDecorators().getRoomContext();
        if (roomContext == null || roomContext.aiConfig == null) {
            GLog.e(TAG, "No demand ai context!");
            return;
        }
        DemandAiReportData reportData = new DemandAiReportData();
        // The profile is shared by reference, so the level index set in the loop below is part of
        // the data sent.
        reportData.profileData = demandUiInfo;

        reportData.sessionKey = roomContext.aiConfig.sessionKey;
        reportData.vid = roomContext.videoPlayId;

        // 清晰度类型
        reportData.clientModeType = getCurDisplayLevelType();

        // 下载的chunk段数
        reportData.chunkSequence = getTotalProfileCount();

        List<ClarifyInfo> demandAiUiInfos = null;
        if (getDecorators().getVideoModel() != null) {
            demandAiUiInfos = getDecorators().getVideoModel().getVideoController().getClarifyList();
        }
        // Returning here, like the missing-context case, skips the query without touching the
        // waiting flag.
        if (demandAiUiInfos == null) {
            GLog.e(TAG, "uiInfo is null!");
            return;
        }
        //根据码率找到视频的等级
        for (ClarifyInfo ui : demandAiUiInfos) {
            // Bitrates are integer-divided by 1000 before comparing, so 2500999 matches a
            // lastChunkBitrate of 2500. Level type 100 is never chosen, and if several entries
            // match, the last one wins because the loop does not stop.
            if (ui.levelType != 100 && ui.bitrate / 1000 == demandUiInfo.lastChunkBitrate) {
                demandUiInfo.lastVideoArchIndex = ui.levelType;
            }
        }

        if (getAiStatReport() != null) {
            getAiStatReport().onAiQuery();
        }

        // The flag and send time are set before subscribing, so they are already in place when a
        // fast reply arrives.
        setWaitingForResponse(true);

        setQuerySentTime(System.currentTimeMillis());
        GLog.i(TAG, "ai " + "AIController " + reportData.toString());

        // 上报码率
        final DemandVideoAiControlDecorator that = this;
        // Adding the request to the decorators' shared subscription container ties its lifetime to
        // that container.
        getDecorators().getSubscriptions()
                .add(new GetDemandAiControl(DemandVideoRepositoryImpl.getInstance(), reportData).execute()
                    .subscribe(result -> {
                            GLog.i(TAG, "GetDemandAiControl result:" + result);
                            that.onAiClarifySwitchEvent(result);
                            that.setLastReportSuccessTime(System.currentTimeMillis());
                            // Both success and error clear the flag; only success updates the last
                            // success time.
                            setWaitingForResponse(false);
                        }, e -> {
                            GLog.e(TAG, "GetDemandAiControl error:" + e.getMessage());
                            setWaitingForResponse(false);
                        })
                );
    }
}
