/*
 * Keeps fan-guardian medal material in memory, keyed by guard id, with a database table behind it
 * and updates from the server. updateFansGuardMedalMaterial reads the stored version time from the
 * table and sends it to the server. If the reply holds a non-empty material list, the table and
 * the map are both replaced. Otherwise the table is loaded into the map. resetFansGuardianMedal
 * empties both stores and then runs that update on a background scheduler, falling back to the
 * table on error. Lookups read only the map, so one of these loads must run before
 * getGuardianMedalFromWarehouse can return anything.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.entity.GuardianMedalMaterialItem;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialItem;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialRsp;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single shared instance comes from getInstance, and all methods work on its one map.
 */
public class FansGuardianRepositoryImpl implements IFansGuardianRepository{

    private static final String TAG = "FansGuardianRepository";

    //守护等级guardId -> 勋章物料
    private ConcurrentHashMap<Integer, GuardianMedalMaterialItem> mFansGuardianMedalWarehouseCache = new ConcurrentHashMap<>();

    /**
     * Uses the holder idiom: the instance is built on first call, and the JVM's class
     * initialisation makes that happen once even across threads.
     */
    public static IFansGuardianRepository getInstance() {
        return FansGuardianRepositoryImpl.SingletonHolder.instance;
    }

    /**
     * Returns null when the guard id is not in the map. The method never falls back to the table.
     */
    @Override
    public GuardianMedalMaterialItem getGuardianMedalFromWarehouse(int guardId) {
        return mFansGuardianMedalWarehouseCache.get(guardId);
    }

    /**
     * True before any load has run and right after resetFansGuardianMedal clears the map.
     */
    @Override
    public boolean isFansGuardianMedalWarehouseCacheEmpty() {
        return mFansGuardianMedalWarehouseCache.isEmpty();
    }

    //同步本地version和后台version
    @Override
    public Observable<Long> updateFansGuardMedalMaterial() {
        // Nothing runs until subscription, and the table read runs on whichever thread subscribeOn
        // picks.
        return Observable.create(new ObservableOnSubscribe<Long>() {

            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                // One row is enough because every row written by an update carries the same
                // version time, set by the loop below.
                String sql = "select * from " + GuardianMedalMaterialItem.sBasicTableName + " limit 1";
                List<GuardianMedalMaterialItem> entityList = manager.rawQuery(GuardianMedalMaterialItem.class, sql, new String[0]);
                // Stays 0 when the query returns null or no rows. For example, on first launch or
                // after a reset the request carries version 0.
                long versionTime = 0L;
                if (entityList != null && entityList.size() > 0) {
                    versionTime = entityList.get(0).getVersionTime();
                }
                GLog.i(TAG, "getFansGuardianWareHouse , get version(time) info from DB , version = " + versionTime);
                // Emits exactly one value and then completes, so the flatMap below sends exactly
                // one request.
                emitter.onNext(versionTime);
                emitter.onComplete();
            }
        }).flatMap(new Function<Long, Observable<FromServiceMsg<SFansguardianMedalMaterialRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SFansguardianMedalMaterialRsp>> apply(Long aLong) throws Exception {
                GLog.i(TAG, "getFansGuardianWareHouse , get data from network by version : " + aLong);
                ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                        .setCmd("pgg_fans_guardian_mt_svr.get_medal_material")
                        .build();
                // The request carries the local version time, which lets the server compare it
                // with its own.
                toServiceMsg.setRequestPacket(new SFansguardianMedalMaterialReq(aLong));
                return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFansguardianMedalMaterialRsp.class);
            }
        }).map(new Function<FromServiceMsg<SFansguardianMedalMaterialRsp>, Long>() {
            @Override
            public Long apply(FromServiceMsg<SFansguardianMedalMaterialRsp> fromServiceMsg) throws Exception {
                GLog.i(TAG, "getFansGuardianWareHouse , network data return");
                SFansguardianMedalMaterialRsp fansGuardianRsp = fromServiceMsg.getData();
                // A non-empty list replaces the stored material. An empty list leaves the table as
                // it is and only fills the map from it when the map is empty.
                if (!Checker.isEmpty(fansGuardianRsp.material_list)) {
                    GLog.i(TAG, "getFansGuardianWareHouse version change , new version = " + fansGuardianRsp.last_update_ts);
                    EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                    // The table is cleared before the transaction, so rows for guardIds missing
                    // from the new list leave the DB. The cache is cleared too, so their entries
                    // leave memory as well.
                    manager.clear(GuardianMedalMaterialItem.sBasicTableName);
                    mFansGuardianMedalWarehouseCache.clear();
                    // All rows are written inside one transaction, which is begun, committed and
                    // then ended in that order.
                    manager.getTransaction().begin();
                    for (SFansguardianMedalMaterialItem item : fansGuardianRsp.material_list) {
                        GuardianMedalMaterialItem entity = new GuardianMedalMaterialItem(item);
                        // Gives each row the reply's timestamp, which is what the single-row
                        // version read above depends on.
                        entity.setVersionTime(fansGuardianRsp.last_update_ts);
                        manager.persistOrReplace(entity);
                        // The map is filled inside the loop, so entries appear in memory before
                        // the commit.
                        saveToFansGuardianMedalWareHouse(entity.guardId, entity);
                    }
                    manager.getTransaction().commit();
                    manager.getTransaction().end();
                }else {
                    //内存为空的时候需要从db中再去取
                    cacheDbToMemory();
                }
                // Returns the server timestamp on either branch, and it becomes the value the
                // subscriber receives.
                return fansGuardianRsp.last_update_ts;
            }
        });
    }

    /**
     * Runs synchronously on the calling thread. It loads only when the map is empty, so repeated
     * calls never overwrite entries already in memory.
     */
    @Override
    public void cacheDbToMemory(){
        //loading from db to memory
        int cacheSize = mFansGuardianMedalWarehouseCache.size();
        if (cacheSize <= 0) {
            EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
            List<Entity> entityList = manager.query(GuardianMedalMaterialItem.class);
            if (!Checker.isEmpty(entityList)) {
                for (Entity entity : entityList) {
                    // Skips any returned entity that is not a medal item rather than failing on a
                    // cast.
                    if (entity instanceof GuardianMedalMaterialItem) {
                        GuardianMedalMaterialItem info = (GuardianMedalMaterialItem) entity;
                        saveToFansGuardianMedalWareHouse(info.guardId, info);
                    }
                }
            }
        }
    }

    /**
     * Locks the instance around the put. An exception only prints its stack trace and drops that
     * one entry.
     */
    private synchronized void saveToFansGuardianMedalWareHouse(int guardId, GuardianMedalMaterialItem contentId2BitmapMap) {
        try {
            mFansGuardianMedalWarehouseCache.put(guardId, contentId2BitmapMap);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Empties the map and the table synchronously on the caller's thread. Because the table is now
     * empty, the update that follows sends version 0.
     */
    @Override
    public void resetFansGuardianMedal() {
        mFansGuardianMedalWarehouseCache.clear();
        EntityManager manager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
        manager.clear(GuardianMedalMaterialItem.sBasicTableName);
        // subscribeOn moves the table read, the request and the writes onto the heavy-task
        // scheduler.
        updateFansGuardMedalMaterial()
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On any error in the chain, loads whatever the table now holds into the
                        // map.
                        GLog.e(TAG, "resetFansGuardianMedal error, then use db");
                        cacheDbToMemory();
                    }
                });
    }

    /**
     * Holds the instance that getInstance returns.
     */
    private static class SingletonHolder {
        private static final FansGuardianRepositoryImpl instance = new FansGuardianRepositoryImpl();
    }

}
