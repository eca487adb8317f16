/*
 * Keeps red-dot path messages and their dismissal states in the local database, and pulls new
 * message chains from the server. refreshRedMessage sends the stored global and user sequence
 * numbers and turns each returned task's node list into linked RedDotMessage entries. It drops
 * tasks whose last node was dismissed after they were pushed; callers persist the results with
 * saveRedMessages and read them back with loadRedDotMessages. Dismissal states live in the
 * database and in the in-memory mStateMap, which loadRedDotStates fills and updateRedDotStates
 * extends. Both dismissal filters read only that map, so states should be loaded before refreshing
 * or validating links, and both load methods purge rows that have expired by server time before
 * querying.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.entity.RedDotState;
import com.tencent.jaltalor.domain.repository.IRedDotRepository;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SGetRedPathTaskListReq;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SGetRedPathTaskListRsp;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathTaskInfo;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathTaskList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class RedDotRepositoryImpl implements IRedDotRepository {
    private static final String TAG = "RedDotRepositoryImpl";

    private static class RedDotInstanceHolder{
        private static final RedDotRepositoryImpl INSTANCE = new RedDotRepositoryImpl();
    }

    /**
     * Holder idiom: JVM class initialisation creates the single instance the first time this is
     * called, with no explicit locking.
     */
    public static RedDotRepositoryImpl getInstance(){
        return RedDotInstanceHolder.INSTANCE;
    }

    /**
     * mStateMap starts empty, so until loadRedDotStates runs every task and every link passes the
     * dismissal checks.
     */
    private RedDotRepositoryImpl(){
        mStateMap = new ConcurrentHashMap<>();
    }

    @Override
    public Observable<ArrayList<RedDotMessage>> loadRedDotMessages() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<RedDotMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<RedDotMessage>> e) throws Exception {
                // 1.查询已存储的可用的消息
                deleteExpiredRedMessage();
                ArrayList<RedDotMessage> redMessages = new ArrayList<>();
                // A fresh EntityManager is taken on each subscription; nothing is cached between
                // calls.
                EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                String selection = null;
                // Rows with uid 0 are visible to everyone, and when logged in the current user's
                // rows are added, e.g. uid 42 gives "uid=0 or uid=42".
                if (AccountUtil.isLogin()) {
                    selection = String.format("uid=0 or uid=%s", AccountUtil.getUid());
                } else {
                    selection = "uid=0";
                }
                // The query returns an untyped list; any entry that is not a RedDotMessage is
                // skipped below.
                List messageEntities = entityManager.query(RedDotMessage.class, false, selection, null, null, null, null, null);
                if (messageEntities != null) {
                    GLog.i(TAG, "loadRedDotMessages from db size=" + messageEntities.size());
                    RedDotMessage traverseMessage = null;
                    for (Object e1 : messageEntities) {
                        if (e1 instanceof RedDotMessage) {
                            traverseMessage = (RedDotMessage) e1;
                            traverseMessage.reload();
                            redMessages.add(traverseMessage);
                            if (AccountUtil.isColorUser() || AppSetting.isDebugVersion) {
                                GLog.i(TAG, "loadRedDotMessages from db: " + e1.toString());
                            }
                        }
                    }
                }
                // Exactly one onNext is emitted, even when the query returned null or no rows, in
                // which case the list is empty.
                e.onNext(redMessages);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<Boolean> saveRedMessages(List<RedDotMessage> list) {
        // The work runs on subscribe, not when this method is called; each message inserts or
        // replaces its row, and true is emitted whatever the per-row outcome.
        return Observable.create(emitter -> {
            GLog.i(TAG, "saveRedMessages:" + list);
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            for (RedDotMessage message : list) {
                em.persistOrReplace(message);
                GLog.i(TAG, "saveRedMessages:" + message);
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> delRedMessages(List<RedDotMessage> messages) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A null or empty list emits false without touching the database.
                if (Checker.isEmpty(messages)) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } else {
                    EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                    ArrayList<String> idList = new ArrayList<>();
                    for (RedDotMessage message : messages) {
                        // Messages without a pathId are left out of the IN list.
                        if (TextUtils.isEmpty(message.pathId)) {
                            continue;
                        }
                        // quotes are doubled so the id stays inside its SQL string literal
                        idList.add(message.pathId.replace("'", "''"));
                    }
                    String whereClause;
                    if (AccountUtil.isLogin()) {
                        whereClause = String.format("(uid=0 or uid=%s)", AccountUtil.getUid());
                    } else {
                        whereClause = "uid=0";
                    }
                    // For ids "a" and "b'c" this appends " AND pathId in('a','b''c')"; if every
                    // pathId was empty the clause ends in pathId in('').
                    whereClause += " AND pathId in('" + TextUtils.join("','", idList) + "')";
                    RedDotMessage condition = new RedDotMessage();
                    condition.setStatus(1001);
                    // One remove call covers the whole batch, and its result is emitted as is.
                    boolean result = em.remove(condition, whereClause, null);
                    GLog.i(TAG, "db del messages " + whereClause + ",result=" + result);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<RedDotMessage>> refreshRedMessage(int maxLevel) {
        // Both versions are read when refreshRedMessage is called, not when the Observable is
        // subscribed, and default to 0 if never stored.
        long globalVersion = SharedUtil.getSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_GLOBAL_VERSION, 0);
        long userVersion = SharedUtil.getSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_USER_VERSION, 0);
        SGetRedPathTaskListReq req = new SGetRedPathTaskListReq(0, globalVersion, userVersion, maxLevel);
        GLog.i(TAG, "refreshRedMessage globalVersion=" + globalVersion
                + ",userVersion=" + userVersion + ",uid=" + AccountUtil.getUid());
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_msg_center_mt_svr#get_red_path_task_list")
                .build(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetRedPathTaskListRsp.class)
                .map(temp -> {
                    ArrayList<RedDotMessage> redMessages = new ArrayList<>();
                    SGetRedPathTaskListRsp data = temp.getData();
                    long newGlobalVersion = 0;
                    long newUserVersion = 0;
                    if (data.global_red_path_task != null) {
                        SRedPathTaskList taskList = data.global_red_path_task;
                        // The stored sequence advances as soon as the response is mapped, before
                        // any caller saves the messages, so the next request sends this newer
                        // sequence.
                        SharedUtil.putSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_GLOBAL_VERSION, taskList.task_sequence);
                        // 1: global messages
                        redMessages.addAll(getRedDotMessageFromTask(1, taskList));
                        // Kept only for the log line below.
                        newGlobalVersion = taskList.task_sequence;
                    }
                    if (data.private_red_path_task != null) {
                        SRedPathTaskList taskList = data.private_red_path_task;
                        SharedUtil.putSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_USER_VERSION, taskList.task_sequence);
                        // 2: messages for the current user
                        redMessages.addAll(getRedDotMessageFromTask(2, taskList));
                        newUserVersion = taskList.task_sequence;
                    }
                    GLog.i(TAG, "refreshRedMessage result:globalVersion=" + newGlobalVersion
                            + ",userVersion=" + newUserVersion +",uid=" + AccountUtil.getUid()
                            + ",redMessages=" + redMessages.size());
                    // Global entries come before user entries; a response with neither task list
                    // yields an empty list.
                    return redMessages;
                });
    }

    @Override
    public Observable<Boolean> clearRedDotMessages(boolean resetVersion) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // Clears every RedDotMessage row, for all uids, not only the current user's.
                boolean result = entityManager.clear(RedDotMessage.class);
                // With resetVersion both sequences become -1, otherwise 0; whichever value is
                // stored is what the next refreshRedMessage sends.
                SharedUtil.putSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_GLOBAL_VERSION, resetVersion ? -1 : 0);
                SharedUtil.putSharedLong(true, SharedConstant.SHARED_KEY_RED_MESSAGE_TASK_USER_VERSION, resetVersion ? -1 : 0);
                GLog.i(TAG, "clearRedDotMessages result=" + result);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    // private method

    private ArrayList<RedDotMessage> getRedDotMessageFromTask(int type, SRedPathTaskList taskList){
        // Each task's ordered node list becomes a chain of messages linked by parent and child
        // paths; tasks with no nodes or failing the dismissal check contribute nothing.
        ArrayList<RedDotMessage> redDotMessages = new ArrayList<>();
        // A null task list or null task array yields an empty list.
        if(taskList == null || taskList.red_path_task == null){
            return redDotMessages;
        }
        for(SRedPathTaskInfo info : taskList.red_path_task){
            // Empty tasks are skipped before validation, because isValidSRedPathTaskInfo reads the
            // last node and needs at least one.
            if (Checker.isEmpty(info.red_path_node)) {
                continue;
            }
            RedDotMessage message = null;
            String prevPath = "";
            final int totalSize = info.red_path_node.size();
            if (!isValidSRedPathTaskInfo(info)) {
                GLog.w(TAG, "getRedDotMessageFromTask: --> filter invalid link");
                continue;
            }
            // Nodes A, B, C yield A (parent "", child B), B (parent A, child C) and C (parent B,
            // no child); every node copies the task's push and expire times.
            for (int i = 0; i < totalSize; i++) {
                message = new RedDotMessage();
                message.publishTime = info.push_ts;
                message.expiredTime = info.expire_ts;
                SRedPathNodeInfo nodeInfo = info.red_path_node.get(i);
                SRedPathNodeInfo nextNodeInfo = null;
                if (i < totalSize - 1) {
                    nextNodeInfo = info.red_path_node.get(i + 1);
                }
                // Type 2 stamps the current uid; type 1 leaves uid at the RedDotMessage default.
                if (type == 2) {
                    message.uid = AccountUtil.getUid();
                }
                message.pathId = nodeInfo.node_path;
                message.showStyle = nodeInfo.node_type;
                message.icon = nodeInfo.node_icon;
                message.addParentPath(prevPath);
                if (nextNodeInfo != null) {
                    message.addChildPath(nextNodeInfo.node_path);
                }
                // prevPath advances even for a node with an empty path, so the next node gets ""
                // as parent while the empty node itself is not added below.
                prevPath = nodeInfo.node_path;
                if (!TextUtils.isEmpty(message.pathId)) {
                    redDotMessages.add(message);
                }
            }
        }
        return redDotMessages;
    }

    private void deleteExpiredRedMessage() {
        EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        // Expiry is measured against the server clock, not the device clock.
        final long curServerTime = BaseApplication.getBaseApplication().getServerTime();
        RedDotMessage condition = new RedDotMessage();
        condition.setStatus(1001);
        // The comparison is strict, so a row whose expiredTime equals the current server time is
        // kept.
        boolean deleted = entityManager.remove(condition, "expiredTime<?", new String[]{String.valueOf(curServerTime)});
        GLog.i(TAG, "deleteExpiredRedMessage where expiredTime<" + curServerTime + ",result=" + deleted);
    }

    /****************************************** controller部分 *****************************************/

    private volatile ConcurrentHashMap<String, RedDotState> mStateMap;

    @Override
    public Observable<Boolean> loadRedDotStates() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // 1.删除过期数据
                deleteExpiredRedDotStates();
                // The map is built locally and published with one assignment at the end, so
                // readers of the volatile field see either the old map or the complete new one,
                // never a partial fill.
                ConcurrentHashMap<String, RedDotState> stateMap = new ConcurrentHashMap<>();
                EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                String selection = null;
                if (AccountUtil.isLogin()) {
                    selection = String.format("uid=0 or uid=%s", AccountUtil.getUid());
                } else {
                    selection = "uid=0";
                }
                List messageEntities = entityManager.query(RedDotState.class, false, selection, null, null, null, null, null);
                if (messageEntities != null) {
                    GLog.i(TAG, "loadRedDotStates from db size=" + messageEntities.size());
                    RedDotState traverseObject = null;
                    for (Object entity : messageEntities) {
                        if (entity instanceof RedDotState) {
                            traverseObject = (RedDotState) entity;
                            // Keyed by pathId; a later row with the same pathId replaces an
                            // earlier one.
                            stateMap.put(traverseObject.pathId, traverseObject);
                            if (AccountUtil.isColorUser() || AppSetting.isDebugVersion) {
                                GLog.i(TAG, "loadRedDotStates from db: " + entity.toString());
                            }
                        }
                    }
                }
                mStateMap = stateMap;
                e.onNext(true);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<Boolean> updateRedDotStates(@NotNull List<RedDotState> states) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                EntityManager em = BaseApplication
                        .getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                for (RedDotState state : states) {
                    // The in-memory map is updated before the row is written, so if persisting
                    // throws, the map already holds that state.
                    mStateMap.put(state.pathId, state);
                    em.persistOrReplace(state);
                    GLog.i(TAG, "updateRedDotStates: " + state);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public boolean isValidRedDotMessageLink(@NotNull List<RedDotMessage> messageList) {
        boolean isValid = false;
        // The list must be non-empty, otherwise get throws IndexOutOfBoundsException; only the
        // last message of the chain is checked.
        RedDotMessage message = messageList.get(messageList.size() - 1);
        if (message != null) {
            RedDotState state = mStateMap.get(message.pathId);
            // publishTime 200 against eliminateTs 150 is valid, while equal times are invalid
            // because the test is strict; a path with no stored state is always valid.
            isValid = state == null || (message.publishTime > state.eliminateTs);
        } else {
            return false;
        }
        if (!isValid) {
            GLog.i(TAG, "isValidRedDotMessageLink: invalid --> " + message);
        }
        return isValid;
    }

    private boolean isValidSRedPathTaskInfo(SRedPathTaskInfo taskInfo){
        boolean isValid = false;
        ArrayList<SRedPathNodeInfo> nodeInfoList = taskInfo.red_path_node;
        // The caller has already checked that the node list is non-empty, so pos is at least 0.
        final int pos = nodeInfoList.size() - 1;
        SRedPathNodeInfo lastNode = nodeInfoList.get(pos);
        if(lastNode != null){
            final String lastPathId = lastNode.node_path;
            RedDotState state = mStateMap.get(lastPathId);
            // The task's push_ts is compared, since the task's nodes share one push time.
            isValid = state == null || (taskInfo.push_ts > state.eliminateTs);
        } else {
            return false;
        }
        if(!isValid){
            GLog.i(TAG, "isValidSRedPathTaskInfo: invalid --> " + lastNode);
        }
        return isValid;
    }

    private void deleteExpiredRedDotStates() {
        EntityManager entityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        final long curServerTime = BaseApplication.getBaseApplication().getServerTime();
        RedDotState condition = new RedDotState();
        condition.setStatus(1001);
        // The state table's expiry column is expireTs, unlike expiredTime on messages; the test is
        // strict against server time as for messages.
        boolean deleted = entityManager.remove(condition, "expireTs<?", new String[]{String.valueOf(curServerTime)});
        GLog.i(TAG, "deleteExpiredRedDotStates where expireTs<" + curServerTime + ",result=" + deleted);
    }
}
