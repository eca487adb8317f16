package com.tencent.jaltalor.presentation.widget.fresco

import android.content.Context

/**
 * Whether Fresco draws its debug overlay on images (debug builds): a switch kept in the app's preferences.
 */
object DebugOverlayHelper {
    private const val PREFS = "fresco_debug"
    private const val KEY = "fresco_debug_overlay"

    @JvmStatic
    fun isDebugOverlayEnabled(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false)

}
