/*
 * Places a scrolling view below an app bar in a CoordinatorLayout and accepts every nested scroll
 * it is offered, whatever the axis.
 */
package com.tencent.jaltalor.presentation.behavior;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class QgcHomeMoreScrollBehavior extends AppBarLayout.ScrollingViewBehavior
{
  public QgcHomeMoreScrollBehavior(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * No-argument form, for attaching the behavior in code instead of from layout attributes.
   */
  public QgcHomeMoreScrollBehavior()
  {
  }

  // accepts every nested scroll
  @Override
  public boolean onStartNestedScroll(CoordinatorLayout paramCoordinatorLayout, View paramView1, View paramView2, View paramView3, int paramInt)
  {
    // The axes argument is ignored, so horizontal nested scrolls are taken up just like vertical
    // ones.
    return true;
  }
}
