/*
 * Hosts the program subscription banner. Entries with viewType VIEW_TYPE_PROGRAM_SUBSCRIBE are
 * shown by a ProgramViewModel, which creates the row view and binds ProgramSubscribeData. Every
 * created holder is kept in mProgramViewHolderList, so the owner can stop or start all banners at
 * once through stopBanner and startBanner. onViewRecycled stops a single banner and marks it not
 * visible, and onBindViewHolder marks it visible again. All view models share one
 * CompositeDisposable, which onDestroy clears after stopping the banners and emptying the holder
 * list.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页节目banner界面
 */

public class LiveIndexProgramAdapterDelegate extends AdapterDelegate<List<Object>> {

    private static final String TAG = "LiveIndexProgramAdapterDelegate";
    private Activity mActivity;
    /**
     * Created once in the constructor and shared by every ProgramViewModel this delegate creates.
     * onDestroy calls clear() on it.
     */
    private CompositeDisposable mSubscription;
    /**
     * Holds each holder this delegate creates, recycled ones included, until onDestroy clears the
     * list.
     */
    private List<ProgramViewHolder> mProgramViewHolderList = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder; value 1 sets the content background.
     */
    public int adapterType;

    private static class ProgramViewHolder extends RecyclerView.ViewHolder {

        /**
         * Owns the row: the holder's itemView is this view model's getView().
         */
        ProgramViewModel viewModel;

        public void setViewModel(ProgramViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public ProgramViewModel getViewModel() {
            return viewModel;
        }

        ProgramViewHolder(View itemView) {
            super(itemView);
        }

    }

    public LiveIndexProgramAdapterDelegate(Activity activity) {
        mSubscription = new CompositeDisposable();
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);

        return (obj instanceof ItemViewConfig) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_PROGRAM_SUBSCRIBE;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the shared mSubscription lets onDestroy clear whatever the view models add to
        // it.
        ProgramViewModel viewModel = new ProgramViewModel(mActivity, mSubscription);
        ProgramViewHolder programViewHolder = new ProgramViewHolder(viewModel.getView());
        programViewHolder.setViewModel(viewModel);
        // Holders are never removed here or on recycle; only onDestroy empties the list.
        if (!mProgramViewHolderList.contains(programViewHolder)) {
            mProgramViewHolderList.add(programViewHolder);
        }
        if (adapterType == 1 ) {
            viewModel.getView().setBackgroundResource(R.color.common_content_bg_color);
        }
        return programViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // The bounds and null guard comes before any read from items.
        if (position < 0 || position >= items.size() || holder == null) {
            return;
        }

        if (!(holder instanceof ProgramViewHolder)) {
            return;
        }

        ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;

        Object itemObj = items.get(position);
        if (!(itemObj instanceof ItemViewConfig)) {
            return;
        }

        Object itemDataObj = ((ItemViewConfig) itemObj).data;
        if (itemDataObj instanceof ProgramSubscribeData) {
            ProgramSubscribeData programSubscribeData = (ProgramSubscribeData) itemDataObj;
            // hasReport lives on the data object, so the event is sent once per data instance
            // rather than once per bind; a row bound again with the same object is not reported
            // again.
            if (!programSubscribeData.hasReport) {
                ReportConfig.newBuilder("10011201")
                        .report();
                programSubscribeData.hasReport = true;
            }

            ProgramViewModel viewModel = programViewHolder.getViewModel();
            if (viewModel != null) {
                // Marked visible before binding; onViewRecycled sets it back to false.
                viewModel.setIsCurViewVisiable(true);
                viewModel.bindData(programSubscribeData);
            }
        }
    }

    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Undoes the visibility set in onBindViewHolder and stops this one banner; the holder
        // stays in mProgramViewHolderList.
        super.onViewRecycled(holder);
        if (holder instanceof ProgramViewHolder) {
            ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
            if (viewHolder.getViewModel() != null) {
                viewHolder.getViewModel().setIsCurViewVisiable(false);
                viewHolder.getViewModel().stopBanner();
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only defers to super; unlike the "more" row, no attach report is sent here.
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Covers every holder in the list, whether its row is currently bound or has been recycled.
     */
    public void stopBanner() {
        for (ProgramViewHolder viewHolder : mProgramViewHolderList) {
            if (viewHolder.getViewModel() != null) {
                viewHolder.getViewModel().stopBanner();
            }
        }
    }

    /**
     * Starts the banner of every holder in the list, regardless of whether its row is bound right
     * now.
     */
    public void startBanner() {
        for (ProgramViewHolder viewHolder : mProgramViewHolderList) {
            if (viewHolder.getViewModel() != null) {
                viewHolder.getViewModel().startBanner();
            }
        }
    }

    /**
     * Banners stop while the list is still filled, then the list empties, then the shared
     * container is cleared. CompositeDisposable.clear disposes what it holds but leaves the
     * container usable, so holders created later can still add to it.
     */
    public void onDestroy() {
        stopBanner();
        mProgramViewHolderList.clear();
        if (mSubscription != null) {
            mSubscription.clear();
        }
    }
}
