/*
 * Renders the large match widget from a widget detail response. updateWidget builds one
 * RemoteViews from the big layout and hides all loading views. It hides the rows that don't fit
 * the height, then fills visible match rows from dual_list and visible feed rows from feeds_list.
 * Rows 0–2 take matches and rows 3–4 take feeds, so extra entries are dropped. updateFeeds writes
 * into the shared RemoteViews and pushes it; a preview picture that loads later is drawn into the
 * same views and pushed again.
 */
package com.tencent.jaltalor.widget.match.update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp
import com.tencent.jaltalor.protocol.JaltaLorQuanziFeed.SHomepageFeedsItem
import com.tencent.jaltalor.widget.match.FeedsItemViewId
import com.tencent.jaltalor.widget.match.MatchItemViewId
import com.tencent.jaltalor.widget.match.MatchWidgetBaseItem
import com.tencent.jaltalor.widget.match.MatchWidgetUtils

import kotlin.math.min

class MatchWidgetUpdateBigImpl(private val context: Context,
                               private val appWidgetManager: AppWidgetManager,
                               private val componentName: ComponentName) : IMatchWidgetUpdateInterface {

    companion object {
        private const val TAG = "MatchWidgetUpdateBigImpl"
    }

    /**
     * Row order is fixed: three match rows, then two feed rows. updateWidget relies on feeds
     * starting at index 3.
     */
    private val itemViewIdList = arrayOf<MatchWidgetBaseItem>(
            MatchItemViewId(R.id.match_widget_match_item_team_list_1,
                    R.id.match_widget_match_item_left_icon_1,
                    R.id.match_widget_match_item_left_name_1,
                    R.id.match_widget_match_item_right_icon_1,
                    R.id.match_widget_match_item_left_layout_1,
                    R.id.match_widget_match_item_right_layout_1,
                    R.id.match_widget_match_item_right_name_1,
                    R.id.match_widget_match_item_desc_1,
                    R.id.match_widget_match_item_score_1,
                    R.id.match_widget_match_item_live_1,
                    R.id.match_widget_big_match_1,
                    R.id.match_widget_big_match_loading_1),
            MatchItemViewId(R.id.match_widget_match_item_team_list_2,
                    R.id.match_widget_match_item_left_icon_2,
                    R.id.match_widget_match_item_left_name_2,
                    R.id.match_widget_match_item_right_icon_2,
                    R.id.match_widget_match_item_left_layout_2,
                    R.id.match_widget_match_item_right_layout_2,
                    R.id.match_widget_match_item_right_name_2,
                    R.id.match_widget_match_item_desc_2,
                    R.id.match_widget_match_item_score_2,
                    R.id.match_widget_match_item_live_2,
                    R.id.match_widget_big_match_2,
                    R.id.match_widget_big_match_loading_2),
            MatchItemViewId(R.id.match_widget_match_item_team_list_3,
                    R.id.match_widget_match_item_left_icon_3,
                    R.id.match_widget_match_item_left_name_3,
                    R.id.match_widget_match_item_right_icon_3,
                    R.id.match_widget_match_item_left_layout_3,
                    R.id.match_widget_match_item_right_layout_3,
                    R.id.match_widget_match_item_right_name_3,
                    R.id.match_widget_match_item_desc_3,
                    R.id.match_widget_match_item_score_3,
                    R.id.match_widget_match_item_live_3,
                    R.id.match_widget_big_match_3,
                    R.id.match_widget_big_match_loading_3),
            FeedsItemViewId(R.id.match_widget_big_feed,
                    R.id.match_widget_big_feed_loading,
                    R.id.match_widget_big_feed_title_1,
                    R.id.match_widget_big_feed_author_1,
                    R.id.match_widget_big_feed_img_1),
            FeedsItemViewId(R.id.match_widget_big_feed_2,
                    R.id.match_widget_big_feed_loading_2,
                    R.id.match_widget_big_feed_title_2,
                    R.id.match_widget_big_feed_author_2,
                    R.id.match_widget_big_feed_img_2))

    override fun updateWidget(widgetsData: SGetWidgetsDetailRsp, maxWidth: Int, maxHeight: Int) {
        // 先隐藏所有项的loading
        val remoteViews = RemoteViews(context.packageName, R.layout.match_widget_big_layout)
        // Every row's loading indicator is hidden, whether or not the row gets data.
        for (id in itemViewIdList) {
            remoteViews.setViewVisibility(id.loading, View.GONE)
        }

        // 根据最大高度计算可显示的项数，多余的项隐藏
        val rootLayoutHeight = if (maxHeight > 0) {
            // Each row takes 60 of the height after 40 is set aside. Example: maxHeight 220 gives
            // (220 - 40) / 60 = 3, so only the three match rows show; 400 gives 6, capped to 5; a
            // non-positive maxHeight shows all 5.
            min(itemViewIdList.size, (maxHeight - 40) / 60)
        } else {
            itemViewIdList.size
        }

        ReportConfig.newBuilder("251078210111").setExt1(rootLayoutHeight.toString()).report()

        // Rows from rootLayoutHeight on are hidden by their layout view, so with 3 rows both feed
        // rows disappear.
        if (rootLayoutHeight < itemViewIdList.size) {
            for (i in rootLayoutHeight until itemViewIdList.size) {
                val id = itemViewIdList[i]
                remoteViews.setViewVisibility(id.layout, View.GONE)
            }
        }

        for (i in 0 until widgetsData.big_widgets.dual_list.size) {
            // Only rows that are visible and typed as match rows are filled. With rootLayoutHeight
            // 2, the third match entry is skipped.
            if (i < rootLayoutHeight && itemViewIdList.size > i) {
                if (itemViewIdList[i] is MatchItemViewId) {
                    val d = widgetsData.big_widgets.dual_list[i]
                    val matchId = itemViewIdList[i] as MatchItemViewId
                    val maxIconCount = MatchWidgetUtils.calcTeamIconCountInBigWidget(maxWidth, d.state == 1)
                    MatchWidgetUtils.loadMatchInfo(context, appWidgetManager.getAppWidgetIds(componentName), appWidgetManager, remoteViews, matchId, d, i,
                            3, maxIconCount, true)
                }
            }
        }

        // Feed j goes to row j + 3: the first feed fills row 3, the second fills row 4, and a
        // third feed has no row.
        for (j in 0 until widgetsData.big_widgets.feeds_list.size) {
            val index = j + 3
            if (index < rootLayoutHeight && itemViewIdList.size > index) {
                if (itemViewIdList[index] is FeedsItemViewId) {
                    val feedsId = itemViewIdList[index] as FeedsItemViewId
                    val feedDetail = widgetsData.big_widgets.feeds_list[j]

                    updateFeeds(remoteViews, feedDetail, feedsId, index)
                }
            }
        }
    }

    /**
     * Text and the click target are set synchronously and pushed at the end. The preview picture
     * arrives later through its own subscription and triggers a second push of the same
     * RemoteViews.
     */
    private fun updateFeeds(remoteViews: RemoteViews, feedDetail: SHomepageFeedsItem, feedsId: FeedsItemViewId, itemIndex: Int) {
        remoteViews.setTextViewText(feedsId.title, feedDetail.title)
        remoteViews.setTextViewText(feedsId.author, feedDetail.nick_name)

        if (feedDetail.pic_list.size > 0) {
            // Only the first picture is used. The callback may run after this method returns, and
            // it calls updateAppWidget again with the views as changed by then.
            FrescoImageUtil.getImageObservable(feedDetail.pic_list[0].url).subscribe({ ref ->
                val bitmap = FrescoImageUtil.getBitmap(ref)
                if (bitmap != null) {
                    // Scaled by the helper to 71.1 x 40 dp with rounded corners.
                    val resize = FrescoImageUtil.getRoundedCornerBitmap(bitmap, 6f,
                            DensityUtil.dp2pxInt(context, 71.1f),
                            DensityUtil.dp2pxInt(context, 40f),
                            15)
                    if (resize != null) {
                        // The source is recycled only when the helper returned a different bitmap,
                        // since the views keep the returned one.
                        if (resize != bitmap) {
                            bitmap.recycle()
                        }

                        remoteViews.setImageViewBitmap(feedsId.preview, resize)
                        appWidgetManager.updateAppWidget(componentName, remoteViews)
                    }
                }
            }, FeedPicErrorHandler)
        }

        // The defaults describe a plain post: type 3 with feeds_id. Video feeds (type 3) switch to
        // 1 with the video id, and topic feeds (type 9) switch to 2 with the topic id.
        var feedType = 3
        var feedId = feedDetail.feeds_id

        // Nested web addresses go through Uri.encode so their own query parameters stay inside the
        // url value instead of splitting the outer query.
        val schema = when (feedDetail.type) {
            3 -> {
                feedType = 1
                feedId = feedDetail.vod_info.vid
                "qgameapi://video_mask?vid=${feedDetail.vod_info.vid}&aid=${feedDetail.author_id}&cover=${feedDetail.pic_list.firstOrNull()?.url ?: ""}&from_qgwidget=1&srcType=3&widgetType=1"
            }
            9 -> {
                feedType = 2
                feedId = feedDetail.topic_info.topicId.toString()
                "qgameapi://browser?url=" + Uri.encode("https://m.topics.example/gc/v1/topic/index/entry/egame.html?topic_id=${feedDetail.topic_info.topicId}&_pggwv=4&_pggwvx=10&_wvxBclr=0xFFFFFF&from_qgwidget=1&srcType=3&widgetType=1")
            }
            else -> "qgameapi://browser?url=" + Uri.encode("https://m.community.example/community/topic-detail/entry/egame?community_id=${feedDetail.quanzi_id}&post_id=${feedDetail.feeds_id}&from_qgwidget=1&srcType=3&widgetType=1")
        }

        GLog.i(TAG, "updateFeeds schema = $schema")

        val jmpIntent = Intent(context, JumpActivity::class.java)
        jmpIntent.putExtra("from_match_widget", true)
        jmpIntent.putExtra("feed_type", feedType)
        jmpIntent.putExtra("feed_id", feedId)
        jmpIntent.data = Uri.parse(schema)
        // The row index (3 or 4) is the request code. This keeps the two feed rows' PendingIntents
        // distinct even when their intents compare equal, so FLAG_UPDATE_CURRENT on one does not
        // rewrite the other's extras.
        val mPendingIntent = PendingIntent.getActivity(context, itemIndex, jmpIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        remoteViews.setOnClickPendingIntent(feedsId.layout, mPendingIntent)

        // updateAppWidget by component name applies these views to every widget instance of that
        // provider.
        appWidgetManager.updateAppWidget(componentName, remoteViews)
    }
}
