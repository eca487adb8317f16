/*
 * Tells a GridLayoutManager how many columns each position spans: header and footer positions, as
 * the wrapper adapter reports them, take the span given to the constructor, and every other
 * position takes one.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderAndFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected int mSpanSize = 1;

    public HeaderAndFooterSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isSpecial = adapter.isHeader(position) || adapter.isFooter(position);
        return isSpecial ? mSpanSize : 1;
    }
}
