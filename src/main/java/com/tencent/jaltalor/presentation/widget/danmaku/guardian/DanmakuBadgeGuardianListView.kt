/*
 * Vertical LinearLayout that inflates a ViewPager with a page indicator for guardian medals.
 * setViewModel must run before the refresh methods, since until then the adapter is null and those
 * calls do nothing to the pages. refreshGuardianItems refills the adapter, resizes the pager to
 * one or two rows and shows the indicator only for more than eight items.
 */
package com.tencent.jaltalor.presentation.widget.danmaku.guardian

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.databinding.DanmakuBadgeListBinding
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel

class DanmakuBadgeGuardianListView: LinearLayout {

    companion object {
        const val TAG = "DanmakuBadgeAchieveListView"
    }

    private lateinit var mViewBinding: DanmakuBadgeListBinding
    private var mPagerAdapter: DanmakuBadgeGuardianPagerAdapter ?= null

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
        this.orientation = LinearLayout.VERTICAL
        mViewBinding = DanmakuBadgeListBinding.inflate(LayoutInflater.from(context), this, true)
        // The indicator is tied to the pager once, at inflation, before any adapter exists.
        mViewBinding.pageIndicator.setViewPager(mViewBinding.viewPager)
    }

    fun setViewModel(viewModel: DanmakuBadgeViewModel) {
        // Each call replaces the adapter, which drops any items loaded earlier.
        this.mPagerAdapter = DanmakuBadgeGuardianPagerAdapter(viewModel)
        mViewBinding.viewPager.adapter = this.mPagerAdapter
    }

    fun refreshGuardianItems(items: ArrayList<FansGuardianMedal>) {
        this.mPagerAdapter?.refreshGuardianMedals(items)
        mViewBinding.pageIndicator.run {
            // Gives the indicator one button per page, or zero when no adapter is set yet.
            synButton(mPagerAdapter?.count ?: 0)
            if(items.size > 8) setVisibility(View.VISIBLE) else setVisibility(View.GONE)
        }
        mViewBinding.viewPager.run {
            val layoutParams = getLayoutParams()
            // Four items or fewer fit in one row at 65dp, and more need 140dp; e.g. 3 items give
            // 65dp and 5 give 140dp.
            if(items.size > 4) layoutParams.height = DensityUtil.dp2pxInt(context, 140f) else layoutParams.height = DensityUtil.dp2pxInt(context, 65f)
            // Goes back to the first page, because the new item list may have fewer pages than the
            // old one.
            mViewBinding.viewPager.currentItem = 0
            setLayoutParams(layoutParams)
        }
    }

    fun resetWearList(items: ArrayList<FansGuardianMedal>) {
        this.mPagerAdapter?.resetWearList(items)
    }
}
