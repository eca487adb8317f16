/*
 * Fills RemoteViews for match cards in home-screen widgets of three sizes and wires their clicks
 * to VideoRoomActivity. loadMatchInfo is the entry point: it writes the title and then picks a
 * layout by player count. For two players it shows names, icons and a VS or score tip, with icons
 * fetched asynchronously by loadTeamIcon. For more than two it hides those views and binds a team
 * icon list to MatchWidgetTeamIconService through loadTeamList. A click on the whole card opens
 * the activity directly, while list item clicks arrive as broadcasts to the size's provider, which
 * processTeamIconClick turns back into the same activity intent.
 */
package com.tencent.jaltalor.widget.match

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail
import com.tencent.jaltalor.widget.match.provider.MatchWidgetBigProvider
import com.tencent.jaltalor.widget.match.provider.MatchWidgetMediumProvider
import com.tencent.jaltalor.widget.match.provider.MatchWidgetSmallProvider
import com.tencent.jaltalor.widget.match.update.MatchWidgetTeamIconService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object MatchWidgetUtils {

    private const val TAG = "MatchWidgetUtils"

    /**
     * These dp sizes feed the icon-count arithmetic in calcTeamIconCountInBigWidget.
     */
    private const val TEAM_ICON_NORMAL_SIZE = 30  // 普通的战队个数图标大小，单位dp
    private const val ICON_LIST_MAX_COUNT_UNLIMITED = -1 // 表示不限制item个数
    private const val ENTER_LIVE_WIDTH = 69    // 进入直播间按钮宽度, 单位dp
    private const val ENTER_LIVE_MARGIN = 6    // 进入直播间按钮和team icon的距离（战队个数图大于1），单位dp
    private const val MATCH_HORIZONTAL_PADDING = 30  // 赛事左右内部padding的间距和，单位dp

    /**
     * Extra keys that loadTeamList writes into the service intent and that processTeamIconClick
     * reads from the click broadcast; KEY_TEAM_COUNT is written only when showTeamCount is true.
     */
    const val KEY_WIDGET_TYPE = "widget_type"
    const val KEY_MATCH_STATE = "match_state"
    const val KEY_TEAM_COUNT = "team_count"
    const val KEY_ANCHOR_ID = "anchor_id"
    const val KEY_DUAL_ID = "dual_id"

    // 小程序类型
    const val WIDGET_TYPE_SMALL = 1
    // 中程序类型
    const val WIDGET_TYPE_MEDIUM = 2
    // 大程序类型
    const val WIDGET_TYPE_BIG = 3

    // 标题的高度
    const val TITLE_HEIGHT = 40
    // 最小列表项高度
    const val ITEM_MIN_HEIGHT = 60

    /**
     * Action of the broadcast template; processTeamIconClick ignores intents carrying any other
     * action.
     */
    private const val ACTION_TEAM_ICON_CLICK = "com.tencent.jaltalor.widget.match.TEAM_ICON_CLICK_ACTION"

    /**
     * Builds "left : right" and marks only the higher score in the highlight colour and bold. For
     * example, 3 and 1 gives "3 : 1" with the 3 styled, while a 2 : 2 tie stays plain.
     */
    private fun createScoreString(leftScoreInt: Int, rightScoreInt: Int): CharSequence {
        val scoreStringBuilder = SpannableStringBuilder()

        val leftScore = SpannableString(leftScoreInt.toString())
        val rightScore = SpannableString(rightScoreInt.toString())

        if (leftScoreInt != rightScoreInt) {
            val target: SpannableString
            if (leftScoreInt > rightScoreInt) {
                target = leftScore
            } else {
                target = rightScore
            }
            // Both spans cover the whole number text of the winning side.
            target.setSpan(ForegroundColorSpan(BaseApplication.getColor(R.color.white_bg_highlight_txt_color)), 0, target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setSpan(StyleSpan(Typeface.BOLD), 0, target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        scoreStringBuilder.append(leftScore).append(" : ").append(rightScore)
        return scoreStringBuilder
    }

    /**
     * 计算大程序中，战队头像图标的个数
     *
     * @param maxWidth，widget的最大宽度
     * @param matchStart: true,赛事进行中，则显示进入直播间按钮；false, 赛事未开始，则只有战队头像
     *
     */
    fun calcTeamIconCountInBigWidget(maxWidth: Int, matchStart: Boolean): Int {
        // With the live button shown, its width, its margin, the padding and 5 more dp are taken
        // off before dividing by the icon size. For example, maxWidth 300 gives (300-6-69-30-5)/30
        // = 190/30 = 6 icons when started and (300-30)/30 = 9 when not. Integer division
        // truncates, and very narrow widths give zero or a negative count.
        if (matchStart) {
            return (maxWidth - ENTER_LIVE_MARGIN - ENTER_LIVE_WIDTH - MATCH_HORIZONTAL_PADDING - 5) / TEAM_ICON_NORMAL_SIZE
        } else {
            return (maxWidth - MATCH_HORIZONTAL_PADDING) / TEAM_ICON_NORMAL_SIZE
        }
    }

    /**
     * 加载比赛双方的头像
     *
     */
    fun loadTeamIcon(widgetId: IntArray, appWidgetManager: AppWidgetManager, views: RemoteViews, itemView: MatchItemViewId, dualDetail: SQGCDualDetail) {
        val leftName = itemView.leftName
        val rightName = itemView.rightName

        // Names are written only when there are at least two players; otherwise the name views
        // keep whatever text they had.
        if (dualDetail.players.size >= 2) {
            // 把双方的名字也设置给view
            views.setTextViewText(leftName, dualDetail.players[0].name)
            views.setTextViewText(rightName, dualDetail.players[1].name)
        }
        // One image Observable per player thumbnail URL, kept in player order.
        val obs = arrayListOf<Observable<CloseableReference<CloseableImage>>>()
        for (i in 0 until dualDetail.players.size) {
            obs.add(FrescoImageUtil.getImageObservable(dualDetail.players[i].thumb_pic))
        }
        if (obs.size > 0) {
            val bitmaps = arrayListOf<Bitmap>()
            // concat subscribes to the sources one after another, so each bitmap's index matches
            // its player's index. An error ends the stream before onComplete, so no widget update
            // is made from this call in that case.
            Observable.concat(obs)
                .subscribe(object : Observer<CloseableReference<CloseableImage>> {
                    override fun onNext(ddd: CloseableReference<CloseableImage>) {
                        bitmaps.add(FrescoImageUtil.getBitmap(ddd))
                    }

                    override fun onError(e: Throwable) {
                        GLog.e(TAG, "load Team Icon error: ", e)
                    }

                    override fun onComplete() {
                        // Only the first two bitmaps are used, and the widget is pushed whether or
                        // not the icons were set; exceptions from the update are logged instead of
                        // thrown.
                        if (bitmaps.size >= 2) {
                            views.setImageViewBitmap(itemView.leftIcon, bitmaps[0])
                            views.setImageViewBitmap(itemView.rightIcon, bitmaps[1])
                        }
                        // Instruct the widget manager to update the widget
                        try {
                            appWidgetManager.updateAppWidget(widgetId, views)
                        } catch (e: Exception) {
                            GLog.e(TAG, "updateAppWidget catch Exception = ${e.message}")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }

    /**
     * teamIconMaxCount and showTeamCount matter only in the team-list branch; clickIndex becomes
     * the PendingIntent request code of the card.
     */
    fun loadMatchInfo(context: Context, widgetId: IntArray, appWidgetManager: AppWidgetManager, views: RemoteViews, itemView: MatchItemViewId, dualDetail: SQGCDualDetail,
                      clickIndex: Int, widgetSize: Int, teamIconMaxCount: Int = 7, showTeamCount: Boolean = false) {
        // 设置标题
        val desc =
            TimeUtil.convertToDayMatch(dualDetail.start_time, TimeUnit.SECONDS) + " " + dualDetail.dual_name
        views.setTextViewText(itemView.desc, desc)

        // More than two players switches the card to the team-list layout, and the live button
        // there depends only on state 1.
        if (dualDetail.players.size > 2) {
            safeSetVisibility(views, itemView.leftIconLayout, View.GONE)
            safeSetVisibility(views, itemView.rightIconLayout, View.GONE)
            safeSetVisibility(views, itemView.score, View.GONE)

            safeSetVisibility(views, itemView.teamList, View.VISIBLE)

            if (dualDetail.state == 1) {
                safeSetVisibility(views, itemView.enterLive, View.VISIBLE)
            } else {
                safeSetVisibility(views, itemView.enterLive, View.GONE)
            }

            loadTeamList(context, views, itemView, dualDetail, teamIconMaxCount, widgetSize, showTeamCount)

            // Asks the widget host to reload the list's data after the adapter intent has been
            // set.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, itemView.teamList)
        } else {
            safeSetVisibility(views, itemView.leftIconLayout, View.VISIBLE)
            safeSetVisibility(views, itemView.rightIconLayout, View.VISIBLE)
            safeSetVisibility(views, itemView.desc, View.VISIBLE)
            safeSetVisibility(views, itemView.score, View.VISIBLE)

            safeSetVisibility(views, itemView.teamList, View.GONE)

            // 根据比赛的状态显示提示
            val tip = itemView.score
            val enter = itemView.enterLive
            // State 0 shows VS in black, state 1 swaps the tip for the live button, and state 2
            // shows the score; any other state leaves the tip visible and the live button as it
            // was.
            when (dualDetail.state) {
                0 -> {
                    // 未开始，显示vs
                    views.setViewVisibility(tip, View.VISIBLE)
                    views.setViewVisibility(enter, View.GONE)
                    views.setTextViewText(tip, BaseApplication.getApplicationContext().getText(R.string.qgc_detail_header_battle))
                    views.setTextColor(tip, Color.BLACK)
                }
                1 -> {
                    views.setViewVisibility(tip, View.GONE)
                    views.setViewVisibility(enter, View.VISIBLE)
                }
                2 -> {
                    views.setViewVisibility(tip, View.VISIBLE)
                    views.setViewVisibility(enter, View.GONE)
                    // 显示比分
                    if (dualDetail.players.size >= 2) {
                        views.setTextViewText(
                            tip,
                            createScoreString(dualDetail.players[0].score, dualDetail.players[1].score)
                        )
                        // Score text is set to 16sp, and this only happens when at least two
                        // players exist.
                        views.setTextViewTextSize(tip, TypedValue.COMPLEX_UNIT_SP, 16f)
                        views.setTextColor(tip, Color.BLACK)
                    }
                }
                else -> {}
            }

            // The icon load runs asynchronously and pushes the same RemoteViews object again when
            // it completes, after the update at the end of this method.
            loadTeamIcon(widgetId, appWidgetManager, views, itemView, dualDetail)
        }

        // The click intent is attached before the final update so that the pushed views include
        // it.
        setMatchClickIntent(context, dualDetail, widgetSize, clickIndex, views, itemView.layout)

        // 注意，一定要放最后做更新
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a widget or broadcast
     * context rather than from an activity.
     */
    fun getMatchClickIntent(context: Context, anchorId: Long, widgetSize: Int, dualState: Int, dualId: Int): Intent {
        val clickIntent = Intent(context, VideoRoomActivity::class.java)
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        clickIntent.putExtra("anchorId", anchorId)
        clickIntent.putExtra("from_match_widget", true)
        clickIntent.putExtra("match_widget_size", widgetSize)
        clickIntent.putExtra("match_state", dualState)
        clickIntent.putExtra("id", dualId)
        return clickIntent
    }

    /**
     * Missing extras fall back to state 0, the big widget type, dual id 0 and anchor id 0.
     */
    fun processTeamIconClick(context: Context, intent: Intent) {
        if (intent.action == ACTION_TEAM_ICON_CLICK) {
            val dualState = intent.getIntExtra(KEY_MATCH_STATE, 0)
            val widgetSize = intent.getIntExtra(KEY_WIDGET_TYPE, WIDGET_TYPE_BIG)
            val dualId = intent.getIntExtra(KEY_DUAL_ID, 0)
            val anchorId = intent.getLongExtra(KEY_ANCHOR_ID, 0)
            context.startActivity(getMatchClickIntent(context, anchorId, widgetSize, dualState, dualId))
        }
    }

    fun setMatchClickIntent(context: Context, dualDetail: SQGCDualDetail, widgetSize: Int, clickIndex: Int, views: RemoteViews, viewId: Int) {
        // The state is shifted by one for the card click, so a live match (state 1) is sent as 2;
        // processTeamIconClick passes its state through unshifted.
        val clickIntent = getMatchClickIntent(context, dualDetail.anchor_id, widgetSize, dualDetail.state + 1, dualDetail.dual_id)
        // A distinct clickIndex per card keeps the PendingIntents apart, because with
        // FLAG_UPDATE_CURRENT a shared request code would overwrite another card's extras.
        val clickPendingIntent = PendingIntent.getActivity(context, clickIndex, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(viewId, clickPendingIntent)
    }

    /**
     * maxCount is copied into a var because it may be reduced by one to leave room for the team
     * count.
     */
    fun loadTeamList(context: Context, views: RemoteViews, itemView: MatchItemViewId, dualDetail: SQGCDualDetail,
                     maxCount: Int, widgetType: Int = WIDGET_TYPE_BIG, showTeamCount: Boolean = false) {
        var maxCount = maxCount
        val intent = Intent(context, MatchWidgetTeamIconService::class.java).apply {
            putExtra(KEY_MATCH_STATE, dualDetail.state)
            putExtra(KEY_WIDGET_TYPE, widgetType)
            putExtra(KEY_ANCHOR_ID, dualDetail.anchor_id)
            putExtra(KEY_DUAL_ID, dualDetail.dual_id)
            // 设置唯一的action，使每次生成的Intent都不相同
            action = dualDetail.dual_id.toString() + "_" + System.currentTimeMillis()
        }

        // 判断需要显示几个item, maxCount == -1, 则显示所有的item，否则最多显示maxCount个，显示战队个数时留出一个位置
        val itemCount = dualDetail.players.size
        // A slot is reserved only when the list is limited, overflows and shows a count. For
        // example, 10 players with maxCount 7 gives 6 icons, while 5 players keep all 5.
        if (maxCount != -1 && itemCount > maxCount && showTeamCount) {
            maxCount--
        }
        if (showTeamCount) {
            intent.putExtra(KEY_TEAM_COUNT, dualDetail.players.size)
        }

        val icons = ArrayList<String>()
        for (i in 0 until dualDetail.players.size) {
            // A maxCount of -1 takes every thumbnail, and otherwise only the first maxCount are
            // taken.
            if (maxCount == -1 || i < maxCount) {
                icons.add(dualDetail.players[i].thumb_pic)
            }
        }
        // 将图片地址传递过去
        intent.putStringArrayListExtra("icon_list", icons)
        // The host merges this template with each list item's fill-in intent when that item is
        // clicked.
        val pendingIntentTemplate = getPendingIntentTemplate(context, widgetType)
        views.setPendingIntentTemplate(itemView.teamList, pendingIntentTemplate)
        views.setRemoteAdapter(itemView.teamList, intent)
    }

    /**
     * An id of 0 stands for a view that this item layout does not have, so the call is skipped.
     */
    fun safeSetVisibility(views: RemoteViews, id: Int, visibility: Int) {
        if (id != 0)
            views.setViewVisibility(id, visibility)
    }

    fun getPendingIntentTemplate(context: Context, widgetSize: Int): PendingIntent {
        // Any unknown widget type falls back to the small provider.
        val provider = when (widgetSize) {
            WIDGET_TYPE_SMALL -> {
                MatchWidgetSmallProvider::class.java
            }

            WIDGET_TYPE_MEDIUM -> {
                MatchWidgetMediumProvider::class.java
            }

            WIDGET_TYPE_BIG -> {
                MatchWidgetBigProvider::class.java
            }

            else -> {
                MatchWidgetSmallProvider::class.java
            }
        }

        val templateIntent = Intent(context, provider).apply {
            action = ACTION_TEAM_ICON_CLICK
            // The data URI is built from the intent before data is set, so it encodes the provider
            // component and the click action.
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT yields one broadcast PendingIntent per provider,
        // reused on every call.
        return PendingIntent.getBroadcast(context, 0, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
