/*
 * Keeps a process-wide registry of club feed upload requests in flight, keyed by request id, with
 * a parallel list that preserves the order in which they were added. Requests register themselves
 * on start and deregister on stop or on any outcome callback. On creation the singleton subscribes
 * to login events. Whenever the reported uid differs from the one it holds, it stops every
 * registered request, reports error -4 to it and empties both collections. Mutators and the query
 * synchronize on the singleton, and Java monitors are reentrant, so the removals triggered during
 * the purge run inside the same lock.
 */
package com.tencent.jaltalor.upload.compoment.domain.club;

import android.util.SparseArray;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.upload.compoment.UploadContext;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClubFeedsManager {
    private static final String TAG = "ClubFeedsManager";
    /**
     * Request id to request; mKeyList holds the same ids in the order they were added, whereas the
     * SparseArray orders them by key.
     */
    private SparseArray<ClubFeedsUploadRequest> mUploadRequest = new SparseArray<>();
    private long curUid = 0;
    private List<Integer> mKeyList = new ArrayList<>();

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call through holder-class initialization, which the JVM
         * performs once and thread-safely.
         */
        private static final ClubFeedsManager INSTANCE = new ClubFeedsManager();
    }

    private ClubFeedsManager()
    {
        curUid = UploadContext.delegate.getUid();
        // Both an error from the login stream and a successful event recheck the uid, so a failed
        // login event can still purge the requests of a previous user.
        Consumer<Throwable> errHandler = e ->
        {
            GLog.e(TAG, "receive login event error=" + e.getMessage());
            checkAuth();
        };
        Consumer<Boolean> successHandler = v ->
        {
            GLog.i(TAG, "receive login login success" + v);
            checkAuth();
        };

        UploadContext.delegate.registerLoginEvent().subscribe(successHandler, errHandler);
    }

    public static ClubFeedsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Only a uid different from the last one seen triggers the purge.
     */
    private synchronized void checkAuth() {
        long newUid = UploadContext.delegate.getUid();
        if (curUid != newUid) {
            curUid = newUid;
            // iterate over a copy: stop() and onError() remove the request from mKeyList
            for (Integer key : new ArrayList<>(mKeyList)) {
                ClubFeedsUploadRequest r = mUploadRequest.get(key);
                if (r != null) {
                    r.stop();
                    r.onError(-4, "user change account");
                }
            }
            mKeyList.clear();
            mUploadRequest.clear();
        }
    }

    @Deprecated
    synchronized void addRequest(ClubFeedsUploadRequest request) {
        if (null == request || null == request.clubFeeds) {
            return;
        }
        mUploadRequest.append(request.getId(), request); // replace old one with same id
        // Keeps one list entry when the same id is added twice, so query returns that request
        // once.
        if (!mKeyList.contains(request.getId())) {
            mKeyList.add(request.getId());
        }
    }

    public synchronized List<ClubFeedsUploadRequest> query(long uid, boolean community) {
        List<ClubFeedsUploadRequest> ret = new ArrayList<>();
        for (Integer key : mKeyList) {
            ClubFeedsUploadRequest r = mUploadRequest.get(key);
            // Both uid and community flag must match: a community request for uid 5 is not
            // returned by query(5, false).
            if (null != r && r.getUid() == uid && r.isCommunity() == community) {
                ret.add(mUploadRequest.get(key));
            }
        }
        return ret;
    }

    @Deprecated
    synchronized void removeRequest(ClubFeedsUploadRequest request) {
        if (null == request) {
            return;
        }
        mUploadRequest.remove(request.getId());
        // The Integer cast selects List.remove(Object); with a plain int the list would remove by
        // index instead.
        mKeyList.remove((Integer)request.getId());
    }
}
