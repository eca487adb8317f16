/*
 * A ViewPager that only changes page from code and without animation. Swipes never change the page
 * because touches are neither intercepted nor passed to ViewPager's own handling.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TabViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // 不支持页面间平滑切换
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    // 不支持拦截事件, 不允许左右滑动
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    // 消费事件
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
