/*
 * Supplies the rank rows: each ItemViewConfig of the rank-item type is shown by a
 * LiveIndexRankViewModel wrapped in a RankViewHolder. Every holder it creates is remembered, so
 * the owner can stop or restart all rank banners together. The attach and detach callbacks do the
 * same for one row as it scrolls in or out. All view models share the delegate's
 * CompositeDisposable and weak activity reference; onDestroy stops the banners, forgets the
 * holders and clears that disposable, after which the bulk calls reach only holders created later.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexGiftRankData;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼物榜
 */
public class LiveIndexRankAdapterDelegate extends AdapterDelegate<List<Object>> {
    private static final String TAG = "LiveIndexRankAdapterDelegate";
    /**
     * Held weakly so the delegate does not keep the activity alive; this reference object itself
     * is handed to each view model.
     */
    private final WeakReference<Activity> mActivity;
    /**
     * Grows with every created holder and is emptied only by onDestroy, so startBanner and
     * stopBanner also reach holders that sit in the recycled pool.
     */
    private List<RankViewHolder> mRankViewHolderList = new ArrayList<>();
    /**
     * Read only when a holder is created, so it must be set before the list first lays out rows;
     * the value 1 gives new rows the common content background.
     */
    public int adapterType;

    /**
     * One container shared by every view model this delegate creates; it is cleared, not disposed,
     * in onDestroy.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();

    public LiveIndexRankAdapterDelegate(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Position is taken to be in range here; only an ItemViewConfig of the rank-item type is
        // claimed, and anything else is left to the other delegates.
        Object item = items.get(position);

        return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_RANK_ITEM;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view model builds its own root view, so parent is not used for inflation.
        LiveIndexRankViewModel model = new LiveIndexRankViewModel(mActivity, mSubscription);
        if (adapterType == 1) {
            model.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        }
        final RankViewHolder holder = new RankViewHolder(model);
        if (!mRankViewHolderList.contains(holder)) {
            mRankViewHolderList.add(holder);
        }

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions and holders that belong to another delegate are skipped silently
        // rather than thrown on.
        if (position < 0 || position >= items.size() || holder == null || !(holder instanceof RankViewHolder)) {
            return;
        }

        RankViewHolder rankViewHolder = (RankViewHolder) holder;

        Object item = items.get(position);
        if (item instanceof ItemViewConfig) {
            ItemViewConfig config = (ItemViewConfig) item;
            if (config.data instanceof LiveIndexGiftRankData) {
                LiveIndexGiftRankData giftRankData = (LiveIndexGiftRankData) config.data;
                // The flag lives on the data object, so the exposure report goes out once per rank
                // data instance however often the row is rebound while scrolling; a newly loaded
                // data object reports again.
                if (!giftRankData.hasReport) {
                    giftRankData.hasReport = true;
                    ReportConfig.newBuilder("10010310")
                            .report();
                }
                LiveIndexRankViewModel rankViewModel = rankViewHolder.viewModel;
                rankViewModel.bindData(giftRankData.rankList);
            }
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof RankViewHolder) {
            RankViewHolder rankViewHolder = (RankViewHolder) holder;
            LiveIndexRankViewModel rankViewModel = rankViewHolder.viewModel;
            if (rankViewModel != null) {
                // Marks the row hidden and halts its banner as it leaves the screen;
                // onViewAttachedToWindow reverses both when it returns.
                rankViewModel.setIsCurViewVisiable(false);
                rankViewModel.stopBanner();
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof RankViewHolder) {
            RankViewHolder rankViewHolder = (RankViewHolder) holder;
            LiveIndexRankViewModel rankViewModel = rankViewHolder.viewModel;
            if (rankViewModel != null) {
                rankViewModel.setIsCurViewVisiable(true);
                rankViewModel.startBanner();
            }
        }
    }

    /**
     * Walks every remembered holder, including ones not currently on screen, and skips any without
     * a view model.
     */
    public void stopBanner() {
        for (RankViewHolder rankViewHolder : mRankViewHolderList) {
            LiveIndexRankViewModel rankViewModel = rankViewHolder.viewModel;
            if (rankViewModel != null) {
                rankViewModel.stopBanner();
            }
        }
    }

    public void startBanner() {
        for (RankViewHolder rankViewHolder : mRankViewHolderList) {
            LiveIndexRankViewModel rankViewModel = rankViewHolder.viewModel;
            if (rankViewModel != null) {
                rankViewModel.startBanner();
            }
        }
    }

    public void onDestroy() {
        // Banners are stopped before the list is cleared, because after the clear the holders can
        // no longer be reached to stop them.
        stopBanner();
        mRankViewHolderList.clear();
        if (mSubscription != null) {
            mSubscription.clear();
        }
    }

    /**
     * Uses the view model's root as the item view and keeps the model for binding and banner
     * control.
     */
    private static class RankViewHolder extends RecyclerView.ViewHolder {

        public LiveIndexRankViewModel viewModel;

        public RankViewHolder(LiveIndexRankViewModel rankViewModel) {
            super(rankViewModel.getRoot());

            this.viewModel = rankViewModel;
        }
    }
}
