/*
 * Routes page creation to a LimitPagerAdapter, passing both getVirtualPosition's result and the
 * raw pager position.
 */
package com.tencent.jaltalor.presentation.widget.viewpager

import android.view.View

class LimitInfiniteCyclePagerAdapter(adapter: LimitPagerAdapter) : InfiniteCyclePagerAdapter(adapter) {
  var adapter: LimitPagerAdapter = adapter

  override fun instantiateItem(container: View, position: Int): Any {
    return adapter.instantiateItem(container, getVirtualPosition(position), position)
  }
}
