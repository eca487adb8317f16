/*
 * Supplies the team-icon cells of a widget collection view, reading everything from extras on the
 * binding intent. onCreate copies the icon URL list. getCount adds a trailing count cell when the
 * team count exceeds the icons. getViewAt builds each cell and blocks on a per-call lock until its
 * icon download finishes, so the RemoteViews it returns already holds the bitmap.
 */
package com.tencent.jaltalor.widget.match.update

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.widget.match.MatchWidgetUtils

class MatchWidgetTeamIconAdapter(private val context: Context, private val intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    companion object {
        private const val TAG = "MatchWidgetTeamIconAdapter"

        const val KEY_ICON_LIST = "icon_list"
    }

    private val root = R.id.match_widget_team_root

    private val iconImg = R.id.match_widget_team_icon_img

    private val iconTag = R.id.match_widget_team_icon_tag

    private val teamCountId = R.id.match_widget_team_count

    /**
     * Total number of teams, compared with iconList.size to decide whether a count cell follows
     * the icons.
     */
    private val teamCount = intent.getIntExtra("team_count", 0)

    private val matchState = intent.getIntExtra("match_state", 0)

    /**
     * 1 selects the big cell layout in getViewAt; any other value, including the default 3,
     * selects the normal one.
     */
    private val widgetType = intent.getIntExtra("widget_type", 3)

    private val anchorId = intent.getLongExtra("anchor_id", 0)

    private val dualId = intent.getIntExtra("dual_id", 0)

    private val iconList = mutableListOf<String>()

    override fun onCreate() {
        intent.getStringArrayListExtra(KEY_ICON_LIST)?.let {
            iconList.addAll(it)
        }
    }

    override fun onDataSetChanged() {

    }

    override fun onDestroy() {

    }

    /**
     * Example: teamCount 7 with 4 icons gives 5 cells, and the last one shows the count; teamCount
     * 3 with 4 icons gives 4 cells and no count cell.
     */
    override fun getCount(): Int {
        if (teamCount <= iconList.size) {
            return iconList.size
        } else {
            return iconList.size + 1
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        GLog.i(TAG, "getViewAt position = $position thread = ${Thread.currentThread().name}")
        val lock = Object()
        val remoteViews = when (widgetType) {
            1 -> RemoteViews(context.packageName, R.layout.match_widget_team_icon_big)
            else -> RemoteViews(context.packageName, R.layout.match_widget_team_icon)
        }
        remoteViews.setOnClickFillInIntent(root, getItemClickIntent())
        // The cell just past the icons is the count cell, which exists only when getCount added
        // it.
        if (position == iconList.size) {
            remoteViews.setInt(iconImg, "setImageResource", R.drawable.match_widget_team_count_bg)
            remoteViews.setViewVisibility(teamCountId, View.VISIBLE)
            remoteViews.setTextViewText(teamCountId, teamCount.toString())
        } else {
            // In state 2 the first three positions each get their own tag image; later positions
            // set no tag, leaving the layout's default.
            if (matchState == 2) {
                val bitmap = when (position) {
                    0 -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.circle_game_first)
                    }
                    1 -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.circle_game_second)
                    }
                    2 -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.circle_game_thirds)
                    }
                    else -> null
                }
                bitmap?.let {
                    remoteViews.setImageViewBitmap(iconTag, it)
                }
            } else {
                MatchWidgetUtils.safeSetVisibility(remoteViews, iconTag, View.GONE)
            }
            // An empty URL skips both the download and the wait, leaving the icon view as the
            // layout sets it.
            if (iconList.size > position) {
                val url = iconList[position]
                if (url.isNotEmpty()) {
                    var iconDone = false
                    FrescoImageUtil.getImageObservable(url).subscribeOn(RxSchedulers.downloadTask()).observeOn(RxSchedulers.lightTask()).subscribe({ ref ->
                        val bitmap = FrescoImageUtil.getBitmap(ref)
                        remoteViews.setImageViewBitmap(iconImg, bitmap)

                        // The flag is set under the lock so the waiting loop below cannot miss the
                        // notify.
                        synchronized(lock) {
                            iconDone = true
                            lock.notifyAll()
                        }
                        GLog.i(TAG, "download icon success")
                    }, { e ->
                        synchronized(lock) { iconDone = true }
                        IconDownloadErrorHandler(url, lock).accept(e)
                    })

                    // 等待图标下载完成后再返回
                    synchronized(lock) {
                        // Looping on the flag instead of waiting once covers a callback that
                        // finished before the wait began, as well as spurious wakeups.
                        while (!iconDone) {
                            lock.wait()
                        }
                    }
                }
            }
        }

        return remoteViews
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.match_widget_team_icon)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * These fill-in extras only reach a launch when the collection view has a pending intent
     * template to merge them into.
     */
    private fun getItemClickIntent(): Intent {
        return Intent().apply {
            putExtra("dual_id", dualId)
            putExtra("anchor_id", anchorId)
            putExtra("match_state", matchState + 1)
            putExtra("widget_type", widgetType)
        }
    }
}
