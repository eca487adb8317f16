package com.tencent.common.immersive

import android.os.Build

object ImmersiveUtils {
    /** 1 when the status bar can be made translucent (API 19 and up), else 0. */
    @JvmStatic
    fun getStatusBarMode(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 1 else 0
}
