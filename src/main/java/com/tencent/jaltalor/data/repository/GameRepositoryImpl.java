/*
 * Serves game details, zones, servers, roles, booking state and recommended games as RxJava
 * Observables. These are built over a local entity database, an in-memory map, WNS request
 * messages and plain JSON GET requests. Game details flow from the network into both the database
 * and the shared map. Reads try the map first, then the database, which also refills the map. The
 * map is the one piece of shared mutable state, and every write to it locks on the map itself. The
 * repository is a lazily created singleton, and resetGameDetail is the only method that subscribes
 * to its own chain.
 */
package com.tencent.jaltalor.data.repository;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.game.GameRole;
import com.tencent.jaltalor.data.model.game.GameRoleV1;
import com.tencent.jaltalor.data.model.game.GameServer;
import com.tencent.jaltalor.data.model.game.GameServerV1;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.data.model.game.GameZoneV1;
import com.tencent.jaltalor.data.model.game.GetRecommendGameReq;
import com.tencent.jaltalor.data.model.game.RecommendGameItem;
import com.tencent.jaltalor.domain.interactor.game.BookGameRsp;
import com.tencent.jaltalor.domain.repository.IGameRepository;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListReq;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListRsp;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaReq;
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaRsp;
import com.tencent.jaltalor.protocol.JaltaLorArea.SMobileServerList;
import com.tencent.jaltalor.protocol.JaltaLorArea.SRoleItem;
import com.tencent.jaltalor.protocol.JaltaLorArea.SServerItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfo;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SBookGameReq;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SBookGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameBookingStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameBookingStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetRecommdGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetRecommendGameReq;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SRecommendGameItem;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SGetServerListReq;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SGetServerListRsp;
import com.tencent.jaltalor.protocol.JaltaLorGameInfo.SServerInfoItem;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.JsonReqCallback;
import com.tencent.jaltalor.requestcenter.param.BaseUrlParam;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 游戏仓库对象,从网络或者数据库里获取游戏资料
 *
 */
public class GameRepositoryImpl implements IGameRepository {
    public static final String TAG = "GameRepositoryImpl";

    /**
     * Sentinel appid meaning "every game" rather than one game. The database read loads all rows
     * for it, and the network refresh stores all rows but emits nothing for it.
     */
    public static final String DEFAULT_GAME_APPID = "0";

    /**
     * Keyed by GameDetail.appid. It is filled by the database reads and the network refresh, and
     * emptied only by resetGameDetail. Callers must synchronize on this map because it is a plain
     * HashMap shared across threads.
     */
    private HashMap<String, GameDetail> gameDetailCache = new HashMap<>(); // Game detail memory cache

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to an instance that is not yet fully constructed.
     */
    private volatile static GameRepositoryImpl mGameRepositoryImpl = null;


    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private GameRepositoryImpl() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static GameRepositoryImpl getInstance() {
        if (mGameRepositoryImpl == null) {
            synchronized (GameRepositoryImpl.class) {
                if (mGameRepositoryImpl == null) {
                    mGameRepositoryImpl = new GameRepositoryImpl();
                }
            }
        }
        return mGameRepositoryImpl;
    }

    /**
     * Returns the live shared map, not a copy. A caller that iterates it must hold the map's lock,
     * or a concurrent refresh can break the iteration.
     */
    public HashMap<String, GameDetail> getGameDetailCache() {
        return gameDetailCache;
    }

    /**
     * Empties memory right away, then on the heavy-task scheduler clears the database table and
     * re-downloads every game with a lastModifyTime cursor of 0, since the table is now empty.
     * Errors in that chain are dropped by the empty error handler.
     */
    public void resetGameDetail() {
        synchronized (gameDetailCache) {
            gameDetailCache.clear();
        }
        // The flatMap orders the steps: the network fetch starts only after the clear has emitted
        // its result. The refreshed rows are therefore written into an empty table rather than
        // merged with the old ones.
        this.clearGameDetailFromDb().flatMap(result -> {
            GLog.i(TAG, "clear game detail db result=" + result);
            return GameRepositoryImpl.this.getGameDetailFromNet("0");
        }).subscribeOn(RxSchedulers.heavyTask()).subscribe(gameDetail -> {
            GLog.i(TAG, "reset game detail from net result=" + gameDetail);
        }, throwable -> {
        });
    }

    /**
     * Synchronous lookup that returns only the ids found in memory, so the result may hold fewer
     * entries than appIds. For example, with only "7" cached, the input ["7","9"] yields {7=...}.
     */
    public HashMap<String, GameDetail> getGameDetailFromCache(ArrayList<String> appIds) {
        HashMap<String, GameDetail> gameDetails = new HashMap<>();
        synchronized (gameDetailCache) {
            for (String appId : appIds) {
                if (gameDetailCache.containsKey(appId)) {
                    gameDetails.put(appId, gameDetailCache.get(appId));
                }
            }
        }
        return gameDetails;
    }

