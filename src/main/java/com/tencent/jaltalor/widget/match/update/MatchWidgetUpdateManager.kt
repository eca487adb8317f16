/*
 * Chooses one renderer for the widget size when built, then fetches data for that size and hands
 * it to the renderer on each update call. The constructor maps the widget type to a small, medium
 * or big implementation. update maps the same type to a numeric code of 1, 2 or 3 and requests
 * data from the repository. It then switches to the main thread and passes the response and the
 * size limits to the renderer. Load failures go to the shared error consumer, which only logs
 * them.
 */
package com.tencent.jaltalor.widget.match.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.tencent.jaltalor.data.repository.WidgetRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MatchWidgetUpdateManager(context: Context, private val widgetType: MatchWidgetType, componentName: ComponentName) {


    companion object {
        private const val TAG = "MatchWidgetBigUpdateService"
    }

    private val updateImpl: IMatchWidgetUpdateInterface

    init {
        // The when is used as an expression, so it must cover every MatchWidgetType; adding a type
        // breaks compilation here and in update until both are extended.
        updateImpl = when (widgetType) {
            MatchWidgetType.SMALL -> MatchWidgetUpdateSmallImpl(context, AppWidgetManager.getInstance(context), componentName)
            MatchWidgetType.MEDIUM -> MatchWidgetUpdateMediumImpl(context, AppWidgetManager.getInstance(context), componentName)
            MatchWidgetType.BIG -> MatchWidgetUpdateBigImpl(context, AppWidgetManager.getInstance(context), componentName)
        }
    }

    /**
     * maxWidth and maxHeight are passed through unchanged, and each renderer decides from them how
     * many rows and icons to draw.
     */
    fun update(maxWidth: Int, maxHeight: Int) {
        val type = when (widgetType) {
            MatchWidgetType.SMALL -> 1
            MatchWidgetType.MEDIUM -> 2
            MatchWidgetType.BIG -> 3
        }
        // Responses are moved to the main thread before the renderer builds its RemoteViews; the
        // returned subscription is not kept.
        WidgetRepositoryImpl.getMatchWidgetData("", type, -1).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<SGetWidgetsDetailRsp> {
            updateImpl.updateWidget(it, maxWidth, maxHeight)
        }, WidgetDataErrorConsumer.instance)
    }

}
