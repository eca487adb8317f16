/*
 * Initializes Stetho in debug builds through reflection, so the code needs no compile-time
 * reference to the library.
 */
package com.tencent.jaltalor.app.startup.step

import android.content.Context
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

/**
 * Stetho启动步骤，仅在调试版本中通过反射初始化Stetho，不依赖Stetho库
 */
class StethoStep : Step() {

    override fun doStep(): Boolean {
        if (AppSetting.isDebugVersion){
            try {
                val stethoClass: Class<*> = Class.forName("com.facebook.stetho.Stetho")

                val method = stethoClass.getDeclaredMethod("initializeWithDefaults", Context::class.java)
                // initializeWithDefaults is static, so the receiver passed to invoke is ignored.
                // Any failure, including an absent class, is caught as Throwable and logged, and
                // the step still returns true.
                method.invoke(stethoClass, BaseApplication.getApplicationContext())
            } catch (e: Throwable) {
                GLog.e(TAG, "init stetho error:" + e.toString())
            }
        }
        return true

    }
}
