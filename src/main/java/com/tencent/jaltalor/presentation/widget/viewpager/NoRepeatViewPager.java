/*
 * ViewPager where asking for the page already shown moves to the next one when the adapter has
 * pages, wrapping by the page count: with 5 pages and page 4 current, setCurrentItem(4) goes to 0.
 * An adapter must be set first.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class NoRepeatViewPager extends ViewPager {

  public NoRepeatViewPager(Context context) {
    super(context);
  }

  public NoRepeatViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setCurrentItem(int item) {
    super.setCurrentItem(item == getCurrentItem() && getAdapter().getCount() > 0 ? (item + 1) % getAdapter().getCount() : item);
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(item == getCurrentItem() && getAdapter().getCount() > 0 ? (item + 1) % getAdapter().getCount() : item, smoothScroll);
  }
}
