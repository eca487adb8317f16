/*
 * Keeps the big match widget drawn at its current size and reports when it is added or removed.
 * onUpdate reads the first widget's maximum size into maxWidth and maxHeight, and has
 * MatchWidgetUpdateManager draw the BIG layout for this provider's component.
 * onAppWidgetOptionsChanged redraws when a resize gives a new nonzero size. onEnabled and
 * onDeleted send a ReportConfig event and a repository report, 1 for add and 2 for delete, and
 * their results go to the Big report consumers. Every callback catches any Throwable, so a failure
 * ends that callback silently.
 */
package com.tencent.jaltalor.widget.match.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.WidgetRepositoryImpl
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.widget.AppWidgetUtils
import com.tencent.jaltalor.widget.match.MatchWidgetUtils
import com.tencent.jaltalor.widget.match.update.MatchWidgetType
import com.tencent.jaltalor.widget.match.update.MatchWidgetUpdateManager

class MatchWidgetBigProvider : AppWidgetProvider() {

    /**
     * Max height from the last onUpdate on this instance; 0 until then.
     */
    private var maxHeight = 0

    private var maxWidth = 0


    /**
     * Only appWidgetIds[0] is read for size; an empty array throws and is caught below.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        try {
            GLog.i(TAG, "onUpdate")
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            //获取Widget可调整后的大小
            val options = appWidgetManager.getAppWidgetOptions(appWidgetIds[0])
            //小部件最大高度
            maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            //小部件最大宽度
            maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            GLog.i(TAG, "onUpdate width = $maxWidth, height = $maxHeight")
            // getInt returns 0 for an absent option, so an unsized widget is drawn at 300x300,
            // while a reported 320x180 passes through as is.
            MatchWidgetUpdateManager(context,MatchWidgetType.BIG, ComponentName(context, MatchWidgetBigProvider::class.java)).update(if(maxWidth>0) maxWidth else 300,if(maxHeight>0) maxHeight else 300)
        } catch (throwable: Throwable) {
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        try {
            super.onDeleted(context, appWidgetIds)
            ReportConfig.newBuilder("251078210101").report()
            // 2 means delete; the returned subscription is not kept.
            WidgetRepositoryImpl.reportAddOrDeleteWidget(2).subscribe(BigDeleteReportSuccess.instance, BigDeleteReportError.instance)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Android calls this only when the first big widget is placed, whereas onDeleted runs on every
     * removal.
     */
    override fun onEnabled(context: Context) {
        try {
            super.onEnabled(context)
            ReportConfig.newBuilder("251078210091").report()
            WidgetRepositoryImpl.reportAddOrDeleteWidget(1).subscribe(BigAddReportSuccess.instance, BigAddReportError.instance)
            AppWidgetUtils.checkAddWidgetToast(context)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Team icon clicks are checked before super dispatches the broadcast to the other callbacks;
     * if that check throws, super is skipped.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            MatchWidgetUtils.processTeamIconClick(context, intent)
            super.onReceive(context, intent)
        } catch (throwable: Throwable) {
        }

    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager,
                                           appWidgetId: Int, newOptions: Bundle) {
        try {
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId,
                    newOptions)

            val height = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            val width = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

            // With a stored size of 300x300, a new 300x400 redraws, while 300x300 and 0x400 do
            // not.
            if (height != 0 && width != 0 && (height != maxHeight || width != maxWidth)) {
                MatchWidgetUpdateManager(context,MatchWidgetType.BIG, ComponentName(context, MatchWidgetBigProvider::class.java)).update(width, height)
            }
            // Logs the stored fields, not the new size read above.
            GLog.i(TAG, "onAppWidgetOptionsChanged width = $maxWidth, height = $maxHeight")
        } catch (throwable: Throwable) {
        }
    }

    companion object {

        /**
         * Same string the Big report consumers pass to GLog.
         */
        private const val TAG = "MatchWidgetBigProvider"
    }

}
