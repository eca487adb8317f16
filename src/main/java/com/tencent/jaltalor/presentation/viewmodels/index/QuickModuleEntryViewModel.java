/*
 * Builds a vertical block in code: a 10dp divider above a horizontal RecyclerView of quick-entry
 * tiles. getRoot returns the block for a host to add. The constructor stores the activity and the
 * click listener and then builds the views. The listener must therefore be given at construction,
 * and the only place it goes is the adapter. refreshItems hands a new entry list directly to that
 * adapter and does nothing else.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.live.QuickModuleEntryData;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.QuickModuleEntryAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;

import java.util.List;

public class QuickModuleEntryViewModel extends BaseViewModel {

    private static final String TAG = "QuickModuleEntryViewModel";

    private final Activity mActivity;

    private LinearLayout mContainer;
    private View mDivider;
    private RecyclerView mEntryList;

    private QuickModuleEntryAdapter mAdapter;

    private LiveIndexTitleAdapterDelegate.TitleClickListener mItemClickListener;

    public View getRoot() {
        return mContainer;
    }

    public QuickModuleEntryViewModel(Activity activity, LiveIndexTitleAdapterDelegate.TitleClickListener listener) {
        mActivity = activity;
        mItemClickListener = listener;
        // initView reads mActivity and mItemClickListener, so both assignments have to happen
        // before this call.
        initView();
    }

    private void initView() {
        mContainer = new LinearLayout(mActivity);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.setOrientation(LinearLayout.VERTICAL);

        mEntryList = new RecyclerView(mActivity);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // No overscroll glow or stretch shows when the row is dragged past either end.
        mEntryList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With clipping off for both the bounds and the padding, tile content can draw past the
        // RecyclerView's edges.
        mEntryList.setClipChildren(false);
        mEntryList.setClipToPadding(false);
        mEntryList.setLayoutParams(params);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mEntryList.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEntryList.setLayoutManager(mLayoutManager);
        mAdapter = new QuickModuleEntryAdapter(mItemClickListener);
        // Stable ids let RecyclerView match item views to items across refreshes, which depends on
        // the adapter returning a distinct and unchanging id for each item.
        mAdapter.setHasStableIds(true);
        mEntryList.setAdapter(mAdapter);

        mDivider = new View(mActivity);
        mDivider.setBackgroundResource(R.color.blank_color);
        mDivider.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mActivity, 10)
                )
        );
        mDivider.setVisibility(View.VISIBLE);

        // Views are stacked in the order they are added, so adding the divider first places it
        // above the list.
        mContainer.addView(mDivider);
        mContainer.addView(mEntryList);
    }

    public void refreshItems(List<QuickModuleEntryData.EntryItem> items) {
        mAdapter.refreshItems(items);
    }
}
