/*
 * Wraps a fixed three-item adapter in HeaderWrapperAdapter and checks the item count and the
 * header and footer positions as the load-more and show-header switches change. The count is the
 * shown headers plus the items plus one footer while load-more is on, so it starts at 1 + 3 + 1 =
 * 5.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battle and league lists' rows: header above the items, load-more footer below, each shown only while allowed. */
@RunWith(RobolectricTestRunner.class)
public class HeaderWrapperAdapterTest {

    /**
     * Inner adapter with the given count and empty rows. Only its count matters to the wrapper
     * here.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> items(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void headerAndFooterShowOnlyWhileAllowed() {
        HeaderWrapperAdapter adapter = new HeaderWrapperAdapter(items(3));
        adapter.setLoadMoreEnabled(true);
        adapter.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.addFooterView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.isHeader(0));
        assertTrue(adapter.isFooter(4));

        // Turning load-more off drops the footer, leaving 1 header + 3 items = 4, so position 3 is
        // now the last item.
        adapter.setLoadMoreEnabled(false);
        assertEquals(4, adapter.getItemCount());
        assertFalse(adapter.isFooter(3));

        // Hiding headers leaves only the 3 items, and position 0 is no longer a header.
        adapter.setShowHeader(false);
        assertEquals(3, adapter.getItemCount());
        assertFalse(adapter.isHeader(0));

        // Headers added while hidden come back with the others.
        adapter.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(3, adapter.getItemCount());
        adapter.setShowHeader(true);
        adapter.setLoadMoreEnabled(true);
        // 2 headers + 3 items + 1 footer = 6, so the header added while headers were hidden is
        // counted once they show again.
        assertEquals(6, adapter.getItemCount());
    }
}
