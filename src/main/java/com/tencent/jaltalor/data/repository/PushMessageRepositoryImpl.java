package com.tencent.jaltalor.data.repository;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.BackflowGiftInfo;
import com.tencent.jaltalor.data.model.message.BackflowGiftMessage;
import com.tencent.jaltalor.data.model.message.MessageActionResult;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.message.RambleMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;
import com.tencent.jaltalor.helper.push.MessageCenterConsumer;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SBatchReportReq;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SBatchReportRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgListReq;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgListRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgActionReq;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgActionRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgStatus;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetBackflowGiftReq;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetBackflowGiftRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetMsgInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetMsgInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorXgToken.SCollectUserTokenReq;
import com.tencent.jaltalor.protocol.JaltaLorXgToken.SCollectUserTokenRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushMessageRepositoryImpl implements IPushMessageRepository {

    private static volatile PushMessageRepositoryImpl mInstance = null;

    public static final String TAG = "PushMessageRepositoryImpl";

    private volatile List<IMessageUpdate> mUpdateCallbacks = new ArrayList<>();

    private volatile ConcurrentHashMap<Long, Integer> mUnReadCountMap = new ConcurrentHashMap<>();

    /**
     * 数据库保留消息最大条数
     */
    private final static int TOTAL_SAVE_MSG_COUNT = 10000;

    private PushMessageRepositoryImpl() {
        registerLoginEvent();
    }

    public static PushMessageRepositoryImpl getInstance() {
        if (mInstance == null) {
            synchronized (GameRepositoryImpl.class) {
                if (mInstance == null) {
                    mInstance = new PushMessageRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 从本地数据库获取消息
     */
    @Override
    public Observable<PushMessage> getPushMessageFromDb(String msgId) {
        return Observable.create(new ObservableOnSubscribe<PushMessage>() {
            public void subscribe(ObservableEmitter<PushMessage> emitter) throws Exception {
                GLog.i(TAG, "getPushMessageFromDb start msgId=" + msgId);
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                long uid = AccountUtil.getUid();
                Entity entity = em.find(PushMessage.class, "msgId=? AND uid=?", new String[]{msgId, uid + ""});
                if (entity != null && entity instanceof PushMessage) {
                    PushMessage message = (PushMessage) entity;
                    GLog.i(TAG, "getPushMessageFromDb success PushMessage:" + message.toString());
                    emitter.onNext(message);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * 从本地获取消息列表,按照一定要求排序
     */
    @Override
    public Observable<ArrayList<PushMessage>> getPushMessagesFromDb() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                GLog.i(TAG, "getPushMessagesFromDb start");
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                long uid = AccountUtil.getUid();
                List<Entity> messages = em.query(PushMessage.class,
                        false,
                        "uid=?",
                        new String[]{uid + ""},
                        null,
                        null,
                        "status,timeStamp desc",
                        null);
                ArrayList<PushMessage> resultList = new ArrayList<>();
                int unReadCount = 0;
                if (messages != null) {
                    for (Object obj : messages) {
                        if (obj instanceof PushMessage) {
                            PushMessage message = (PushMessage) obj;
                            resultList.add(message);
                            if (message.status == 0 && MessageCenterConsumer.isConsumeByMessageCenter(message)) {
                                unReadCount++;
                            }
                        }
                    }
                    setUnReadCount(unReadCount, uid);
                }
                emitter.onNext(resultList);
                emitter.onComplete();
            }
        });
    }

    /**
     * 从本地获取消息列表, 按照分页形式获取
     *
     * @param start  开始
     * @param offset 每次取多少条数据
     */
    @Override
    public Observable<ArrayList<PushMessage>> getPushMessagesFromDb(final int start, final int offset) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                GLog.i(TAG, "getPushMessagesFromDb start");
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                List<Entity> messages = em.query(PushMessage.class,
                        false,
                        "uid=?",
                        new String[]{AccountUtil.getUid() + ""},
                        null,
                        null,
                        "isRead,timeStamp desc",
                        start + "," + offset);
                ArrayList<PushMessage> resultList = new ArrayList<>();
                if (messages != null) {
                    for (Object obj : messages) {
                        if (obj instanceof PushMessage) {
                            PushMessage message = (PushMessage) obj;
                            resultList.add(message);
                        }
                    }
                }
                emitter.onNext(resultList);
                emitter.onComplete();
            }
        });
    }

    /**
     * 根据消息类型和分业界限获取对应的消息,按时间倒序排序
     */
    @Override
    public Observable<ArrayList<PushMessage>> getPushMessagesFromDbByType(final int type, final int limit) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                GLog.i(TAG, "getPushMessagesFromDb start");
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                long uid = AccountUtil.getUid();
                List<Entity> messages = em.query(PushMessage.class,
                        false,
                        "uid=? AND msgBaseType=? AND (userType = ? OR userType = ?)",
                        new String[]{uid + "", type + "", "1", "2"},
                        null,
                        null,
                        "timeStamp desc",
                        String.valueOf(limit > 0 ? limit : 0));

                ArrayList<PushMessage> resultList = new ArrayList<>();
                int unReadCount = 0;
                if (messages != null) {
                    for (Object obj : messages) {
                        if (obj instanceof PushMessage) {
                            PushMessage message = (PushMessage) obj;
                            resultList.add(message);
                            if (message.status == 0 && MessageCenterConsumer.isConsumeByMessageCenter(message)) {
                                unReadCount++;
                            }
                        }
                    }
                    setUnReadCount(unReadCount, uid);
                }
                emitter.onNext(resultList);
                emitter.onComplete();
            }
        });
    }

    /**
     * 消息保存在本地
     */
    public Observable<ArrayList<PushMessage>> savePushMessagesToDb(final ArrayList<PushMessage> msgList) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                saveToLocal(msgList);
                emitter.onNext(msgList);
                emitter.onComplete();
            }
        });
    }

    /**
     * 保存消息到本地
     */
    private void saveToLocal(ArrayList<PushMessage> msgList) {
        if (msgList == null || msgList.size() == 0) {
            return;
        }
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        try {
            for (PushMessage msg : msgList) {
                int unReadCount = getUnReadCount(msg.uid);
                PushMessage postOld = (PushMessage) em.find(PushMessage.class, "msgId=? and uid=?", new String[]{msg.msgId, msg.uid + ""});
                if (postOld != null) {
                    if (msg.status < postOld.status) {
                        if (MessageCenterConsumer.isConsumeByMessageCenter(msg)) {
                            if (postOld.status == 0) {
                                if (unReadCount > 0) {
                                    unReadCount--;
                                }
                            }
                        }
                        msg.status = postOld.status;
                    }
                } else {
                    if (msg.status == 0 && MessageCenterConsumer.isConsumeByMessageCenter(msg)) {
                        unReadCount++;
                    }
                }

                JumpActivity.dealMessageTarget(msg);
                em.persistOrReplace(msg);
                mUnReadCountMap.put(msg.uid, unReadCount);
            }
            setUnReadCount();
        } catch (Exception e) {
            GLog.e(TAG, "saveToLocal error:" + e.getMessage());
        } finally {
            em.getTransaction().commit();
            em.getTransaction().end();
        }
    }

    /**
     * 检查本地消息数量, 如果超过一定界限, 把旧消息删除
     */
    private ArrayList<PushMessage> doCheckAndClearMessage() {
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        long uid = AccountUtil.getUid();
        // 获得数据库中消息总量
        long total = em.getCount(PushMessage.class.getSimpleName(), "where uid=" + uid);

        ArrayList<PushMessage> list = new ArrayList<>();
        if (total > (10000 + 10000)) {
            // 多余消息
            long offset = total - TOTAL_SAVE_MSG_COUNT;
            List<Entity> messages = em.query(PushMessage.class,
                    false,
                    "uid=?",
                    new String[]{uid + ""},
                    null,
                    null,
                    "isRead,timeStamp desc",
                    TOTAL_SAVE_MSG_COUNT + "," + offset);
            if (!Checker.isEmpty(messages)) {
                for (Entity message : messages) {
                    em.remove(message);
                    if (message instanceof PushMessage) {
                        list.add((PushMessage) message);
                    }
                }
            }
        }
        em.getTransaction().commit();
        em.getTransaction().end();
        return list;
    }

    /**
     * 删除消息
     */
    @Override
    public Observable<ArrayList<String>> removePushMessagesToDb(final ArrayList<PushMessage> msgList) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                em.getTransaction().begin();
                ArrayList<PushMessage> pushMessages = new ArrayList<>();
                if (msgList != null && msgList.size() > 0) {

                    for (PushMessage msg : msgList) {
                        int unReadCount = getUnReadCount(msg.uid);
                        msg.setStatus(1001);
                        PushMessage postOld = (PushMessage) em.find(PushMessage.class, "msgId=? and uid=?", new String[]{msg.msgId, msg.uid + ""});
                        if (MessageCenterConsumer.isConsumeByMessageCenter(postOld)) {
                            if (postOld.status == 0) {
                                if (unReadCount > 0) {
                                    unReadCount--;
                                }
                            }
                        }
                        msg.status = 1000;
                        if (em.remove(msg)) {
                            pushMessages.add(msg);
                        }

                        mUnReadCountMap.put(msg.uid, unReadCount);
                    }
                    setUnReadCount();
                }
                em.getTransaction().commit();
                em.getTransaction().end();
                emitter.onNext(pushMessages);
                emitter.onComplete();
            }
        }).filter(new Predicate<ArrayList<PushMessage>>() {
            @Override
            public boolean test(ArrayList<PushMessage> pushMessages) throws Exception {
                if (pushMessages != null && pushMessages.size() != 0) {
                    return true;
                } else {
                    GLog.w(TAG, "not message delete success");
                    return false;
                }
            }
        }).flatMap(new Function<ArrayList<PushMessage>, Observable<ArrayList<String>>>() {
            @Override
            public Observable<ArrayList<String>> apply(ArrayList<PushMessage> pushMessages) throws Exception {
                ArrayList<MessageStatus> statuses = new ArrayList<>();
                for (PushMessage msg : pushMessages) {
                    MessageStatus status = new MessageStatus();
                    status.status = msg.status;
                    status.msgId = msg.msgId;
                    status.uid = msg.uid;
                    statuses.add(status);
                }
                return reportMsgStatusChange(statuses);
            }
        });
    }

    /**
     * 获取漫游的消息列表并保存
     */
    @Override
    public Observable<RambleMessage> getRambleMsgList() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(getLastRequestMsgTime());
                emitter.onComplete();
            }
        }).flatMap(new Function<String, Observable<FromServiceMsg<SGetMsgListRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SGetMsgListRsp>> apply(String lastTime) throws Exception {
                ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                        .setCmd("pgg_msg_center_mt_svr#get_msg_list")
                        .build();
                serviceMsg.setRequestPacket(new SGetMsgListReq(lastTime));
                return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetMsgListRsp.class);
            }
        }).map(new Function<FromServiceMsg<SGetMsgListRsp>, RambleMessage>() {
            @Override
            public RambleMessage apply(FromServiceMsg<SGetMsgListRsp> fromServiceMsg) throws Exception {
                SGetMsgListRsp rsp = fromServiceMsg.getData();
                RambleMessage rambleMessage = new RambleMessage(rsp);
                ArrayList<MessageStatus> statuses = doGetNeedReportMsg();
                boolean needSaveStatus = false;
                if (statuses != null && statuses.size() > 0) {
                    if (rambleMessage.messages.size() > 0) {
                        // 合并服务器消息状态与本地待上报的消息状态, 取较大者
                        for (MessageStatus status : statuses) {
                            PushMessage message = new PushMessage();
                            message.uid = status.uid;
                            message.msgId = status.msgId;
                            message.status = status.status;

                            if (rambleMessage.messages.contains(message)) {
                                int index = rambleMessage.messages.indexOf(message);
                                if (index != -1) {
                                    message = rambleMessage.messages.get(index);
                                    if (message.status > status.status) {
                                        status.status = message.status;
                                        needSaveStatus = true;
                                    } else if (message.status < status.status) {
                                        message.status = status.status;
                                    }
                                }
                            }
                        }
                    }
                }

                saveToLocal(rambleMessage.messages);
                if (needSaveStatus) {
                    doSaveMessageStatus(statuses);
                }
                setLastRequestMstTime(rsp.version);
                return rambleMessage;
            }
        });
    }

    /**
     * 上报消息状态变化
     */
    @Override
    public Observable<ArrayList<String>> reportMsgStatusChange(final ArrayList<MessageStatus> statusList) {
        return saveStatusChange(statusList)
                .filter(new Predicate<ArrayList<MessageStatus>>() {
                    @Override
                    public boolean test(ArrayList<MessageStatus> msgStatuses) throws Exception {
                        if (msgStatuses == null || msgStatuses.size() == 0) {
                            GLog.i(TAG, "reportMsgStatusChange not need to onUploadLogFile");
                            return false;
                        }
                        return true;
                    }
                })
                .flatMap(new Function<ArrayList<MessageStatus>, Observable<FromServiceMsg<SBatchReportRsp>>>() {
                    @Override
                    public Observable<FromServiceMsg<SBatchReportRsp>> apply(ArrayList<MessageStatus> messageStatuses) throws Exception {
                        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                                .setCmd("pgg_msg_center_mt_svr#batch_report")
                                .build();
                        ArrayList<SMsgStatus> sMsgStatusList = new ArrayList<>();
                        if (messageStatuses != null && messageStatuses.size() > 0) {
                            for (MessageStatus status : messageStatuses) {
                                sMsgStatusList.add(status.toSMsgStatus());
                            }
                        }
                        serviceMsg.setRequestPacket(new SBatchReportReq(sMsgStatusList));
                        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SBatchReportRsp.class);
                    }
                })
                .map(new Function<FromServiceMsg<SBatchReportRsp>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(FromServiceMsg<SBatchReportRsp> fromServiceMsg) throws Exception {
                        SBatchReportRsp rsp = fromServiceMsg.getData();
                        // 状态上报完成之后,从数据库删除上报的消息状态
                        ArrayList<String> msg_list = rsp.msg_list;
                        if (statusList != null) {
                            ArrayList<MessageStatus> needDeleList = new ArrayList<>();
                            if (statusList.size() > 0) {
                                for (MessageStatus status : statusList) {
                                    if (msg_list.contains(status.msgId)) {
                                        needDeleList.add(status);
                                    }
                                }
                            }
                            if (needDeleList.size() > 0) {
                                doDeleteMessageStatus(needDeleList);
                            }
                        }
                        return rsp.msg_list;
                    }
                });
    }

    /**
     * 保存状态变化
     */
    @Override
    public Observable<ArrayList<MessageStatus>> saveStatusChange(final ArrayList<MessageStatus> statusList) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<MessageStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MessageStatus>> emitter) throws Exception {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                em.getTransaction().begin();
                ArrayList<MessageStatus> changeStatus = new ArrayList<>();
                if (statusList != null && statusList.size() > 0) {
                    for (MessageStatus status : statusList) {
                        int unReadCount = getUnReadCount(status.uid);
                        if (status.status == 1000) {
                            // 删除状态直接保存，不比较本地消息
                            status.setStatus(1000);
                            em.persistOrReplace(status);
                            changeStatus.add(status);
                        } else {
                            PushMessage postOld = (PushMessage) em.find(PushMessage.class, "msgId=? and uid=?", new String[]{status.msgId, status.uid + ""});
                            if (postOld != null && postOld.status < status.status) {
                                if (MessageCenterConsumer.isConsumeByMessageCenter(postOld)) {
                                    if (postOld.status == 0) {
                                        if (unReadCount > 0) {
                                            unReadCount--;
                                        }
                                    }
                                }
                                postOld.status = status.status;
                                postOld.setStatus(1000);
                                em.persistOrReplace(postOld);

                                status.setStatus(1000);
                                em.persistOrReplace(status);
                                changeStatus.add(status);
                            }
                        }

                        mUnReadCountMap.put(status.uid, unReadCount);
                    }
                    setUnReadCount();
                }
                em.getTransaction().commit();
                em.getTransaction().end();
                GLog.i(TAG, "saveStatusChange success, size:" + changeStatus.size());
                emitter.onNext(changeStatus);
                emitter.onComplete();
            }
        });
    }

    /**
     * 执行业务逻辑
     */
    @Override
    public Observable<MessageActionResult> doMessageAction(@NonNull String cmd, String msgId, int opt) {
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                .setCmd(cmd)
                .build();
        serviceMsg.setRequestPacket(new SMsgActionReq(msgId, opt));
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SMsgActionRsp.class)
                .map(new Function<FromServiceMsg<SMsgActionRsp>, MessageActionResult>() {
                    @Override
                    public MessageActionResult apply(FromServiceMsg<SMsgActionRsp> fromServiceMsg) throws Exception {
                        SMsgActionRsp rsp = fromServiceMsg.getData();
                        MessageActionResult mMessageActionResult = new MessageActionResult();
                        mMessageActionResult.opt = rsp.ret;
                        mMessageActionResult.msg = rsp.msg;
                        mMessageActionResult.target = rsp.target;

                        return mMessageActionResult;
                    }
                });
    }

    /**
     * 领取回流礼包
     */
    @Override
    public Observable<BackflowGiftMessage> getBackflowGift(final String msgId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(msgId);
                emitter.onComplete();
            }
        }).flatMap(new Function<String, Observable<FromServiceMsg<SGetBackflowGiftRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SGetBackflowGiftRsp>> apply(String msgId) throws Exception {
                ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                        .setCmd("pgg_user_care_svr#ExecuteGetBackflowGift")
                        .build();
                serviceMsg.setRequestPacket(new SGetBackflowGiftReq(msgId));
                return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetBackflowGiftRsp.class);
            }
        }).map(new Function<FromServiceMsg<SGetBackflowGiftRsp>, BackflowGiftMessage>() {
            public BackflowGiftMessage apply(FromServiceMsg<SGetBackflowGiftRsp> fromServiceMsg) throws Exception {
                GLog.i(TAG, "response sucess");
                SGetBackflowGiftRsp rsp = fromServiceMsg.getData();
                BackflowGiftMessage backflowGiftMessage = new BackflowGiftMessage();
                backflowGiftMessage.setResult(rsp.result);
                backflowGiftMessage.setGoldNum(rsp.gold_num);
                return backflowGiftMessage;
            }
        });
    }

    /**
     * 获取回流礼包信息
     */
    @Override
    public Observable<BackflowGiftInfo> getBackflowGiftInfo(final String msgId, final String reportMsgType) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(msgId);
                emitter.onComplete();
            }
        }).flatMap(new Function<String, Observable<FromServiceMsg<SGetMsgInfoRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SGetMsgInfoRsp>> apply(String msgId) throws Exception {
                ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                        .setCmd("pgg_user_care_svr#ExecuteGetMsgInfo")
                        .build();
                GLog.i(TAG, "msgId：" + msgId + "，reportMsgType：" + reportMsgType);
                serviceMsg.setRequestPacket(new SGetMsgInfoReq(msgId, reportMsgType));
                return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetMsgInfoRsp.class);
            }
        }).map(new Function<FromServiceMsg<SGetMsgInfoRsp>, BackflowGiftInfo>() {
            @Override
            public BackflowGiftInfo apply(FromServiceMsg<SGetMsgInfoRsp> fromServiceMsg) throws Exception {
                GLog.i(TAG, "Get BackflowGiftInfo response sucess");
                SGetMsgInfoRsp rsp = fromServiceMsg.getData();
                BackflowGiftInfo backflowGiftInfo = new BackflowGiftInfo();
                backflowGiftInfo.setLayerUrl(rsp.layer_url);
                backflowGiftInfo.setButtonStr(rsp.button_str);
                return backflowGiftInfo;
            }
        });
    }

    @Override
    public Observable<Boolean> setPushToken(long uin, String token) {
        SCollectUserTokenReq requestPacket = new SCollectUserTokenReq(uin, token, 1, 0L, 1, "1.1.3.2");
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.xg_token_srf_svr.CPggXgTokenSrfSvrObj#collect_user_token").build(requestPacket);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SCollectUserTokenRsp.class).map(new Function<FromServiceMsg<SCollectUserTokenRsp>, Boolean>() {
            @Override
            public Boolean apply(FromServiceMsg<SCollectUserTokenRsp> collectUserTokenRspFromServiceMsg) throws Exception {
                return true;
            }
        });
    }

    /**
     * 删除本地保存的消息上报状态记录
     *
     * @param statusList 状态数组
     */
    private void doDeleteMessageStatus(ArrayList<MessageStatus> statusList) {
        GLog.i(TAG, "doDeleteMessageStatus statusSize:" + (statusList == null ? 0 : statusList.size()));
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        if (statusList != null && statusList.size() > 0) {
            for (MessageStatus status : statusList) {
                status.setStatus(1001);
                em.remove(status);
            }
        }
        em.getTransaction().commit();
        em.getTransaction().end();
    }

    /**
     * 保存本地消息上报状态记录
     */
    private void doSaveMessageStatus(ArrayList<MessageStatus> statusList) {
        GLog.i(TAG, "doSaveMessageStatus statusSize:" + (statusList == null ? 0 : statusList.size()));
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        if (statusList != null && statusList.size() > 0) {
            for (MessageStatus status : statusList) {
                em.persistOrReplace(status);
            }
        }
        em.getTransaction().commit();
        em.getTransaction().end();
    }

    /**
     * 获取需要上报的消息
     */
    @Override
    public Observable<ArrayList<MessageStatus>> getNeedReportMsg() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<MessageStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MessageStatus>> emitter) throws Exception {
                emitter.onNext(doGetNeedReportMsg());
                emitter.onComplete();
            }
        });
    }

    /**
     * 本地消息超出上限时清理旧消息
     */
    @Override
    public Observable<ArrayList<PushMessage>> checkAndClearMessage() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<PushMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PushMessage>> emitter) throws Exception {
                emitter.onNext(doCheckAndClearMessage());
                emitter.onComplete();
            }
        });
    }

    private ArrayList<MessageStatus> doGetNeedReportMsg() {
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        long uid = AccountUtil.getUid();
        List<Entity> statusList = em.query(MessageStatus.class, false, "uid=?", new String[]{uid + ""}, null, null, null, null);
        em.getTransaction().commit();
        em.getTransaction().end();
        ArrayList<MessageStatus> resultList = new ArrayList<>();
        if (statusList != null && statusList.size() > 0) {
            for (Entity obj : statusList) {
                if (obj instanceof MessageStatus) {
                    MessageStatus status = (MessageStatus) obj;
                    resultList.add(status);
                }
            }
        }
        return resultList;
    }

    public SharedPreferences getSp() {
        long uid = AccountUtil.getUid();
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences("message" + uid, 0);
    }

    public SharedPreferences getSp(long uin) {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences("message" + uin, 0);
    }

    private String getLastRequestMsgTime() {
        return getSp().getString("lastRequestTime", "0");
    }

    private void setLastRequestMstTime(String time) {
        SharedPreferences.Editor editor = getSp().edit();
        editor.putString("lastRequestTime", time);
        editor.commit();
    }

    public int getUnReadCount(long uin) {
        int result;
        if (mUnReadCountMap.containsKey(uin)) {
            result = mUnReadCountMap.get(uin);
        } else {
            result = getSp(uin).getInt("unReadCount", 0);
            mUnReadCountMap.put(uin, result);
        }
        GLog.i(TAG, "unReadCount get:" + result);
        return result;
    }

    private void setUnReadCount() {
        if (mUnReadCountMap.size() > 0) {
            for (Map.Entry<Long, Integer> entry : mUnReadCountMap.entrySet()) {
                long uin = entry.getKey();
                int count = entry.getValue();
                setUnReadCount(count, uin);
            }
        }
    }

    private void setUnReadCount(int count, long uin) {
        mUnReadCountMap.put(uin, count);
        SharedPreferences.Editor editor = getSp(uin).edit();
        editor.putInt("unReadCount", count);
        editor.commit();
        GLog.i(TAG, "unReadCount set:" + count);

        if (uin == AccountUtil.getUid()) {
            // 未读消息发生更新时，把更新接口回调出去
            for (IMessageUpdate callback : mUpdateCallbacks) {
                callback.onUnReadUpdate(count);
            }
        }
    }

    /**
     * 把当前用户的未读消息数回调出去
     */
    private void updateUnReadCount() {
        int unReadCount = getUnReadCount(AccountUtil.getUid());
        for (IMessageUpdate callback : mUpdateCallbacks) {
            callback.onUnReadUpdate(unReadCount);
        }
    }

    public void registerUpdateCallback(IMessageUpdate callback) {
        GLog.i(TAG, "registerUpdateCallback callback=" + callback);
        if (callback != null && !mUpdateCallbacks.contains(callback)) {
            mUpdateCallbacks.add(callback);
        }
    }

    public void removeUpdateCallback(IMessageUpdate callback) {
        GLog.i(TAG, "removeUpdateCallback callback=" + callback);
        if (callback != null && mUpdateCallbacks.contains(callback)) {
            mUpdateCallbacks.remove(callback);
        }
    }

    public void registerLoginEvent() {
        RxBus.getInstance().toObservable(LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent event) throws Exception {
                        if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)
                                || TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGOUT)
                                || TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_AUTH)) {
                            updateUnReadCount();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GLog.e(TAG, "login Error:" + throwable.getMessage());
                    }
                });
    }

    public interface IMessageUpdate {
        /**
         * 未读消息发生了更新
         *
         * @param unReadCount 新的未读消息总数
         */
        void onUnReadUpdate(int unReadCount);
    }
}
