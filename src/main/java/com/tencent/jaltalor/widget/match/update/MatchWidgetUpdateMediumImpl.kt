/*
 * Renders the medium match widget as up to two match rows, each bound to a fixed set of view ids
 * and filled from the middle_widgets dual list. updateWidget reports an event and inflates a fresh
 * RemoteViews. It then works out how many rows fit and hides the slots it will not use. For each
 * row it does use, it hides that row's loading view and passes the drawing to
 * MatchWidgetUtils.loadMatchInfo, giving each row its own click code.
 */
package com.tencent.jaltalor.widget.match.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.widget.match.MatchItemViewId
import com.tencent.jaltalor.widget.match.MatchWidgetBaseItem
import com.tencent.jaltalor.widget.match.MatchWidgetUtils

/**
 * 赛事中挂啦小部件的部件更新中业务
 */
class MatchWidgetUpdateMediumImpl(private val context: Context,
                                  private val appWidgetManager: AppWidgetManager,
                                  private val componentName: ComponentName): IMatchWidgetUpdateInterface {

    companion object {
        /**
         * Base for the per-row request codes, so row 0 passes 1000 and row 1 passes 1001.
         */
        private const val MATCH_CLICK_CODE_START = 1000
        private const val TAG = "MatchWidgetUpdateMediumImpl"
    }

    /**
     * Two slots in row order, and their count is the upper limit on matches shown; every entry is
     * built as a MatchItemViewId.
     */
    private val viewIdList = arrayOf<MatchWidgetBaseItem>(
            MatchItemViewId(R.id.match_widget_medium_match_team_list_1, R.id.match_widget_medium_match_item_left_icon_1,
                    R.id.match_widget_medium_match_item_left_name_1, R.id.match_widget_medium_match_item_right_icon_1,
                    R.id.match_widget_medium_match_item_left_layout_1, R.id.match_widget_medium_match_item_right_layout_1,
                    R.id.match_widget_medium_match_item_right_name_1, R.id.match_widget_medium_match_item_desc_1,
                    R.id.match_widget_medium_match_item_score_1, R.id.match_widget_medium_match_item_live_1,
                    R.id.match_widget_medium_match_1, R.id.match_widget_medium_match_loading_1),
            MatchItemViewId(R.id.match_widget_medium_match_team_list_2, R.id.match_widget_medium_match_item_left_icon_2,
                    R.id.match_widget_medium_match_item_left_name_2, R.id.match_widget_medium_match_item_right_icon_2,
                    R.id.match_widget_medium_match_item_left_layout_2, R.id.match_widget_medium_match_item_right_layout_2,
                    R.id.match_widget_medium_match_item_right_name_2, R.id.match_widget_medium_match_item_desc_2,
                    R.id.match_widget_medium_match_item_score_2, R.id.match_widget_medium_match_item_live_2,
                    R.id.match_widget_medium_match_2, R.id.match_widget_medium_match_loading_2))

    override fun updateWidget(widgetsData: SGetWidgetsDetailRsp, maxWidth: Int, maxHeight: Int) {
        // A fixed event is reported on every redraw, before any data is checked.
        ReportConfig.newBuilder("251078210071").report()
        // A new RemoteViews starts from the layout's default state, so every visibility this
        // method depends on has to be set again here.
        val widgetView = RemoteViews(context.packageName, R.layout.match_widget_medium_layout)
        // Rows that fit the height are (maxHeight - 40) / 60, capped at the slot count. For
        // example, 160 gives 2 rows and 100 gives 1. A height of 50 gives 0 rows. A height of 0 or
        // less means the size is unknown, so every slot is used. Fewer matches fill fewer rows.
        val matchSize = Math.min(widgetsData.middle_widgets.dual_list.size, if (maxHeight > 0) {
            Math.min(viewIdList.size, (maxHeight - 40) / 60)
        } else {
            viewIdList.size
        })
        // Unused slots are hidden explicitly: for example, one match with room for two rows hides
        // slot 1.
        if (matchSize < viewIdList.size) {
            (matchSize until viewIdList.size).forEach {
                widgetView.setViewVisibility(viewIdList[it].layout, View.GONE)
            }
        }
        for (index in 0 until matchSize) {
            // matchSize is capped at the dual_list size, so this indexing stays in range.
            val item = widgetsData.middle_widgets.dual_list[index]
            GLog.i(TAG, "updateWidget dual state = ${item.state} index = $index")
            // The cast succeeds because each entry in viewIdList is built as a MatchItemViewId.
            val itemViewId = viewIdList[index] as MatchItemViewId
            widgetView.setViewVisibility(itemViewId.loading, View.GONE)
            // showCover is true only for state 1 and is passed, along with the width, to the
            // icon-count calculation.
            val showCover = item.state == 1
            // 1 代表正在直播状态
            val teamSize = MatchWidgetUtils.calcTeamIconCountInBigWidget(maxWidth, showCover)
            // Widget ids are looked up again for each row; the literal 2 is the same code
            // MatchWidgetUpdateManager sends for MEDIUM.
            MatchWidgetUtils.loadMatchInfo(context, appWidgetManager.getAppWidgetIds(componentName), appWidgetManager,
                    widgetView, itemViewId, item, MATCH_CLICK_CODE_START + index, 2, teamSize, true)
        }
    }

}
