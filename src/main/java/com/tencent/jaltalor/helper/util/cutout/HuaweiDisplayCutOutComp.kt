/*
 * Answers notch queries by loading a vendor utility class through reflection at run time, so
 * nothing here needs that class at build time. Both methods load the class again on every call.
 * Any failure to find the class or method, or to invoke it, is logged and gives false or 0.
 */
package com.tencent.jaltalor.helper.util.cutout

import android.content.Context
import com.tencent.jaltalor.component.utils.GLog

class HuaweiDisplayCutOutComp : IDisplayCutOutComp {
    companion object {

        private const val TAG = "DisplayCutOutUtil"
    }

    override fun hasNotchInScreen(context: Context): Boolean {
        try {
            val hwNotchSizeUtil = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = hwNotchSizeUtil.getMethod("hasNotchInScreen")
            return get.invoke(hwNotchSizeUtil) as Boolean
        } catch (e: ClassNotFoundException) {
            GLog.e(TAG, "hasNotchInScreen ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            GLog.e(TAG, "hasNotchInScreen NoSuchMethodException")
        } catch (e: Exception) {
            GLog.e(TAG, "hasNotchInScreen Exception")
        }

        return false
    }

    override fun getNotchHeight(context: Context): Int {
        var ret = 0
        try {
            val hwNotchSizeUtil = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = hwNotchSizeUtil.getMethod("getNotchHeight")
            val result = get.invoke(hwNotchSizeUtil) as IntArray
            // The returned array is read at index 1 as the height. An array shorter than two
            // elements throws an exception, which the generic handler catches, so the method
            // returns 0.
            return result[1]
        } catch (e: ClassNotFoundException) {
            GLog.e(TAG, "getNotchHeight ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            GLog.e(TAG, "getNotchHeight NoSuchMethodException")
        } catch (e: Exception) {
            GLog.e(TAG, "getNotchHeight Exception")
        }

        return ret
    }
}
