/*
 * Defines the flag's preference names and top-level calls that read or toggle it, each through a
 * new ShowLiveToClassicSwitch.
 */
@file:JvmName("ShowLiveToClassicSwitchKt")

package com.tencent.jaltalor.data.sp

internal const val SHOW_LIVE_TO_CLASSIC_SP_NAME = "show_live_to_classic"
internal const val SHOW_LIVE_TO_CLASSIC_KEY_NAME = "show_live_to_classic_key"

fun checkIsShowLiveUseClassic(): Boolean {
    return ShowLiveToClassicSwitch().isShowLiveToClassic
}

fun changeShowLiveUseClassic() {
    ShowLiveToClassicSwitch().changeCacheSwitch()
}
