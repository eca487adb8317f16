/*
 * Renders the small match widget from the first entry of the small_widgets dual list, using one of
 * two layouts chosen by the match state. For any state other than 1, it shows the title, hides the
 * cover and leaves the drawing to MatchWidgetUtils.loadMatchInfo. For state 1, it shows a cover
 * area with either a multi-team list or a one-on-one view, sets click intents and pushes the
 * views. It then loads the cover image asynchronously and pushes the views again once the rounded
 * bitmap is ready. Team icon counts come from the available height, in rows of four.
 */
package com.tencent.jaltalor.widget.match.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.widget.match.MatchItemViewId
import com.tencent.jaltalor.widget.match.MatchWidgetUtils

import io.reactivex.functions.Consumer

/**
 * 赛事小部件的部件更新业务
 */
class MatchWidgetUpdateSmallImpl(private val context: Context,
                                 private val appWidgetManager: AppWidgetManager,
                                 private val componentName: ComponentName): IMatchWidgetUpdateInterface {

    companion object {
        private const val TAG = "MatchWidgetUpdateSmallImpl"
        /**
         * A single request code is shared by both click targets in the live layout and by the
         * loadMatchInfo call.
         */
        private const val ENTER_LIVE_ROOM_REQUEST_CODE = 10000
        /**
         * These heights are in the same units as maxHeight and are used only by calcTeamIconCount.
         */
        private const val TEAM_ICON_HEIGHT = 39
        private const val TOP_BOTTOM_MARGIN = 13
        /**
         * The value matches the literal 88 passed as the cover bitmap height in loadCover.
         */
        private const val COVER_HEIGHT = 88
    }

    /**
     * The zero ids sit in the positions where the medium widget passes its left layout, right
     * layout and live ids.
     */
    private val viewId = MatchItemViewId(R.id.match_widget_small_team_list, R.id.match_widget_small_left_team_icon,
            R.id.match_widget_small_left_team_name, R.id.match_widget_small_right_team_icon,
            0, 0, R.id.match_widget_small_right_team_name, R.id.match_widget_small_description,
            R.id.match_widget_small_score, 0, R.id.match_widget_small_match_info,
            R.id.match_widget_small_loading)
    private val title = R.id.match_widget_small_title
    private val coverLayout = R.id.match_widget_small_cover_layout
    private val cover = R.id.match_widget_small_cover
    private val coverTitle = R.id.match_widget_small_cover_title
    private val coverTitleText = R.id.match_widget_small_cover_title_text
    private val normalMatch = R.id.match_widget_small_1v1_info
    private val teamListMore = R.id.match_widget_small_team_more

    override fun updateWidget(widgetsData: SGetWidgetsDetailRsp, maxWidth: Int, maxHeight: Int) {
        ReportConfig.newBuilder("251078210031").report()
        val widgetView = RemoteViews(context.packageName, R.layout.match_widget_small_layout)
        // Loading is hidden and both icons are shown before the list is checked; with an empty
        // dual list these settings are made, but nothing here pushes widgetView.
        widgetView.setViewVisibility(viewId.loading, View.GONE)
        widgetView.setViewVisibility(viewId.leftIcon, View.VISIBLE)
        widgetView.setViewVisibility(viewId.rightIcon, View.VISIBLE)
        // Only the first match is shown, and any later entries are ignored.
        if (widgetsData.small_widgets.dual_list.size > 0) {
            updateMatch(widgetView, widgetsData.small_widgets.dual_list[0], maxWidth, maxHeight)
        }
    }

    private fun updateMatch(widgetView: RemoteViews, dualDetail: SQGCDualDetail, maxWidth: Int, maxHeight: Int) {
        // The ids are fetched once and used by both branches, including the final push.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // State 1 selects the live layout with a cover, and every other state uses the titled
        // layout.
        if (dualDetail.state != 1) {
            widgetView.setViewVisibility(title, View.VISIBLE)
            widgetView.setViewVisibility(coverLayout, View.GONE)
            // More than two players switches from the one-on-one view to the team list; with two
            // or fewer, this branch keeps the layout's default visibility.
            if (dualDetail.players.size > 2) {
                widgetView.setViewVisibility(normalMatch, View.GONE)
                widgetView.setViewVisibility(viewId.teamList, View.VISIBLE)
            }
            // Without a cover, a height of 150 gives (150 - 40 - 26) / 39 = 2 rows, which is 8
            // icons.
            val teamSize = calcTeamIconCount(maxHeight, false)
            MatchWidgetUtils.loadMatchInfo(context, appWidgetIds, appWidgetManager, widgetView,
                    viewId, dualDetail, ENTER_LIVE_ROOM_REQUEST_CODE, 1, teamSize, true)
        } else {
            widgetView.setViewVisibility(title, View.GONE)
            widgetView.setViewVisibility(coverLayout, View.VISIBLE)
            widgetView.setViewVisibility(coverTitle, View.VISIBLE)
            widgetView.setViewVisibility(viewId.desc, View.GONE)
            if (dualDetail.players.size > 2) {
                widgetView.setViewVisibility(normalMatch, View.GONE)
                widgetView.setViewVisibility(viewId.teamList, View.VISIBLE)
                widgetView.setViewVisibility(teamListMore, View.VISIBLE)
                // With a cover, a height of 200 gives (200 - 88 - 26) / 39 = 2 rows and 8 icons,
                // while any height below 192 gives 1 row and 4 icons.
                val teamSize = calcTeamIconCount(maxHeight, true)
                MatchWidgetUtils.loadTeamList(context, widgetView, viewId, dualDetail, teamSize, 1)
                // Asks the host to refresh the team list collection view for every instance of
                // this widget.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, viewId.teamList)
                // The label uses the full player count, so 5 players gives 等5支参赛队伍 even when fewer
                // icons fit.
                val title = "等${dualDetail.players.size}支参赛队伍"
                widgetView.setTextViewText(teamListMore, title)
            } else {
                widgetView.setViewVisibility(normalMatch, View.VISIBLE)
                widgetView.setViewVisibility(viewId.teamList, View.GONE)
                widgetView.setViewVisibility(teamListMore, View.GONE)
                MatchWidgetUtils.loadTeamIcon(appWidgetIds, appWidgetManager, widgetView, viewId, dualDetail)
                // In the one-on-one live view, the score view shows a fixed resource string
                // instead of a score.
                widgetView.setTextViewText(viewId.score, BaseApplication.getApplicationContext().getText(R.string.qgc_detail_header_battle))
            }
            widgetView.setTextViewText(coverTitleText, dualDetail.dual_name)
            GLog.i(TAG, "update match dual id = ${dualDetail.dual_id}")
            val cover_url = dualDetail.live_cover_url
            // loadCover returns before the image arrives and pushes the views again once the
            // bitmap is ready.
            loadCover(widgetView, cover_url, maxWidth)
            // The cover area and the match area both get the same target and the same request
            // code.
            MatchWidgetUtils.setMatchClickIntent(context, dualDetail, 1, ENTER_LIVE_ROOM_REQUEST_CODE, widgetView, coverLayout)
            MatchWidgetUtils.setMatchClickIntent(context, dualDetail, 1, ENTER_LIVE_ROOM_REQUEST_CODE, widgetView, viewId.layout)
            // This push comes before the cover bitmap is set, so the widget first shows the
            // layout's default cover.
            appWidgetManager.updateAppWidget(appWidgetIds, widgetView)
        }
    }

    /**
     * An empty url skips loading and leaves the layout's default cover; width is the widget's
     * maxWidth in dp.
     */
    private fun loadCover(widgetView: RemoteViews, url: String, width: Int) {
        GLog.i(TAG, "load cover url = $url")
        if (url.isNotEmpty()) {
            // The image is delivered on the main thread, and failures go to
            // CoverLoadErrorConsumer, which only logs them.
            FrescoImageUtil.getImageObservable(url).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(Consumer<CloseableReference<CloseableImage>> {
                val bitmap = FrescoImageUtil.getBitmap(it)
                if (bitmap != null){
                    // The target size is width by 88 dp converted to pixels; for example, a
                    // maxWidth of 150 asks for 150 by 88 dp.
                    val result = FrescoImageUtil.getRoundedCornerBitmap(bitmap, 22.5f, DensityUtil.dp2pxInt(context, width.toFloat()), DensityUtil.dp2pxInt(context, 88f), 3)
                    if (result != null) {
                        // The source bitmap is recycled only when a different bitmap came back, so
                        // the one set on the view is never recycled here.
                        if (result != bitmap) {
                            bitmap.recycle()
                        }
                        widgetView.setImageViewBitmap(cover, result)
                        // Updates by component name, which covers every instance; the same
                        // widgetView still holds all the settings made in updateMatch.
                        appWidgetManager.updateAppWidget(componentName, widgetView)
                    }
                }
            }, CoverLoadErrorConsumer(url))
        }
    }

    /**
     * Returns four icons per row, with at least one row even when the height is too small or
     * unknown.
     */
    private fun calcTeamIconCount(maxHeight: Int, hasCover: Boolean): Int {
        val rows = if (hasCover) {
            // 当有直播背景图时高度88dp
            Math.max((maxHeight - COVER_HEIGHT - TOP_BOTTOM_MARGIN * 2) / TEAM_ICON_HEIGHT, 1)
        } else {
            Math.max((maxHeight - 40 - TOP_BOTTOM_MARGIN * 2) / TEAM_ICON_HEIGHT, 1)
        }
        return rows * 4
    }
}
