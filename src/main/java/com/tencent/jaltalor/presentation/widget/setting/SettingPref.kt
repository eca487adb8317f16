/*
 * Two Int settings, the chosen stream index and a sharpening progress value, are each persisted
 * through the Preference delegate under their own key in one shared preferences file.
 */
package com.tencent.jaltalor.presentation.widget.setting

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

private val SETTING_SWITCH_SP_NAME = "video_setting_sp"
private val STREAM_USER_CHECK = "stream_user_check"
private val TVESR_SHARP_FACTOR_PROGRESS = "tvesr_sharp_factor_progress"

class SettingPref {
    var streamIdxUseCheck: Int by Preference(BaseApplication.getApplicationContext(), SETTING_SWITCH_SP_NAME, STREAM_USER_CHECK, 0, -1)
    var tvesrSharpFactorProgress: Int by Preference(BaseApplication.getApplicationContext(), SETTING_SWITCH_SP_NAME, TVESR_SHARP_FACTOR_PROGRESS, 0, 0)
}
