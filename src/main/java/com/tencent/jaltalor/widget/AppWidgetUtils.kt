/*
 * Shows the add-widget tip toast only once, and stores a boolean in private preferences to record
 * that it was shown.
 */
package com.tencent.jaltalor.widget

import android.content.Context
import android.widget.Toast

import com.tencent.jaltalor.R

object AppWidgetUtils {

    private const val SP_NAME = "app_widget_sp"
    private const val SP_KEY_TOAST = "app_widget_toast"

    /**
     * 检测是否第一次展示添加小组件的tips
     */
    fun checkAddWidgetToast(context: Context) {
        val sp = context.getSharedPreferences(SP_NAME, 0)
        // The flag defaults to false, so the first call shows the toast and sets it. Later calls
        // do nothing until app data is cleared.
        if (!sp.getBoolean(SP_KEY_TOAST, false)) {
            Toast.makeText(context,
                R.string.app_widget_add_tips, Toast.LENGTH_LONG)
                .show()
            sp.edit().putBoolean(SP_KEY_TOAST, true).apply()
        }
    }

}
