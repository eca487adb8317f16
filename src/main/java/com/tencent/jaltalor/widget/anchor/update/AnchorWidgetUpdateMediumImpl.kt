/*
 * Renders the medium anchor widget from one UserFollows result, showing the first recommended item
 * or, if there is none, the first followed item. updateRecommend fills a single RemoteViews with
 * the name, live badge, title and tap targets and pushes it at once. When the cover image arrives,
 * it pushes the same views again with the rounded bitmap added. Both pushes go through the shared
 * AppWidgetManager to every instance of the provider.
 */
package com.tencent.jaltalor.widget.anchor.update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.personal.UserFollowItem
import com.tencent.jaltalor.data.model.personal.UserFollows
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class AnchorWidgetUpdateMediumImpl(private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val widgetId: ComponentName) : IAnchorWidgetUpdateInterface {

    companion object {
        const val TAG = "AnchorWidgetUpdateMediumImpl"
    }

    /**
     * View ids of the medium layout. updateRecommend skips the click-intent and visibility steps
     * for a login id that is not positive.
     */
    private val recommendIdHub = AnchorRecommendItem(root = R.id.anchor_recommend_root, loginRoot = R.id.login_unlogin_root, loginTip = R.id.login_unlogin_tip, imgBg = R.id.anchor_recommend_bg, liveIcon = R.id.anchor_recommend_live, name = R.id.anchor_recommend_name, tip = R.id.anchor_recommend_tip)

    override fun updateWidget(widgetsData: UserFollows, maxWidth: Int, maxHeight: Int) {
        GLog.i(TAG, "updateWidget recommend ${widgetsData.recommendItems.size}  follow ${widgetsData.userFollowItems.size} uid ${AccountUtil.getUid()}")
        val views = RemoteViews(context.packageName, R.layout.anchor_widget_medium_layout)
        // If both lists are empty, nothing is rendered or pushed, and the widget keeps what it
        // last showed.
        if (widgetsData.recommendItems.size > 0) {
            updateRecommend(views, recommendIdHub, widgetsData.recommendItems[0], maxHeight)
        } else if (widgetsData.userFollowItems.size > 0) {
            updateRecommend(views, recommendIdHub, widgetsData.userFollowItems[0], maxHeight)
        }
    }

    private fun setClickIntent(followData: UserFollowItem, context: Context, views: RemoteViews, viewId: Int) {
        val mainPageIntent = Intent(context, VideoRoomActivity::class.java).apply {
            putExtra("anchorId", followData.gameLiveItem.anchorId)
            putExtra("from_anchor_widget", true)
            putExtra("anchor_widget_type", 2)
            putExtra("anchor_widget_click_type", AnchorWidgetUpdateManager.REPORT_LIVE)
        }
        // The fixed request code 2020 with FLAG_UPDATE_CURRENT means every call shares one
        // PendingIntent whose extras get replaced, so the anchorId from the latest render is the
        // one launched.
        val pendingIntent = PendingIntent.getActivity(context, 2020, mainPageIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        views.setOnClickPendingIntent(viewId, pendingIntent)
    }

    private fun updateRecommend(views: RemoteViews, ids: AnchorRecommendItem, recommendData: UserFollowItem, maxHeight: Int) {
        views.setTextViewText(ids.name, recommendData.nickName)
        if (ids.loginRoot > 0) {
            views.setOnClickPendingIntent(ids.loginRoot, AnchorWidgetUpdateManager.getFollowClickIntent(context, 2021, 2))
        }
        if (ids.loginTip > 0) {
            // The login prompt shows only when there is no positive uid.
            views.setViewVisibility(ids.loginTip, if (AccountUtil.getUid() > 0) View.GONE else View.VISIBLE)
        }

        // A status of 1 shows the live badge; any other value hides it.
        views.setViewVisibility(ids.liveIcon, if (recommendData.status == 1) View.VISIBLE else View.GONE)

        views.setViewVisibility(ids.tip, if (recommendData.videoTitle.isNotEmpty()) {
            views.setTextViewText(ids.tip, recommendData.videoTitle)
            View.VISIBLE
        } else {
            View.GONE
        })

        FrescoImageUtil.getImageObservable(recommendData.gameLiveItem?.videoCardInfo?.url ?: "")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    val bitmap = FrescoImageUtil.getBitmap(it)
                    // The rounded bitmap is 150 dp wide and maxHeight tall, with maxHeight
                    // converted through the same dp helper.
                    val roundedBitmap = FrescoImageUtil.getRoundedCornerBitmap(bitmap, 22.5f,
                            DensityUtil.dp2pxInt(context, 150f), DensityUtil.dp2pxInt(context, maxHeight.toFloat()),
                            5)
                    // Only roundedBitmap reaches the views, so the source bitmap is released here.
                    bitmap.recycle()
                    views.setImageViewBitmap(ids.imgBg, roundedBitmap)
                    // This second push carries the cover image. If loading fails, only a log line
                    // is written and the first push stays as shown.
                    appWidgetManager.updateAppWidget(widgetId, views)
                }, Consumer<Throwable> { e ->
                    GLog.e(TAG, "updateRecommend error followData", e)
                })
        // This runs before the image callback, which the main-thread scheduler delivers later, so
        // both pushes carry the room tap intent. The early push shows the text and badges without
        // waiting for the image.
        setClickIntent(recommendData, context, views, ids.root)
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