    @Override
    public Observable<GameDetail> getGameDetailFromMemory(String appid) {
        // Emits the cached detail and then completes, or completes with no item when the id is
        // absent. Callers can chain this with a database or network fallback.
        return Observable.create(e -> {
            GLog.i(TAG, "getGameDetailFromMemory start appId=" + appid);
            synchronized (gameDetailCache) {
                if (gameDetailCache.containsKey(appid)) {
                    GameDetail gameDetail = gameDetailCache.get(appid);
                    GLog.i(TAG, "getGameDetailFromMemory success gameDetail:" + gameDetail.toString());
                    e.onNext(gameDetail);
                }
            }
            e.onComplete();
        });
    }

    /**
     * All-or-nothing lookup. The map is emitted only when every requested id is cached. Otherwise
     * the stream completes empty, which signals that a slower source is needed.
     */
    @Override
    public Observable<HashMap<String, GameDetail>> getGameDetailFromMemory(ArrayList<String> appIds) {

        return Observable.create(e -> {
            GLog.i(TAG, "getGameDetailFromMemory start appIds=" + appIds.toString());
            HashMap<String, GameDetail> gameDetails = new HashMap<>();
            boolean hasAllCache = true;
            synchronized (gameDetailCache) {
                for (String appId : appIds) {
                    if (gameDetailCache.containsKey(appId)) {
                        gameDetails.put(appId, gameDetailCache.get(appId));
                    } else {
                        hasAllCache = false;
                        // Stops at the first miss because a partial map is never emitted anyway.
                        // An empty appIds list leaves hasAllCache true and emits an empty map.
                        break;
                    }
                }
            }
            if (hasAllCache) e.onNext(gameDetails);
            e.onComplete();
        });
    }

    /**
     * Reads through the entity manager and copies each row it finds into the memory map, so a
     * later memory lookup hits.
     */
    @Override
    public Observable<GameDetail> getGameDetailFromDb(String appId) {
        return Observable.create(e -> {
            GLog.i(TAG, "getGameDetailFromDb start appId=" + appId);
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            // A specific id emits its one row, or nothing if the row is absent. The default id
            // instead loads the whole table into memory and emits no item, only completion.
            if (!TextUtils.equals(appId, DEFAULT_GAME_APPID)) {
                Entity entity = em.find(GameDetail.class, "appid=?", new String[]{appId});
                if (entity instanceof GameDetail) {
                    GameDetail gameDetail = (GameDetail) entity;
                    synchronized (gameDetailCache) {
                        gameDetailCache.put(gameDetail.appid, gameDetail);
                    }
                    GLog.i(TAG, "getGameDetailFromDb success gameDetail:" + gameDetail.toString());
                    e.onNext(gameDetail);
                }
            } else {
                List gameDetailList = em.query(GameDetail.class);
                if (gameDetailList != null) {
                    for (Object gameDetailEntity : gameDetailList) {
                        if (gameDetailEntity instanceof GameDetail) {
                            GameDetail gameDetail = (GameDetail) gameDetailEntity;
                            synchronized (gameDetailCache) {
                                gameDetailCache.put(gameDetail.appid, gameDetail);
                            }
                        }
                    }
                }
            }
            e.onComplete();
        });
    }

    /**
     * Loads the requested rows into memory with one IN query. It then delegates to the
     * all-or-nothing memory lookup, so the result appears only when every id exists in the
     * database or was already cached.
     */
    @Override
    public Observable<HashMap<String, GameDetail>> getGameDetailFromDb(ArrayList<String> appIds) {
        return Observable.<HashMap<String, GameDetail>>create(e -> {
            GLog.i(TAG, "getGameDetailFromDb start appIds=" + appIds.toString());
            if (appIds.size() > 0) {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                StringBuilder sb = new StringBuilder();
                String[] selectArgs = new String[appIds.size()];
                int i = 0;
                for (String appId : appIds) {
                    // Builds one placeholder per id and binds ids as arguments rather than pasting
                    // them into the SQL. For example, three ids produce "?,?,?," before the
                    // trailing comma is cut.
                    sb.append("?,");
                    selectArgs[i] = appId;
                    i++;
                }
                // Drops the final comma. This is only reached when appIds is non-empty, so the
                // substring bound is never negative.
                String selection = sb.substring(0, sb.length() - 1);
                List gameDetailList = em.query(GameDetail.class, false, "appid in(" + selection + ")", selectArgs, null, null, null, null);
                if (gameDetailList != null) {
                    for (Object gameDetailEntity : gameDetailList) {
                        if (gameDetailEntity instanceof GameDetail) {
                            GameDetail gameDetail = (GameDetail) gameDetailEntity;
                            synchronized (gameDetailCache) {
                                gameDetailCache.put(gameDetail.appid, gameDetail);
                            }
                        }
                    }
                    // The item emitted here is only a trigger for the flatMap below, which
                    // rebuilds the real result from memory under the lock.
                    e.onNext(gameDetailCache);
                }
            } else {
                // An empty request still emits once so the flatMap runs. It then emits an empty
                // map, because the memory lookup treats an empty list as fully cached.
                e.onNext(new HashMap<>());
            }
            e.onComplete();
        }).flatMap(result -> {
            // One trigger item arrives per subscription, so the memory lookup runs once.
            return this.getGameDetailFromMemory(appIds);
        });
    }

