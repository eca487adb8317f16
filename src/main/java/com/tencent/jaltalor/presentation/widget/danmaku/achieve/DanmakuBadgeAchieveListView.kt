/*
 * Hosts the achievement medal pager and its page indicator in a vertical layout. setViewModel must
 * run first to create the pager adapter; until then, refreshAchieveItems only resizes the pager
 * and shows no pages. Each refresh copies the achievements and appends a needMore entry. It then
 * hands them to the adapter, syncs the indicator with the page count, and sizes the pager by item
 * count.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.achieve

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.databinding.DanmakuBadgeListBinding
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel

import io.reactivex.disposables.CompositeDisposable

internal class DanmakuBadgeAchieveListView : LinearLayout {

    private lateinit var mViewBinding: DanmakuBadgeListBinding

    private var mPagerAdapter: DanmakuBadgeAchievePagerAdapter? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        orientation = LinearLayout.VERTICAL
        mViewBinding = DanmakuBadgeListBinding.inflate(LayoutInflater.from(context), this, true)
        mViewBinding.pageIndicator.setViewPager(mViewBinding.viewPager)
    }

    fun setViewModel(viewModel: DanmakuBadgeViewModel,subscription: CompositeDisposable) {
        mPagerAdapter = DanmakuBadgeAchievePagerAdapter(viewModel, subscription)
        mViewBinding.viewPager.setAdapter(mPagerAdapter)
    }

    fun refreshAchieveItems(itemsList: ArrayList<AchievementItem>) {
        // Copying into a new list means appending the more entry leaves the caller's list
        // unchanged.
        val items = arrayListOf<AchievementItem>()
        items.addAll(itemsList)
        // trailing entry that opens the full achievement page
        val moreItem = AchievementItem()
        moreItem.needMore = true
        items.add(moreItem)

        mPagerAdapter?.refreshAchieves(items)
        mPagerAdapter?.count
        mViewBinding.pageIndicator.synButton(mPagerAdapter?.count ?: 0)
        val viewPagerLayoutParams = mViewBinding.viewPager.layoutParams
        // The count includes the more entry: seven achievements plus it make eight, so the
        // indicator stays hidden, while nine or more show it.
        if (items.size > 8) {
            mViewBinding.pageIndicator.visibility = View.VISIBLE
        } else {
            mViewBinding.pageIndicator.visibility = View.GONE
        }

        // For example, four achievements plus the more entry make five items, so the pager gets
        // the taller 181dp height instead of 85dp.
        if (items.size > 4) {
            viewPagerLayoutParams.height = DensityUtil.dp2pxInt(context, 181f)
        } else {
            viewPagerLayoutParams.height = DensityUtil.dp2pxInt(context, 85f)
        }

        // Each refresh returns the pager to its first page.
        mViewBinding.viewPager.currentItem = 0
        mViewBinding.viewPager.layoutParams = viewPagerLayoutParams
    }

    fun resetWearList(items: ArrayList<AchievementItem>) {
        mPagerAdapter?.resetWearList(items)
    }

    companion object {
        const val TAG = "DanmakuBadgeAchieveListView"
    }
}
