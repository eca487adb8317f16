/*
 * Persists the danmaku display mode in shared preferences as the enum's integer and converts it
 * back to DanmakuShowType on each read. The key is "type" plus the current uid, so each account
 * keeps its own mode, defaulting to FULL.
 */
package com.tencent.jaltalor.component.danmaku

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.helper.util.AccountUtil

class SpDanmakuShowType {

    companion object {
        private const val SP_DANMAKU_SHOW_TYPE = "sp_danmaku_show_type"
    }

    /**
     * The key is built once, when this object is constructed, so an instance keeps the uid that
     * was current then.
     */
    private var showTypeInt by Preference(
        context = BaseApplication.getApplicationContext(),
        spName = SP_DANMAKU_SHOW_TYPE,
        name = "type" + AccountUtil.getUid(),
        mode = 0,
        default = DanmakuShowType.FULL.type
    )

    var showType: DanmakuShowType
        set(value) {
            showTypeInt = value.type
        }
        get() {
            return DanmakuShowType.getDanmakuShowTypeByInt(showTypeInt)
        }
}
