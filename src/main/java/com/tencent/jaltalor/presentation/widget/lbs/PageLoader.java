package com.tencent.jaltalor.presentation.widget.lbs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Pages a list: shows the adapter in the list, asks for page 1 on refresh and for the next page
 * when the list is scrolled down to its last two rows, one request at a time, until the subclass
 * says there is no more.
 */
public abstract class PageLoader<T> {
    private int nextPage = 1;
    private boolean hasMore = true;
    private boolean loading;
    private Disposable request;

    public PageLoader(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (dy > 0 && hasMore && !loading && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 2) {
                    load(nextPage);
                }
            }
        });
    }

    protected abstract Observable<T> requestPage(int page);

    protected abstract void onPageLoaded(PageLoader loader, T data, int page);

    protected abstract void onPageError(PageLoader loader, int page, Throwable e);

    protected abstract void onLoadComplete(PageLoader loader, int page);

    /** Starts again from page 1. */
    public void refresh() {
        reset();
        load(1);
    }

    /** Drops the request under way and goes back to page 1 without asking for it. */
    public void reset() {
        cancel();
        nextPage = 1;
        hasMore = true;
    }

    /** Drops the request under way; its page is not delivered. */
    public void cancel() {
        if (request != null) {
            request.dispose();
        }
        loading = false;
    }

    public void setNoMore() {
        hasMore = false;
    }

    private void load(int page) {
        cancel();
        loading = true;
        request = requestPage(page).subscribe(data -> {
            nextPage = page + 1;
            onPageLoaded(this, data, page);
        }, e -> {
            loading = false;
            onPageError(this, page, e);
        }, () -> {
            loading = false;
            onLoadComplete(this, page);
        });
    }
}
