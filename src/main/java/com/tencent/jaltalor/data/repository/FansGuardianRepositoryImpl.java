/*
 * Fetches fans-guardian data from the server through WnsClient, turns the protocol responses into
 * app model objects, and keeps medal material in an in-memory map backed by a database table. Each
 * network method builds a ToServiceMsg from a command string and a request packet, sends it, and
 * maps the reply in a lambda that first passes the envelope and its data to
 * Preconditions.checkNotNull. Two methods return a UnionObservable, built by handing the same kind
 * of mapping lambda to UnionObservable.create. For medal material, updateFansGuardMedalMaterial
 * reads a version from the table, asks the server for newer material, and then either replaces
 * both table and map or refills the map from the table through cacheDbToMemory.
 * resetFansGuardianMedal wipes both stores and starts that update, and because one shared instance
 * is handed out, all callers see the same map.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedalListReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedalListRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialItem;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialRsp;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedalMaterialItem;
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianRenewResult;
import com.tencent.jaltalor.data.model.guardian.NobleGuardianNum;
import com.tencent.jaltalor.domain.repository.IFansGuardianRepository;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianActiveMedalListReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianActiveMedalListRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianRankItem;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianRankReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianRenewCheckReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianRenewCheckRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianUnWearMedalReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianUnWearMedalRsp;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianWearMedalReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianWearMedalRsp;
import com.tencent.jaltalor.protocol.JaltaLorNobleGuardian.SNobleGuardianGetNumReq;
import com.tencent.jaltalor.protocol.JaltaLorNobleGuardian.SNobleGuardianGetNumRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class FansGuardianRepositoryImpl implements IFansGuardianRepository {

    private static final String TAG = "FansGuardianRepository";

    /**
     * Lazy holder idiom: the JVM initializes this nested class, and so creates the instance, on
     * the first getInstance call, exactly once and without explicit locking.
     */
    private static class InstanceHolder {
        private static final FansGuardianRepositoryImpl instance = new FansGuardianRepositoryImpl();
    }

    public static IFansGuardianRepository getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public Observable<FansGuardianStatus> getStatus(long anchorId) {
        GLog.i(TAG, "getStatus, anchorId=" + anchorId);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_status")
            .build();
        SFansGuardianStatusReq req = new SFansGuardianStatusReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianStatusRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianStatusRsp resp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(resp);
                    FansGuardianStatus fansGuardianStatus = new FansGuardianStatus();
                    fansGuardianStatus.anchorHasPrivilege = resp.anchor_has_privilege != 0;
                    fansGuardianStatus.isOpen = resp.uid_is_open == 1;
                    fansGuardianStatus.openStatus = resp.uid_is_open;
                    return fansGuardianStatus;
                });
    }

    @Override
    public Observable<FansGuardianRank> getRank(long authorId) {
        GLog.i(TAG, "getRank, authorId=" + authorId);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_rank")
            .build();
        SFansGuardianRankReq req = new SFansGuardianRankReq();
        req.anchor_id = authorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianRankRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianRankRsp resp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(resp);
                    FansGuardianRank fansGuardianRank = new FansGuardianRank();
                    fansGuardianRank.hasPrivilege = resp.has_privilege != 0;
                    fansGuardianRank.isOpen = resp.is_open == 1;
                    fansGuardianRank.outOfRank = resp.out_of_rank;
                    // userRank is a boolean made from any nonzero user_rank value, separate from
                    // the detailed userRankInfo below.
                    fansGuardianRank.userRank = resp.user_rank != 0;
                    // parseRankList returns an empty list rather than null for a missing rank
                    // field, so the split loop below always has a list to walk.
                    fansGuardianRank.rank = parseRankList(resp.rank);
                    // This is null when the response carries no user_rank_info.
                    fansGuardianRank.userRankInfo = parseRankItem(resp.user_rank_info);
                    // Each item lands in exactly one of the two lists, keeping server order; for
                    // example, rank [A online, B offline, C online] gives onlineRank [A, C] and
                    // offlineRank [B].
                    List<FansGuardianRankItem> onlineList = new ArrayList<>();
                    List<FansGuardianRankItem> offlineList = new ArrayList<>();
                    for (FansGuardianRankItem item : fansGuardianRank.rank) {
                        if (item.online) {
                            onlineList.add(item);
                        } else {
                            offlineList.add(item);
                        }
                    }
                    fansGuardianRank.onlineRank = onlineList;
                    fansGuardianRank.offlineRank = offlineList;
                    return fansGuardianRank;
                });
    }

    @Override
    public Observable<List<FansGuardianMedal>> getMedalList(int uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_active_medal_list")
            .build();
        SFansGuardianActiveMedalListReq req = new SFansGuardianActiveMedalListReq();
        req.uid = uid;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianActiveMedalListRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianActiveMedalListRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    return parseMedalList(rsp.medals);
                });
    }

    @Override
    public Observable<NobleGuardianNum> getNobleGuardianNum(String pid, long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg.noble_guardian_srf_svr.DefObj#get_num")
            .build();
        SNobleGuardianGetNumReq req = new SNobleGuardianGetNumReq();
        req.pid = pid;
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SNobleGuardianGetNumRsp.class)
            .map(fromServiceMsg -> {
                Preconditions.checkNotNull(fromServiceMsg);
                SNobleGuardianGetNumRsp rsp = fromServiceMsg.getData();
                Preconditions.checkNotNull(rsp);
                return new NobleGuardianNum(rsp.noble_num, rsp.guardian_num, rsp.gap_ts);
            });
    }

    @Override
    public Observable<GuardianRenewResult> guardianRenewCheck(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr.guardian_renew_check")
            .build();
        SFansGuardianRenewCheckReq req = new SFansGuardianRenewCheckReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianRenewCheckRsp.class).map(fromServiceMsg -> {
            Preconditions.checkNotNull(fromServiceMsg);
            SFansGuardianRenewCheckRsp rsp = fromServiceMsg.getData();
            Preconditions.checkNotNull(rsp);
            GuardianRenewResult result = new GuardianRenewResult();
            result.empty = rsp.empty;
            return result;
        });
    }

    @Override
    public UnionObservable getAllMedalList(int uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_medal_list")
            .build();
        SFansGuardianMedalListReq req = new SFansGuardianMedalListReq();
        req.uid = uid;
        toServiceMsg.setRequestPacket(req);
        return UnionObservable.create(toServiceMsg, SFansGuardianMedalListRsp.class,
            fromServiceMsg -> {
                Preconditions.checkNotNull(fromServiceMsg);
                SFansGuardianMedalListRsp rsp = fromServiceMsg.getData();
                Preconditions.checkNotNull(rsp);
                return parseMedalList(rsp.medals);
            });
    }

    @Override
    public UnionObservable getGuardianOpenStatus(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#open_guardian_status")
            .build();
        SFansGuardianOpenStatusReq req = new SFansGuardianOpenStatusReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return UnionObservable.create(toServiceMsg, SFansGuardianOpenStatusRsp.class, (fromServiceMsg) -> {
            Preconditions.checkNotNull(fromServiceMsg);
            SFansGuardianOpenStatusRsp rsp = fromServiceMsg.getData();
            Preconditions.checkNotNull(rsp);

            GuardianOpenStatus resp = new GuardianOpenStatus();
            resp.medal = new FansGuardianMedal();
            resp.medal.isWore = rsp.medal.is_wore != 0;
            resp.medal.expireTs = rsp.medal.expire_ts;
            resp.medal.anchorId = rsp.medal.anchor_id;
            resp.medal.curValue = rsp.medal.cur_value;
            resp.medal.level = rsp.medal.level;
            // TextUtils.isEmpty treats null and "" alike, so the top-level name is used whenever
            // the medal carries no name of its own.
            resp.medal.name = TextUtils.isEmpty(rsp.medal.name) ? rsp.name : rsp.medal.name;
            // Compares the requested anchor with the medal's anchor, so a medal the user holds for
            // a different anchor is marked false.
            resp.medal.isCurrentAnchor = anchorId == rsp.medal.anchor_id;
            resp.medal.anchorName = rsp.nick_name;
            resp.medal.materialId = rsp.medal.medal_id;
            resp.medal.nextValue = rsp.medal.next_value;
            // Ownership counts both open codes 1 and 2, so is_open 0 gives false and 2 gives true;
            // status below keeps the raw code.
            resp.medal.own = rsp.is_open == 1 || rsp.is_open == 2;
            resp.medal.openedCount = rsp.opened_count;
            resp.medal.todaySendDiamondNum = rsp.today_send_diamond_num;
            resp.medal.openGuardianDiamondLimit = rsp.open_guardian_diamond_limit;

            resp.name = rsp.name;
            resp.openedCount = rsp.opened_count;
            resp.status = rsp.is_open;
            resp.anchorHasPrivilege = rsp.anchor_has_privilege;
            resp.faceUrl = rsp.face_url;
            resp.todayScore = rsp.today_score;
            // resp.levelBoundary receives the elements through addAll, while the medal's field on
            // the next line is set to the response's own list object, so the two fields are
            // separate lists with the same contents.
            resp.levelBoundary.addAll(rsp.level_boundary);
            resp.medal.levelBoundary = rsp.level_boundary;
            GLog.i(TAG,"open status:" + resp.status);
            return resp;
        });
    }

    @Override
    public Observable<GuardianOpenStatus> getGuardianOpenStatusNotUnion(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#open_guardian_status")
            .build();
        SFansGuardianOpenStatusReq req = new SFansGuardianOpenStatusReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianOpenStatusRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianOpenStatusRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);

                    GuardianOpenStatus resp = new GuardianOpenStatus();
                    resp.medal = new FansGuardianMedal();
                    resp.medal.isWore = rsp.medal.is_wore != 0;
                    resp.medal.expireTs = rsp.medal.expire_ts;
                    resp.medal.anchorId = rsp.medal.anchor_id;
                    resp.medal.curValue = rsp.medal.cur_value;
                    resp.medal.level = rsp.medal.level;
                    resp.medal.name = TextUtils.isEmpty(rsp.medal.name) ? rsp.name : rsp.medal.name;
                    resp.medal.isCurrentAnchor = anchorId == rsp.medal.anchor_id;
                    resp.medal.anchorName = rsp.nick_name;
                    resp.medal.materialId = rsp.medal.medal_id;
                    resp.medal.nextValue = rsp.medal.next_value;
                    resp.medal.own = rsp.is_open == 1 || rsp.is_open == 2;
                    resp.medal.openedCount = rsp.opened_count;
                    resp.medal.todaySendDiamondNum = rsp.today_send_diamond_num;
                    resp.medal.openGuardianDiamondLimit = rsp.open_guardian_diamond_limit;

                    resp.name = rsp.name;
                    resp.openedCount = rsp.opened_count;
                    resp.status = rsp.is_open;
                    resp.anchorHasPrivilege = rsp.anchor_has_privilege;
                    resp.faceUrl = rsp.face_url;
                    resp.todayScore = rsp.today_score;
                    resp.levelBoundary.addAll(rsp.level_boundary);
                    resp.medal.levelBoundary = rsp.level_boundary;
                    GLog.i(TAG,"open status:" + resp.status);
                    return resp;
                });
    }

    @Override
    public Observable<Boolean> wearMedal(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_wear_medal")
            .build();
        SFansGuardianWearMedalReq req = new SFansGuardianWearMedalReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianWearMedalRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianWearMedalRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    return rsp.result != 0;
                });
    }

    @Override
    public Observable<Boolean> unWearMedal(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_fans_guardian_mt_svr#guardian_unwear_medal")
            .build();
        SFansGuardianUnWearMedalReq req = new SFansGuardianUnWearMedalReq();
        req.anchor_id = anchorId;
        toServiceMsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansGuardianUnWearMedalRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SFansGuardianUnWearMedalRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    return rsp.result != 0;
                });
    }


    /**
     * Static synchronized, so it locks the class object together with parseMedal; Java monitors
     * are reentrant, so calling parseMedal while the lock is held does not block. Output order
     * matches input order, and null inputs stay as null elements.
     */
    public static synchronized List<FansGuardianMedal> parseMedalList(ArrayList<SFansGuardianMedal> protoMedals) {
        List<FansGuardianMedal> fansGuardianMedals = new ArrayList<>();
        for (SFansGuardianMedal item : protoMedals) {
            fansGuardianMedals.add(parseMedal(item));
        }
        return fansGuardianMedals;
    }


    @Nullable
    public static synchronized FansGuardianMedal parseMedal(SFansGuardianMedal item) {
        if (item == null) {
            return null;
        }
        FansGuardianMedal medal = new FansGuardianMedal();
        medal.anchorId = item.anchor_id;
        medal.curValue = item.cur_value;
        medal.level = item.level;
        medal.name = item.name;
        medal.isWore = item.is_wore != 0;
        medal.nextValue = item.next_value;
        medal.expireTs = item.expire_ts;
        medal.anchorName = item.nick_name;
        medal.materialId = item.medal_id;
        medal.mRoomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(item.jump);
        return medal;
    }

    @NonNull
    private List<FansGuardianRankItem> parseRankList(ArrayList<SFansGuardianRankItem> protoRank) {
        List<FansGuardianRankItem> list = new ArrayList<>();
        if (protoRank == null) {
            return list;
        }
        for (SFansGuardianRankItem item : protoRank) {
            FansGuardianRankItem rankItem = parseRankItem(item);
            if (rankItem != null) {
                list.add(rankItem);
            }
        }
        return list;
    }

    @Nullable
    private FansGuardianRankItem parseRankItem(SFansGuardianRankItem item) {
        if (item == null) {
            return null;
        }
        FansGuardianRankItem rankItem = new FansGuardianRankItem();
        rankItem.face = item.face;
        rankItem.uid = item.uid;
        rankItem.score = item.score;
        rankItem.nick = item.nick;
        rankItem.online = item.online != 0;
        rankItem.level = item.level;
        rankItem.woreMedal = parseMedal(item.wore_medal);
        return rankItem;
    }


    /**
     * Medal material keyed by guardId, shared by every caller of the singleton. cacheDbToMemory
     * and the update fill it, and the update and resetFansGuardianMedal clear it.
     */
    private ConcurrentHashMap<Integer, GuardianMedalMaterialItem> mFansGuardianMedalWarehouseCache = new ConcurrentHashMap<>();

    // 判断粉丝团徽章仓库有没有数据
    @Override
    public boolean isFansGuardianMedalWarehouseCacheEmpty() {
        // Reports only the memory map; rows may still sit in the database table while this returns
        // true.
        return mFansGuardianMedalWarehouseCache.isEmpty();
    }

    //从仓库读粉丝团徽章数据
    @Override
    public GuardianMedalMaterialItem getGuardianMedalFromWarehouse(int guard_id) {
        // The int key is autoboxed to Integer, and a guard id that is not cached gives null.
        return mFansGuardianMedalWarehouseCache.get(guard_id);
    }

    //过数据库缓存 到 内存缓存 接口, 未请求到更新数据、重置数据库时需要调用
    @Override
    public void cacheDbToMemory() {
        // Loads only into an empty map, so an already filled map is never merged with or
        // overwritten by table rows.
        if (mFansGuardianMedalWarehouseCache.size() <= 0) {
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            List<Entity> list = em.query(GuardianMedalMaterialItem.class);
            if (!Checker.isEmpty(list)) {
                for (Entity e : list) {
                    // The instanceof check skips any entity in the query result that is not a
                    // GuardianMedalMaterialItem. If two rows share a guardId, the later row wins.
                    if (e instanceof GuardianMedalMaterialItem) {
                        GuardianMedalMaterialItem p = (GuardianMedalMaterialItem) e;
                        saveToFansGuardianMedalWareHouse(p.guardId, p);
                    }
                }
            }
        }
    }

    //同步接口 保存到内存缓存
    private synchronized void saveToFansGuardianMedalWareHouse(int guardID, GuardianMedalMaterialItem medalMaterialItem) {
        // ConcurrentHashMap.put throws NullPointerException for a null key or value; the catch
        // prints the stack trace and that entry is simply left out. The synchronized modifier
        // serializes puts coming from cacheDbToMemory and from the update loop.
        try {
            mFansGuardianMedalWarehouseCache.put(guardID, medalMaterialItem);
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }

    //更新本地的version 数据,返回服务器最终的version
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Long> updateFansGuardMedalMaterial() {
        // The create step emits exactly one version and completes. Reading only the first row is
        // enough because the update stamps every row of a batch with the same last_update_ts.
        return Observable.create((ObservableOnSubscribe<Long>) e -> {    // 从本地获取版本 version = 仓库数据的lastUpdateTime
            // Stays 0 when the table is empty or the query returns null, so the server is asked
            // for material starting from version 0.
            Long version = 0L;
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            String tableName = GuardianMedalMaterialItem.sBasicTableName;
            List<GuardianMedalMaterialItem> localMedalMaterialList = em.rawQuery(GuardianMedalMaterialItem.class, "select * from " + tableName + " limit 1", new String[0]);
            if (localMedalMaterialList != null && localMedalMaterialList.size() > 0) {
                version = localMedalMaterialList.get(0).getVersionTime();
            }
            e.onNext(version); //return version
            e.onComplete();
            GLog.i(TAG, "getFansGuardianWareHouse , get version(time) info from DB , version = " + version);
        }).flatMap(version -> {    //handle version to network
            GLog.i(TAG, "getFansGuardianWareHouse , get data from network by version : " + version);
            ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_fans_guardian_mt_svr.get_medal_material")
                .build();
            toServiceMsg.setRequestPacket(new SFansguardianMedalMaterialReq(version));
            return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansguardianMedalMaterialRsp.class);
        }).map((fromServiceMsg) -> { //return lastUpdateTime from new version data
            GLog.i(TAG, "getFansGuardianWareHouse , network data return");
            SFansguardianMedalMaterialRsp data = fromServiceMsg.getData();
            if (!Checker.isEmpty(data.material_list)) {
                GLog.i(TAG, "getFansGuardianWareHouse version change , new version = " + data.last_update_ts);
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // Table and map are both cleared before the new items are written, so guard ids
                // absent from the new list disappear from both stores.
                em.clear(GuardianMedalMaterialItem.sBasicTableName);
                mFansGuardianMedalWarehouseCache.clear();
                // The inserts run inside one transaction; the clear above happens before it
                // begins.
                em.getTransaction().begin();
                for (SFansguardianMedalMaterialItem item : data.material_list) {
                    GuardianMedalMaterialItem materialItem = new GuardianMedalMaterialItem(item);
                    // Every row gets the batch's last_update_ts, which is what the next call reads
                    // back as its version.
                    materialItem.setVersionTime(data.last_update_ts);
                    em.persistOrReplace(materialItem);
                    // The memory cache was cleared with the table, so a guardId missing from the
                    // new list leaves memory as well.
                    saveToFansGuardianMedalWareHouse(materialItem.guardId, materialItem);  //同步存仓库
                }
                // Commit first, then end the transaction.
                em.getTransaction().commit();
                em.getTransaction().end();
            } else {
                // With no new material, the map is refilled from the table, though only if the map
                // is currently empty.
                cacheDbToMemory();
            }
            return data.last_update_ts;
        });
    }

    @Override
    public void resetFansGuardianMedal() {
        mFansGuardianMedalWarehouseCache.clear();
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.clear(GuardianMedalMaterialItem.sBasicTableName);
        updateFansGuardMedalMaterial()
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(aLong -> {
                    //nothing to do here
                }, throwable -> {
                    // On failure, the map is rebuilt from whatever the table holds, which after
                    // the clear above is only what the update managed to write.
                    GLog.e(TAG, "resetFansGuardianMedal error, then use db");
                    cacheDbToMemory();
                });
    }
}
