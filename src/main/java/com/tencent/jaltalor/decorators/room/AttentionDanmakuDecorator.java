/*
 * Records at most one ShareHistory row per user, anchor and local calendar day when the current
 * user completes an attention action in the room. attentionComplete hands a task to ThreadManager.
 * The task reads the user id, the room's anchor id and today's date string, and looks up a
 * matching row. It inserts a new row only when the lookup finds none. initVideoRoom must run
 * first, because the task reads the anchor id from the room context that it caches.
 */
package com.tencent.jaltalor.decorators.room;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.entity.ShareHistory;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AttentionDanmakuDecorator extends RoomDecorator
        implements RoomDecorator.AttentionDanmakuInstigator {

    private static final String TAG = "AttentionDanmakuDecorator";
    private VideoRoomContext mRoomContext;
    private final Object mLock = new Object();

    @Override
    protected void initVideoRoom() {
        // Cached once per room. The background task in attentionComplete dereferences this
        // context, so it must be set before any attention completes.
        mRoomContext = getDecorators().getRoomContext();
    }

    @Override
    public void attentionComplete() {
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                // The lookup and the insert run under one lock, so two tasks from this instance
                // cannot both miss the lookup and insert duplicate rows.
                synchronized (mLock){
                    long uid = AccountUtil.getUid();
                    long anchor_uid = mRoomContext.anchorId;
                    String date = getToday();
                    // Each task opens its own EntityManager instead of sharing one across threads.
                    EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                    // at most one record per user, anchor and day
                    Object history = manager.find(ShareHistory.class, "uid=? and anchorId=? and date=?",
                            new String[]{String.valueOf(uid), String.valueOf(anchor_uid), date});

                    // find returns a plain Object. A null result, or anything that is not a
                    // ShareHistory, counts as "no record yet".
                    if (history instanceof ShareHistory) {
                        GLog.i(TAG, "attentionComplete has ShareHistory uid = " + uid + ", anchorId = " + anchor_uid);
                    } else {
                        GLog.i(TAG, "attentionComplete save ShareHistory uid = " + uid + ", anchorId = " + anchor_uid);
                        ShareHistory newHistory = new ShareHistory();
                        newHistory.uid = uid;
                        newHistory.anchorId = anchor_uid;
                        newHistory.date = date;
                        // The persist is wrapped in an explicit transaction: begin, write, commit,
                        // then end.
                        manager.getTransaction().begin();
                        manager.persistOrReplace(newHistory);
                        manager.getTransaction().commit();
                        manager.getTransaction().end();
                    }
                }
            }
        }, null, true);
    }

    /**
     * The format has no time part, so every call within one local day (default time zone) gives
     * the same key. A new SimpleDateFormat is built per call because that class is not
     * thread-safe.
     */
    private static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
