/*
 * Fills the small anchor widget from a UserFollows payload. updateWidget picks the first followed
 * anchor, or else the first recommended one, and hands it with a fresh RemoteViews to
 * updateRecommend. That method sets text, colours, backgrounds, visibility and the click target,
 * and pushes the views at once. It then loads the cover image asynchronously and pushes the same
 * RemoteViews again with the rounded bitmap added.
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

/**
 * 主播小组件
 *
 */
class AnchorWidgetUpdateSmallImpl(private val context: Context,
                                  private val appWidgetManager: AppWidgetManager,
                                  private val widgetId: ComponentName) : IAnchorWidgetUpdateInterface {

    /**
     * View ids of the small layout that updateRecommend writes to; login_unlogin_tip is passed in
     * two positions.
     */
    private val recommendIdHub = AnchorRecommendItem(R.id.root, R.id.login_unlogin_tip, R.id.tips_bg, R.id.login_unlogin_tip,
            R.id.anchor_recommend_bg, R.id.anchor_recommend_live,
            R.id.anchor_recommend_name, R.id.anchor_recommend_tip)

    companion object {
        const val TAG = "AnchorWidgetUpdateSmallImpl"
    }

    /**
     * Follows take priority over recommendations; if both lists are empty nothing is pushed, so
     * the widget keeps what it last showed.
     */
    override fun updateWidget(widgetsData: UserFollows, maxWidth: Int, maxHeight: Int) {
        GLog.i(TAG, "updateWidget recommend ${widgetsData.recommendItems.size}  follow ${widgetsData.userFollowItems.size} uid ${AccountUtil.getUid()}")
        val views = RemoteViews(context.packageName, R.layout.anchor_widget_small_layout)
        if (widgetsData.userFollowItems.size > 0) {
            val followData = widgetsData.userFollowItems[0]
            updateRecommend(views, recommendIdHub, followData, maxWidth, maxHeight)
        } else if (widgetsData.recommendItems.size > 0) {
            val followData = widgetsData.recommendItems[0]
            updateRecommend(views, recommendIdHub, followData, maxWidth, maxHeight)
        }
    }

    /**
     * Because the request code 2030 is fixed and FLAG_UPDATE_CURRENT is set, each call updates the
     * extras of one shared PendingIntent rather than making another.
     */
    private fun setClickIntent(followData: UserFollowItem, context: Context, views: RemoteViews, viewId: Int) {
        val intent = Intent(context, VideoRoomActivity::class.java)
        intent.putExtra("anchorId", followData.gameLiveItem.anchorId)
        intent.putExtra("from_anchor_widget", true)
        intent.putExtra("anchor_widget_type", 1)
        intent.putExtra("anchor_widget_click_type", "1")
        val pendingIntent = PendingIntent.getActivity(context, 2030, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(viewId, pendingIntent)
    }

    private fun updateRecommend(views: RemoteViews, ids: AnchorRecommendItem, data: UserFollowItem, maxWidth: Int, maxHeight: Int) {
        views.setTextViewText(ids.name, data.nickName)


        // Pattern 2 gets white text over transparent backgrounds; every other pattern gets black
        // text over the widget background drawables.
        if (data.videoPattern == 2) {
            views.setTextColor(ids.loginTip, 0xFFFFFFFF.toInt())
            views.setTextColor(ids.tip, 0xFFFFFFFF.toInt())
            views.setTextColor(ids.name, 0xFFFFFFFF.toInt())
            views.setInt(ids.root, "setBackgroundResource", R.color.trans)
            views.setInt(ids.tipsBg, "setBackgroundResource", R.color.trans)
        } else {
            views.setTextColor(ids.loginTip, 0xFF000000.toInt())
            views.setTextColor(ids.tip, 0xFF000000.toInt())
            views.setTextColor(ids.name, 0xFF000000.toInt())
            views.setInt(ids.root, "setBackgroundResource", R.drawable.match_widget_bg)
            views.setInt(ids.tipsBg, "setBackgroundResource", R.drawable.match_widget_bottom_bg)
        }


        // Ids of 0 or less are skipped rather than passed to RemoteViews.
        if (ids.loginRoot > 0) {
            views.setOnClickPendingIntent(ids.loginRoot, AnchorWidgetUpdateManager.getFollowClickIntent(context, 2031, 1))
        }


        if (ids.loginTip > 0) {
            views.setTextViewText(ids.loginTip, if (AccountUtil.getUid() > 0) context.getText(R.string.my_follow) else context.getText(R.string.home_recom_for_you))
        }

        views.setViewVisibility(ids.liveIcon, if (data.status == 1) View.VISIBLE else View.GONE)

        // The tip text is set only inside this branch, so an empty title hides the view without
        // overwriting its previous text.
        views.setViewVisibility(ids.tip, if (data.videoTitle.length > 0) {
            views.setTextViewText(ids.tip, data.videoTitle)
            View.VISIBLE
        } else {
            View.GONE
        })


        // A missing cover URL becomes an empty string and is still passed to the image loader.
        val url = data.gameLiveItem?.videoCardInfo?.url ?: ""
        FrescoImageUtil.getImageObservable(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val bitmap = FrescoImageUtil.getBitmap(it)

                    var cornerType = 0x0003
                    if (data.videoPattern == 2) {
                        cornerType = 0x000F
                    }
                    // Sizes are dp converted to px. Height is maxHeight + 0.5 for pattern 2;
                    // otherwise it is the 16:9 height, replaced by maxHeight - 65 when that
                    // exceeds maxHeight - 50. Width 160 and height 110 give 90 > 60, so 45dp;
                    // height 200 gives 90 ≤ 150, so 90dp.
                    val roundedBitmap = FrescoImageUtil.getRoundedCornerBitmap(bitmap, 22.5f,
                            DensityUtil.dp2pxInt(context, maxWidth.toFloat()),
                            DensityUtil.dp2pxInt(context, if (data.videoPattern == 2) {
                                maxHeight + 0.5f
                            } else {
                                if (maxWidth * 9f / 16f > maxHeight - 50) {
                                    maxHeight - 65f
                                } else {
                                    maxWidth * 9f / 16f
                                }
                            }), cornerType)
                    // The source bitmap is recycled after getRoundedCornerBitmap returns; only
                    // roundedBitmap goes into the views.
                    bitmap.recycle()
                    views.setImageViewBitmap(ids.imgBg, roundedBitmap)
                    // Second push, on the main thread, adds the image to the views already pushed
                    // below.
                    appWidgetManager.updateAppWidget(widgetId, views)
                }, RecommendErrorLogger.SHARED_INSTANCE)

        setClickIntent(data, context, views, ids.imgBg)
        // This first push runs before the image arrives, so if loading fails the logger records it
        // and the widget stays without a cover.
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
