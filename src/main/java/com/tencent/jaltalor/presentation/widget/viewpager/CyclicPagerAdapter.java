/*
 * PagerAdapter that makes a short list of Views look endless. It claims Integer.MAX_VALUE pages
 * and maps each page to a list entry with getRealPosition, counting from MIDDLE_POSITION so a
 * pager started there can scroll far in both directions. Because many pages share one View,
 * instantiateItem detaches a View from its old parent before adding it again.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.jaltalor.component.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * CyclicPagerAdapter适用于循环结构的PagerAdapter，使用ArrayList来容纳内容View
 */
public class CyclicPagerAdapter extends RetractablePagerAdapter {

  /**
   * Integer.MAX_VALUE / 2, the page that maps to list index 0.
   */
  public static final int MIDDLE_POSITION = 1073741823;
  private static final String TAG = "RetractablePagerAdapter";
  protected ArrayList views = new ArrayList();
  protected WeakReference pagerRef;

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public final int getCount() {
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the View itself as the page key, so a plain equality test matches
    // them.
    return view.equals(o);
  }

  public void setViewPager(ViewPager viewPager) {
    pagerRef = new WeakReference(viewPager);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    LogUtil.d(TAG, "instantiateItem: position=" + position);
    View view = getItem(position);
    ViewParent parent = view.getParent();
    // A View can have only one parent, and the same View serves many pages, so it is removed from
    // wherever it sits before addView.
    if (parent != null) {
      ((ViewGroup) parent).removeView(view);
    }
    container.addView(view);
    return view;
  }

  /**
   * Wraps position onto 0..realCount-1 around MIDDLE_POSITION. With realCount 3, MIDDLE_POSITION +
   * 4 gives 1, MIDDLE_POSITION - 1 gives 2, and MIDDLE_POSITION - 3 gives remain 0 and so 0.
   * realCount must be positive, because % by 0 throws ArithmeticException.
   */
  public static int getRealPosition(final int position, final int realCount) {
    final int offset;
    if (position >= MIDDLE_POSITION) {
      offset = position - MIDDLE_POSITION;
      return offset % realCount;
    } else {
      offset = MIDDLE_POSITION - position;
      int remain = offset % realCount;
      return realCount - (remain == 0 ? realCount : remain);
    }
  }

  public int getRealCount() {
    return views.size();
  }

  @Override
  public View getItem(int position) {
    int realPosition = getRealPosition(position, getRealCount());
    if (realPosition >= 0 && realPosition < getRealCount()) {
      return (View) views.get(realPosition);
    }
    return null;
  }
}
