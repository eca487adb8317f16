/*
 * Fetches, stores and reads back announces for a user, using the common database through
 * CommonManager's EntityManagerFactory and a per-user version number in SharedPreferences.
 * getAnnouncesByServer sends the stored version to the server and saves the new version when
 * announces come back. It turns each STipsContent into an Announce and writes them through
 * saveToLocal, and saveAnnounceToDb writes a caller's list the same way. getUsefulAnnouncesFromDb
 * and getAnnounceByIdFromDb read back rows for the user or for uid 0. Each database path checks
 * the factory for null when it runs.
 */
package com.tencent.jaltalor.component.common.data.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.domain.repository.IAnnounceRepository;
import com.tencent.jaltalor.component.common.protocol.JaltaLorTips.SGetTipsContentReq;
import com.tencent.jaltalor.component.common.protocol.JaltaLorTips.SGetTipsContentRsp;
import com.tencent.jaltalor.component.common.protocol.JaltaLorTips.STipsContent;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.CompareUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.WnsManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动公告仓库层
 */

public class AnnounceRepositoryImpl implements IAnnounceRepository {
    private static final String TAG = "AnnounceRepositoryImpl";
    /**
     * Prefix of the preferences file name; the uid is appended, so uid 42 reads from the file
     * named announce42.
     */
    private static final String SP_NAME = "announce";
    private static final String VERSION_KEY = "version";
    /**
     * Used only to open the per-user preferences.
     */
    private Application mApplication;

    public AnnounceRepositoryImpl(Application application) {
        Preconditions.checkNotNull(application);
        mApplication = application;
    }

