/*
 * Tracks a RecyclerView's scroll and fires page-load hooks when the user nears either end of a
 * linear list. Each scroll stores the first and last visible positions and the item counts.
 * Subclasses override the empty hooks to do the actual loading.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements OnListLoadNextPageListener {

    public int firstVisiblePos;
    public int lastVisiblePos;
    protected Rect recyclerviewRect = new Rect();
    protected Rect itemVisibleRect = new Rect();
    protected int visibleItemCount = 0;
    protected int totalItemCount = 0;

    public String getDropFrameScene() {
        return "";
    }

    /** The tag a subclass logs under. */
    public String getLogTag() {
        return "";
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A zero offset carries no direction, so the call is skipped and the stored positions keep
        // their previous values.
        if (dx == 0 && dy == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only LinearLayoutManager and its subclasses, GridLayoutManager among them, are accepted;
        // any other layout manager throws on the first scroll with movement.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
            visibleItemCount = layoutManager.getChildCount();// 当前屏幕的itemCount
            totalItemCount = layoutManager.getItemCount();// 总itemCount
        } else {
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager");
        }

        // The backward check runs first and returns, so one call never fires both hooks; e.g. with
        // 50 items, scrolling down while lastVisiblePos is 48 or more loads the next page, and
        // scrolling up while firstVisiblePos is 2 or less loads the previous page.
        if (visibleItemCount > 0) {
            if ((dx < 0 || dy < 0) && firstVisiblePos <= 2) {// 向前
                onLoadPrePage(recyclerView);
                return;
            }
            if ((dx > 0 || dy > 0) && lastVisiblePos >= totalItemCount - 2) {// 向后
                onLoadNextPage(recyclerView);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onLoadNextPage(View view) {

    }

    @Override
    public void onLoadPrePage(View view) {

    }


    public void onExposuredByScroll(RecyclerView recyclerView) {

    }
}
