/*
 * Fetches update and gray-release version info from the server, using a locally saved record of a
 * pending version as request context. getUpdateVersion first reports an update event and install
 * completion. On subscription it reads the saved NextVerData, sends its task id and time along
 * with VERSION_CODE, and maps the reply to an UpdateVersion. When the reply offers a newer type-0
 * version, that version is saved back to the same file for the next call. The reply's feedback
 * list is also passed to FeedbackManager.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.domain.repository.IUpdateRepository;
import com.tencent.jaltalor.helper.manager.FeedbackManager;
import com.tencent.jaltalor.helper.util.NextVerData;
import com.tencent.jaltalor.helper.util.NextVerDataUtil;
import com.tencent.jaltalor.helper.util.UpdateReportUtil;
import com.tencent.jaltalor.protocol.JaltaLorVerGray.SGetVerGrayReq;
import com.tencent.jaltalor.protocol.JaltaLorVerGray.SGetVerGrayResp;
import com.tencent.jaltalor.protocol.JaltaLorVerGray.SVerGrayPicItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class UpdateRepositoryImpl implements IUpdateRepository {

    private static final String TAG = "UpdateRepositoryImpl";

    @Override
    public Observable<UpdateVersion> getUpdateVersion() {
        // Both reports run when getUpdateVersion is called, not when the Observable is subscribed,
        // so they happen even if nothing ever subscribes.
        UpdateReportUtil.mtaEventUpdate(0, "1", -1);
        UpdateReportUtil.reportInstallFinish();
        // The file read is deferred into subscribe, so it runs once per subscription on whatever
        // scheduler the subscriber chooses.
        return Observable.create(new ObservableOnSubscribe<NextVerData>() {
            @Override
            public void subscribe(ObservableEmitter<NextVerData> e) throws Exception {
                NextVerData nextVerData = NextVerDataUtil.readNextVerData(NextVerDataUtil.sGrayUpdateDataPath);
                if (nextVerData == null) {
                    // When no saved data is returned, an all-zero GrayUpdateData stands in, so the
                    // request then carries task id 0 and time 0.
                    nextVerData = new NextVerDataUtil.GrayUpdateData(0, 0L, 0L);
                }
                e.onNext(nextVerData);
                e.onComplete();
            }
        }).flatMap(nextVerData -> {
            GLog.i("UpdateDlgStep", "step2");
            long nextVer = 0;
            long nextVerTime = 0;
            // Only GrayUpdateData supplies a task id and time; any other NextVerData type leaves
            // both at 0 in the request.
            if (nextVerData instanceof NextVerDataUtil.GrayUpdateData) {
                nextVer = ((NextVerDataUtil.GrayUpdateData) nextVerData).taskId;
                nextVerTime = ((NextVerDataUtil.GrayUpdateData) nextVerData).taskTime;
            }

            GLog.i(TAG, "getUpdateVersion nextVerData = " + nextVerData);
            ToServiceMsg msg = ToServiceMsg.newBuilder()
                    .setCmd("pgg_ver_gray_svr#get_ver")
                    .build();
            // The request fields are positional: 1, the installed VERSION_CODE, 0, then the saved
            // task id and task time.
            msg.setRequestPacket(new SGetVerGrayReq(1, AppSetting.VERSION_CODE, 0, nextVer, nextVerTime));
            return WnsClient.getInstance().sendWnsRequest(msg, SGetVerGrayResp.class)
                    .map(resp -> {
                        GLog.i("UpdateDlgStep", "step3");
                        SGetVerGrayResp data = resp.getData();
                        UpdateVersion version = new UpdateVersion();
                        // A null body yields an UpdateVersion with default fields. It also skips
                        // saving, the feedback update and the second report event.
                        if (data == null) {
                            GLog.i(TAG, "getDateFromServer rsp is null");
                            return version;
                        }
                        version.grayVer = data.gray_ver;
                        version.downloadUrl = data.ver_download_url;
                        // An end_tm of 0 is treated as unset, so end_time is used alone. Otherwise
                        // the earlier time wins: end_time 500 with end_tm 300 gives 300.
                        if (data.end_tm == 0) {
                            version.endTime = data.end_time;
                        } else {
                            version.endTime = Math.min(data.end_time, data.end_tm);
                        }
                        version.show = data.show;
                        version.md5 = data.ver_md5;
                        version.redDotPath = data.red_path;
                        version.versionType = data.version_type;
                        version.content = data.content;
                        version.title = data.title;
                        version.taskId = data.task_id;
                        version.startTime = data.start_tm;
                        version.popTimes = data.pop_times;
                        version.verGrayPics = getPicList(data.ver_gray_pics);
                        version.redDotList = data.red_path_node;
                        version.taskPopTimes = data.total_pop_times;
                        // Saves only when versionType is 0 and grayVer exceeds the installed
                        // VERSION_CODE. For example, grayVer 120 against VERSION_CODE 110 is
                        // saved, while 110 or lower is not. The saved task id and start time
                        // become the request context on the next call.
                        if (version.versionType == 0 && version.grayVer > AppSetting.VERSION_CODE) {
                            NextVerDataUtil.saveNextVerData(NextVerDataUtil.sGrayUpdateDataPath, new NextVerDataUtil.GrayUpdateData(version.grayVer, version.taskId, version.startTime));
                        }
                        FeedbackManager.getInstance().updateFeedList(data.backfeeds);
                        UpdateReportUtil.mtaEventUpdate(version.grayVer, "2", version.versionType);
                        return version;
                    });
        });


    }

    /**
     * Keeps only each picture's url, in the order the server listed them.
     */
    private List<String> getPicList(ArrayList<SVerGrayPicItem> ver_gray_pics) {
        List<String> urls = new ArrayList<>();
        for (SVerGrayPicItem pic : ver_gray_pics) {
            urls.add(pic.url);
        }
        return urls;
    }
}
