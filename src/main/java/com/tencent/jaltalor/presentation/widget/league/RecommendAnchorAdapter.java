/*
 * Shows a list of recommended anchors in one of three row layouts, chosen by the show-style string
 * given at construction: the vertical style, the portrait-vertical style, or the horizontal layout
 * for any other value. Each new row gets the screen's portrait flag. Each bind wraps the anchor at
 * that position in a fresh view model and passes it, with the owning dialog, to the row binding.
 * The list starts empty, so no rows appear until refreshRecommendList swaps in a list.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;

import java.util.ArrayList;

/**
 * 推荐主播列表
 */
public class RecommendAnchorAdapter extends RecyclerView.Adapter<RecommendAnchorAdapter.RecommendAnchorViewHolder> {
    public static final String TAG = "RecommendAnchorAdapter";

    public static final String SHOW_STYLE_VERTICAL = "vertical";
    public static final String SHOW_STYLE_HORIZONTAL = "horizontal";
    public static final String SHOW_STYLE_PORTRAIT_VARTICAL = "portrait_vertrical";

    private RecommendAnchorDialog mAnchorDialog;
    /**
     * Empty until refreshRecommendList replaces it, so getItemCount returns 0 before that call;
     * the replacement list is held by reference, not copied.
     */
    private ArrayList<RecommendAnchor> mRecommendAnchors = new ArrayList<>();
    private String mShowType;
    public RecommendAnchorAdapter(RecommendAnchorDialog anchorDialog, String showType) {
        mAnchorDialog = anchorDialog;
        mShowType = showType;
    }

    @Override
    public RecommendAnchorAdapter.RecommendAnchorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Orientation is read when a holder is created, not when it is bound, so a recycled holder
        // keeps the flag from its creation.
        int current = DeviceInfoUtil.getCurrentScreenOrien(parent.getContext());
        boolean isPortrait = current == Configuration.ORIENTATION_PORTRAIT;

        ViewDataBinding itemBinding;
        if (TextUtils.equals(this.mShowType, SHOW_STYLE_VERTICAL)) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recommend_anchor_item_vertical, parent, false);
        } else if (TextUtils.equals(this.mShowType, SHOW_STYLE_PORTRAIT_VARTICAL)) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recommend_anchor_item_portrait_vertical, parent, false);
        } else {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recommend_anchor_item_horizontal, parent, false);
        }
        // Binding variable id 123 gets the portrait flag on whichever of the three layouts was
        // inflated.
        itemBinding.setVariable(123, isPortrait);

        return new RecommendAnchorViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecommendAnchorAdapter.RecommendAnchorViewHolder holder, int position) {
        RecommendAnchor anchor = mRecommendAnchors.get(position);
        // A new view model is built on every bind, so no state carries over from the anchor a
        // recycled holder showed before.
        RecommendAnchorViewModel viewModel = new RecommendAnchorViewModel(anchor);
        holder.viewBinding.setVariable(79, viewModel);
        // Variable 79 gets the view model and 129 gets the dialog, whose onClickFollowAnchor and
        // onClickAnchorFace methods the row can call back into.
        holder.viewBinding.setVariable(129, mAnchorDialog);
        // Applies the variables right away, so the row shows the new anchor before it is drawn
        // instead of on the next frame.
        holder.viewBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mRecommendAnchors.size();
    }

    public void refreshRecommendList(RecommendAnchorList anchorList) {
        // anchorList must be non-null; its recommendAnchors list becomes this adapter's backing
        // list as is.
        mRecommendAnchors = anchorList.recommendAnchors;
        // The old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public class RecommendAnchorViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding viewBinding;

        public RecommendAnchorViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            viewBinding = viewDataBinding;
        }
    }
}
