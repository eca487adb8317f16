/*
 * Keeps badge, noble badge and level-privilege details in three tiers: memory maps on a lazily
 * created singleton, a local entity database, and WNS network requests. The memory and DB readers
 * fill the maps as a side effect and return Observables. The badge and privilege network fetches
 * do most of their work on subscription, while the noble fetch builds its request when called.
 * Network fetches also write every parsed row to memory and DB in one transaction, and each row's
 * updateTime, stamped with server time, becomes the lastUpdateTime sent on the next badge or
 * privilege fetch. Static parsers turn protocol structs into entities, and getUserPrivilege
 * resolves a user's level and medals only against what is already cached. resetBadgeDetails
 * empties memory and DB, then refetches.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift.SGetNobleMedalInfoReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift.SGetNobleMedalInfoRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetMedalListReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetMedalListRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetNewPrivListReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetNewPrivListRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetPrivBasicReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetPrivBasicRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetPrivInfoReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SGetPrivInfoRsp;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalBaseInfo;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseInfo;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SUserMedalDetail;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SUserPrivNobleInfo;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The three caches are plain maps shared by every thread the Observables run on. Badge details are
 * keyed by BadgeDetail.getBadgeKey(badgeId, level). Privilege details are keyed by the level as a
 * decimal string, so level 5 becomes "5". Noble badge details are keyed by the int level.
 */
public class UserPrivilegeRepositoryImpl implements IUserPrivilegeRepository {

    public static final String TAG = "UserPrivilegeRepositoryImpl";

    /**
     * The field is volatile so that the double-checked locking in getInstance hands threads that
     * skip the lock a fully constructed instance.
     */
    private static volatile UserPrivilegeRepositoryImpl mUserPrivilegeRepositoryImpl = null;

    /**
     * 徽章过滤列表
     */
    private static final Set<Integer> FILTER_BADGE_LIST = new HashSet<>(Arrays.asList(802, 801, 118, 119, 120, 121, 122, 123));

    /**
     * 徽章等级缓存
     */
    private HashMap<String, BadgeDetail> mBadgeDetailCache = new HashMap<>();

    /**
     * 等级特权缓存
     */
    private HashMap<String, PrivilegeDetail> mPrivilegeDetailCache = new HashMap<>();

    /**
     * 贵族徽章缓存
     * 以level为key
     */
    private SparseArray<NobleBadgeDetail> mNobleBadgeDetailCache = new SparseArray<>();

    /**
     * Private so that getInstance is the only way to get an instance, and therefore the only owner
     * of the caches.
     */
    private UserPrivilegeRepositoryImpl() {

    }

    public static UserPrivilegeRepositoryImpl getInstance() {
        // The unsynchronized check avoids the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from creating two instances, each
        // with its own empty caches.
        if (mUserPrivilegeRepositoryImpl == null) {
            synchronized (UserPrivilegeRepositoryImpl.class) {
                if (mUserPrivilegeRepositoryImpl == null) {
                    mUserPrivilegeRepositoryImpl = new UserPrivilegeRepositoryImpl();
                }
            }
        }
        return mUserPrivilegeRepositoryImpl;
    }

    /**
     * 无耗时操作
     */
    public static BadgeDetail getBadgeDetailFromCache(int badgeId, int badgeLevel) {
        // Ids of 0 or below and negative levels return null without a lookup. A hit only happens
        // after a DB or network path has stored that id and level, because those paths write under
        // the same getBadgeKey key.
        if (badgeId > 0 && badgeLevel >= 0) {
            String badgeKey = BadgeDetail.getBadgeKey(badgeId, badgeLevel);
            HashMap<String, BadgeDetail> badgeDetailCache = getInstance().getBadgeDetailFromCache();
            if (badgeDetailCache != null && badgeDetailCache.containsKey(badgeKey)) {
                return badgeDetailCache.get(badgeKey);
            }
        }
        return null;
    }

    /**
     * 无耗时操作
     */
    public static NobleBadgeDetail getNobleBadgeDetailFromCache(int badgeId) {
        // The argument is used as the noble cache's level key, which is the key the noble DB and
        // network paths write. A value of 0 is looked up here, and a negative value returns null.
        if (badgeId >= 0) {
            SparseArray<NobleBadgeDetail> badgeDetailCache = getInstance().getNobleBadgeDetailFromCache();
            if (badgeDetailCache != null && badgeDetailCache.indexOfKey(badgeId) >= 0) {
                return badgeDetailCache.get(badgeId);
            }
        }
        return null;
    }

