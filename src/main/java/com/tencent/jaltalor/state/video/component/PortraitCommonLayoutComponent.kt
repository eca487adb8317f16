/*
 * Sizes the player for the portrait layout to span the screen. The width is the shorter screen
 * side, the height is the longer side, and the params height is MATCH_PARENT. It also reports a
 * non-classic controller view and portrait orientation.
 */
package com.tencent.jaltalor.state.video.component

import android.content.pm.ActivityInfo
import android.view.ViewGroup
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil

class PortraitCommonLayoutComponent : BaseCommonLayoutComponent(){

    override fun fetchPlayerWidth(): Int {
        val width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
        val height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
        return if (width > height)
            height
        else width
    }
    override fun fetchPlayerHeight(): Int {
        val width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
        val height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
        // Picks the longer side: on a 1080x2340 screen this returns 2340, rather than the normal
        // layout's 16:9 height of 607.
        return if (height < width)
            width
        else height
    }
    override fun fetchPlayerParamsHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isClassicControllerView(): Boolean{
        return false
    }

    override fun getOrientation(): Int{
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
