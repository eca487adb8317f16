/*
 * Detects a notch by reflectively calling a vendor feature query with the notch flag, and treats a
 * missing class, a missing method or any other failure as no notch. The height ignores the given
 * context and converts a fixed dp value to pixels with the application context.
 */
package com.tencent.jaltalor.helper.util.cutout

import android.content.Context
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog

class VivoDisplayCutOutComp : IDisplayCutOutComp {
    companion object {
        private val TAG = "VivoDisplayCutOutComp"
        private val NOTCH_IN_SCREEN_VOIO = 0x00000020 // 是否有刘海
        private val ROUNDED_IN_SCREEN_VOIO = 0x00000008 // 是否有圆角
    }

    override fun hasNotchInScreen(context: Context): Boolean {
        try {
            val clazz = context.classLoader.loadClass("com.util.FtFeature")
            // The method is looked up with a primitive int parameter, matching the flag that is
            // passed to invoke. A lookup with a boxed Integer parameter type would not match it.
            val getMethod = clazz.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            val hasNotch = getMethod.invoke(clazz, NOTCH_IN_SCREEN_VOIO) as Boolean
            return hasNotch
        } catch (e: ClassNotFoundException) {
            // 没有这个类就说明没有这个功能
            GLog.e(TAG, "hasNotchInScreen ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            // 没有这个方法
            GLog.e(TAG, "hasNotchInScreen NoSuchMethodException")
        } catch (e: Exception) {
            GLog.e(TAG, "hasNotchInScreen Exception")
        }

        return false
    }

    override fun getNotchHeight(context: Context): Int {
        // 固定按 27dp 计算刘海高度
        return DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 27f)
    }
}
