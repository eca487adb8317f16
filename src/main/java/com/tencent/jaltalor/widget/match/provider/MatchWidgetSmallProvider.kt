/*
 * Drives the small match widget. Each update or resize broadcast ends in MatchWidgetUpdateManager
 * drawing the SMALL layout. Placing or removing the widget sends a ReportConfig event and a
 * repository add or delete report, answered by the Small report consumers. onUpdate logs the ids,
 * reads the first one's maximum size into maxWidth and maxHeight, and falls back to 150x150;
 * onAppWidgetOptionsChanged compares later sizes against those fields. Any Throwable in a callback
 * is caught and dropped.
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

public class MatchWidgetSmallProvider : AppWidgetProvider() {

    /**
     * Holds the height read in onUpdate; 0 until onUpdate runs on this instance.
     */
    private var maxHeight = 0

    private var maxWidth = 0

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        try {
            // contentToString prints the ids in a form like [12, 13] for the log.
            GLog.i(TAG, "onUpdate ids = ${appWidgetIds.contentToString()}")
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            //获取Widget可调整后的大小
            val options = appWidgetManager.getAppWidgetOptions(appWidgetIds[0])
            //小部件最大高度
            maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            //小部件最大宽度
            maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            GLog.i(TAG, "onUpdate maxHeight = $maxHeight, maxWidth = $maxWidth")
            // A 0 from getInt, meaning no size option, becomes 150, so 0x0 draws at 150x150 and
            // 180x110 draws as given.
            MatchWidgetUpdateManager(context,MatchWidgetType.SMALL,ComponentName(context, MatchWidgetSmallProvider::class.java)).update(if(maxWidth>0) maxWidth else 150,if(maxHeight>0) maxHeight else 150)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Context and ids are non-null here, unlike the big provider's nullable override.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        try {
            super.onDeleted(context, appWidgetIds)
            ReportConfig.newBuilder("251078210021").report()
            // Argument 2 asks the repository for a delete report.
            WidgetRepositoryImpl.reportAddOrDeleteWidget(2).subscribe(SmallDeleteReportSuccess.instance, SmallDeleteReportError.instance)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Called for the first small widget only, so an add is reported once while each removal sends
     * its own report.
     */
    override fun onEnabled(context: Context) {
        try {
            super.onEnabled(context)
            ReportConfig.newBuilder("251078210011").report()
            WidgetRepositoryImpl.reportAddOrDeleteWidget(1).subscribe(SmallAddReportSuccess.instance, SmallAddReportError.instance)

            AppWidgetUtils.checkAddWidgetToast(context)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Clicks on team icons are handled before super; a throw from that handler skips super's
     * dispatch.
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

            // With a stored size of 150x150, a new 200x150 redraws, while 150x150 and 200x0 are
            // skipped.
            if (height != 0 && width != 0 && (height != maxHeight || width != maxWidth)) {
                MatchWidgetUpdateManager(context,MatchWidgetType.SMALL,ComponentName(context, MatchWidgetSmallProvider::class.java)).update(width,height)
            }
            // Prints maxWidth and maxHeight, not the width and height just read.
            GLog.i(TAG, "onAppWidgetOptionsChanged width = $maxWidth, height = $maxHeight")
        } catch (throwable: Throwable) {
        }

    }

    companion object {

        private const val TAG = "MatchWidgetSmallProvider"
    }
}