    /**
     * Emits the boolean returned by the entity manager's clear of the GameDetail table. The memory
     * map is left untouched here, and resetGameDetail clears it separately.
     */
    @Override
    public Observable<Boolean> clearGameDetailFromDb() {
        return Observable.create(e -> {
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            boolean result = em.clear(GameDetail.class);
            e.onNext(result);
            e.onComplete();
        });
    }

    /**
     * Three chained steps: read the newest local lastModifyTime, send it to the brief-info
     * command, then upsert every returned game into the database and memory. Only the requested
     * game is emitted.
     */
    @Override
    public Observable<GameDetail> getGameDetailFromNet(String appId) {
        return Observable.<Long>create(e -> {
            GLog.i(TAG, "getGameDetailFromNet start appId=" + appId);
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            // Sorts by lastModifyTime descending with a limit of "1" to get the single newest row.
            // An empty table yields 0, which is passed as the request cursor.
            List entities = em.query(GameDetail.class, false, null, null, null, null, "lastModifyTime desc", "1");
            if (entities != null && entities.size() > 0) {
                GameDetail gameDetail = (GameDetail) entities.get(0);
                e.onNext(gameDetail.lastModifyTime);
            } else {
                e.onNext(0L);
            }
            e.onComplete();
        }).flatMap(r -> {
            GLog.i(TAG, "getGameDetailFromNet and local db max lastModifyTime=" + r);
            ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_comm_info_svr#get_game_brief_info").build();
            // The cursor value from the previous step is the request's only field.
            SGameBriefInfoReq req = new SGameBriefInfoReq(r);
            msg.setRequestPacket(req);
            return WnsClient.getInstance().sendWnsRequest(msg, SGameBriefInfoRsp.class);
        }).flatMap(response -> {
            // Reuses no entity manager from the first step. A fresh one is created for the write
            // phase.
            SGameBriefInfoRsp rsp = response.getData();
            ArrayList<SGameBriefInfo> games = rsp.games;
            EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
            GameDetail gameDetail = null;
            // All upserts share one transaction, so a batch of N games is committed once instead
            // of N times.
            em.getTransaction().begin();
            for (SGameBriefInfo game : games) {
                GameDetail entity = new GameDetail();
                entity.appid = game.appid;
                entity.name = game.game_name;
                entity.shortName = game.short_name;
                entity.aliasName = game.ams_short_name;
                entity.icon = game.icon_url;
                entity.lastModifyTime = game.last_modify_time;
                entity.downloadUrl = game.android_download_url;
                entity.pkgName = game.android_package_name;
                entity.appStoreUrl = game.ios_app_store_url;
                entity.iosUrlSchema = game.ios_url_schema;
                // Memory is updated before the row is persisted. If the commit later fails, the
                // map already holds the new values.
                synchronized (gameDetailCache) {
                    gameDetailCache.put(entity.appid, entity);
                }
                em.persistOrReplace(entity);
                // Only the row whose appid equals the requested appId becomes the result. The
                // other rows are stored but not returned; DEFAULT_GAME_APPID emits no item.
                if (TextUtils.equals(appId, entity.appid)) {
                    gameDetail = entity;
                }
            }
            // Commit before end. Ending the transaction without the commit would not apply the
            // batch.
            em.getTransaction().commit();
            em.getTransaction().end();
            GLog.i(TAG, "getGameDetailFromNet update gameDetails size=" + games.size() + ",gameDetail:" + (gameDetail != null ? gameDetail.toString() : "null"));
            // Emits nothing for the default id, and also nothing when the response lacked the
            // requested appid. Callers therefore see completion without an item in both cases.
            return TextUtils.equals(appId, DEFAULT_GAME_APPID) || gameDetail == null ? Observable.<GameDetail>empty() : Observable.just(gameDetail);
        });
    }

