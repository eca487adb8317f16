/*
 * Keeps per-user close-click and show counters and timestamps, each a property delegated to
 * Preference in one shared file. The uid is appended to each key name, so uid 42 reads and writes
 * "closeClickCount42", and different users' values never share a key.
 */
package com.tencent.jaltalor.data.model.ad

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

class AdvRytUserData(val uid: Long) {

    companion object {
        private const val SP_RYT_USER_DATA = "sp_adv_ryt_user_data"
    }

    var closeClickCount: Int by Preference(BaseApplication.getApplicationContext(), SP_RYT_USER_DATA, "closeClickCount" + uid, 0, 0)

    var lastCloseClickTime: Long by Preference(BaseApplication.getApplicationContext(), SP_RYT_USER_DATA, "lastCloseClickTime" + uid, 0, 0L)

    var lastShowTime: Long by Preference(BaseApplication.getApplicationContext(), SP_RYT_USER_DATA, "lastShowTime" + uid, 0, 0L)

    var todayHasShowCount: Int by Preference(BaseApplication.getApplicationContext(), SP_RYT_USER_DATA, "todayHasShowCount" + uid, 0, 0)

    override fun toString(): String {
        // Reading each property here goes through its Preference delegate, so the text shows the
        // values the delegates return at call time.
        return "AdvRytUserData(uid=$uid,closeClickCount=$closeClickCount,lastCloseClickTime=$lastCloseClickTime,lastShowTime=$lastShowTime,todayHasShowCount=$todayHasShowCount)"
    }

}