    /**
     * 重置徽章库库,删除数据库和内存数据并从网络重新拉取新的数据
     */
    @SuppressLint("RxLeakedSubscription")
    public void resetBadgeDetails() {
        // Memory is emptied first and synchronously, so lookups made right after this call miss
        // until the chains below repopulate the maps.
        mBadgeDetailCache.clear();
        mNobleBadgeDetailCache.clear();
        // Clearing the table before the fetch matters: getBadgeDetailFromNet then finds no stored
        // rows, sends 0 as lastUpdateTime and stores everything in the response. With arguments 0,
        // 0 it emits an item only if some medal has id 0 and level 0, but its side effects refill
        // memory and DB either way.
        clearBadgeDetailFromDb()
                .flatMap(new Function<Boolean, Observable<BadgeDetail>>() {
                    @Override
                    public Observable<BadgeDetail> apply(Boolean aBoolean) throws Exception {
                        GLog.i(TAG, "clear badge details db result=" + aBoolean);
                        return getBadgeDetailFromNet(0, 0);
                    }
                })
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(new Consumer<BadgeDetail>() {
                    @Override
                    public void accept(BadgeDetail badgeDetail) throws Exception {
                        GLog.i(TAG, "reset badge detail from net result=" + badgeDetail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GLog.e(TAG, throwable.getMessage());
                    }
                });
        // Runs independently of the badge chain above, with no ordering between the two.
        // getNobleBadgeDetailFromNet(0) clears the noble table again before writing the response,
        // and it emits only if the response contains level 0.
        clearNobleBadgeDetailFromDb()
                .flatMap(new Function<Boolean, Observable<NobleBadgeDetail>>() {
                    @Override
                    public Observable<NobleBadgeDetail> apply(Boolean aBoolean) throws Exception {
                        GLog.i(TAG, "clear noble badge details db result=" + aBoolean);
                        return getNobleBadgeDetailFromNet(0);
                    }
                })
                .subscribeOn(RxSchedulers.heavyTask())
                .subscribe(new Consumer<NobleBadgeDetail>() {
                    @Override
                    public void accept(NobleBadgeDetail badgeDetail) throws Exception {
                        GLog.i(TAG, "reset noble badge detail from net result=" + badgeDetail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GLog.e(TAG, throwable.getMessage());
                    }
                });
    }

    /**
     * 从内存获取徽章等级数据,无耗时操作
     */
    public HashMap<String, BadgeDetail> getBadgeDetailFromCache() {
        // Returns the live shared map, not a copy, so callers see later updates and any change
        // they make alters the cache itself.
        return mBadgeDetailCache != null ? mBadgeDetailCache : new HashMap<String, BadgeDetail>();
    }

    /**
     * 从内存获取贵族徽章数据,无耗时操作
     */
    public SparseArray<NobleBadgeDetail> getNobleBadgeDetailFromCache() {
        // Returns the live noble cache, just as the badge getter returns its map.
        return mNobleBadgeDetailCache != null ? mNobleBadgeDetailCache : new SparseArray<NobleBadgeDetail>();
    }

    /**
     * 暂时支持徽章查询
     */
    @Override
    public Observable<BadgeDetail> getBadgeDetailFromMemory(final int badgeId, final int badgeLevel) {
        // The lookup runs on subscription, not when this method is called, so entries cached in
        // between are seen. A miss completes with no item rather than an error, so the stream
        // emits zero or one value.
        return Observable.create(new ObservableOnSubscribe<BadgeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<BadgeDetail> e) throws Exception {
                GLog.i(TAG, "getBadgeDetailFromMemory start badgeId=" + badgeId + ",level=" + badgeLevel);
                BadgeDetail badgeDetail = getBadgeDetailFromCache(badgeId, badgeLevel);
                if (badgeDetail != null) {
                    GLog.i(TAG, "getBadgeDetailFromMemory success badgeDetail:" + badgeDetail.toString());
                    e.onNext(badgeDetail);
                }
                e.onComplete();
            }
        });
    }

