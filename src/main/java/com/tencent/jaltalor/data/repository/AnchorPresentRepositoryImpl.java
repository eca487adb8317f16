/*
 * Exposes the anchor present and channel task services to the domain layer as RxJava Observables.
 * Every network method follows the same pattern: build a protocol request, wrap it in a
 * ToServiceMsg with its service command, send it through WnsClient and map the typed response into
 * a data model. getRoomTasks also writes each non-empty task list into a static cache keyed by
 * channel id, which getRoomTasksFromCache reads synchronously. A cached value therefore exists
 * only after a task list fetch for that channel has been mapped. The guess-entry call targets a
 * separate user guess service but follows the same flow.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDescItem;
import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDetail;
import com.tencent.jaltalor.data.model.anchorpresent.GrabAnchorPresentResult;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.liveroom.GuessInfo;
import com.tencent.jaltalor.data.model.task.TaskDetail;
import com.tencent.jaltalor.data.model.task.TaskGift;
import com.tencent.jaltalor.data.model.task.TaskGrabResult;
import com.tencent.jaltalor.data.model.task.TaskReceiveResult;
import com.tencent.jaltalor.data.model.task.TaskStatus;
import com.tencent.jaltalor.domain.repository.IAnchorPresentRepository;
import com.tencent.jaltalor.protocol.PenguinGame.SGetEntrySignReq;
import com.tencent.jaltalor.protocol.PenguinGame.SGetEntrySignRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SAcquireMyGiftReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SAcquireMyGiftRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SAnchorGiftItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SGetChannelTaskListReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SGetChannelTaskListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SGetChannelTaskStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SGetChannelTaskStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SQGGetPresentDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SQGGetPresentDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SQGGrabPresentReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SQGGrabPresentRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SQGPresentDescItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SScrambleAnchorGiftReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SScrambleAnchorGiftRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.STaskItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.STaskStatusItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorPresent.SUserRoleInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class AnchorPresentRepositoryImpl implements IAnchorPresentRepository {

    /**
     * Created eagerly when the class loads, so getInstance only returns it; the private
     * constructor keeps this the sole instance.
     */
    private static final AnchorPresentRepositoryImpl INSTANCE = new AnchorPresentRepositoryImpl();
    /**
     * 按频道 id 缓存最近一次非空的任务列表
     */
    private static HashMap<String, ArrayList<TaskDetail>> mAnchorTaskCache = new HashMap<>();

    private AnchorPresentRepositoryImpl() {
    }

    public static synchronized AnchorPresentRepositoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<GrabAnchorPresentResult> grabAnchorPresent(String presentId, GameParams params, int rewardType) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#grab_present").build();
        SQGGrabPresentReq req = new SQGGrabPresentReq();
        req.present_id = presentId;
        req.reward_type = rewardType;
        // Zone id is sent as its decimal string in area_id, while platform, server, role and app
        // id pass through unchanged. params is dereferenced before the Observable exists, so a
        // null GameParams throws from this method itself rather than through the stream.
        req.plat_id = params.getPlatformId();
        req.area_id = String.valueOf(params.getZoneId());
        req.partition = params.getServerId();
        req.role_id = params.getRoleId();
        req.appid = params.getAppId();
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SQGGrabPresentRsp.class)
                .map(wnsResp -> {
                    // If these checks throw inside map, RxJava delivers the exception to
                    // subscribers through onError instead of a result.
                    Preconditions.checkNotNull(wnsResp);
                    SQGGrabPresentRsp rsp = wnsResp.getData();
                    Preconditions.checkNotNull(rsp);
                    GrabAnchorPresentResult result = new GrabAnchorPresentResult();
                    // The response's dummy field is surfaced as the grab result code, alongside
                    // the reward count and cd key.
                    result.result = rsp.dummy;
                    result.rewardCount = rsp.reward_count;
                    result.cdKey = rsp.cdkey;
                    return result;
                });
    }

    @Override
    public Observable<AnchorPresentDetail> queryAnchorPresentDetail(long anchorId, String presentId) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#get_present_detail").build();
        SQGGetPresentDetailReq req = new SQGGetPresentDetailReq(anchorId, presentId);
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SQGGetPresentDetailRsp.class)
                .map(wnsResp -> {
                    Preconditions.checkNotNull(wnsResp);
                    SQGGetPresentDetailRsp rsp = wnsResp.getData();
                    Preconditions.checkNotNull(rsp);
                    AnchorPresentDetail detail = new AnchorPresentDetail();
                    detail.appid = rsp.appid;
                    detail.grab_num = rsp.grab_num;
                    detail.task_name = rsp.task_name;
                    detail.task_id = rsp.task_id;
                    detail.present_id = rsp.present_id;
                    detail.total_num = rsp.total_num;
                    detail.grab_num = rsp.grab_num;
                    // The description list is built only when the response carries items;
                    // otherwise present_detail keeps whatever AnchorPresentDetail's constructor
                    // gave it.
                    if (rsp.present_detail.size() > 0) {
                        detail.present_detail = new ArrayList<>(rsp.present_detail.size());
                        for (SQGPresentDescItem item : rsp.present_detail) {
                            detail.present_detail.add(new AnchorPresentDescItem(item.name,
                                    item.url));
                        }
                    }
                    detail.anchor_uid = rsp.anchor_uid;
                    detail.pid = rsp.pid;
                    detail.reward_type = rsp.reward_type;
                    return detail;
                });
    }

    /**
     * 返回缓存中该频道的任务列表，没有缓存时返回 null
     *
     * @param channelId 频道 id
     * @return 任务列表
     */
    public ArrayList<TaskDetail> getRoomTasksFromCache(long channelId) {
        // Non-positive channel ids always return null. The key is the decimal string of the id,
        // matching what getRoomTasks stores; for example, 1234 looks up "1234". The returned list
        // is the same object that getRoomTasks emitted, not a copy.
        if (channelId > 0 && mAnchorTaskCache.containsKey(String.valueOf(channelId))) {
            return mAnchorTaskCache.get(String.valueOf(channelId));
        }
        return null;
    }

    @Override
    public Observable<ArrayList<TaskDetail>> getRoomTasks(long channelId) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#get_channel_task_list").build();
        SGetChannelTaskListReq req = new SGetChannelTaskListReq(channelId);
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetChannelTaskListRsp.class)
                .map(wnsResp -> {
                    ArrayList<TaskDetail> taskDetails = new ArrayList<>();
                    SGetChannelTaskListRsp rsp = wnsResp.getData();
                    for (STaskItem taskItem : rsp.task_list) {
                        TaskDetail taskDetail = new TaskDetail();
                        taskDetail.taskId = taskItem.id;
                        taskDetail.taskName = taskItem.name;
                        taskDetail.infoDetail = taskItem.brief;
                        taskDetail.icon = taskItem.icon;
                        taskDetail.countdown = taskItem.scramble_countdown_secs;
                        taskDetail.grabTime = taskItem.scramble_start_time;
                        taskDetail.desc = taskItem.desc;
                        taskDetail.progress = taskItem.progress;
                        taskDetail.status = taskItem.status;
                        taskDetail.taskType = taskItem.task_type;
                        taskDetail.appid = taskItem.gift_appid;
                        // needGameInfo is derived: it is true only when the task's gift appid is
                        // non-empty, so a null or "" appid gives false.
                        taskDetail.needGameInfo = !TextUtils.isEmpty(taskItem.gift_appid);
                        taskDetail.flag = taskItem.notation;
                        taskDetail.giftId = taskItem.gift_id;
                        taskDetail.giftDesc = taskItem.gift_desc;
                        taskDetail.taskSubType = taskItem.task_sub_type;
                        taskDetails.add(taskDetail);
                    }
                    // Empty results are not cached, so an earlier non-empty list for this channel
                    // stays in the cache after a fetch that returns no tasks. The cached list is
                    // the same instance passed downstream, so changes made by subscribers show up
                    // in later cache reads.
                    if (!taskDetails.isEmpty()) {
                        mAnchorTaskCache.put(String.valueOf(channelId), taskDetails);
                    }
                    return taskDetails;
                });
    }

    @Override
    public Observable<TaskReceiveResult> receiveTaskAward(int taskId, long anchorId, GameParams gameParams) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#acquire_anchor_gift").build();
        SUserRoleInfo roleInfo = new SUserRoleInfo();
        // When gameParams is null, the role info is still sent, with zone, plat, server and role
        // left as SUserRoleInfo's constructor set them.
        if (gameParams != null) {
            roleInfo.zone = gameParams.getZoneId();
            roleInfo.plat = gameParams.getPlatformId();
            roleInfo.server = gameParams.getServerId();
            roleInfo.role = gameParams.getRoleId();
        }
        SAcquireMyGiftReq req = new SAcquireMyGiftReq(taskId, anchorId, roleInfo);
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SAcquireMyGiftRsp.class).map(wnsResp -> {
            SAcquireMyGiftRsp rsp = wnsResp.getData();
            TaskReceiveResult result = new TaskReceiveResult();
            // The result code is fixed at 0 here; gifts from the response are appended to the
            // taskGifts list that TaskReceiveResult provides.
            result.result = 0;
            for (SAnchorGiftItem gift : rsp.gifts) {
                TaskGift taskGift = new TaskGift();
                taskGift.name = gift.name;
                taskGift.icon = gift.icon;
                result.taskGifts.add(taskGift);
            }
            return result;
        });
    }

    @Override
    public Observable<TaskGrabResult> grabAnchorAward(int taskId, long roomId) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#scramble_anchor_gift").build();
        SScrambleAnchorGiftReq req = new SScrambleAnchorGiftReq();
        req.task_id = taskId;
        // The room id is sent in the request's anchor_id field.
        req.anchor_id = roomId;
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SScrambleAnchorGiftRsp.class).map(wnsResp -> {
            SScrambleAnchorGiftRsp rsp = wnsResp.getData();
            TaskGrabResult result = new TaskGrabResult();
            result.result = rsp.result;
            result.appid = rsp.appid;
            // Same derivation as in getRoomTasks: game info is needed only when the response appid
            // is non-empty.
            result.needGameInfo = !TextUtils.isEmpty(rsp.appid);
            for (SAnchorGiftItem gift : rsp.gifts) {
                TaskGift taskGift = new TaskGift();
                taskGift.name = gift.name;
                taskGift.icon = gift.icon;
                result.taskGifts.add(taskGift);
            }
            return result;
        });
    }

    @Override
    public Observable<TaskStatus> getAnchorTaskStatus(long roomId) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_present_mt_svr#get_channel_task_status").build();
        SGetChannelTaskStatusReq req = new SGetChannelTaskStatusReq(roomId);
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetChannelTaskStatusRsp.class)
                .map(wnsResp -> {
                    SGetChannelTaskStatusRsp rsp = wnsResp.getData();
                    TaskStatus taskStatus = new TaskStatus();
                    // interval is copied whether or not a task is found; hasGrabTask starts false
                    // and becomes true only when an item with a positive id exists.
                    taskStatus.interval = rsp.interval;
                    taskStatus.hasGrabTask = false;
                    // 只取第一个 id 有效的任务
                    for (STaskStatusItem item : rsp.items) {
                        // Items with id 0 or below are skipped. For example, ids [0, 7, 9] yield
                        // taskId 7 with that item's status, scramble times and countdown, while
                        // ids [0, -1] leave those fields as TaskStatus was constructed.
                        if (item.id <= 0) {
                            continue;
                        }
                        taskStatus.taskId = item.id;
                        taskStatus.status = item.status;
                        taskStatus.grabStartTime = item.scramble_start_time;
                        taskStatus.grabEndTime = item.scramble_end_time;
                        taskStatus.countdown = item.scramble_countdown_secs;
                        taskStatus.hasGrabTask = true;
                        break;
                    }
                    return taskStatus;
                });
    }

    @Override
    public Observable<GuessInfo> getAnchorGuessInfo(long roomId) {
        // This request goes to the user guess service rather than the anchor present service; the
        // response's jump type and detail url become a GuessInfo.
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_guess_mt_svr#get_room_entry").build();
        SGetEntrySignReq req = new SGetEntrySignReq(roomId);
        serviceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetEntrySignRsp.class)
                .map(wnsResp -> {
                    SGetEntrySignRsp rsp = wnsResp.getData();
                    return new GuessInfo(rsp.jump_type, rsp.guess_detail_url);
                });
    }
}
