package com.tencent.jaltalor.presentation.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transformers: a pager of pagerMode 1 pages vertically, 2 horizontally.
 * Subclasses move each page by its position (-1 left / above, 0 shown, 1 right / below).
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected final int pagerMode;

    public BaseTransformer(int pagerMode) {
        this.pagerMode = pagerMode;
    }

    protected abstract void onTransform(View view, float position);

    /**
     * @return false to hold the pages in place, so that onTransform alone moves them
     */
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        if (!isPagingEnabled()) {
            if (pagerMode == 1) {
                page.setTranslationY(-page.getHeight() * position);
            } else {
                page.setTranslationX(-page.getWidth() * position);
            }
        }
        onTransform(page, position);
    }
}
