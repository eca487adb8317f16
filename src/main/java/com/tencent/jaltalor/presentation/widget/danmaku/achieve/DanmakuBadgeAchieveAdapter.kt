/*
 * Backs a grid of achievement medals in the danmaku badge panel by binding each AchievementItem
 * into a data-bound cell of fixed width. A tap on the trailing needMore entry opens the full
 * achievement web page. A tap on any other cell asks DanmakuBadgeViewModel to toggle wearing that
 * medal, reports the action, and flips the item's isWear only if the view model accepts. Tapping a
 * new medal also shows a toast and asks the view model to clear its red point, after which the
 * list redraws.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.achieve

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.databinding.DanmakuBadgeAchieveItemBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem

import io.reactivex.disposables.CompositeDisposable

/**
 * 弹幕勋章_成就勋章
 */
internal
class DanmakuBadgeAchieveAdapter(private val context: Context, private val itemWidth: Int,
                                 private val viewModel: DanmakuBadgeViewModel,
                                 private val subscription: CompositeDisposable) : BaseAdapter() {

    /**
     * Only refreshAchieveItems replaces this list, while click handlers and clearRedPoint change
     * its elements in place.
     */
    private val mItems = arrayListOf<AchievementItem>()

    override fun getItem(position: Int): Any {
        return mItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        // A recycled view carries its holder in the root tag, which is set when the view is first
        // inflated below, so this cast relies on every view coming from this method.
        if (convertView != null) {
            viewHolder = convertView.tag as ViewHolder
        } else {
            viewHolder = ViewHolder(DanmakuBadgeAchieveItemBinding.inflate(LayoutInflater.from(context), parent, false))
            viewHolder.viewBinding.root.tag = viewHolder
        }
        val c = mItems[position]
        viewHolder.viewBinding.achieve = c
        // A new listener is set on every bind, so it captures this position and item rather than
        // stale ones from a recycled view.
        viewHolder.viewBinding.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The more entry is recognised only when it is the last row and has needMore set,
                // and any exception while building or opening the page is printed and swallowed.
                if (position == mItems.size-1 && c.needMore){
                    try {

                        val paramLis = arrayListOf<WebViewHelper.MatcherPattern>()
                        paramLis.add(WebViewHelper.MatcherPattern("{uid}", AccountUtil.getUid().toString()))
                        val webUrl = WebViewHelper.getInstance().getWeexConfigByType("achievement", paramLis);
                        BrowserActivity.startWeex(context, webUrl, "achievement");
                        ReportConfig.newBuilder("157018020420").report()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                val isWear = c.isWear
                // The report uses source page 1 for the non-fullscreen style and 2 for fullscreen,
                // and a different op type for wearing than for taking off.
                val sourcePage = if (!viewModel.isFullScreenStyle()) "1" else "2"
                val opType = if (!isWear) "150054020050" else "150055020060"
                val anchorId = viewModel.getAnchorId()
                ReportConfig.newBuilder(opType)
                        .setExt0(sourcePage)
                        .setContent(DanmakuBadgeSelectedItem.WEAR_TYPE_ACHIEVE.toString())
                        .setExt6(anchorId.toString())
                        .report()
                // A false return means the wear limit was hit, so the item keeps its old state and
                // a limit event is reported. Only on success is isWear flipped and the cell
                // rebound at once.
                if (!viewModel.wearAchieveMedal(!isWear, c)) {
                    ToastUtil.showToast(R.string.danmaku_badge_limit)
                    ReportConfig.newBuilder("150056210070")
                            .setExt0(sourcePage)
                            .setContent("1")
                            .setExt6(anchorId.toString())
                            .report()
                } else {
                    c.isWear = !isWear
                    viewHolder.viewBinding.achieve = c
                    viewHolder.viewBinding.executePendingBindings()
                }
                // The red point is cleared whether or not the wear toggle succeeded.
                if (c.isNew) {
                    clearRedPoint(c)
                }
            }
        })
        // Forces each cell to the width supplied by the owner, overriding the layout's own width.
        val itemLayoutParams = viewHolder.viewBinding.achieveItem.layoutParams
        itemLayoutParams.width = itemWidth
        viewHolder.viewBinding.achieveItem.layoutParams = itemLayoutParams
        viewHolder.viewBinding.executePendingBindings()
        return viewHolder.viewBinding.root
    }

    private fun clearRedPoint(item:AchievementItem){
        // toast
        val toast = String.format(BaseApplication.getString(R.string.danmaku_badge_medal_new_toast),item.name,item.medalText)
        ToastUtil.showToast(toast)
        viewModel.clearDanmakuRedPoint(AccountUtil.getUid(),item.aid,item.level,subscription,object:DanmakuBadgeViewModel.ClearDanmakuRedPointListener{
            override fun onClearSuccess() {
                // The flag is cleared only after the view model reports success, and then the
                // whole grid redraws.
                item.isNew = false
                notifyDataSetChanged()
            }
        })
    }

    fun refreshAchieveItems(items: List<AchievementItem>) {
        // A null or empty list leaves the current items in place, though a redraw is still
        // requested.
        if (!items.isNullOrEmpty()) {
            mItems.clear()
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun resetAchieveItems(wearItems: List<AchievementItem>) {

        notifyDataSetChanged()
    }

    internal class ViewHolder(var viewBinding: DanmakuBadgeAchieveItemBinding)
}
