/*
 * ViewPager that can switch its own swiping off and, while away from the first page, asks its
 * parent not to intercept touches for the length of each gesture. Page selection sets that flag;
 * onInterceptTouchEvent sets the parent request on ACTION_DOWN and clears it on ACTION_UP or
 * ACTION_CANCEL. canScroll makes hidden children non-scrollable and horizontal LinearLayoutManager
 * RecyclerViews scrollable, so the pager leaves drags over such lists to them.
 */
package com.tencent.jaltalor.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class JaltaLorViewPager extends ViewPager {

    /**
     * Set by page selection or by callers; read only when a touch gesture is intercepted.
     */
    private boolean mRequestParentDisallowInterceptTouchEvent = false;
    private boolean mIsScrollable = true;//是否支持viewpager自身的scroll touch事件

    public JaltaLorViewPager(Context context) {
        this(context, null);
    }

    public JaltaLorViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
        //init pager change listener
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // On page 0 the parent may intercept again; any other page keeps gestures inside
                // the pager.
                if(i == 0){
                    //滑到首页，不再控制parent interceptor
                    requestParentDisallowInterecptTouchEvent(false);
                }else{
                    requestParentDisallowInterecptTouchEvent(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void requestParentDisallowInterecptTouchEvent(boolean disallow){
        mRequestParentDisallowInterceptTouchEvent = disallow;
    }

    public void setIsScrollable(boolean canScrollabel){
        mIsScrollable = canScrollabel;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(mIsScrollable){
            if(mRequestParentDisallowInterceptTouchEvent){
                int action = event.getAction();
                // Requested on ACTION_DOWN so it covers the whole gesture; released on ACTION_UP
                // or ACTION_CANCEL so the parent can intercept the next one. Other actions leave
                // the request unchanged.
                if(action == MotionEvent.ACTION_DOWN){
                   ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Exceptions from ViewPager's own handling are printed and swallowed, and the event is
            // then reported as not intercepted.
            try{
                return super.onInterceptTouchEvent(event);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // When swiping is off the pager never intercepts, so children receive every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping off, events are reported unconsumed and pass back to the parent.
        if(mIsScrollable){
            try{
                return super.onTouchEvent(event);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        //隐藏的view不支持横向滑动
        if(v.getVisibility() != View.VISIBLE){
            // INVISIBLE and GONE views both claim they cannot scroll, so the pager may start its
            // own drag over them.
            return false;
        }
        if(v != this && v instanceof RecyclerView){
            RecyclerView view = (RecyclerView) v;
            if(view.getLayoutManager() instanceof LinearLayoutManager){
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view.getLayoutManager();
                // True for any dx, even when the list is already at its end, so the pager never
                // pages while the touch starts over such a list.
                if(linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL){
                    //非ViewPager自身，且为横向滑动的View
                    return true;
                }
            }
        }
        // Other views use ViewPager's default check of the children under x, y.
        return super.canScroll(v, checkV, dx, x, y);
    }
}
