/*
 * Gives a VerticalViewPager the fixed id R.id.view_pager and layout params that fill its parent in
 * both directions.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.viewpager.VerticalViewPager

import org.jetbrains.anko.matchParent

/**
 * 配置ViewPager
 */
internal object PagerConfigurer : (VerticalViewPager) -> Unit {
    override fun invoke(pager: VerticalViewPager) = with(pager) {
        // A fixed id lets the framework save and restore the pager's state across recreation.
        id = R.id.view_pager
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
    }
}
