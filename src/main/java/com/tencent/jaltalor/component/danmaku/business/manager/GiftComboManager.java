/*
 * Queues received gift combo increments by sender uid and combo id, so later getRecvCombo calls
 * take them back out in arrival order. addRecvCombo checks the input, caps the increment and
 * appends a helper record to the queue for that uid and combo id, creating the nested map and
 * queue on first use. getRecvCombo removes and returns the oldest record, or null. One instance is
 * shared through a lazy holder.
 */
package com.tencent.jaltalor.component.danmaku.business.manager;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 用来管理收到的 combo 连击，按用户和 comboId 排队
 */
public class GiftComboManager {

    private static final String TAG = "GiftComboManager";

    /**
     * The outer map is a plain HashMap keyed by uid, while the inner queues for each combo are
     * ConcurrentLinkedQueue. Queues and maps that have been emptied by polling stay in place and
     * are reused by the next add for the same keys.
     */
    private Map<Long, Map<String, Queue<GiftComboHelper>>> mRecvComboMap = new HashMap<>();

    //收到对方的礼物
    public void addRecvCombo(long uid, String comboId, int incrComboCount, int comboTotal) {
        // A null or empty comboId, or an increment or total of zero or less, is dropped without
        // logging or queueing.
        if (TextUtils.isEmpty(comboId) || incrComboCount <= 0 || comboTotal <= 0) {
            return;
        }
        GLog.i(TAG, "addRecvCombo comboId=" + comboId + " incrComboCount=" + incrComboCount + " comboTotal=" + comboTotal);
        Map<String, Queue<GiftComboHelper>> map = mRecvComboMap.get(uid);
        Queue<GiftComboHelper> comboList = null;
        if (map != null) {
            comboList = map.get(comboId);
        } else {
            map = new HashMap<>();
        }
        // The uid map is stored only when a new queue is created; if both already exist, they are
        // already linked into mRecvComboMap.
        if (comboList == null) {
            comboList = new ConcurrentLinkedQueue<>();
            map.put(comboId, comboList);
            mRecvComboMap.put(uid, map);
        }

        GiftComboHelper gch = new GiftComboHelper();
        gch.comboId = comboId;
        gch.comboTotal = comboTotal;
        // Example: addRecvCombo(1001, "c1", 80, 120) queues a helper with comboTotal 120 and
        // incrComboCount 50.
        gch.incrComboCount = recvComboFilter(incrComboCount);
        comboList.add(gch);
        GLog.i(TAG, "addRecvCombo mRecvComboMap = " + mRecvComboMap);
    }

    /**
     * 获取对方连击
     */
    public GiftComboHelper getRecvCombo(long uid, String comboId) {
        GLog.i(TAG, "getRecvCombo uid = " + uid + ", comboId=" + comboId + ", mRecvComboMap = " + mRecvComboMap);
        if (TextUtils.isEmpty(comboId)) {
            return null;
        }

        Map<String, Queue<GiftComboHelper>> map = mRecvComboMap.get(uid);
        if (map != null) {
            Queue<GiftComboHelper> comboList = map.get(comboId);
            if (comboList != null) {
                // poll removes the head, so each queued record is returned only once; an empty
                // queue gives null.
                return comboList.poll();
            }
        }
        return null;
    }

    /**
     * 连击增量最多取 50
     */
    private int recvComboFilter(int count) {
        if (count > 50) {
            return 50;
        }
        return count;
    }

    public static class GiftComboHelper {
        /**
         * 送礼ID
         */
        public String comboId;
        /**
         * 连击总数
         */
        public int comboTotal;
        /**
         * 连击增量
         */
        public int incrComboCount;

        @Override
        public String toString() {
            return "GiftComboHelper{" +
                    "comboId='" + comboId + '\'' +
                    ", comboTotal=" + comboTotal +
                    ", incrComboCount=" + incrComboCount +
                    '}';
        }
    }

    public static GiftComboManager getInstance() {
        return GiftComboManagerHolder.INSTANCE;
    }

    private GiftComboManager() {

    }

    private static class GiftComboManagerHolder {

        private final static GiftComboManager INSTANCE = new GiftComboManager();
    }
}
