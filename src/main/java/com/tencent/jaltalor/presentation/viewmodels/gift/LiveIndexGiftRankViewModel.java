/*
 * Builds a vertical container in code, with a divider strip above a horizontal RecyclerView of
 * rank cards fed by LiveIndexGiftRankAdapter. The constructor builds the whole view tree, so
 * getRoot returns a ready view at once. refreshItems passes the list to the adapter and shows the
 * divider only when the list has at least one item.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexMultiRankItem;
import com.tencent.jaltalor.presentation.widget.video.index.rank.LiveIndexGiftRankAdapter;

import java.util.List;

public class LiveIndexGiftRankViewModel extends BaseViewModel {

    private static final String TAG = "LiveIndexGiftRankViewModel";

    private final Activity mActivity;
    private RecyclerView mRankList;
    private LinearLayout mContainer;
    LiveIndexGiftRankAdapter mAdapter;
    private View mDivider;

    public LiveIndexGiftRankViewModel(Activity activity) {
        this.mActivity = activity;
        initView();
    }

    public View getRoot() {
        return mContainer;
    }

    private void initView() {
        mContainer = new LinearLayout(mActivity);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContainer.setLayoutParams(rootParams);
        mContainer.setOrientation(LinearLayout.VERTICAL);

        mRankList = new RecyclerView(mActivity);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        mRankList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With clipping off, card content can draw beyond the list's bounds and padding instead of
        // being cut at the edges.
        mRankList.setClipChildren(false);
        mRankList.setClipToPadding(false);
        mRankList.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRankList.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRankList.setLayoutManager(layoutManager);
        mAdapter = new LiveIndexGiftRankAdapter(mActivity);
        // Must come before setAdapter, because RecyclerView.Adapter throws if stable ids are
        // changed after observers are registered.
        mAdapter.setHasStableIds(true);
        mRankList.setAdapter(mAdapter);

        mDivider = new View(mActivity);
        mDivider.setBackgroundResource(R.drawable.main_page_split_2);
        // Converts 5dp to pixels for the current display; for example, at density 3 the divider is
        // 15px tall.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mActivity, 5.0F));
        mDivider.setLayoutParams(dividerParams);
        mDivider.setVisibility(View.GONE);
        // Adding the divider first places it above the list in the vertical layout.
        mContainer.addView(mDivider);
        mContainer.addView(mRankList);
    }

    public void refreshItems(List<LiveIndexMultiRankItem> giftRankItems) {
        // The adapter gets the list as passed, including null; only the divider visibility depends
        // on the null and empty check.
        mAdapter.refreshItems(giftRankItems);
        if (giftRankItems != null && giftRankItems.size() > 0) {
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.GONE);
        }
    }
}
