package com.tencent.jaltalor.presentation.widget.viewpager

import android.view.View
import androidx.viewpager.widget.PagerAdapter

/**
 * Adds an instantiateItem that also receives the pager's raw position alongside the virtual one.
 */
abstract class LimitPagerAdapter : PagerAdapter() {

  /**
	 * 返回item显示对象，同时进行item的创建
	 *
	 * @param position  virtual position
	 * @return Object that represents the item's view.  This can be the View itself, if container if is not used</p>
	 */
  abstract fun instantiateItem(container: View, position: Int, realPosition: Int): Any
}
