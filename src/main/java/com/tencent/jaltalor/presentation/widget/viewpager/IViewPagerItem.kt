/*
 * Declares a single getViewType call for pager items.
 */
package com.tencent.jaltalor.presentation.widget.viewpager

interface IViewPagerItem {

  fun getViewType()
}
