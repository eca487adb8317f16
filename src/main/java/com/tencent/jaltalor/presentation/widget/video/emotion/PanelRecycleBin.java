package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.view.View;

import java.util.ArrayList;

/**
 * Keeps the page views that a pager removed, for the next page to reuse.
 */
public class PanelRecycleBin {

    private final ArrayList<View> mScrapViews = new ArrayList<>();

    public void addScrapView(View view) {
        if (view != null) {
            mScrapViews.add(view);
        }
    }

    /**
     * @return a kept view (no longer kept), or null when there is none
     */
    public View getScrapView() {
        return mScrapViews.isEmpty() ? null : mScrapViews.remove(mScrapViews.size() - 1);
    }
}
