/*
 * Decides whether a nested pager may scroll by searching the view tree of each
 * IndexNonScrollViewPager it is asked about for a VideoPanelContainer whose current panel is above
 * 0. Every other view falls back to the base class check. The result passes through one field that
 * the recursive search sets and the check clears.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.viewpager.IndexNonScrollViewPager;
import com.tencent.jaltalor.presentation.widget.viewpager.NoScrollViewPager;

/**
 * 直播间里的礼物面板滑动
 * 拓展判断底下礼物面板是否滑动的逻辑
 * */
public class GiftPanelNoScrollViewPager extends NoScrollViewPager {

    /**
     * Set by findExpandGiftPanel and cleared as soon as canBusinessScroll reads it.
     */
    private boolean hasGiftPanelExpanded;

    public GiftPanelNoScrollViewPager(Context context) {
        super(context);
    }

    public GiftPanelNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canBusinessScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returns true only when the search found such a container. Clearing the flag makes the
        // next call start fresh.
        if (v instanceof IndexNonScrollViewPager) {
            findExpandGiftPanel((IndexNonScrollViewPager) v);
            if (hasGiftPanelExpanded) {
                hasGiftPanelExpanded = false;
                return true;
            } else {
                return false;
            }
        } else {
            return super.canBusinessScroll(v, checkV, dx, x, y);
        }
    }

    /**
     * Depth-first walk over all descendants. It does not enter a VideoPanelContainer's own
     * children and does not stop at the first match. It only ever sets the flag, never clears it.
     */
    private void findExpandGiftPanel(ViewGroup nonScrollViewPager) {
        int count = nonScrollViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = nonScrollViewPager.getChildAt(i);
            if (view instanceof VideoPanelContainer) {
                VideoPanelContainer container = (VideoPanelContainer) view;
                if (container.getCurrentPanel() > 0) {
                    hasGiftPanelExpanded = true;
                }
            } else if (view instanceof ViewGroup) {
                findExpandGiftPanel((ViewGroup) view);
            }
        }
    }
}