    /**
     * Refreshes every game through the default id, discards that stream's items, and then reads
     * the requested ids from memory. The result holds only the ids the server or an earlier load
     * put into the map.
     */
    @Override
    public Observable<HashMap<String, GameDetail>> getGameDetailFromNet(ArrayList<String> appIds) {
        // fromCallable defers the cache read until the refresh completes. Reading eagerly would
        // return the map's state from before the refresh.
        return this.getGameDetailFromNet(DEFAULT_GAME_APPID).ignoreElements().andThen(Observable.fromCallable(() -> {
            return GameRepositoryImpl.this.getGameDetailFromCache(appIds);
        }));
    }

    /**
     * Fetches a per-game JSON file over HTTP and parses it into platform ids, zone ids, a default
     * role and, when flagged, per-OS server lists for the selected channel.
     */
    @Override
    public Observable<GameZone> getGameZone(final String gameIdWx, final String channel) {
        return Observable.create(e -> {
            // Only the channel equal to the literal tested here gets the "_wx" suffix. Every other
            // channel value loads the unsuffixed file.
            String suffix = "";
            if (TextUtils.equals(channel, "weixin")) {
                suffix = "_wx";
            }
            String url = "https://imgcache.example/club/common/lib/zero/idip/" + gameIdWx + suffix + ".json";
            BaseGetRequest getRequest = new BaseGetRequest(url);
            RequestCenter.getInstance().get(getRequest, new JsonReqCallback() {
                @Override
                public void onSuccess(Object o) {
                    handleResponse((JSONObject) o);
                }

                public void handleResponse(JSONObject rsp) {
                    try {
                        GameZone gameZone = new GameZone();
                        JSONObject gameIdObject = rsp.getJSONObject("platid");
                        gameZone.gameIdQQ = gameIdWx;
                        gameZone.gameIdWx = rsp.optString("wxappid", "");
                        // getInt throws a JSONException when a key is missing or not numeric. The
                        // catch below turns that into onError, so a malformed file fails the
                        // stream rather than emitting a partial zone.
                        gameZone.androidPlatformId = gameIdObject.getInt("android");
                        gameZone.iosPlatformId = gameIdObject.getInt("ios");
                        JSONObject areasObject = rsp.getJSONObject("area");
                        if (TextUtils.equals(channel, "weixin")) {
                            // This channel uses optInt, so a missing key becomes 0 instead of an
                            // error. The other branch uses getInt and fails on a missing key.
                            gameZone.androidZoneId = areasObject.optInt("wx_android");
                            gameZone.iosZoneId = areasObject.optInt("wx_ios");
                            gameZone.zoneName = "weixin";
                        } else {
                            gameZone.androidZoneId = areasObject.getInt("qq_android");
                            gameZone.iosZoneId = areasObject.getInt("qq_ios");
                            gameZone.zoneName = "qq";
                        }
                        // The roleid value is read twice: once as text for the default role and
                        // once for the flag below. For example, a roleid of -1 stores "-1" and
                        // sets hasRole to true.
                        gameZone.defaultRoleId = String.valueOf(rsp.getInt("roleid"));
                        gameZone.hasRole = rsp.getInt("roleid") == -1 ? true : false;
                        // Each flag is true exactly when its field equals -1. Server lists are
                        // parsed only when both flags are true.
                        gameZone.hasServer = rsp.getInt("partition") == -1 ? true : false;
                        gameZone.androidServers = new ArrayList<>();
                        gameZone.iosServers = new ArrayList<>();
                        if (gameZone.hasRole && gameZone.hasServer) {
                            JSONObject serverList = rsp.getJSONObject("serverList");
                            // Any channel other than "qq" reads the "weixin" key. If the chosen
                            // key is absent, both server lists stay empty but the zone is still
                            // emitted.
                            String qqArray = TextUtils.equals(channel, "qq") ? "qq" : "weixin";
                            if (serverList.has(qqArray)) {
                                JSONObject qqServerList = serverList.getJSONObject(qqArray);
                                JSONArray androidArray = qqServerList.getJSONArray("android");
                                int servers = androidArray.length();
                                for (int j = 0; j < servers; j++) {
                                    JSONObject jsonObject = androidArray.getJSONObject(j);
                                    GameServer gameServer = new GameServer();
                                    gameServer.zoneName = channel;
                                    gameServer.serverId = jsonObject.getString("id");
                                    gameServer.name = jsonObject.getString("name");
                                    // index records the server's position in the JSON array, and
                                    // the iOS loop below restarts it at 0. The two lists are
                                    // numbered separately.
                                    gameServer.index = j;
                                    gameZone.androidServers.add(gameServer);
                                }

                                JSONArray iosArray = qqServerList.getJSONArray("ios");
                                servers = iosArray.length();
                                for (int j = 0; j < servers; j++) {
                                    JSONObject jsonObject = iosArray.getJSONObject(j);
                                    GameServer gameServer = new GameServer();
                                    gameServer.zoneName = channel;
                                    gameServer.serverId = jsonObject.getString("id");
                                    gameServer.name = jsonObject.getString("name");
                                    gameServer.index = j;
                                    gameZone.iosServers.add(gameServer);
                                }
                            }
                        }
                        e.onNext(gameZone);
                        e.onComplete();
                    } catch (Exception exception) {
                        GLog.e(TAG, "getGameZone Exception:" + exception.getMessage());
                        e.onError((Throwable) exception);
                    }
                }

                @Override
                public void onError(NetworkRequestError errorRsp) {
                    // The request-center helper handles the error first, and the error is then
                    // forwarded to the subscriber, so the stream fails rather than completing
                    // empty.
                    RequestCenterUtil.handlerError(TAG, url, errorRsp);
                    GLog.e(TAG, "getGameZone onErrorResponse:" + errorRsp.getMessage());
                    e.onError((Throwable) errorRsp);
                }
            });
        });
    }

