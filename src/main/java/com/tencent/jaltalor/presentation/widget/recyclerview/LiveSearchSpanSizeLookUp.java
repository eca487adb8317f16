/*
 * Widens the header and footer span rule so that blank items reported by a wrapped search adapter
 * also take the span given to the constructor.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import com.tencent.jaltalor.presentation.widget.search.SearchLiveAdapter;

public class LiveSearchSpanSizeLookUp extends HeaderAndFooterSpanSizeLookup {
    public LiveSearchSpanSizeLookUp(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        super(adapter, spanSize);
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.getInnerAdapter() instanceof SearchLiveAdapter) {
            SearchLiveAdapter searchLiveAdapter = (SearchLiveAdapter) adapter.getInnerAdapter();
            // The same position the grid asks about is passed to the inner adapter's blank check;
            // non-blank positions and other inner adapters fall back to the header and footer
            // rule.
            if (searchLiveAdapter.isBlankItem(position)) {
                return mSpanSize;
            }
        }

        return super.getSpanSize(position);
    }
}
