/*
 * Handles a completed share: it shows a success toast, reports the share to the server, and for a
 * logged-in user posts at most one share danmaku per program per local day. That daily limit is
 * kept by a local ShareHistory table, which is queried, pruned of week-old rows and written on a
 * background thread. The danmaku is then sent, and the danmaku returned by the server is
 * dispatched back to the decorators.
 */
package com.tencent.jaltalor.decorators.room;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.entity.ShareHistory;
import com.tencent.jaltalor.data.model.video.SendDanmakuRspData;
import com.tencent.jaltalor.domain.interactor.share.ReportShare;
import com.tencent.jaltalor.domain.interactor.video.SendDanmaku;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Date;

public class ShareDanmakuDecorator extends RoomDecorator implements RoomDecorator.ShareDanmakuInstigator {

    private static final String TAG = "ShareDanmakuDecorator";

    private CompositeDisposable mSubscriptions;

    private VideoRoomContext mRoomContext;

    private VideoRoomViewModel mRoomViewModel;

    @Override
    protected void initVideoRoom() {
        // shareComplete relies on these cached references; mRoomViewModel and mSubscriptions are
        // used there without a null check.
        mSubscriptions = getDecorators().getSubscriptions();
        mRoomContext = getDecorators().getRoomContext();
        mRoomViewModel = getDecorators().getVideoModel();
    }

    @Override
    public void shareComplete() {
        Context context = mRoomViewModel.getContext();
        if (context != null) {
            QQToast.makeText(context, context.getString(R.string.share_dialog_success), 0).show();
        }

        if (mRoomContext != null) {
            // 直播间场景为0，点播为9
            int scene = mRoomContext.isLive ? 0 : 9;
            String anchorId = String.valueOf(mRoomContext.anchorId);

            // The share report is sent whether or not the user is logged in, and whether it
            // succeeds or fails is only logged.
            mSubscriptions.add(new ReportShare(scene, anchorId).execute().subscribe(sucess -> {
                GLog.i(TAG, "onUploadLogFile share success scene=" + scene + ",anchorId=" + anchorId);
            }, throwable -> {
                GLog.e(TAG, "onUploadLogFile share exception:" + throwable);
            }));
        }

        // 非登录态下，不执行发送弹幕操作
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "shareComplete no login");
            return;
        }

        if (mRoomContext == null) {
            GLog.i(TAG, "shareComplete no room context");
            return;
        }

        // The database work and the send run in a posted Runnable rather than inline in
        // shareComplete.
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                long uid = AccountUtil.getUid();
                long now = BaseApplication.getBaseApplication().getServerTime();
                String programId = mRoomContext.getProgramId();
                String todayTime;
                Calendar nowCal = Calendar.getInstance();
                // Server time is in seconds, so it is scaled to milliseconds for Calendar. The day
                // is then cut back to local midnight and turned back into seconds, e.g. 5h20m
                // after midnight gives now - 19200.
                nowCal.setTime(new Date(now * 1000));
                nowCal.set(Calendar.HOUR_OF_DAY, 0);
                nowCal.set(Calendar.MINUTE, 0);
                nowCal.set(Calendar.SECOND, 0);
                todayTime = nowCal.getTimeInMillis() / 1000 + "";

                EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();

                // The match uses time strictly after today's midnight for this user and program.
                // The lookup runs before the prune below, so it sees the table as it was.
                Entity history = em.find(ShareHistory.class, "uid=? and programId=? and time>?",
                        new String[]{String.valueOf(uid), programId, todayTime});

                // 删除一周之前的记录
                ShareHistory shareHistory = new ShareHistory();
                shareHistory.setStatus(1001);
                // The cutoff is now - 604800, i.e. seven days of seconds; rows older than that are
                // removed on every share.
                em.remove(shareHistory, "time < ?", new String[]{String.valueOf(now - 7 * 24 * 3600)});

                // A row from today means a share danmaku was already handled for this program
                // today, so nothing more is sent.
                if (history instanceof ShareHistory) {
                    GLog.i(TAG, "shareComplete has ShareHistory uid=" + uid + ",programId=" + programId + ",todayTime=" + todayTime);
                } else {
                    GLog.i(TAG, "shareComplete save ShareHistory uid=" + uid + ",programId=" + programId + ",todayTime=" + todayTime);

                    ShareHistory sh = new ShareHistory();
                    sh.uid = uid;
                    sh.programId = programId;
                    sh.time = now;
                    // The history row is committed before the send, so a failed send still uses up
                    // today's danmaku.
                    em.getTransaction().begin();
                    em.persistOrReplace(sh);
                    em.getTransaction().commit();
                    em.getTransaction().end();

                    // 22为分享弹幕类型
                    SendDanmaku sendDanmaku = new SendDanmaku(programId, mRoomContext.videoType);
                    sendDanmaku.setMessageType(22);

                    String nickName = AccountUtil.getUserProfile().nickName;
                    String danmakuMsg = nickName + BaseApplication.getApplicationContext().getResources().getString(R.string.share_room);

                    VideoDanmaku fakeDanmaku = new VideoDanmaku();
                    fakeDanmaku.msgContent = danmakuMsg;
                    fakeDanmaku.msgType = 22;
                    fakeDanmaku.realMsgType = 22;
                    fakeDanmaku.isManual = true;

                    // The request carries the program, anchor, game and nickname; the subscription
                    // joins the shared composite.
                    mSubscriptions.add(sendDanmaku.setDanmakuContent(danmakuMsg)
                            .setVid(programId)
                            .setAnchorId(mRoomContext.anchorId)
                            .setGameId(mRoomContext.getGameId())
                            .setNickName(nickName)
                            .execute()
                            .subscribe(this::onSendSuccess, this::onSendFailed));
                }
            }

            private void onSendSuccess(SendDanmakuRspData data) throws Exception {
                GLog.i(TAG, "sendDanmaku success");
                // Only a danmaku returned in the response is dispatched to the decorators; a
                // response without one is just logged.
                if (data.getDanmaku() != null) {
                    getDecorators().tryDispatchDanmaku(data.getDanmaku());
                }
            }

            private void onSendFailed(Throwable e) throws Exception {
                GLog.e(TAG, "sendDanmaku failed " + e);
                if (e instanceof WnsBusinessException) {
                    WnsBusinessException exception = (WnsBusinessException) e;
                    String msg = exception.getErrorMsg();
                    int code = exception.getErrorCode();
                    if (!TextUtils.isEmpty(msg)) {
                        // A toast appears only for a non-empty message with a code in
                        // 301109..301199, e.g. 301150 shows one while 301200 is only logged.
                        if (code >= 301109 && code <= 301199) {
                            ToastUtil.showToast(msg);
                        }
                    }
                }
            }
        }, null, true);
    }
}
