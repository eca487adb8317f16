/*
 * Does the same work for the medium match widget. Update and resize broadcasts become redraws
 * through MatchWidgetUpdateManager with the MEDIUM type. Adding and removing the widget become
 * ReportConfig events plus repository reports, handled by the Medium report consumers. onUpdate
 * stores the first widget's maximum size and falls back to 300 wide and 155 high;
 * onAppWidgetOptionsChanged redraws only for a new nonzero size. All callbacks catch and drop any
 * Throwable.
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

public class MatchWidgetMediumProvider : AppWidgetProvider() {

    /**
     * Set by onUpdate and compared by onAppWidgetOptionsChanged; starts at 0.
     */
    private var maxHeight = 0

    private var maxWidth = 0

    /**
     * Size comes from appWidgetIds[0] only; the update targets the provider's ComponentName rather
     * than the ids.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            //获取Widget可调整后的大小
            val options = appWidgetManager.getAppWidgetOptions(appWidgetIds[0])
            //小部件最大高度
            maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            //小部件最大宽度
            maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            // Defaults differ per axis: a width of 0 becomes 300 and a height of 0 becomes 155, so
            // a widget reporting 0x0 is drawn at 300x155.
            MatchWidgetUpdateManager(context,MatchWidgetType.MEDIUM, ComponentName(context, MatchWidgetMediumProvider::class.java)).update(if(maxWidth>0) maxWidth else 300,if(maxHeight>0) maxHeight else 155)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Runs once when the first medium widget is added, so the add report is sent per provider, not
     * per widget.
     */
    override fun onEnabled(context: Context) {
        try {
            super.onEnabled(context)
            ReportConfig.newBuilder("251078210051").report()
            // 1 marks an add; the results go to the shared Medium consumers.
            WidgetRepositoryImpl.reportAddOrDeleteWidget(1).subscribe(MediumAddReportSuccess.instance, MediumAddReportError.instance)

            AppWidgetUtils.checkAddWidgetToast(context)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * Runs on each removal, so several deletes send several reports.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        try {
            super.onDeleted(context, appWidgetIds)
            ReportConfig.newBuilder("251078210061").report()
            WidgetRepositoryImpl.reportAddOrDeleteWidget(2).subscribe(MediumDeleteReportSuccess.instance, MediumDeleteReportError.instance)
        } catch (throwable: Throwable) {
        }

    }

    /**
     * processTeamIconClick sees every broadcast first; an exception there keeps super from
     * dispatching it.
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
            //小部件最大高度
            val height = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            //小部件最大宽度
            val width = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

            // Zero means the option is absent; a change on either axis from the stored size
            // triggers a redraw, e.g. a stored 300x155 and a new 300x200 redraws.
            if (height != 0 && width != 0 && (height != maxHeight || width != maxWidth)) {
                MatchWidgetUpdateManager(context,MatchWidgetType.MEDIUM, ComponentName(context, MatchWidgetMediumProvider::class.java)).update(width, height)
            }
            GLog.i(TAG, "onAppWidgetOptionsChanged width = $maxWidth, height = $maxHeight")
        } catch (throwable: Throwable) {
        }
    }

    companion object {

        /**
         * Matches the tag the Medium report consumers log under.
         */
        private const val TAG = "MatchWidgetMediumProvider"
    }
}
