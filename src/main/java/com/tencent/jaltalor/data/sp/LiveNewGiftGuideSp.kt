/*
 * Keeps, in its own shared-preferences file, the last gift-guide config version already handled,
 * for comparison with the cloud config version.
 */
package com.tencent.jaltalor.data.sp

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

class LiveNewGiftGuideSp {
    companion object {
        private const val SP_NAME = "live_new_gift_guide_sp"
        private const val LAST_VER_KEY = "last_ensure_config_version_key"
    }


    var lastEnsureConfigVersion by Preference(
        BaseApplication.getApplicationContext(), SP_NAME,
        LAST_VER_KEY, 0, 0)
}
