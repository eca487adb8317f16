/*
 * Wraps one club feed upload. start checks that the logged-in uid still matches the request's uid,
 * creates and starts a ClubFeedsUploadTask with this object as its callback, and registers the
 * request with ClubFeedsManager. The outcome arrives through the three IClubFeedsUpload methods.
 * Each of them first deregisters the request, then forwards to the caller's callback if that
 * callback is still reachable.
 */
package com.tencent.jaltalor.upload.compoment.domain.club;

import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.IClubFeedsUpload;

import java.lang.ref.WeakReference;

public class ClubFeedsUploadRequest implements IClubFeedsUpload {
    public ClubFeeds clubFeeds;
    private ClubFeedsUploadTask mUploadClubFeeds;
    private int id;
    private long mUid;
    private String mTicket = "";
    private String mRandStr = "";
    /**
     * Held weakly so a pending upload does not keep the caller alive; outcomes are dropped once
     * the caller has been collected.
     */
    private WeakReference<IClubFeedsUpload> callbackPtr;

    public ClubFeedsUploadRequest(long uid, ClubFeeds clubFeeds, IClubFeedsUpload uploadCallback, String ticket, String randStr) {
        this.clubFeeds = clubFeeds;
        callbackPtr = new WeakReference<>(uploadCallback);
        this.id = clubFeeds.getId();
        mUid = uid;
        mTicket = ticket;
        mRandStr = randStr;
    }

    public boolean isCommunity() {
        // A communityId of -1 marks a feed outside any community; ClubFeedsManager.query splits
        // requests on this flag.
        return clubFeeds.communityId != -1;
    }

    public int getId() {
        return id;
    }

    public long getUid() {
        return mUid;
    }

    @Override
    public void onSuccess(String feedsId, ClubFeeds feeds) {
        ClubFeedsManager.getInstance().removeRequest(this);
        if (null != callbackPtr && callbackPtr.get() != null) {
            callbackPtr.get().onSuccess(feedsId, feeds);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        ClubFeedsManager.getInstance().removeRequest(this);
        if (null != callbackPtr && callbackPtr.get() != null) {
            callbackPtr.get().onError(errCode, errInfo);
        }
    }

    @Override
    public void onCaptchaVerify() {
        ClubFeedsManager.getInstance().removeRequest(this);
        if (null != callbackPtr && callbackPtr.get() != null) {
            callbackPtr.get().onCaptchaVerify();
        }
    }

    public boolean start()
    {
        // 未登录情况检测。
        if (clubFeeds == null || UploadContext.delegate.getUid() != mUid || mUid == 0)
        {
            return false;
        }

        // The task receives this request as its callback, so its outcome passes through the
        // methods above before it reaches the caller.
        mUploadClubFeeds = new ClubFeedsUploadTask(this.clubFeeds, this, mUid, mTicket, mRandStr);
        mUploadClubFeeds.start();
        // Registered after the task has started, replacing any earlier request with the same feed
        // id.
        ClubFeedsManager.getInstance().addRequest(this);
        return true;
    }

    public void stop()
    {
        // A request that never started has no task and is left untouched, including in the
        // manager.
        if (null != mUploadClubFeeds) {
            mUploadClubFeeds.cancel();
            ClubFeedsManager.getInstance().removeRequest(this);
        }
    }
}
