/*
 * Process-wide dispatcher between announcement sources and the handlers that display them. After
 * init it listens for uid changes from CommonManager, fetches announcements from the server and
 * then tells every handler to reload. Pushed announcements are saved to the database and offered
 * to handlers in registration order until one accepts. The handler list is guarded by mLock, and
 * callbacks work on a copy so handlers can register or unregister during dispatch.
 */
package com.tencent.jaltalor.component.common.announce;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.data.repository.AnnounceRepositoryImpl;
import com.tencent.jaltalor.component.common.domain.interactor.announce.GetAnnouncesFromServer;
import com.tencent.jaltalor.component.common.domain.interactor.announce.SaveAnnouncesToDb;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AnnounceManager implements CommonManager.OnChangeListener {
    private static final String TAG = "AnnounceManager";

    private static class InstanceHolder {
        private static final AnnounceManager INSTANCE = new AnnounceManager();
    }

    private final Object mLock = new Object();
    /**
     * Registration order decides which handler gets first refusal on a pushed announcement.
     */
    public List<IAnnounceHandler> mHandlers = new ArrayList<>();
    /**
     * The last uid received; the server fetch reads it, and the fetch callback passes it to the
     * handlers.
     */
    private long mUid = 0;
    private boolean result = false;

    private AnnounceManager() {

    }

    public static AnnounceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerAnnounceHandler(IAnnounceHandler handler) {
        synchronized (mLock) {
            // Null and duplicate handlers are ignored.
            if (handler != null
                    && !mHandlers.contains(handler)) {
                mHandlers.add(handler);
            }
        }
    }

    public void unregisterAnnounceHandler(IAnnounceHandler handler) {
        synchronized (mLock) {
            if (handler != null) {
                mHandlers.remove(handler);
            }
        }
    }

    /**
     * Returns the shared result flag. The save callbacks set it to true on success and to false
     * on error.
     */
    boolean updateAnnounce(Announce announce) {
        if (announce == null) {
            GLog.w(TAG, "updateAnnounce announce is null");
            return false;
        }
        GLog.i(TAG, "updateAnnounce:" + announce.toString());

        // SaveAnnouncesToDb takes a list, so the single announcement is wrapped in one.
        ArrayList<Announce> announces = new ArrayList<>();
        announces.add(announce);
        SaveAnnouncesToDb saveAnnouncesToDb = new SaveAnnouncesToDb(
                new AnnounceRepositoryImpl(CommonManager.getInstance().getApplication()),
                announces);
        saveAnnouncesToDb.execute().subscribe(new Consumer<ArrayList<Announce>>() {
            @Override
            public void accept(ArrayList<Announce> announces) throws Exception {
                result = true;
                GLog.i(TAG, "updateAnnounce success:" + (announces == null ? 0 : announces.size()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result = false;
                GLog.e(TAG, "updateAnnounce error:" + throwable.getMessage());
            }
        });
        return result;
    }

    public void init() {
        // Must run before uid changes can reach this manager; CommonManager's first init calls it.
        CommonManager.getInstance().registerChangeListener(this);
    }

    @Override
    public void onUidChange(long uid) {
        GLog.i(TAG, "onUidChange old:" + mUid + " new:" + uid);
        mUid = uid;
        getDataFromServer();
    }

    public void onReceiveAnnounce(Announce announce) {
        if (announce == null) {
            GLog.w(TAG, "onReceive null announce");
            return;
        }
        GLog.i(TAG, "onReceiveAnnounce:" + announce.toString());
        ArrayList<Announce> announces = new ArrayList<>();
        announces.add(announce);
        SaveAnnouncesToDb saveAnnouncesToDb = new SaveAnnouncesToDb(
                new AnnounceRepositoryImpl(CommonManager.getInstance().getApplication()),
                announces);
        saveAnnouncesToDb.execute().subscribe(new Consumer<ArrayList<Announce>>() {
            @Override
            public void accept(ArrayList<Announce> announces) throws Exception {
                GLog.i(TAG, "SaveAnnouncesToDb success, count=" + announces.size());
                List<IAnnounceHandler> handlers;
                synchronized (mLock) {
                    // Copied under the lock so the loop runs without holding it and is not
                    // disturbed by handlers changing the list.
                    handlers = new ArrayList<>(mHandlers);
                }
                if (Checker.isEmpty(announces) || Checker.isEmpty(handlers)) {
                    return;
                }
                // Only the first item of the save result is dispatched.
                Announce announce = announces.get(0);
                // The first handler whose filter matches and whose handleAnnounce returns true
                // stops the loop. For example, if A doesn't match, B matches but returns false and
                // C returns true, then A is only checked, B and C both handle it, and D is never
                // asked.
                for (IAnnounceHandler handler : handlers) {
                    if (handler.canHandleAnnounce(announce) && handler.handleAnnounce(announce)) {
                        break;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GLog.e(TAG, "onReceiveAnnounce error:" + throwable.getMessage());
            }
        });
    }

    private void getDataFromServer() {
        GetAnnouncesFromServer getAnnouncesFromServer = new GetAnnouncesFromServer(
                new AnnounceRepositoryImpl(CommonManager.getInstance().getApplication()),
                mUid);
        // The fetched list is only counted; handlers reload through onUidChange, which in
        // AnnounceHelper re-reads the repository. On error nothing is dispatched.
        getAnnouncesFromServer.execute().subscribe(new Consumer<ArrayList<Announce>>() {
            @Override
            public void accept(ArrayList<Announce> announces) throws Exception {
                GLog.i(TAG, "getDataFromServer success, count=" + (announces == null ? 0 : announces.size()));
                List<IAnnounceHandler> handlers;
                synchronized (mLock) {
                    handlers = new ArrayList<>(mHandlers);
                }
                if (!Checker.isEmpty(handlers)) {
                    for (IAnnounceHandler handler : handlers) {
                        // Passes mUid as it is when the callback runs, which can be newer than the
                        // uid that started this fetch.
                        handler.onUidChange(mUid);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GLog.e(TAG, "getDataFromServer error:" + throwable.getMessage());
            }
        });
    }
}
