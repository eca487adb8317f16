/*
 * Supplies the headline row: each ItemViewConfig of the toutiao-message type is shown by a
 * ToutiaoViewModel, and tapping its view opens ToutiaoDetailActivity. It remembers every holder it
 * creates, so the owner can start or stop all banners at once, while attach and detach toggle one
 * row's visibility flag and banner. Every bind sends an exposure report and every tap sends a
 * click report, both carrying the general algorithm id. All view models share one
 * CompositeDisposable, which onDestroy clears after stopping the banners and forgetting the
 * holders.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.toutiao.ToutiaoViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条
 */
public class LiveIndexToutiaoAdapterDelegate extends AdapterDelegate<List<Object>> {
    private static final String TAG = "LiveIndexToutiaoAdapterDelegate";
    /**
     * A strong reference, used to build each view model and as the context for launching the
     * detail screen.
     */
    private Activity mActivity;
    /**
     * Grows with every created holder and is emptied only by onDestroy, so the bulk banner calls
     * also reach holders in the recycled pool.
     */
    private List<ToutiaoViewHolder> mToutiaoViewHolderList = new ArrayList<>();
    /**
     * Unlike the other delegates, this is read at bind time, so a change takes effect on the next
     * bind; the value 1 switches the view to the headline item background.
     */
    public int adapterType;

    /**
     * Stored under R.id.toutiao_item_tag on each item view, so a headline row can be recognised by
     * its tag alone.
     */
    public static final String TAG_ITEM_TYPE_VALUE = "toutiao_item";

    private CompositeDisposable mSubscription = new CompositeDisposable();

    public LiveIndexToutiaoAdapterDelegate(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);
        return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_TOUTIAO_MESSAGE;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view model builds its own view, so parent is not used for inflation.
        ToutiaoViewModel model = new ToutiaoViewModel(mActivity, mSubscription);
        View view = model.getView();
        // 通过TAG来区分，如果item_type和TAG_ITEM_TYPE_VALUE相等，那为item
        view.setTag(R.id.toutiao_item_tag, TAG_ITEM_TYPE_VALUE);

        // The listener captures only the activity, so it is set once at creation and stays valid
        // across rebinds.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToutiaoDetailActivity.Companion.start(mActivity);
                ReportConfig.newBuilder("100043020011")
                        .setExt0(Long.toString(LiveRepositoryImpl.getInstance().getAlgoId()))
                        .report();
            }
        });

        final ToutiaoViewHolder holder = new ToutiaoViewHolder(view);
        // Set right after construction; binding and the banner calls skip any holder whose model
        // is null.
        holder.setViewModel(model);

        if (!mToutiaoViewHolderList.contains(holder)) {
            mToutiaoViewHolderList.add(holder);
        }

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= items.size() || holder == null || !(holder instanceof ToutiaoViewHolder)) {
            return;
        }

        ToutiaoViewHolder toutiaoViewHolder = (ToutiaoViewHolder) holder;

        Object item = items.get(position);
        if (item instanceof ItemViewConfig) {
            ItemViewConfig config = (ItemViewConfig) item;
            if (config.data instanceof ToutiaoList) {
                ToutiaoList data = (ToutiaoList) config.data;
                // Sent on every bind with no once-only flag, so rebinding the same row while
                // scrolling reports again.
                ReportConfig.newBuilder("100043010011")
                        .setExt0(Long.toString(LiveRepositoryImpl.getInstance().getAlgoId()))
                        .report();
                ToutiaoViewModel viewModel = toutiaoViewHolder.getViewModel();
                if (viewModel != null) {
                    // Setting visibility here as well covers rebinds of a row that is already
                    // attached, since those trigger no new attach callback.
                    viewModel.setIsCurViewVisiable(true);
                    viewModel.bindData(data);
                    if (adapterType == 1) {
                        viewModel.getView().setBackgroundResource(R.color.item_toutiao_bg);
                    }
                }
            }
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ToutiaoViewHolder) {
            ToutiaoViewHolder toutiaoViewHolder = (ToutiaoViewHolder) holder;
            ToutiaoViewModel toutiaoViewModel = toutiaoViewHolder.getViewModel();
            if (toutiaoViewModel != null) {
                // Marks the row hidden and halts its banner as it leaves the screen;
                // onViewAttachedToWindow reverses both.
                toutiaoViewModel.setIsCurViewVisiable(false);
                toutiaoViewModel.stopBanner();
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ToutiaoViewHolder) {
            ToutiaoViewHolder toutiaoViewHolder = (ToutiaoViewHolder) holder;
            ToutiaoViewModel toutiaoViewModel = toutiaoViewHolder.getViewModel();
            if (toutiaoViewModel != null) {
                toutiaoViewModel.setIsCurViewVisiable(true);
                toutiaoViewModel.startBanner();
            }
        }
    }

    public void stopBanner() {
        for (ToutiaoViewHolder holder : mToutiaoViewHolderList) {
            ToutiaoViewModel viewModel = holder.getViewModel();
            if (viewModel != null) {
                viewModel.stopBanner();
            }
        }
    }

    public void startBanner() {
        for (ToutiaoViewHolder holder : mToutiaoViewHolderList) {
            ToutiaoViewModel viewModel = holder.getViewModel();
            if (viewModel != null) {
                viewModel.startBanner();
            }
        }
    }

    public void onDestroy() {
        // Banners are stopped before the list is cleared, because after the clear the holders can
        // no longer be reached.
        stopBanner();
        mToutiaoViewHolderList.clear();
        if (mSubscription != null) {
            mSubscription.clear();
        }
    }


    /**
     * The item view is the view model's view; the model itself is supplied afterwards through
     * setViewModel.
     */
    private static class ToutiaoViewHolder extends RecyclerView.ViewHolder {
        private ToutiaoViewModel viewModel;

        void setViewModel(ToutiaoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        ToutiaoViewModel getViewModel() {
            return viewModel;
        }

        ToutiaoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
