/*
 * Refreshes the anchor home-screen widgets of one size. The constructor picks an updater for that
 * size, bound to that size's provider. update() sends a report for the size, fetches the user's
 * anchor data off the main thread, and then hands it, with the size limits, to that updater on the
 * main thread. The companion also builds the tap intent that opens the follow page, which the
 * per-size updaters attach to their views.
 */
package com.tencent.jaltalor.widget.anchor.update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.WidgetRepositoryImpl
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetBigProvider
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetMediumProvider
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetSmallProvider

import io.reactivex.android.schedulers.AndroidSchedulers

class AnchorWidgetUpdateManager(private val context: Context, private val widgetType: AnchorWidgetType) {

    companion object {

        private const val TAG = "MatchWidgetBigUpdateService"

        const val INTENT_LOGIN_BOOLEAN = "isLogin"

        const val LOGIN_WIDGET_ACTION = "com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET"

        // 直播
        const val REPORT_LIVE = "1"
        // 推荐
        const val REPORT_RECOMMEND = "2"
        // 登录
        const val REPORT_LOGIN = "3"

        /**
         * Calls with the same requestCode get the same PendingIntent, because Android ignores
         * extras when it matches intents. FLAG_UPDATE_CURRENT then overwrites the extras, so the
         * last widgetType passed for a requestCode is the one delivered.
         */
        @JvmStatic
        fun getFollowClickIntent(context: Context, requestCode: Int, widgetType: Int): PendingIntent {
            val mainPageIntent = Intent(context, JumpActivity::class.java).apply {
                putExtra("from_anchor_widget", true)
                putExtra("anchor_widget_type", widgetType)
                putExtra("anchor_widget_click_type", REPORT_RECOMMEND)
                data = Uri.parse("qgameapi://main?page=follow")
            }
            return PendingIntent.getActivity(context, requestCode, mainPageIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * The updater is chosen once per manager. Its ComponentName targets every placed instance of
     * that provider, not a single widget id.
     */
    private val updateImpl: IAnchorWidgetUpdateInterface = when (widgetType) {
        AnchorWidgetType.SMALL -> AnchorWidgetUpdateSmallImpl(context, AppWidgetManager.getInstance(context),
                ComponentName(context, AnchorWidgetSmallProvider::class.java))
        AnchorWidgetType.MEDIUM -> AnchorWidgetUpdateMediumImpl(context, AppWidgetManager.getInstance(context),
                ComponentName(context, AnchorWidgetMediumProvider::class.java))
        AnchorWidgetType.BIG -> AnchorWidgetUpdateBigImpl(context, AppWidgetManager.getInstance(context),
                ComponentName(context, AnchorWidgetBigProvider::class.java))
    }

    fun update(maxWidth: Int, maxHeight: Int) {
        // Reports the event for this size, then maps the size to the number sent with the data
        // request; for example, MEDIUM reports its event and sends 2.
        val reportType = when (widgetType) {
            AnchorWidgetType.SMALL -> {
                ReportConfig.newBuilder("290078210031").report()
                1
            }
            AnchorWidgetType.MEDIUM -> {
                ReportConfig.newBuilder("290078210071").report()
                2
            }
            AnchorWidgetType.BIG -> {
                ReportConfig.newBuilder("290078210111").report()
                3
            }
        }
        // The data is fetched on the heavy-task scheduler and delivered on the main thread, where
        // updateWidget runs. A failure is only logged, so the widget keeps its previous content.
        WidgetRepositoryImpl.getAnchorWidgetData(AccountUtil.getUid(), reportType).subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    updateImpl.updateWidget(data, maxWidth, maxHeight)
                }, { e ->
                    GLog.e(TAG, "getWidgetData error: ", e)
                })
    }

}