    /**
     * @param level 等级匹配
     */
    @Override
    public Observable<NobleBadgeDetail> getNobleBadgeDetailFromMemory(final int level) {
        // Follows the same pattern as the badge memory lookup: a negative level or a miss
        // completes empty, and a hit emits once and completes.
        return Observable.create(new ObservableOnSubscribe<NobleBadgeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<NobleBadgeDetail> e) {
                NobleBadgeDetail nobleBadgeDetail = getNobleBadgeDetailFromCache(level);
                if (nobleBadgeDetail != null) {
                    GLog.i(TAG, "getBadgeDetailFromMemory success badgeDetail:" + nobleBadgeDetail.toString());
                    e.onNext(nobleBadgeDetail);
                }
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BadgeDetail> getBadgeDetailFromDb(final int badgeId, final int badgeLevel) {
        return Observable.create(new ObservableOnSubscribe<BadgeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<BadgeDetail> e) {
                GLog.i(TAG, "getBadgeDetailFromDb start badgeId=" + badgeId + ",level=" + badgeLevel);
                // Each subscription creates its own EntityManager from the business manager's
                // factory.
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                // A positive badgeId selects one row by id and level, caches it and emits it.
                // Otherwise the level argument is ignored, every stored row is loaded into the
                // cache and nothing is emitted, so getBadgeDetailFromDb(0, 0) only warms memory
                // and completes.
                if (badgeId > 0) {
                    Entity entity = entityManager.find(BadgeDetail.class, "badgeId=? and level=?", new String[]{String.valueOf(badgeId), String.valueOf(badgeLevel)});
                    if (entity instanceof BadgeDetail) {
                        BadgeDetail badgeDetail = ((BadgeDetail) entity);
                        // The key is rebuilt from the row's own id and level, so it matches what
                        // the static cache lookup computes for the same pair.
                        String badTmpKey = BadgeDetail.getBadgeKey(badgeDetail.badgeId, badgeDetail.level);
                        mBadgeDetailCache.put(badTmpKey, badgeDetail);
                        GLog.i(TAG, "getBadgeDetailFromDb success badgeDetail:" + badgeDetail.toString());
                        e.onNext(badgeDetail);
                    }
                } else {
                    // The list is untyped, so the instanceof check skips any entry that is not a
                    // BadgeDetail.
                    List badgeDetails = entityManager.query(BadgeDetail.class);
                    if (badgeDetails != null) {
                        Iterator iterator = badgeDetails.iterator();
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            if (o instanceof BadgeDetail) {
                                BadgeDetail badgeDetail = (BadgeDetail) o;
                                String badTmpKey = BadgeDetail.getBadgeKey(badgeDetail.badgeId, badgeDetail.level);
                                mBadgeDetailCache.put(badTmpKey, badgeDetail);
                            }
                        }
                    }
                }
                e.onComplete();
            }
        });
    }

    /**
     * 根据参数判断
     *
     * @param level 等级
     */
    @Override
    public Observable<NobleBadgeDetail> getNobleBadgeDetailFromDb(final int level) {
        return Observable.create(new ObservableOnSubscribe<NobleBadgeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<NobleBadgeDetail> e) {
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                // A positive level finds one row, caches it and emits it. Level 0 or below loads
                // every row under that row's own level and emits nothing, while the memory lookup
                // treats 0 as an ordinary key.
                if (level > 0) {
                    Entity entity = entityManager.find(NobleBadgeDetail.class, "level=?", new String[]{String.valueOf(level)});
                    if (entity instanceof NobleBadgeDetail) {
                        NobleBadgeDetail badgeDetail = ((NobleBadgeDetail) entity);
                        mNobleBadgeDetailCache.put(level, badgeDetail);
                        e.onNext(badgeDetail);
                    }
                } else {
                    List badgeDetails = entityManager.query(NobleBadgeDetail.class);
                    if (badgeDetails != null) {
                        Iterator iterator = badgeDetails.iterator();
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            if (o instanceof NobleBadgeDetail) {
                                NobleBadgeDetail badgeDetail = (NobleBadgeDetail) o;
                                mNobleBadgeDetailCache.put(badgeDetail.level, badgeDetail);
                            }
                        }
                    }
                }
                e.onComplete();
            }
        });
    }

    /**
     * 清空徽章信息
     */
    public Observable<Boolean> clearBadgeDetailFromDb() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                // Emits the boolean returned by EntityManager.clear and completes.
                // resetBadgeDetails logs this value and goes on to fetch whether it is true or
                // false.
                boolean result = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager().clear(BadgeDetail.class);
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    /**
     * 清空贵族徽章信息
     */
    public Observable<Boolean> clearNobleBadgeDetailFromDb() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                // Clears the noble table and emits the result in the same way as the badge clear.
                boolean result = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager().clear(NobleBadgeDetail.class);
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    /**
     * 拉取徽章等级信息
     */
    @Override
    public Observable<BadgeDetail> getBadgeDetailFromNet(final int badgeId, final int badgeLevel) {
        // Step one reads the newest stored updateTime: it takes the first row of a query sorted by
        // updateTime descending, and an empty table yields 0L. This runs only on subscription.
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) {
                GLog.i(TAG, "getBadgeDetailFromNet badgeId=" + badgeId + ",level=" + badgeLevel);
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                List badgeDetails = entityManager.query(BadgeDetail.class, false, null, null, null, null, "updateTime desc", "1");
                if (badgeDetails != null && badgeDetails.size() > 0) {
                    e.onNext(((BadgeDetail) badgeDetails.get(0)).updateTime);
                } else {
                    e.onNext(0L);
                }
                e.onComplete();
            }
        }).flatMap(new Function<Long, Observable<FromServiceMsg<SGetMedalListRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SGetMedalListRsp>> apply(Long lastUpdateTime) throws Exception {
                GLog.i(TAG, "getBadgeDetailFromNet and local db max lastUpdateTime=" + lastUpdateTime);
                // Step two sends the current uid and that timestamp with the medal list command
                // and passes the wrapped response on unchanged.
                ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_privilege_mt_svr#get_medal_list").build();
                SGetMedalListReq sGetMedalListReq = new SGetMedalListReq(DanmakuBusinessManager.danmakuBusiness.getUid(), lastUpdateTime);
                toServiceMsg.setRequestPacket(sGetMedalListReq);
                return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetMedalListRsp.class);
            }
        }).flatMap(new Function<FromServiceMsg<SGetMedalListRsp>, Observable<BadgeDetail>>() {
            @Override
            public Observable<BadgeDetail> apply(FromServiceMsg<SGetMedalListRsp> rspFromServiceMsg) throws Exception {
                // Step three parses every medal and writes it to memory and DB inside one
                // transaction, which is committed after the loop. It keeps the medal whose id and
                // level both equal the arguments. Example: for arguments (7, 2) and a response of
                // (7,1), (7,2), (9,2), all three are stored and (7,2) is emitted. If two entries
                // share a pair, the later one wins in the cache, in the DB and as the result.
                ArrayList<SUserMedalDetail> userMedalDetailList = rspFromServiceMsg.getData().medal_list;
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                entityManager.getTransaction().begin();
                BadgeDetail badgeDetail = null;
                for (SUserMedalDetail sUserMedalDetail : userMedalDetailList) {
                    // parseBadgeDetail stamps updateTime with the current server time, and step
                    // one reads that value on the next call.
                    BadgeDetail badgeDetailItem = parseBadgeDetail(sUserMedalDetail);
                    if (badgeDetailItem != null) {
                        String badTmpKey = BadgeDetail.getBadgeKey(badgeDetailItem.badgeId, badgeDetailItem.level);
                        mBadgeDetailCache.put(badTmpKey, badgeDetailItem);
                        entityManager.persistOrReplace(badgeDetailItem);
                        if (badgeId == badgeDetailItem.badgeId && badgeLevel == badgeDetailItem.level) {
                            //找到对应的并返回
                            badgeDetail = badgeDetailItem;
                        }
                    }
                }
                entityManager.getTransaction().commit();
                entityManager.getTransaction().end();
                GLog.i(TAG, "getBadgeDetailFromNet update badgeDetails size=" + userMedalDetailList.size() + ",badgeDetail:" + (badgeDetail != null ? "not null" : "null"));
                // Emits one item or completes empty, so "not in this response" stays distinct from
                // a failed request.
                return badgeDetail != null ? Observable.just(badgeDetail) : Observable.<BadgeDetail>empty();
            }
        });
    }

    /**
     * 根据等级匹配
     *
     * @param level 等级
     */
    @Override
    public Observable<NobleBadgeDetail> getNobleBadgeDetailFromNet(final int level) {
        // Unlike the badge fetch, the request is built when this method is called, uses the
        // no-argument request constructor and does not read a stored timestamp.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.recharge_present_gift_srf_svr.DefObj#get_noble_medal_info").build();
        SGetNobleMedalInfoReq sGetNobleMedalInfoReq = new SGetNobleMedalInfoReq();
        toServiceMsg.setRequestPacket(sGetNobleMedalInfoReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetNobleMedalInfoRsp.class).flatMap(new Function<FromServiceMsg<SGetNobleMedalInfoRsp>, Observable<NobleBadgeDetail>>() {
            @Override
            public Observable<NobleBadgeDetail> apply(FromServiceMsg<SGetNobleMedalInfoRsp> rspFromServiceMsg) throws Exception {
                // The response maps each level to an icon URL. The table is cleared first so that
                // levels absent from this response do not remain in the DB, while entries already
                // in the memory cache stay until it is cleared.
                Map<Integer, String> iconLevelMap = rspFromServiceMsg.getData().icons;
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                entityManager.clear(NobleBadgeDetail.class.getSimpleName());
                entityManager.getTransaction().begin();
                NobleBadgeDetail item = null;
                for (int key : iconLevelMap.keySet()) {
                    NobleBadgeDetail badgeDetail = new NobleBadgeDetail();
                    badgeDetail.level = key;
                    badgeDetail.url = iconLevelMap.get(key);
                    mNobleBadgeDetailCache.put(badgeDetail.level, badgeDetail);
                    entityManager.persistOrReplace(badgeDetail);
                    // Example: for level 3 and keys {1, 2, 3}, the entry for 3 is emitted, while
                    // level 0 emits nothing unless 0 is a key.
                    if (key == level) {
                        item = badgeDetail;
                    }
                }
                entityManager.getTransaction().commit();
                entityManager.getTransaction().end();
                return item != null ? Observable.just(item) : Observable.<NobleBadgeDetail>empty();
            }
        });
    }

    /**
     * 从内存获取等级数据,无耗时操作
     */
    public static PrivilegeDetail getPrivilegeDetailFromCache(int level) {
        // Levels are looked up as decimal strings, so level 12 reads key "12". Negative levels
        // return null.
        if (level >= 0) {
            String cacheKey = String.valueOf(level);
            HashMap<String, PrivilegeDetail> privilegeDetailCache = getInstance().getPrivilegeDetailFromCache();
            if (privilegeDetailCache != null && privilegeDetailCache.containsKey(cacheKey)) {
                return privilegeDetailCache.get(cacheKey);
            }
        }
        return null;
    }

    public HashMap<String, PrivilegeDetail> getPrivilegeDetailFromCache() {
        // Returns the live privilege map, with the same sharing as the badge getter.
        return mPrivilegeDetailCache != null ? mPrivilegeDetailCache : new HashMap<String, PrivilegeDetail>();
    }

    /**
     * 从内存获取等级特权数据
     */
    @Override
    public Observable<PrivilegeDetail> getPrivilegeDetailFromMemory(final int badgeLevel) {
        return Observable.create(new ObservableOnSubscribe<PrivilegeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<PrivilegeDetail> e) {
                GLog.i(TAG, "getPrivilegeDetailFromMemory start level=" + badgeLevel);
                // Only levels of 0 or above can hit. On a miss the stream completes empty.
                PrivilegeDetail badgeDetail = getPrivilegeDetailFromCache(badgeLevel);
                if (badgeDetail != null) {
                    GLog.i(TAG, "getPrivilegeDetailFromMemory success privilegeDetail:" + badgeDetail.toString());
                    e.onNext(badgeDetail);
                }
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<PrivilegeDetail> getPrivilegeDetailFromDb(final int badgeLevel) {
        return Observable.create(new ObservableOnSubscribe<PrivilegeDetail>() {
            @Override
            public void subscribe(ObservableEmitter<PrivilegeDetail> e) {
                GLog.i(TAG, "getPrivilegeDetailFromDb start level=" + badgeLevel);
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                // A positive level finds one row by userLevel, caches it and emits it. Level 0 or
                // below loads every row into the cache and emits nothing.
                if (badgeLevel > 0) {
                    Entity entity = entityManager.find(PrivilegeDetail.class, "userLevel=?", new String[]{String.valueOf(badgeLevel)});
                    if (entity instanceof PrivilegeDetail) {
                        PrivilegeDetail privilegeDetail = ((PrivilegeDetail) entity);
                        mPrivilegeDetailCache.put(String.valueOf(badgeLevel), privilegeDetail);
                        GLog.i(TAG, "getPrivilegeDetailFromDb success privilegeDetail:" + privilegeDetail.toString());
                        e.onNext(privilegeDetail);
                    }
                } else {
                    List privilegeDetails = entityManager.query(PrivilegeDetail.class);
                    if (privilegeDetails != null) {
                        Iterator iterator = privilegeDetails.iterator();
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            if (o instanceof PrivilegeDetail) {
                                PrivilegeDetail privilegeDetail = (PrivilegeDetail) o;
                                // Keyed by the row's userLevel as a string, which is the same key
                                // the network path writes.
                                mPrivilegeDetailCache.put(String.valueOf(privilegeDetail.userLevel), privilegeDetail);
                            }
                        }
                    }
                }
                e.onComplete();
            }
        });
    }

    /**
     * 拉取等级特权信息
     *
     * @param level 等级
     */
    @Override
    public Observable<PrivilegeDetail> getPrivilegeDetailFromNet(final int level) {
        // Follows the same three steps as getBadgeDetailFromNet: read the newest stored updateTime
        // (0L when the table is empty), request with the uid and that time, then write every
        // parsed entry to memory and DB in one transaction.
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) {
                GLog.i(TAG, "getPrivilegeDetailFromNet level=" + level);
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                List privilegeDetails = entityManager.query(PrivilegeDetail.class, false, null, null, null, null, "updateTime desc", "1");
                if (privilegeDetails != null && privilegeDetails.size() > 0) {
                    e.onNext(((PrivilegeDetail) privilegeDetails.get(0)).updateTime);
                } else {
                    e.onNext(0L);
                }
                e.onComplete();
            }
        }).flatMap(new Function<Long, Observable<FromServiceMsg<SGetNewPrivListRsp>>>() {
            @Override
            public Observable<FromServiceMsg<SGetNewPrivListRsp>> apply(Long lastUpdateTime) throws Exception {
                GLog.i(TAG, "getPrivilegeDetailFromNet and local db max lastUpdateTime=" + lastUpdateTime);
                ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_privilege_mt_svr#get_new_priv_list").build();
                SGetNewPrivListReq sGetNewPrivListReq = new SGetNewPrivListReq(DanmakuBusinessManager.danmakuBusiness.getUid(), lastUpdateTime);
                toServiceMsg.setRequestPacket(sGetNewPrivListReq);
                return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetNewPrivListRsp.class);
            }
        }).flatMap(new Function<FromServiceMsg<SGetNewPrivListRsp>, Observable<PrivilegeDetail>>() {
            @Override
            public Observable<PrivilegeDetail> apply(FromServiceMsg<SGetNewPrivListRsp> rspFromServiceMsg) throws Exception {
                ArrayList<SLevelPrivInfo> privInfoList = rspFromServiceMsg.getData().priv_info_list;
                EntityManager entityManager = DanmakuBusinessManager.danmakuBusiness.getEntityManagerFactory().createEntityManager();
                entityManager.getTransaction().begin();
                PrivilegeDetail privilegeDetail = null;
                for (SLevelPrivInfo sLevelPrivInfo : privInfoList) {
                    PrivilegeDetail item = parsePrivilegeDetail(sLevelPrivInfo);
                    if (item != null) {
                        // Keyed by the response's level, which parsePrivilegeDetail also copies
                        // into userLevel, so the key equals String.valueOf(item.userLevel).
                        mPrivilegeDetailCache.put(String.valueOf(sLevelPrivInfo.level), item);
                        entityManager.persistOrReplace(item);
                        // If several entries carry the requested level, the last one becomes the
                        // emitted result.
                        if (level == item.userLevel) {
                            privilegeDetail = item;
                        }
                    }
                }
                entityManager.getTransaction().commit();
                entityManager.getTransaction().end();
                GLog.i(TAG, "getPrivilegeDetailFromNet update privilegeDetails size=" + privInfoList.size() + ",privilegeDetail:" + (privilegeDetail != null ? privilegeDetail.toString() : "null"));
                return privilegeDetail != null ? Observable.just(privilegeDetail) : Observable.<PrivilegeDetail>empty();
            }
        });
    }

    @Override
    public Observable<UserPrivilege> getUserPrivilege(long uid) {
        // The response is resolved only against the memory caches through the static
        // getUserPrivilege, so levels and medals not loaded beforehand are left out rather than
        // fetched.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_privilege_mt_svr#get_priv_basic").build();
        SGetPrivBasicReq sGetPrivBasicReq = new SGetPrivBasicReq(uid, 0, 0, 0, 0);
        toServiceMsg.setRequestPacket(sGetPrivBasicReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetPrivBasicRsp.class).map(new Function<FromServiceMsg<SGetPrivBasicRsp>, UserPrivilege>() {
            @Override
            public UserPrivilege apply(FromServiceMsg<SGetPrivBasicRsp> rspFromServiceMsg) throws Exception {
                SGetPrivBasicRsp data = rspFromServiceMsg.getData();
                UserPrivilege userPrivilege = getUserPrivilege(data.priv_base_new, data.used_medals);
                // The same noble_info is parsed twice. With false it looks up noble_info.level,
                // and with true it looks up the numeric u_sh string. Both fields end up non-null
                // because parseNobleDetail never returns null.
                userPrivilege.nobleBadgeDetail = parseNobleDetail(data.noble_info, false);
                userPrivilege.shBadgeDetail = parseNobleDetail(data.noble_info, true);
                return userPrivilege;
            }
        });
    }

    public static UserPrivilege getUserPrivilege(SPrivBaseInfo privBaseInfo, ArrayList<SMedalBaseInfo> medalBaseInfos) {
        UserPrivilege userPrivilege = new UserPrivilege();
        // Both inputs must be non-null. Otherwise an error is logged and a freshly constructed
        // UserPrivilege is returned, so callers always receive an object.
        if (privBaseInfo != null && medalBaseInfos != null) {
            String privilegeDetailCacheKey = String.valueOf(privBaseInfo.level);
            StringBuilder sb = new StringBuilder();
            sb.append("getUserPrivilege level=").append(privilegeDetailCacheKey);
            HashMap<String, PrivilegeDetail> privilegeDetailCache = getInstance().getPrivilegeDetailFromCache();
            // privilegeDetail stays unset when this level has not been cached yet.
            if (privilegeDetailCache.containsKey(privilegeDetailCacheKey)) {
                userPrivilege.privilegeDetail = privilegeDetailCache.get(privilegeDetailCacheKey);
            }
            sb.append(",badgeSize=").append(medalBaseInfos.size());
            for (SMedalBaseInfo sMedalBaseInfo : medalBaseInfos) {
                sb.append(",badgeId=").append(sMedalBaseInfo.medal_id).append(",level=").append(sMedalBaseInfo.medal_level);
                // Medals whose pair is not cached, or whose id is 0 or below, are dropped. For
                // example, three medals with only two cached give a badge list of two.
                BadgeDetail badgeDetail = getBadgeDetailFromCache(sMedalBaseInfo.medal_id, sMedalBaseInfo.medal_level);
                if (badgeDetail != null) {
                    userPrivilege.badgeDetails.add(badgeDetail);
                }
            }
        } else {
            GLog.e(TAG, "privBaseInfo or medalBaseInfos is null");
        }
        return userPrivilege;
    }

    public Observable<UserPrivilege> getUserPrivilegeInfo(long uid) {
        // Unlike getUserPrivilege, this builds every detail directly from the response and reads
        // or writes neither cache nor DB.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_privilege_mt_svr.get_priv_info").build();
        SGetPrivInfoReq sGetPrivInfoReq = new SGetPrivInfoReq(uid, 1, 0, 1);
        toServiceMsg.setRequestPacket(sGetPrivInfoReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetPrivInfoRsp.class).map(new Function<FromServiceMsg<SGetPrivInfoRsp>, UserPrivilege>() {
            @Override
            public UserPrivilege apply(FromServiceMsg<SGetPrivInfoRsp> rspFromServiceMsg) throws Exception {
                SGetPrivInfoRsp data = rspFromServiceMsg.getData();
                UserPrivilege userPrivilege = new UserPrivilege();
                // level_info_new takes precedence, and level_info is used only when level_info_new
                // is null.
                SLevelPrivInfo priv_info = data.level_info_new != null ? data.level_info_new : data.level_info;
                userPrivilege.privilegeDetail = parsePrivilegeDetail(priv_info);
                // These values come from the top-level response rather than the level struct, so
                // they are set after parsing instead of inside parsePrivilegeDetail.
                userPrivilege.privilegeDetail.upgradeExpTips = data.level_exp_text;
                userPrivilege.privilegeDetail.leadType = data.lead_type;
                userPrivilege.privilegeDetail.rewardDiamondNum = data.reward_diamond_num;
                userPrivilege.privilegeDetail.rewardLevel = data.reward_level;
                // A null used_medal_list is skipped. Null entries in the list are dropped because
                // parseBadgeDetail returns null for them.
                if (data.used_medal_list != null) {
                    for (SUserMedalDetail sUserMedalDetail : data.used_medal_list) {
                        BadgeDetail item = parseBadgeDetail(sUserMedalDetail);
                        if (item != null) {
                            userPrivilege.badgeDetails.add(item);
                        }
                    }
                }
                userPrivilege.nobleBadgeDetail = parseNobleDetail(data.noble_info, false);
                userPrivilege.shBadgeDetail = parseNobleDetail(data.noble_info, true);
                return userPrivilege;
            }
        });
    }

    public static PrivilegeDetail parsePrivilegeDetail(SLevelPrivInfo levelPrivInfo) {
        // Null input returns null, and the network loop skips null results.
        if (levelPrivInfo != null) {
            PrivilegeDetail privilegeDetail = new PrivilegeDetail();
            privilegeDetail.userLevel = levelPrivInfo.level;
            privilegeDetail.userBigLevel = levelPrivInfo.big_level;
            privilegeDetail.levelName = levelPrivInfo.level_name;
            privilegeDetail.levelExp = levelPrivInfo.level_exp;
            privilegeDetail.upgradeExp = levelPrivInfo.upgrade_exp;
            // TextUtils.isEmpty treats both null and "" as missing. In that case a default path is
            // built from the level, so level 12 yields a file named 12levelsmall.png here and
            // 12levelbig.png on the next line.
            privilegeDetail.iconUrl = !TextUtils.isEmpty(levelPrivInfo.pic_url) ? levelPrivInfo.pic_url : "http://imgcache.example/club/pgg/ams/img/" + levelPrivInfo.level + "levelsmall.png";
            privilegeDetail.bigPicUrl = !TextUtils.isEmpty(levelPrivInfo.big_pic_url) ? levelPrivInfo.big_pic_url : "http://imgcache.example/club/pgg/ams/img/" + levelPrivInfo.level + "levelbig.png";
            // updateTime is the server time at parse, not a value from the response. The privilege
            // network fetch sends the largest stored updateTime as its next lastUpdateTime.
            privilegeDetail.updateTime = DanmakuBusinessManager.danmakuBusiness.getServerTime();
            return privilegeDetail;
        } else {
            GLog.e(TAG, "parsePrivilegeDetail error levelPrivInfo is null");
            return null;
        }
    }

    public static BadgeDetail parseBadgeDetail(SUserMedalDetail userMedalDetail) {
        // Copies the medal fields one to one. Null input returns null, which callers use to skip
        // the entry.
        if (userMedalDetail != null) {
            BadgeDetail badgeDetail = new BadgeDetail();
            badgeDetail.badgeId = userMedalDetail.medal_id;
            badgeDetail.level = userMedalDetail.medal_level;
            badgeDetail.name = userMedalDetail.medal_name;
            badgeDetail.source = userMedalDetail.medal_source;
            badgeDetail.startTime = userMedalDetail.start_time;
            badgeDetail.endTime = userMedalDetail.end_time;
            badgeDetail.iconUrl = userMedalDetail.pic_url;
            badgeDetail.bigPicUrl = userMedalDetail.big_pic_url;
            badgeDetail.orderIndex = userMedalDetail.order;
            badgeDetail.acquireTime = userMedalDetail.acquire_time;
            badgeDetail.acquireDesc = userMedalDetail.acquire_desc;
            // Stamped with server time for the same reason as in parsePrivilegeDetail: the badge
            // network fetch reads the newest of these values.
            badgeDetail.updateTime = DanmakuBusinessManager.danmakuBusiness.getServerTime();
            return badgeDetail;
        } else {
            return null;
        }
    }

    public static NobleBadgeDetail parseNobleDetail(SUserPrivNobleInfo nobleInfo, boolean isSh) {
        // Starts from an empty NobleBadgeDetail so the result is never null. A null nobleInfo, an
        // unusable u_sh, a null lookup or any Throwable caught below all end with either an empty
        // detail or the value already assigned.
        NobleBadgeDetail result = new NobleBadgeDetail();
        try {
            if (nobleInfo != null) {
                if (isSh) {
                    // u_sh must be non-empty per Checker.isEmpty, digits only, and then positive.
                    // "3" looks up level 3, while "0", "" and "-1" keep the empty detail ("-1"
                    // fails the digit check because of the minus sign). A digit string too large
                    // for an int throws in parseInt and is caught below.
                    if (!Checker.isEmpty(nobleInfo.u_sh) && TextUtils.isDigitsOnly(nobleInfo.u_sh)) {
                        int shLevel = Integer.parseInt(nobleInfo.u_sh);
                        if (shLevel > 0) {
                            result = GetNobleBadgeDetail.getNobleBadgeDetail(shLevel);
                        }
                    }
                } else {
                    // The level branch passes nobleInfo.level to the lookup without any range
                    // check.
                    result = GetNobleBadgeDetail.getNobleBadgeDetail(nobleInfo.level);
                }
            }
            // Replaces a null returned by GetNobleBadgeDetail with an empty detail, which keeps
            // the non-null guarantee.
            if (result == null) {
                result = new NobleBadgeDetail();
            }
        } catch (Throwable t) {

        }
        return result;
    }
}