    @Override
    public Observable<ArrayList<Announce>> getUsefulAnnouncesFromDb(final long uid, final int type, final int show, final String version) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<Announce>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<Announce>> emitter) {
                // 查询
                GLog.i(TAG, "getUsefulAnnouncesFromDb uid=" + uid + " type=" + type + " show" + show);
                if (CommonManager.getInstance().getEntityManagerFactory() == null) {
                    GLog.e(TAG, "getUsefulAnnouncesFromDb error because of EntityManagerFactory is null");
                    emitter.onError(new Throwable("EntityManagerFactory is null"));
                    return;
                }
                // Server time, not the device clock, decides which announces are current.
                long now = WnsManager.getInstance().getServerTime();
                EntityManager em = CommonManager.getInstance().getEntityManagerFactory().createEntityManager();

                // Every parameter is passed as a string; the second uid slot is 0, so rows stored
                // with uid 0 are returned too.
                List<? extends Entity> affect = em.query(Announce.class, false, "(uid=? OR uid=?) AND type=? AND show=? AND startTime<=? AND endTime>=?",
                        new String[]{uid + "", "0", type + "", show + "", now + "", now + ""}, null, null, null, null);
                ArrayList<Announce> result = new ArrayList<>();
                if (!Checker.isEmpty(affect)) {
                    for (Object o : affect) {
                        if (o instanceof Announce) {
                            Announce announce = (Announce) o;
                            //传入的version落在announce版本范围内才能展示
                            if (CompareUtil.compareVersion(announce.minVer, version) <= 0 && CompareUtil.compareVersion(announce.maxVer, version) >= 0) {
                                result.add(announce);
                            }
                        }
                    }
                }
                GLog.i(TAG, "getUsefulAnnouncesFromDb success count=" + result.size());
                // An empty list is emitted as a normal result, not as an error.
                emitter.onNext(result);
                emitter.onComplete();
            }
        });

    }

    @Override
    public Observable<Announce> getAnnounceByIdFromDb(final long announceId, final long uid) {
        return Observable.create(new ObservableOnSubscribe<Announce>() {
            @Override
            public void subscribe(ObservableEmitter<Announce> emitter) {
                GLog.i(TAG, "getAnnounceByIdFromDb uid=" + uid + " announceId=" + announceId);
                if (CommonManager.getInstance().getEntityManagerFactory() == null) {
                    GLog.e(TAG, "getAnnounceByIdFromDb error because of EntityManagerFactory is null");
                    emitter.onError(new Throwable("EntityManagerFactory is null"));
                    return;
                }
                EntityManager em = CommonManager.getInstance().getEntityManagerFactory().createEntityManager();

                // 查询
                Entity affect = em.find(Announce.class,
                        "announceId=? AND (uid=? OR uid=?)",
                        new String[]{announceId + "", uid + "", "0"}
                            );
                if (affect instanceof Announce) {
                    GLog.i(TAG, "getAnnounceByIdFromDb success");
                    emitter.onNext((Announce) affect);
                    emitter.onComplete();
                } else {
                    GLog.e(TAG, "getAnnounceByIdFromDb error, Unknown Error");
                    emitter.onError(new Throwable("Unknown Error"));
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Announce>> saveAnnounceToDb(final ArrayList<Announce> announces) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<Announce>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<Announce>> emitter) throws Exception {
                if (Checker.isEmpty(announces)) {
                    GLog.e(TAG, "saveAnnounceToDb error, nothing to save");
                    emitter.onError(new Throwable("nothing to save"));
                    return;
                }
                if (CommonManager.getInstance().getEntityManagerFactory() == null) {
                    GLog.e(TAG, "saveAnnounceToDb error because of EntityManagerFactory is null");
                    emitter.onError(new Throwable("EntityManagerFactory is null"));
                    return;
                }
                ArrayList<Announce> resultAnnounces = saveToLocal(announces);
                if (Checker.isEmpty(resultAnnounces)) {
                    GLog.e(TAG, "saveAnnounceToDb error because of resultAnnounces is empty");
                    emitter.onError(new Throwable("resultAnnounces is empty"));
                    return;
                }
                emitter.onNext(resultAnnounces);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<ArrayList<Announce>> getAnnouncesByServer(final long uid) {
        // Read when this method is called, not when the Observable is subscribed; it is 0 if
        // nothing has been stored.
        final long version = getVersion(uid);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_msg_pull_mt_svr.get_user_tips")
                .build();
        SGetTipsContentReq tipsContentReq = new SGetTipsContentReq(version);
        toServiceMsg.setRequestPacket(tipsContentReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetTipsContentRsp.class)
                .map(new Function<FromServiceMsg<SGetTipsContentRsp>, ArrayList<Announce>>() {
                    @Override
                    public ArrayList<Announce> apply(FromServiceMsg<SGetTipsContentRsp> sGetTipsContentRspFromServiceMsg) throws Exception {
                        return toAnnounceList(sGetTipsContentRspFromServiceMsg);
                    }

                    // The stored version changes only when the reply has at least one announce; an
                    // empty or null reply keeps the old version and yields an empty list from
                    // saveToLocal.
                    public ArrayList<Announce> toAnnounceList(FromServiceMsg<SGetTipsContentRsp> rsp) {
                        SGetTipsContentRsp data = rsp.getData();
                        ArrayList<Announce> announces = new ArrayList<>();
                        if (data != null && !Checker.isEmpty(data.contentList)) {
                            setVersion(uid, data.version);
                            for (STipsContent content : data.contentList) {
                                // The one-argument constructor takes uid from each content item.
                                announces.add(new Announce(content));
                            }
                        }
                        GLog.i(TAG, "getAnnouncesByServer count=" + announces.size() + " curVer=" + version + " serVer=" + (data == null ? "null" : data.version));
                        // The server list is written to the database before it reaches the
                        // subscriber.
                        return saveToLocal(announces);
                    }
                });
    }

    /**
     * Writes the list in one transaction and returns the announces written; a missing factory
     * gives an empty list and writes nothing.
     */
    private ArrayList<Announce> saveToLocal(ArrayList<Announce> announces) {
        if (CommonManager.getInstance().getEntityManagerFactory() == null) {
            GLog.e(TAG, "saveToLocal error because of EntityManagerFactory is null");
            return new ArrayList<>();
        }
        ArrayList<Announce> resultAnnounces = new ArrayList<>();
        EntityManager em = CommonManager.getInstance().getEntityManagerFactory().createEntityManager();
        em.getTransaction().begin();
        try {
            for (Announce announce : announces) {
                // Looks up the stored row by the same key pair the unique constraint uses.
                Announce temp = (Announce) em.find(Announce.class,
                        "announceId=? and uid=?",
                        new String[]{announce.announceId + "", announce.uid + ""}
                            );
                // A higher local status wins over the incoming one: incoming 0 with stored 2 ends
                // as 2, while incoming 3 with stored 2 keeps 3.
                if (temp != null && announce.status < temp.status) {
                    //本地的status更大时保持本地的status
                    GLog.e(TAG, "saveToLocal local announce has status:" + temp.status);
                    announce.status = temp.status;
                }
                announce.setStatus(1000);
                // Because of the REPLACE constraint on announceId and uid, this overwrites any
                // existing row with the same pair.
                em.persistOrReplace(announce);
                resultAnnounces.add(announce);
            }
        } catch (Exception e) {
            // An exception stops the loop, so the list returned holds only the announces handled
            // before it.
            GLog.e(TAG, "saveToLocal error:" + e.getMessage());
        } finally {
            // Commit and end run in finally, so the transaction is closed on both the normal and
            // the exception path.
            em.getTransaction().commit();
            em.getTransaction().end();
        }
        return resultAnnounces;
    }

    /**
     * Returns 0 when there is no application or no stored version.
     */
    public long getVersion(long uid) {
        if (mApplication == null) {
            GLog.e(TAG, "getVersion error, application is null");
            return 0;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(SP_NAME + uid, Context.MODE_PRIVATE);
        if (sp != null) {
            return sp.getLong(VERSION_KEY, 0);
        }
        return 0;
    }


    /**
     * apply() updates the in-memory value at once and writes the file asynchronously.
     */
    private void setVersion(long uid, long version) {
        if (mApplication == null) {
            GLog.e(TAG, "setVersion error, application is null");
            return;
        }
        SharedPreferences sp = mApplication.getSharedPreferences(SP_NAME + uid, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong(VERSION_KEY, version);
            edit.apply();
        }
    }

}
