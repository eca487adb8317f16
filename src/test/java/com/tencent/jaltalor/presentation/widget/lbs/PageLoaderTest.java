/*
 * Drives a PageLoader subclass over a real RecyclerView laid out under Robolectric, and records
 * each page request and outcome in a log so their order can be asserted as one string. requestPage
 * answers at once with a count of 10 rows, or with a single error while failNext is set.
 * onPageLoaded grows the adapter by that count and notifies it, which gives a later scroll a new
 * end of the list to reach. Each test calls refresh, lays the list out, then scrolls to trigger
 * the next page.
 */
package com.tencent.jaltalor.presentation.widget.lbs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The match lists' pager: page 1 on refresh, the next page at the end of the list, until there is no more. */
@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    /**
     * Shared record of requests and results. The assertions compare its toString, so the order of
     * entries is what the tests check.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Row count the adapter reports. It starts at 0 and grows only in onPageLoaded.
     */
    private int rows;
    /**
     * One-shot flag: the next requestPage returns an error and clears it, so the retry after that
     * succeeds.
     */
    private boolean failNext;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row gets fixed 100x100 params. In the 300-pixel-tall list, ten rows take 1000
            // pixels and overflow the viewport, so scrolling has somewhere to go.
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows;
        }
    };

    private RecyclerView list() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }

    /**
     * Measures and lays out the list at exactly 100x300. Without this pass the list has no
     * laid-out rows to scroll through.
     */
    private void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 300);
    }

    private PageLoader<Integer> loader(RecyclerView view) {
        return new PageLoader<Integer>(RuntimeEnvironment.getApplication(), view, adapter) {
            @Override
            protected Observable<Integer> requestPage(int page) {
                log.add("ask " + page);
                if (failNext) {
                    failNext = false;
                    return Observable.error(new RuntimeException("down"));
                }
                return Observable.just(10);
            }

            @Override
            protected void onPageLoaded(PageLoader loader, Integer count, int page) {
                rows += count;
                adapter.notifyDataSetChanged();
                log.add("got " + page);
            }

            @Override
            protected void onPageError(PageLoader loader, int page, Throwable e) {
                log.add("failed " + page);
            }

            @Override
            protected void onLoadComplete(PageLoader loader, int page) {
            }
        };
    }

    @Test
    public void refreshThenScrollingToTheEndLoadsTheNextPagesUntilNoMore() {
        RecyclerView view = list();
        PageLoader<Integer> pager = loader(view);
        pager.refresh();
        layout(view);
        // With 10 rows of 100 pixels in a 300-pixel view, a 2000-pixel scroll is stopped at the
        // bottom, and reaching it makes the loader ask for page 2.
        view.scrollBy(0, 2000);
        layout(view);
        // After setNoMore, a further scroll to the end must not ask for page 3, so the log stays
        // at four entries.
        pager.setNoMore();
        view.scrollBy(0, 2000);
        assertEquals("[ask 1, got 1, ask 2, got 2]", log.toString());
        pager.refresh();
        // refresh starts again from page 1 even after setNoMore, so the fifth entry is a new
        // request for page 1.
        assertEquals("ask 1", log.get(4));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() {
        RecyclerView view = list();
        PageLoader<Integer> pager = loader(view);
        pager.refresh();
        layout(view);
        failNext = true;
        // This scroll asks for page 2, which fails. Scrolling up and back down to the end then
        // asks for page 2 again, not page 3.
        view.scrollBy(0, 2000);
        view.scrollBy(0, -50);
        view.scrollBy(0, 50);
        assertEquals("[ask 1, got 1, ask 2, failed 2, ask 2, got 2]", log.toString());
    }
}
