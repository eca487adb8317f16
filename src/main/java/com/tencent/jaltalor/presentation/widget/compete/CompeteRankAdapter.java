/*
 * Binds club ranking rows, building each one from a CompeteScoreRank into a
 * LeagueRanklistItemBinding with a new CompeteRankListViewModel. Ranks 1 to 3 get a highlighted
 * text color and a face background for their place; all other ranks get a muted color and the
 * background is hidden. When a row is recycled, its face image is evicted from Fresco's in-memory
 * image cache.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;
import com.tencent.jaltalor.databinding.LeagueRanklistItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

/**
 * 俱乐部排行榜列表
 */
public class CompeteRankAdapter extends CommonListAdapter {

    public static final String TAG = "CompeteRankAdapter";

    private String mScoreUnit = "";

    public void setScoreUnit(String scoreUnit) {
        mScoreUnit = scoreUnit;
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeagueRanklistItemBinding rankItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.league_ranklist_item, parent, false);
        CommonListViewHolder viewHolder = new CommonListViewHolder(rankItemBinding.getRoot());
        viewHolder.setBinding(rankItemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        // mListItems is inherited from CommonListAdapter and must hold CompeteScoreRank objects;
        // any other type fails with a ClassCastException here.
        CompeteScoreRank rank = (CompeteScoreRank) mListItems.get(position);
        CompeteRankListViewModel viewModel = new CompeteRankListViewModel(rank);
        // A new view model is created on every bind, so no state carries over from the item this
        // holder showed before.
        holder.getBinding().setVariable(65, viewModel);
        if (holder.getBinding() instanceof LeagueRanklistItemBinding) {
            LeagueRanklistItemBinding competeRankItemBinding = (LeagueRanklistItemBinding) holder.getBinding();
            long rankIndex = rank.rank;
            // Both branches set the color and visibility because holders are reused: a holder that
            // showed rank 2 and now shows rank 7 must lose its face background. For example, rank
            // 4 takes this branch and hides it.
            if (rankIndex > 3) {
                competeRankItemBinding.rank.setTextColor(competeRankItemBinding.getRoot().getResources().getColor(R.color.third_level_text_color));
                competeRankItemBinding.rankFaceBg.setVisibility(View.GONE);
            } else {
                competeRankItemBinding.rank.setTextColor(competeRankItemBinding.getRoot().getResources().getColor(R.color.first_level_text_color));
                Resources resources = competeRankItemBinding.rankFaceBg.getResources();
                // Every rank of 3 or less takes this branch, including zero or negative values.
                // Only 1, 2 and 3 pick a background, so any other value keeps whatever background
                // the view already had.
                if (rankIndex == 1) {
                    competeRankItemBinding.rankFaceBg.setBackground(resources.getDrawable(R.drawable.ranklist_first_facebg));
                } else if (rankIndex == 2) {
                    competeRankItemBinding.rankFaceBg.setBackground(resources.getDrawable(R.drawable.ranklist_second_facebg));
                } else if (rankIndex == 3) {
                    competeRankItemBinding.rankFaceBg.setBackground(resources.getDrawable(R.drawable.ranklist_third_facebg));
                }
                competeRankItemBinding.rankFaceBg.setVisibility(View.VISIBLE);
            }
            // Applies the bindings now instead of on the next frame, so a reused row never shows
            // the previous item's data.
            competeRankItemBinding.executePendingBindings();
        }
    }

    @Override
    public void onViewRecycled(CommonListViewHolder holder) {
        super.onViewRecycled(holder);
        //清理id_rank_face内存缓存
        if (holder.getBinding() instanceof LeagueRanklistItemBinding) {
            // Reads the URL from the binding's rank item, which is the item this holder last
            // showed, before the holder is reused.
            String rankFaceIcon = ((LeagueRanklistItemBinding) holder.getBinding()).getRankItem().faceUrl.get();
            // Empty or null URLs are skipped because there is nothing to evict.
            if (!TextUtils.isEmpty(rankFaceIcon)) {
                JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(rankFaceIcon));
            }
        }
    }
}
