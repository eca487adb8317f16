/*
 * Drives the small anchor widget and records its placement and removal. Size updates follow the
 * same route as the other anchor providers: onUpdate or the login broadcast fills the two fields
 * from the host's maximum-size options and passes them to an AnchorWidgetUpdateManager built with
 * SMALL. onEnabled and onDeleted issue a ReportConfig event and a reportAddOrDeleteWidget call,
 * and the results are logged by four singleton consumers. Resizes are not overridden, and every
 * callback swallows any Throwable.
 */
package com.tencent.jaltalor.widget.anchor.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.WidgetRepositoryImpl
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp
import com.tencent.jaltalor.widget.AppWidgetUtils
import com.tencent.jaltalor.widget.anchor.update.AnchorWidgetType
import com.tencent.jaltalor.widget.anchor.update.AnchorWidgetUpdateManager

import io.reactivex.functions.Consumer

class AnchorWidgetSmallProvider: AppWidgetProvider() {

    companion object {
        private const val TAG = "AnchorWidgetSmallProvider"
    }

    /**
     * Defaults to 0 and is overwritten only when options are read, so update can receive either a
     * 0 or the last read size.
     */
    var maxWidth = 0
    var maxHeight = 0
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            //获取widget可能的最大尺寸
            val options = appWidgetManager.getAppWidgetOptions(appWidgetIds[0])
            // A missing key gives 0 through Bundle.getInt, which then goes straight to update.
            maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            AnchorWidgetUpdateManager(context, AnchorWidgetType.SMALL).update(maxWidth, maxHeight)
        } catch (throwable: Throwable) {
            //防止crash
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Only this action gets custom handling before the framework dispatch below.
            if ("com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET" == intent?.action) {
              GLog.e( TAG, "login ${intent?.getBooleanExtra("isLogin", false)}")
                val manager = AppWidgetManager.getInstance(context)
                // context!! fails on null, and the exception ends the method inside the catch.
                val ids = manager.getAppWidgetIds(ComponentName(context!!, AnchorWidgetSmallProvider::class.java))
                // If no small widget is placed, the size read is skipped, but update still runs
                // with the current field values.
                if (ids.isNotEmpty()) {
                    val options = manager.getAppWidgetOptions(ids[0])
                    maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                    maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                }
                AnchorWidgetUpdateManager(context!!, AnchorWidgetType.SMALL).update(maxWidth, maxHeight)
            }
            // Without this call, the base class would not route update, enable and delete
            // broadcasts to their callbacks.
            super.onReceive(context, intent)
        } catch (throwable: Throwable) {
        }
    }

    override fun onEnabled(context: Context) {
        try {
            super.onEnabled(context)
            // onEnabled runs once when the first small instance appears, not for each one added
            // after it.
            ReportConfig.newBuilder("290078210011").report()
            // 1 is sent on add and 2 on delete; the consumers below only log the response or the
            // error.
            WidgetRepositoryImpl.reportAddOrDeleteWidget(1)
                .subscribe(AddReportSuccessHandler.instance, AddReportErrorHandler.instance)
            AppWidgetUtils.checkAddWidgetToast(context)
        } catch (e: Throwable) {

        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        try {
            super.onDeleted(context, appWidgetIds)
            // Fires on each deletion, so each removal sends its own report.
            ReportConfig.newBuilder("290078210021").report()
            WidgetRepositoryImpl.reportAddOrDeleteWidget(2)
                .subscribe(RemoveReportSuccessHandler.instance, RemoveReportErrorHandler.instance)
        } catch (e: Throwable) {

        }
    }

    /**
     * The shared singleton is typed over Any to fit any subscribe signature; accept casts each
     * item to SReportAddWindowsWidgetRsp.
     */
    private class AddReportSuccessHandler<T : Any> private constructor() :
        Consumer<T> {
        override fun accept(t: T) {
            logAddSuccess(t as SReportAddWindowsWidgetRsp)
        }

        private fun logAddSuccess(rsp: SReportAddWindowsWidgetRsp) {
            GLog.i(TAG, "add report success ")
        }

        companion object {
            val instance = AddReportSuccessHandler<Any>()
        }
    }

    /**
     * Logs the failure of the add request; RxJava passes a Throwable here, so the cast holds.
     */
    private class AddReportErrorHandler<T : Any> private constructor() :
        Consumer<T> {
        override fun accept(t: T) {
            logAddError(t as Throwable)
        }

        private fun logAddError(error: Throwable) {
            GLog.e(TAG, "report add error: ", error)
        }

        companion object {
            val instance = AddReportErrorHandler<Any>()
        }
    }


    /**
     * Counterpart of the add success handler, used for delete reports.
     */
    private class RemoveReportSuccessHandler<T : Any> private constructor() :
        Consumer<T> {
        override fun accept(t: T) {
            logRemoveSuccess(t as SReportAddWindowsWidgetRsp)
        }

        private fun logRemoveSuccess(rsp: SReportAddWindowsWidgetRsp) {
            GLog.i(TAG, "remove report success ")
        }

        companion object {
            val instance = RemoveReportSuccessHandler<Any>()
        }
    }

    private class RemoveReportErrorHandler<T : Any> private constructor() :
        Consumer<T> {
        override fun accept(t: T) {
            logRemoveError(t as Throwable)
        }

        private fun logRemoveError(error: Throwable) {
            GLog.e(TAG, "report delete error: ", error)
        }

        companion object {
            val instance = RemoveReportErrorHandler<Any>()
        }
    }

}
