/*
 * Gives the landscape sizing: the player spans the long screen side, and its height stays at -1,
 * so no resize animation is built. The controller view is inset by the notch height.
 */
package com.tencent.jaltalor.state.video.component

import android.text.TextUtils

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.helper.util.cutout.hasNotchInScreen
import com.tencent.jaltalor.helper.util.cutout.notchHeight
import com.tencent.jaltalor.helper.util.cutout.osBrand

class LandscapeCommonLayoutComponent : BaseCommonLayoutComponent(){
    override fun fetchPlayerHeight(): Int {
        return -1
    }

    override fun fetchPlayerWidth(): Int {
        val width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
        val height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
        // Picks the larger dimension so the result holds however the device is currently turned,
        // e.g. 1080 x 2340 gives 2340.
        return if (width < height) {
            height
        } else {
            width
        }
    }

    override fun getOrientation(): Int {
        return 0
    }

    override fun getConrollerViewLeftPadding(): Int {
        if (hasNotchInScreen){
            // An exact, case-sensitive match; on that brand the padding stays 0 even when there is
            // a notch.
            if (!TextUtils.equals(osBrand, "huawei")) {
                return notchHeight
            }
        }
        return 0
    }

    override fun isClassicControllerView(): Boolean {
        return true
    }
}