    /**
     * Sends the total-area command and maps its response through the lambda given to
     * UnionObservable.create. A null response data still yields an empty GameZoneV1, not an error.
     */
    @Override
    public UnionObservable<SGetTotalAreaReq, SGetTotalAreaRsp, GameZoneV1> getTotalGameZone(String appId, String channel) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.game_area_srf_svr.DefObj#get_total_area").build();
        SGetTotalAreaReq req = new SGetTotalAreaReq(appId);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetTotalAreaRsp.class, message -> {
            SGetTotalAreaRsp rsp = message.getData();
            GameZoneV1 gameZone = new GameZoneV1();
            if (rsp != null) {
                gameZone.setOsId(rsp.type);
                // type 1 reads the mobile section and type 2 reads the PC server list. Any other
                // value logs and leaves both server lists empty, while the os id is still set to
                // that value.
                switch (rsp.type) {
                    case 1: // 手游
                        handleMobileGameZoneServer(rsp.mobile, gameZone, channel);
                        break;
                    case 2: // 端游
                        // PC servers are tagged with the zone name "Pc", and their index is their
                        // position in rsp.pc.list.
                        if (rsp.pc != null && !Checker.isEmpty(rsp.pc.list)) {
                            setGameServer(gameZone.getServersPc(), rsp.pc.list, "Pc");
                        }
                        break;
                    default:
                        GLog.e(TAG, "no type matched!");
                        break;
                }
                // Roles are appended to the zone's latest-roles list in response order, whatever
                // the type was.
                if (!Checker.isEmpty(rsp.roles)) {
                    GameRoleV1 gameRole;
                    for (SRoleItem roleItem : rsp.roles) {
                        gameRole = new GameRoleV1();
                        gameRole.setPartitionId(roleItem.partition);
                        gameRole.setRoleId(roleItem.role_id);
                        gameRole.setRoleName(roleItem.role_name);
                        gameRole.setExt(roleItem.ext);
                        gameZone.getLatestGameRoles().add(gameRole);
                    }
                }
            }
            return gameZone;
        });
    }

    /**
     * Sends the role-list command for one app, OS platform, area and partition, and maps each
     * returned role item into a GameRoleV1.
     */
    @Override
    public UnionObservable<SGetRoleListReq, SGetRoleListRsp, List<GameRoleV1>> GetRoleList(String appId, int osPlatform, int areaId, int partitionId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.game_area_srf_svr.DefObj#get_role_list").build();
        SGetRoleListReq req = new SGetRoleListReq(appId, osPlatform, areaId, partitionId);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetRoleListRsp.class, message -> {
            SGetRoleListRsp rsp = message.getData();
            List<GameRoleV1> gameRoleV1List = new ArrayList<>();
            GameRoleV1 gameRole;
            // An empty or null list gives an empty result list, not an error.
            if (!Checker.isEmpty(rsp.list)) {
                for (SRoleItem sRoleItem : rsp.list) {
                    gameRole = new GameRoleV1();
                    gameRole.setPartitionId(sRoleItem.partition);
                    gameRole.setRoleId(sRoleItem.role_id);
                    gameRole.setRoleName(sRoleItem.role_name);
                    gameRole.setExt(sRoleItem.ext);
                    gameRoleV1List.add(gameRole);
                }
            }
            return gameRoleV1List;
        });
    }

    /**
     * Appends rather than replaces, so the target list should be empty for the indexes to match
     * the list positions. index is the item's position in serverItemList, starting at 0.
     */
    private void setGameServer(List<GameServerV1> gameServerV1List, List<SServerItem> serverItemList, String zoneName) {
        int len = serverItemList.size();
        for (int i = 0; i < len; i++) {
            SServerItem sServerItem = serverItemList.get(i);
            GameServerV1 gameServer = new GameServerV1();
            gameServer.setIndex(i);
            gameServer.setServerName(sServerItem.name);
            gameServer.setZoneName(zoneName);
            gameServer.setPartitionId(sServerItem.partition);
            gameServerV1List.add(gameServer);
        }
    }

    /**
     * Copies the Android platform id, the channel's Android zone id and name, and the channel's
     * Android server list. A channel matching neither literal sets only the platform id.
     */
    private void handleMobileGameZoneServer(SMobileServerList mobile, GameZoneV1 gameZone, String channel) {
        if (mobile != null) {
            if (mobile.plat != null) {
                gameZone.setPlatformIdAndroid(mobile.plat.android);
            }
            if (mobile.area != null) {
                if ("qq".equals(channel)) {
                    gameZone.setZoneIdAndroid(mobile.area.qq_android);
                    gameZone.setZoneName("qq");
                } else if ("weixin".equals(channel)) {
                    gameZone.setZoneIdAndroid(mobile.area.weixin_android);
                    gameZone.setZoneName("weixin");
                }
            }
            // Each null check guards one nested section of the mobile data, so a response missing
            // one section still fills the others.
            if (mobile.server != null && !Checker.isEmpty(mobile.server.qq_android)) {
                if ("qq".equals(channel)) {
                    setGameServer(gameZone.getServersAndroid(), mobile.server.qq_android, "qq");
                } else if ("weixin".equals(channel)) {
                    setGameServer(gameZone.getServersAndroid(), mobile.server.weixin_android, "weixin");
                }
            }
        }
    }

    /**
     * Queries role info over an HTTP GET whose query string carries the game, area, partition,
     * platform and user id. The login credentials for the current account type are added, and the
     * JSON reply is mapped to GameRole items.
     */
    @Override
    public Observable<ArrayList<GameRole>> getGameRole(final String gameIdWx, final int gameZoneId, String serverId, int platformId, String loginChannel) {
        SystemClock.elapsedRealtime();
        return Observable.create(e -> {
            ArrayList<BaseUrlParam> urlParams = new ArrayList<>();
            urlParams.add(new BaseUrlParam("_c", "queryRoleInfo"));
            urlParams.add(new BaseUrlParam("_s", "Egame"));
            urlParams.add(new BaseUrlParam("gamename", gameIdWx));
            urlParams.add(new BaseUrlParam("area", String.valueOf(gameZoneId)));
            urlParams.add(new BaseUrlParam("partition", serverId));
            urlParams.add(new BaseUrlParam("platid", String.valueOf(platformId)));
            urlParams.add(new BaseUrlParam("pgg_uid", AccountUtil.getUid()));
            // Credentials are added only when the login type and the account's class agree. A
            // mismatch sends the request without appid, openid and access_token.
            Account account = AccountUtil.getAccount();
            // 2: 微信登录, 1: QQ登录
            if (AccountUtil.getLoginType() == 2) {
                if (account instanceof WXAccount) {
                    WXAccount wxAccount = (WXAccount) account;
                    urlParams.add(new BaseUrlParam("_wxLogin", 1));
                    urlParams.add(new BaseUrlParam("appid", "YOUR_WX_APP_ID"));
                    urlParams.add(new BaseUrlParam("openid", wxAccount.openId));
                    urlParams.add(new BaseUrlParam("access_token", wxAccount.accessToken));
                }
            } else if (AccountUtil.getLoginType() == 1) {
                if (account instanceof QQAccount) {
                    QQAccount qqAccount = (QQAccount) account;
                    urlParams.add(new BaseUrlParam("appid", "YOUR_QQ_APP_ID"));
                    urlParams.add(new BaseUrlParam("openid", qqAccount.openId));
                    urlParams.add(new BaseUrlParam("access_token", qqAccount.accessToken));
                }
            }
            // The token is computed by getHttpToken from the argument passed here.
            urlParams.add(new BaseUrlParam("g_tk", this.getHttpToken("")));
            BaseGetRequest jaltalorGetRequest = new BaseGetRequest("https://iyouxi.example/ams3.0.php");
            jaltalorGetRequest.addUrlParams(urlParams);
            RequestCenter.getInstance().get(jaltalorGetRequest, new JsonReqCallback() {

                @Override
                public void onSuccess(Object o) {
                    handleResponse((JSONObject) o);
                }

                public void handleResponse(JSONObject rsp) {
                    try {
                        GLog.i(TAG, "getGameRole result:" + rsp);
                        ArrayList<GameRole> games = new ArrayList<>();
                        // Roles are parsed only when both "ret" and "data" exist and ret is 0. Any
                        // other reply is logged and emits an empty list rather than an error.
                        if (rsp.has("ret") && rsp.has("data") && rsp.getInt("ret") == 0) {
                            JSONArray jsonArray = rsp.getJSONArray("data");
                            int len = jsonArray.length();
                            for (int i = 0; i < len; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                GameRole gameRole = new GameRole();
                                gameRole.roleId = jsonObject.getString("role_id");
                                gameRole.roleName = jsonObject.getString("nick");
                                // The area, partition and platform come from the request
                                // arguments, not from the reply. The reply supplies only role_id
                                // and nick.
                                gameRole.gameZoneId = gameZoneId;
                                gameRole.serverId = serverId;
                                gameRole.platformId = platformId;
                                games.add(gameRole);
                            }
                        } else {
                            GLog.e(TAG, "getGameRole error httpRspData=" + rsp.toString());
                        }
                        // If a data element lacks role_id or nick, getString throws and the stream
                        // errors before this emit.
                        e.onNext(games);
                    } catch (Exception exception) {
                        e.onError((Throwable) exception);
                    }
                    e.onComplete();
                }

                @Override
                public void onError(NetworkRequestError errorRsp) {
                    GLog.e(TAG, "getGameRole exception:" + errorRsp);
                    e.onError((Throwable) errorRsp);
                    e.onComplete();
                }
            });
        });
    }

    /**
     * Sends the server-list command for one game and turns each returned server entry into a
     * GameRole that carries role, area, platform and partition.
     */
    @Override
    public Observable<ArrayList<GameRole>> getLastGameRoles(String gameIdWx) {
        GLog.i(TAG, "getLastGameRoles appId=" + gameIdWx);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_game_info_svr#get_server_list").build();
        SGetServerListReq req = new SGetServerListReq(gameIdWx);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetServerListRsp.class).map(response -> {
            SGetServerListRsp rsp = response.getData();
            ArrayList<GameRole> roles = new ArrayList<>();
            GLog.i(TAG, "getLastGameRoles success=" + roles.size());
            // A null or empty data list maps to an empty role list.
            if (rsp.data != null && !rsp.data.isEmpty()) {
                for (SServerInfoItem item : rsp.data) {
                    GameRole role = new GameRole();
                    role.roleId = item.roleId;
                    role.roleName = item.roleName;
                    role.gameZoneId = item.area;
                    role.platformId = item.plat;
                    // The numeric partition is stored as text to match the String serverId used by
                    // getGameRole.
                    role.serverId = String.valueOf(item.partition);
                    role.serverName = item.partitionName;
                    roles.add(role);
                }
            }
            return roles;
        });
    }

    /**
     * Sends a book or unbook request for one app. The response is reduced to the booked count and
     * a flag.
     */
    @Override
    public Observable<BookGameRsp> bookGame(String appId, boolean isBook) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_game_community_detail_mt_svr#book_game").build();
        SBookGameReq req = new SBookGameReq(appId, isBook);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SBookGameRsp.class).map(response -> {
            SBookGameRsp data = response.getData();
            // The flag is true only when show_warehouse equals 1; any other value gives false.
            return new BookGameRsp(data.bookedNum, (data.show_warehouse == 1));
        });
    }

    /**
     * Sends the booking-status command for several apps and copies the returned map of appid to
     * booked state.
     */
    @Override
    public Observable<HashMap<String, Boolean>> getGameBookStatus(ArrayList<String> appIds) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_game_community_detail_mt_svr#get_booking_status").build();
        SGetGameBookingStatusReq req = new SGetGameBookingStatusReq(appIds);
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetGameBookingStatusRsp.class).map(response -> {
            SGetGameBookingStatusRsp data = response.getData();
            HashMap<String, Boolean> result = new HashMap<>();
            // A null booked_list gives an empty map. Ids missing from the reply are simply absent,
            // not false.
            if (data.booked_list != null) {
                result.putAll(data.booked_list);
            }
            return result;
        });
    }

    /**
     * Sends only the platform from the domain request and maps the single returned game to a
     * RecommendGameItem.
     */
    @Override
    public Observable<RecommendGameItem> getRecommendGameFromNet(GetRecommendGameReq req) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_game_community_mt_svr#get_recommend_game").build();
        SGetRecommendGameReq sGetRecommendGameReq = new SGetRecommendGameReq(req.getPlatform());
        msg.setRequestPacket(sGetRecommendGameReq);
        return WnsClient.getInstance().sendWnsRequest(msg, SGetRecommdGameRsp.class).map(response -> {
            SGetRecommdGameRsp rsp = response.getData();
            // rsp.game is dereferenced without a check, so a reply lacking it surfaces as an error
            // in the stream.
            SRecommendGameItem item = rsp.game;
            RecommendGameItem recommendGameItem = new RecommendGameItem();
            recommendGameItem.appId = item.appid;
            recommendGameItem.name = item.name;
            recommendGameItem.iconUrl = item.icon;
            recommendGameItem.id = item.id;
            GLog.i(TAG, "get recommendGameItem from net: " + recommendGameItem.toString());
            return recommendGameItem;
        });
    }

    /**
     * Writes the item to the RecommendGameItem table, capping the table with the rewrite step
     * below. Any database exception is passed to onError.
     */
    @Override
    public Observable<Boolean> saveRecommendGame2Db(RecommendGameItem recommendItem) {
        return Observable.create(e -> {
            try {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // 达到50条时移除最后一条，再加入新条目后重新写入
                List cacheList = em.query(RecommendGameItem.class);
                // At 50 rows or more, the last queried row is dropped, the new item is appended,
                // the table is cleared and every row is rewritten. For example, 50 rows go to 49
                // old rows plus the new one.
                if (!Checker.isEmpty(cacheList) && cacheList.size() >= 50) {
                    cacheList.remove(cacheList.size() - 1);
                    cacheList.add(cacheList.size(), recommendItem);
                    em.clear(RecommendGameItem.class.getSimpleName());
                    for (RecommendGameItem i : (List<RecommendGameItem>) cacheList) {
                        persistEntity2Db(em, i);
                    }
                }
                // Runs in both branches, so in the capped case the new item is written a second
                // time through persistOrReplace.
                persistEntity2Db(em, recommendItem);
                e.onNext(true);
                e.onComplete();
            } catch (Exception exception) {
                e.onError(exception);
            }
        });
    }

    /**
     * Wraps one upsert in its own transaction, committing before end so the row is applied.
     */
    private void persistEntity2Db(EntityManager em, Entity entity) {
        em.getTransaction().begin();
        em.persistOrReplace(entity);
        em.getTransaction().commit();
        em.getTransaction().end();
    }

    /**
     * Emits a plain Object when an enabled row with the same id and appId exists. Otherwise it
     * emits the item itself, so subscribers tell the two outcomes apart by the emitted object's
     * type.
     */
    @Override
    public Observable<Object> checkExistedRecommendGameFromDb(RecommendGameItem recommendItem) {
        return Observable.create(e -> {
            try {
                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                List cacheList = em.query(RecommendGameItem.class);
                if (!Checker.isEmpty(cacheList)) {
                    for (RecommendGameItem item : (List<RecommendGameItem>) cacheList) {
                        // 推荐列表中重复且开启
                        if (item.id == recommendItem.id && recommendItem.appId.equals(item.appId)
                                && item.status == 1) {
                            GLog.i(TAG, "the recommend game exist");
                            // Returns right after completing, so the loop stops at the first match
                            // and the "don't exist" branch never runs.
                            e.onNext(new Object());
                            e.onComplete();
                            return;
                        }
                    }
                }
                GLog.i(TAG, "the recommend game don't exist");
                // Reached when the table is empty, or when no row matches all three of id, appId
                // and status 1.
                e.onNext(recommendItem);
                e.onComplete();
            } catch (Exception e1) {
                e.onError(e1);
            }
        });
    }

    // 以5381为初值的哈希（hash * 33 + byte），结果取非负值
    private String getHttpToken(String httpCookieStr) {
        // Hashes the platform-default byte encoding of the string. For example, "a" (byte 97)
        // gives 5381 + 172192 + 97 = 177670.
        if (!TextUtils.isEmpty(httpCookieStr)) {
            byte[] bytes = httpCookieStr.getBytes();
            int tokenHash = 5381;
            for (byte b : bytes) {
                tokenHash += (tokenHash << 5) + b;
            }
            // The int may overflow and wrap during the loop. Clearing the sign bit keeps the
            // decimal string non-negative.
            tokenHash &= Integer.MAX_VALUE;
            return String.valueOf(tokenHash);
        } else {
            // The empty-input branch returns the masked seed directly, without the loop.
            return String.valueOf(5381 & Integer.MAX_VALUE);
        }
    }
}
