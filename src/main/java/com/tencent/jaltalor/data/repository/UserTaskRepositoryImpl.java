/*
 * Talks to the user task servers through WnsClient to list gift tasks, fetch one task's detail,
 * exchange a task for a gift, and report an app launch. Each method builds a ToServiceMsg for its
 * command, attaches a request packet, and maps the RxJava reply body into an app model or value.
 * The single instance comes from a holder class that is loaded only on first use.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.usertask.GetGiftRspData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskDetailData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;
import com.tencent.jaltalor.domain.repository.IUserTaskRepository;
import com.tencent.jaltalor.protocol.JaltaLorTaskCenter.STaskReportAppLaunchReq;
import com.tencent.jaltalor.protocol.JaltaLorTaskCenter.STaskReportAppLaunchRsp;
import com.tencent.jaltalor.protocol.QUserReward.SExchangeReq;
import com.tencent.jaltalor.protocol.QUserReward.SExchangeRsp;
import com.tencent.jaltalor.protocol.QUserReward.SGetTaskDetailReq;
import com.tencent.jaltalor.protocol.QUserReward.SGetTaskDetailRsp;
import com.tencent.jaltalor.protocol.QUserReward.SGetUserTaskListReq;
import com.tencent.jaltalor.protocol.QUserReward.SGetUserTaskListRsp;
import com.tencent.jaltalor.protocol.QUserReward.STaskSummaryItem;

import io.reactivex.Observable;

public class UserTaskRepositoryImpl implements IUserTaskRepository {

    private UserTaskRepositoryImpl() {

    }

    /**
     * The JVM initialises UserTaskHolder once, on this first call, so every caller receives the
     * same instance without locking.
     */
    public static UserTaskRepositoryImpl getInstance() {
        return UserTaskHolder.INSTANCE;
    }


    @Override
    public Observable<GiftTaskSummaryData> getGiftTaskList() {

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_task_svr#get_user_task_list")
                .build();
        msg.setRequestPacket(new SGetUserTaskListReq());
        return WnsClient.getInstance().sendWnsRequest(msg, SGetUserTaskListRsp.class)
                .map(resp -> {
                    SGetUserTaskListRsp data = resp.getData();
                    GiftTaskSummaryData taskList = new GiftTaskSummaryData();
                    // A null body yields an empty GiftTaskSummaryData rather than an error.
                    // Otherwise each summary item is wrapped and appended in server order.
                    if (data == null) {
                        return taskList;
                    }
                    for (STaskSummaryItem task : data.task_list) {
                        GiftTaskSummaryData.GiftTaskSummaryItem item = new GiftTaskSummaryData.GiftTaskSummaryItem(task);
                        taskList.dataList.add(item);
                    }
                    return taskList;
                });
    }

    @Override
    public Observable<GiftTaskDetailData> getGiftTaskDetail(int task_id, int level) {

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_task_svr#get_task_detail")
                .build();
        msg.setRequestPacket(new SGetTaskDetailReq(task_id, level));

        return WnsClient.getInstance().sendWnsRequest(msg, SGetTaskDetailRsp.class)
                .map(resp -> {
                    SGetTaskDetailRsp data = resp.getData();
                    // The reply body, as received, goes straight into the GiftTaskDetailData
                    // constructor.
                    return new GiftTaskDetailData(data);
                });
    }

    @Override
    public Observable<GetGiftRspData> getTaskGift(int task_id, int level, int gift_type, GameParams gameParams) {

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_task_svr#exchange")
                .build();

        SExchangeReq req = new SExchangeReq();
        req.task_id = task_id;
        req.level = level;
        req.gift_type = gift_type;
        // The game fields are set only when gameParams is given; otherwise they keep the
        // SExchangeReq defaults. The zone id is sent as its decimal string, so zone 3 becomes "3".
        if (gameParams != null) {
            req.appid = gameParams.getAppId();
            req.area_id = String.valueOf(gameParams.getZoneId());
            req.plat_id = gameParams.getPlatformId();
            req.partition_id = gameParams.getServerId();
            req.role_id = gameParams.getRoleId();
        }
        msg.setRequestPacket(req);

        return WnsClient.getInstance().sendWnsRequest(msg, SExchangeRsp.class)
                .map(resp -> new GetGiftRspData(resp.getData()));
    }


    @Override
    public Observable<Integer> reportLoginTask(int reportType) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.task_center_srf_svr.DefObj#report_app_launch")
                .build();
        toServiceMsg.setRequestPacket(new STaskReportAppLaunchReq(reportType));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, STaskReportAppLaunchRsp.class)
                .map(rsp -> {
                    STaskReportAppLaunchRsp data = rsp.getData();
                    // A null body maps to 0; otherwise the reply's dummy field is emitted
                    // unchanged.
                    return data == null ? 0 : data.dummy;
                });
    }

    private static class UserTaskHolder {
        private static final UserTaskRepositoryImpl INSTANCE = new UserTaskRepositoryImpl();
    }

}
