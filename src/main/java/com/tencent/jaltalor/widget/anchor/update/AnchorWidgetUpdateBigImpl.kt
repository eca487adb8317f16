/*
 * Fills the big anchor widget layout from a UserFollows snapshot and pushes it through
 * AppWidgetManager. updateWidget walks a fixed table of view-id sets: the first entry is the large
 * recommendation card, filled by updateRecommend, and the next four are follow slots, each filled
 * by updateFollow or hidden. Both fillers write text, visibility and click intents into one shared
 * RemoteViews, push it at once, then load an image with Fresco and push the same RemoteViews again
 * when the bitmap arrives. Clicks open VideoRoomActivity for an anchor, or JumpActivity for login,
 * each tagged as widget type 3.
 */
package com.tencent.jaltalor.widget.anchor.update

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.facebook.common.references.CloseableReference
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.personal.UserFollowItem
import com.tencent.jaltalor.data.model.personal.UserFollows
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * The Disposables returned by the Fresco subscriptions below are not kept, so the lint check on
 * ignored results is silenced for the class.
 */
@SuppressLint("CheckResult")
class AnchorWidgetUpdateBigImpl constructor(
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val widgetId: ComponentName) : IAnchorWidgetUpdateInterface {

    companion object {
        private const val TAG = "MatchWidgetUpdateBigImpl"
    }

    /**
     * The slot order matters: position 0 must be the AnchorRecommendItem, and positions 1 to 4 are
     * follow slots whose position picks their data and click request code. Only the fourth follow
     * slot sets the two sub-root ids; the others leave them at 0.
     */
    private val itemViewIdList = arrayOf(
        AnchorRecommendItem(
            loginRoot = R.id.login_unlogin_root,
            loginTip = R.id.login_unlogin_tip,
            imgBg = R.id.anchor_recommend_bg,
            liveIcon = R.id.anchor_recommend_live,
            name = R.id.anchor_recommend_name,
            tip = R.id.anchor_recommend_tip
        ),
        AnchorFollowItem(
            root = R.id.anchor_item_root_1,
            face = R.id.anchor_item_face_1,
            liveIcon = R.id.anchor_item_live_1,
            name = R.id.anchor_item_name_1,
            showTip = R.id.anchor_item_tip_1
        ),
        AnchorFollowItem(
            root = R.id.anchor_item_root_2,
            face = R.id.anchor_item_face_2,
            liveIcon = R.id.anchor_item_live_2,
            name = R.id.anchor_item_name_2,
            showTip = R.id.anchor_item_tip_2
        ),
        AnchorFollowItem(
            root = R.id.anchor_item_root_3,
            face = R.id.anchor_item_face_3,
            liveIcon = R.id.anchor_item_live_3,
            name = R.id.anchor_item_name_3,
            showTip = R.id.anchor_item_tip_3
        ),
        AnchorFollowItem(
            root = R.id.anchor_item_root_4,
            unLoginSubRoot = R.id.anchor_item_un_login_sub_root_4,
            normalSubRoot = R.id.anchor_item_login_sub_root_4,
            face = R.id.anchor_item_face_4,
            liveIcon = R.id.anchor_item_live_4,
            name = R.id.anchor_item_name_4,
            showTip = R.id.anchor_item_tip_4
        )
    )

    /**
     * Builds one RemoteViews and lets every slot write into it, so each updateAppWidget call made
     * by the fillers pushes everything written so far.
     */
    override fun updateWidget(widgetsData: UserFollows, maxWidth: Int, maxHeight: Int) {

        GLog.i(TAG, "updateWidget recommend ${widgetsData.recommendItems.size}" +
                "  follow ${widgetsData.userFollowItems.size} uid ${AccountUtil.getUid()}")
        val views = RemoteViews(context.packageName, R.layout.anchor_widget_big_layout)

        // The position counter runs alongside forEach because the element type alone does not tell
        // the follow slots apart.
        var itemIndex = 0
        itemViewIdList.forEach {
            val i = itemIndex++
            when (it) {
                is AnchorRecommendItem -> {
                    // the big card falls back to the first followed anchor when there is no recommendation
                    if (widgetsData.recommendItems.size > 0) {
                        updateRecommend(views, itemViewIdList[0] as AnchorRecommendItem, widgetsData.recommendItems[0], maxWidth)
                    } else {
                        if (widgetsData.userFollowItems.size > 0) {
                            updateRecommend(views, itemViewIdList[0] as AnchorRecommendItem, widgetsData.userFollowItems[0], maxWidth)
                        }
                    }
                }
                is AnchorFollowItem -> {
                    // Follow slots read userFollowItems from position 0. When follows run out,
                    // they read recommendItems at the slot's own position, which skips
                    // recommendItems[0] because the big card already shows it. Example: with 2
                    // follows and 3 recommendations, slots 1 and 2 show follows, and slot 3 checks
                    // 3 < 3, which is false, so it is hidden.
                    val index = i - 1
                    if (index < widgetsData.userFollowItems.size) {
                        views.setViewVisibility(it.root, View.VISIBLE)
                        updateFollow(views, it, widgetsData.userFollowItems[index], i)
                    } else if (i < widgetsData.recommendItems.size) {
                        views.setViewVisibility(it.root, View.VISIBLE)
                        updateFollow(views, it, widgetsData.recommendItems[i], i)
                    } else {
                        views.setViewVisibility(it.root, View.INVISIBLE)
                    }

                    // Only the last slot has the login and non-login sub-roots. A uid of 0 is
                    // taken as logged out, and the login sub-root then replaces the normal one.
                    if (i == 4) {
                        setClickLogin(context, views, it.unLoginSubRoot)
                        if (AccountUtil.getUid() == 0L) {
                            views.setViewVisibility(it.unLoginSubRoot, View.VISIBLE)
                            views.setViewVisibility(it.normalSubRoot, View.GONE)
                        } else {
                            views.setViewVisibility(it.unLoginSubRoot, View.GONE)
                            views.setViewVisibility(it.normalSubRoot, View.VISIBLE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code 2040 is kept apart from the anchor codes 2010 to 2014 and the follow-list code
     * 2041. PendingIntents whose intents differ only in extras would otherwise be merged, and
     * FLAG_UPDATE_CURRENT would overwrite their extras.
     */
    private fun setClickLogin(context: Context, views: RemoteViews, viewId: Int) {
        val intent = Intent(context, JumpActivity::class.java)
        intent.data = Uri.parse("qgameapi://login")
        intent.putExtra("from_anchor_widget", true)
        intent.putExtra("anchor_widget_type", 3)
        intent.putExtra("anchor_widget_click_type", "3")
        views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context,
            2040, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * Request code index + 2010 gives the recommendation card 2010 and follow slots 1 to 4 the
     * codes 2011 to 2014. Each slot therefore keeps its own anchorId extra instead of sharing one
     * updated PendingIntent.
     */
    private fun setClickIntent(followData: UserFollowItem, context: Context, views: RemoteViews, viewId: Int, index: Int) {
        val intent = Intent(context, VideoRoomActivity::class.java).apply {
            putExtra("anchorId", followData.gameLiveItem.anchorId)
            putExtra("from_anchor_widget", true)
            putExtra("anchor_widget_type", 3)
            putExtra("anchor_widget_click_type", "1")
        }
        views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, index + 2010, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * Text, visibility and click intent are pushed right away at the end. The background image is
     * pushed later, from the main-thread callback.
     */
    private fun updateRecommend(views: RemoteViews, item: AnchorRecommendItem, recommendData: UserFollowItem, maxWidth: Int) {
        GLog.i(TAG, "updateRecommend")

        // Id fields default to 0 when an item config leaves them out, so a value of 0 means the
        // view does not exist in this layout.
        if (item.loginRoot > 0) {
            views.setOnClickPendingIntent(item.loginRoot,
                    AnchorWidgetUpdateManager.getFollowClickIntent(
                            context,
                            2041,
                            3))
        }
        if (item.loginTip > 0) {
            views.setViewVisibility(item.loginTip, if (AccountUtil.getUid() > 0) View.GONE else View.VISIBLE)
        }
        views.setTextViewText(item.name, recommendData.nickName)
        views.setViewVisibility(item.liveIcon, if (recommendData.status == 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(item.tip, if (recommendData.videoTitle.isNotEmpty()) View.VISIBLE else View.GONE)

        if (recommendData.videoTitle.isNotEmpty()) {
            views.setTextViewText(item.tip, recommendData.videoTitle)
        }

        // Any missing link in the chain gives an empty URL.
        val url = recommendData.gameLiveItem?.videoCardInfo?.url ?: ""

        FrescoImageUtil.getImageObservable(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<CloseableReference<CloseableImage>> { bitmapDataSource ->

                    var bitmapSrc = FrescoImageUtil.getBitmap(bitmapDataSource)
                    // The bitmap is rounded to the widget's maxWidth and a fixed height of 190,
                    // both converted from dp to px. The source bitmap is recycled only after the
                    // rounded copy exists.
                    val bitmap = FrescoImageUtil.getRoundedCornerBitmap(bitmapSrc,
                            22.5f, DensityUtil.dp2pxInt(context, maxWidth.toFloat()), DensityUtil.dp2pxInt(context, 190.toFloat()), 3)
                    bitmapSrc.recycle()
                    views.setImageViewBitmap(item.imgBg, bitmap)
                    // This second push adds the bitmap to views that may already hold later writes
                    // from other slots, since the same RemoteViews object is shared.
                    appWidgetManager.updateAppWidget(widgetId, views)
                }, Consumer<Throwable> { e ->
                    GLog.e(TAG, "updateRecommend error followData", e)
                })

        setClickIntent(recommendData, context, views, item.imgBg, 0)
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * index is the slot position and is used only for the click request code.
     */
    private fun updateFollow(views: RemoteViews, item: AnchorFollowItem, followData: UserFollowItem, index: Int) {

        views.setTextViewText(item.name, followData.nickName)
        views.setViewVisibility(item.liveIcon, if (followData.status == 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(item.showTip, if (followData.videoTitle.isNotEmpty()) View.VISIBLE else View.GONE)

        if (followData.videoTitle.isNotEmpty()) {
            views.setTextViewText(item.showTip, followData.videoTitle)
        }

        // A null or empty face URL falls back to a res-scheme URI built from the default head
        // drawable's id, so the avatar load always has a source.
        val faceUrl = if (followData.gameLiveItem?.anchorFaceUrl != null
                && followData.gameLiveItem?.anchorFaceUrl?.isNotEmpty() == true) {
            followData.gameLiveItem?.anchorFaceUrl
        } else Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(com.tencent.jaltalor.widget.R.drawable.personal_center_head.toString())
                .build().toString()

        // No observeOn is applied here, unlike updateRecommend, so this callback runs on whatever
        // thread the observable emits on. The source bitmap is not recycled here.
        FrescoImageUtil.getImageObservable(faceUrl)
                .subscribe(Consumer<CloseableReference<CloseableImage>> { bitmapDataSource ->

                    var bitmapSrc = FrescoImageUtil.getBitmap(bitmapDataSource)
                    val bitmap = FrescoImageUtil.getRoundedCornerBitmap(bitmapSrc,
                            35.0f, DensityUtil.dp2pxInt(context, 35.toFloat()), DensityUtil.dp2pxInt(context, 35.toFloat()), 15)
                    views.setImageViewBitmap(item.face, bitmap)
                    appWidgetManager.updateAppWidget(widgetId, views)
                }, Consumer<Throwable> { e ->
                    GLog.e(TAG, "updateFollow pic error: ", e)
                })

        // The whole slot root is the click target here, while the recommendation card binds its
        // image view.
        setClickIntent(followData, context, views, item.root, index)
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
