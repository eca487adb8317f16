/*
 * Records when the current user cleared the red dot at one path and when that clearing expires,
 * stored per pathId and uid. The expiry interval is one static value shared by all instances. The
 * first constructor reads it from global configuration, and newEliminateState adds it to the
 * clearing time.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 小红点消消乐的状态。
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "pathId,uid")
public class RedDotState extends Entity {
    private static final String TAG = "RedDotState";

    public String pathId;
    public long   uid = 0L;

    public long eliminateTs;    // 消消乐时间
    public long expireTs;       // 消消乐过期时间

    /**
     * Interval in seconds; 0 means it has not been loaded yet.
     */
    @notColumn
    private static long sExpireInterval = 0; // 有效期（second）

    public RedDotState() {
        // Loads only while the interval is not positive, so a configured value of 0 or below makes
        // the lookup repeat on every construction. Parsing "1.5" gives 1.5 × 86400 = 129600 s, and
        // unparseable text falls back to 3 days, 259200 s.
        if (sExpireInterval <= 0) {
            String timeConfig = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(77);
            float expireTimeout = 3; // 默认3天
            if (!TextUtils.isEmpty(timeConfig)) {
                try {
                    expireTimeout = Float.parseFloat(timeConfig);
                    GLog.i(TAG, "RedDotState: --> expireTimeout = " + expireTimeout);
                } catch (Exception e) {
                    GLog.e(TAG, "RedDotState: --> parse expireTimeout error: " + e.getMessage());
                }
            }
            sExpireInterval = (long) (expireTimeout * 24 * 60 * 60); // Unit：second
        }
    }

    /**
     * 创建一条当前用户的消消乐状态。
     *
     * @param pathId 消消乐的 pathId。
     * @return RedDotState
     */
    public static RedDotState newEliminateState(@NotNull String pathId) {
        // Constructing first makes sure sExpireInterval is loaded before expireTs adds it to the
        // server time.
        RedDotState state = new RedDotState();

        state.pathId = pathId;
        state.uid = AccountUtil.getUid();
        state.eliminateTs = BaseApplication.getBaseApplication().getServerTime();
        state.expireTs = state.eliminateTs + sExpireInterval;

        return state;
    }

    @Override
    public String toString() {
        return "pathId=" + pathId + ", uid=" + uid + ", eliminateTs=" + eliminateTs + ", expireTs=" + expireTs;
    }
}
