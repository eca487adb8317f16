package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The battle and league lists' wrapper of their adapter: header views above its items, footer views
 * (the load-more row) below them. The headers show while setShowHeader allows (the default), the
 * footers while load more is enabled (the default).
 */
public class HeaderWrapperAdapter extends HeaderAndFooterRecyclerViewAdapter {
    /** Rows before the inner adapter's first item besides the header views; the inner adapter adds it to the positions it reports. */
    public int headerOffset;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private boolean showHeader = true;
    private boolean loadMoreEnabled = true;

    public HeaderWrapperAdapter() {
    }

    public HeaderWrapperAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public void addAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public void addHeaderView(View header) {
        headers.add(header);
        if (showHeader) {
            super.addHeaderView(header);
        }
    }

    @Override
    public void addFooterView(View footer) {
        footers.add(footer);
        if (loadMoreEnabled) {
            super.addFooterView(footer);
        }
    }

    public void setShowHeader(boolean show) {
        if (show != showHeader) {
            showHeader = show;
            for (View header : headers) {
                if (show) {
                    super.addHeaderView(header);
                } else {
                    removeHeaderView(header);
                }
            }
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (enabled != loadMoreEnabled) {
            loadMoreEnabled = enabled;
            for (View footer : footers) {
                if (enabled) {
                    super.addFooterView(footer);
                } else {
                    removeFooterView(footer);
                }
            }
        }
    }
}
