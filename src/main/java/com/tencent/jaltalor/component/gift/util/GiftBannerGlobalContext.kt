package com.tencent.jaltalor.component.gift.util

import android.app.Activity
import android.content.Context

object GiftBannerGlobalContext {
    /**
     * Must be set through init before first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctx: Context

    /**
     * Keeps the application context when an Activity is passed.
     */
    @JvmStatic
    fun init(context: Context) {
        ctx = if (context is Activity) context.application else context
    }
}
