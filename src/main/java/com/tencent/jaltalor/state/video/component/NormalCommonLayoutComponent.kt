/*
 * Supplies the player size and portrait orientation for the normal layout. Both overrides delegate
 * to companion functions, which compute the same size without needing an instance.
 */
package com.tencent.jaltalor.state.video.component

import android.content.pm.ActivityInfo
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil

class NormalCommonLayoutComponent : BaseCommonLayoutComponent(){

    override fun fetchPlayerWidth(): Int {
        return staticFetchPlayerWidth()
    }
    override fun fetchPlayerHeight(): Int {
        return staticFetchPlayerHeight()
    }

    companion object {

        fun staticFetchPlayerWidth(): Int {
            val width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
            val height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
            // Uses the shorter screen side as the width, so a 1080x2340 screen gives 1080 in
            // either orientation.
            return if (width > height)
                height
            else width
        }

        fun staticFetchPlayerHeight(): Int {
            // Height is the width times 9/16, truncated: a width of 1080 gives 607.5, which
            // becomes 607.
            return (staticFetchPlayerWidth() * 9f / 16f).toInt()
        }
    }

    override fun isClassicControllerView(): Boolean{
        return true
    }
    override fun getOrientation(): Int{
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
