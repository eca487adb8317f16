/*
 * Keeps one screen's announcement list in sync. init stores the type, show value, version and uid,
 * registers a handler with AnnounceManager and loads matching announcements from the local
 * repository. Pushed announcements that pass the handler's filter are merged into the list, and
 * uid changes reload it. Each change is reported to an optional, weakly held listener, and destroy
 * unregisters the helper and ends its use.
 */
package com.tencent.jaltalor.component.common.announce;

import android.content.Context;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.data.repository.AnnounceRepositoryImpl;
import com.tencent.jaltalor.component.common.domain.interactor.announce.GetUsefulAnnounces;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AnnounceHelper {
    private static final String TAG = "AnnounceHelper";

    private int mAnnounceType = AnnounceConstants.TYPE_NONE;
    private long mUid = 0;
    private int mShow = 0;
    private String mVersion = "";
    private BaseAnnounceHandler mHandler;
    /**
     * Holds the load subscriptions so that destroy can cancel any that are still in flight.
     */
    public CompositeDisposable CompositeDisposable = new CompositeDisposable();
    /**
     * Held weakly, so the listener must be referenced elsewhere; once it is collected, updates are
     * silently skipped.
     */
    private WeakReference<AnnounceListener> mListenerPtr;
    private ArrayList<Announce> mAnnounces = new ArrayList<>();


    /**
     * The context is only checked, not kept; the repository uses the application from
     * CommonManager.
     */
    public AnnounceHelper(Context context) {
        Preconditions.checkNotNull(context);
    }

    private boolean updateAnnounceInner(Announce announce) {
        GLog.i(TAG, "updateAnnounceInner announce:" + announce.toString());
        if (mAnnounces != null) {
            // Matching uses Announce.equals. A matching entry has copy called on it, so the entry
            // keeps its identity in the list.
            int index = mAnnounces.indexOf(announce);
            if (index == -1) {
                mAnnounces.add(announce);
            } else {
                mAnnounces.get(index).copy(announce);
            }
            if (mListenerPtr != null && mListenerPtr.get() != null && !Checker.isEmpty(mAnnounces)) {
                mListenerPtr.get().onUpdate(mAnnounces);
            }
        }
        // Always false, so AnnounceManager keeps offering the same announcement to later handlers.
        return false;
    }

    public void updateAnnounce(Announce announce) {
        GLog.i(TAG, "updateAnnounce announce:" + announce.toString());
        if (mAnnounces != null) {
            int index = mAnnounces.indexOf(announce);
            if (index == -1) {
                mAnnounces.add(announce);
            } else {
                mAnnounces.get(index).copy(announce);
            }
        }
        // The local list has already changed without notifying the listener; saving goes through
        // AnnounceManager, and the logged result is that manager's flag.
        AnnounceManager manager = AnnounceManager.getInstance();
        boolean result = manager.updateAnnounce(announce);
        GLog.i(TAG, "updateAnnounce result" + result);
    }

    public void init(int announceType, int show, String version, long uid) {
        mAnnounceType = announceType;
        mShow = show;
        // A null version keeps the current value, which starts out empty.
        if (version != null) {
            mVersion = version;
        }
        mUid = uid;
        // The handler captures these values as they are now, so later changes to the fields don't
        // affect its filtering.
        mHandler = new BaseAnnounceHandler(mAnnounceType, mShow, mVersion) {
            @Override
            public boolean doHandleAnnounce(Announce announce) {
                return updateAnnounceInner(announce);
            }

            @Override
            public void onUidChange(long uid) {
                mUid = uid;
                initData();
            }
        };
        AnnounceManager.getInstance().registerAnnounceHandler(mHandler);
        initData();
    }

    private void initData() {
        GLog.i(TAG, "initData");
        AnnounceRepositoryImpl repository = new AnnounceRepositoryImpl(
                CommonManager.getInstance().getApplication());
        GetUsefulAnnounces getUsefulAnnounces = new GetUsefulAnnounces(repository, mShow, mAnnounceType, mUid, mVersion);
        CompositeDisposable.add(getUsefulAnnounces.execute().subscribe(new Consumer<ArrayList<Announce>>() {
            @Override
            public void accept(ArrayList<Announce> announces) throws Exception {
                GLog.i(TAG, "getUsefulData success, count=" + (announces == null ? 0 : announces.size()));
                // A null or empty result leaves the current list untouched; otherwise the list is
                // replaced wholesale.
                if (!Checker.isEmpty(announces)) {
                    mAnnounces.clear();
                    mAnnounces.addAll(announces);
                    if (mListenerPtr != null && mListenerPtr.get() != null && !Checker.isEmpty(mAnnounces)) {
                        mListenerPtr.get().onUpdate(mAnnounces);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GLog.e(TAG, "getUsefulData failed", throwable);
            }
        }));
    }

    /**
     * Call this last: it cancels pending loads, detaches the handler, and nulls the list and the
     * subscription container that init relies on.
     */
    public void destroy() {
        if (CompositeDisposable != null) {
            CompositeDisposable.clear();
            CompositeDisposable = null;
        }
        if (mListenerPtr != null) {
            mListenerPtr = null;
        }
        mAnnounces.clear();
        AnnounceManager.getInstance().unregisterAnnounceHandler(mHandler);
        mHandler = null;
        mAnnounces = null;
    }

    public void setAnnounceListener(AnnounceListener listenerPtr) {
        mListenerPtr = new WeakReference<>(listenerPtr);
    }
}
