/*
 * Contract for per-type page delegates; onPause does nothing unless overridden.
 */
package com.tencent.jaltalor.presentation.widget.viewpager

import android.view.ViewGroup

interface IViewPagerDelegate<T> {

  fun onPause() {

  }

  fun getDelegateType(): Int

  fun instantiateItem(item: T, container: ViewGroup, position: Int): Any

  fun destroyViewHolder(position: Int)
}
