/*
 * Holds a persisted on/off flag and flips it by reading the stored value and writing back its
 * negation.
 */
package com.tencent.jaltalor.data.sp

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

class ShowLiveToClassicSwitch {

    var isShowLiveToClassic by Preference(BaseApplication.getApplicationContext(),
        SHOW_LIVE_TO_CLASSIC_SP_NAME, SHOW_LIVE_TO_CLASSIC_KEY_NAME, 0, false)

    /**
     * 修改一下缓存开关
     */
    fun changeCacheSwitch() {
        isShowLiveToClassic = !isShowLiveToClassic
    }
}
