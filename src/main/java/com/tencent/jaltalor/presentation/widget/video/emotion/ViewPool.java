package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.view.View;

/**
 * A recycle bin of pager page views under the names that the adapters use.
 */
public class ViewPool extends PanelRecycleBin {

    /**
     * @return a recycled view, or null when there is none
     */
    public View obtain() {
        return getScrapView();
    }

    public void recycle(View view) {
        addScrapView(view);
    }
}
