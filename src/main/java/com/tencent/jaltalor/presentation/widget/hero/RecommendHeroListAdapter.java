/*
 * Backs a RecyclerView of HeroShortInfo items, which are cast to RecommendHeroInfo at bind time,
 * reusing HeroListAdapter's view holder. The view type comes from each item's type field. Types 1
 * and 4 get a data-bound layout with a RecommendHeroListViewModel and a per-holder click listener;
 * any other type gets an empty View and is skipped at bind. Binding reports an exposure event and
 * hands the item to the holder's click listener, which opens the hero live detail screen and
 * reports click events.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.hero.RecommendHeroInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel;

import java.util.ArrayList;

public class RecommendHeroListAdapter extends RecyclerView.Adapter<HeroListAdapter.HeroListViewHolder> {

    /**
     * The setter may replace this with null, so every reader checks for null first.
     */
    private ArrayList<HeroShortInfo> mHeros = new ArrayList<>();
    /**
     * Chooses the type-1 layout and is read only in onCreateViewHolder, so changing it affects
     * only holders created afterwards.
     */
    private boolean mIsClassfiedRecommendList = false;

    /**
     * A null list is stored without notifying, so getItemCount drops to 0 but the RecyclerView is
     * not told.
     */
    public void setRecommendHeros(ArrayList<HeroShortInfo> heros) {
        this.mHeros = heros;
        if (mHeros != null) {
            notifyDataSetChanged();
        }
    }

    public void setIsClassfiedRecommendList(boolean isClassfiedRecommendList) {
        this.mIsClassfiedRecommendList = isClassfiedRecommendList;
    }

    @Override
    public HeroListAdapter.HeroListViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = null;
        RecommendHeroListViewModel viewModel = null;
        HeroListAdapter.HeroListViewHolder holder = null;
        switch (viewType) {
            case 1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mIsClassfiedRecommendList ? R.layout.classfied_recommend_hero_item : R.layout.recommend_hero_item, parent, false);
                viewModel = new RecommendHeroListViewModel();
                // The margin calculation receives the view type, 1 here or 4 below.
                viewModel.calcRightMargin(viewType);
                // 80: binding variable id of the view model
                binding.setVariable(80, viewModel);

                holder = new HeroListAdapter.HeroListViewHolder(binding.getRoot(), viewType);
                holder.setViewDataBinding(binding, viewModel, new RecommendHeroClickListener());
                return holder;
            case 4:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recommend_hero_brand, parent, false);
                viewModel = new RecommendHeroListViewModel();
                viewModel.calcRightMargin(viewType);
                binding.setVariable(80, viewModel);

                holder = new HeroListAdapter.HeroListViewHolder(binding.getRoot(), viewType);
                holder.setViewDataBinding(binding, viewModel, new RecommendHeroClickListener());
                return holder;
        }
        // Types other than 1 and 4, including -1 from getItemViewType, get a bare placeholder View
        // with no binding or view model.
        return new HeroListAdapter.HeroListViewHolder(new View(parent.getContext()), viewType);
    }

    @Override
    public void onBindViewHolder(final HeroListAdapter.HeroListViewHolder holder, final int position) {
        if (mHeros == null || position < 0 || position >= mHeros.size() || mHeros.get(position) == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Placeholder holders have no view model or listener, so binding stops here for them.
        if (holder.viewType != 1 && holder.viewType != 4) {
            return;
        }
        RecommendHeroListViewModel viewModel = (RecommendHeroListViewModel) holder.viewModel;

        // The item must be a RecommendHeroInfo or the cast throws. The exposure event fires on
        // every bind, so an item scrolled back into view is reported again.
        RecommendHeroInfo heroInfo = (RecommendHeroInfo) mHeros.get(position);
        ReportConfig.newBuilder("21010114").setExtras(heroInfo.heroId + "").report();
        // recommendType 0 and 1 both send 21010116 with the hero id; any other value sends only
        // the general exposure event.
        if (heroInfo.recommendType == 1) {
            ReportConfig.newBuilder("21010116").setExtras(heroInfo.heroId + "").report();
        } else if (heroInfo.recommendType == 0){
            ReportConfig.newBuilder("21010116").setExtras(heroInfo.heroId + "").report();
        }
        // Each holder keeps one listener, and it is given the currently bound item on every bind
        // so that a recycled row opens the right hero.
        if (holder.onClickListener instanceof RecommendHeroClickListener) {
            ((RecommendHeroClickListener) holder.onClickListener).setHeroInfo(heroInfo);
            viewModel.setOnClickListener(holder.onClickListener);
        }
        viewModel.refresh(heroInfo);
    }

    @Override
    public int getItemCount() {
        return mHeros == null ? 0 : mHeros.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a null list, a negative position or a null item, which onCreateViewHolder
        // turns into a placeholder.
        if (mHeros == null || position < 0 || mHeros.get(position) == null) {
            return -1;
        }
        HeroShortInfo shortInfo = mHeros.get(position);
        return shortInfo != null ? shortInfo.type : -1;
    }

    /**
     * Holds the hero last bound to its holder; heroInfo is assigned in onBindViewHolder before the
     * view model receives the listener.
     */
    private class RecommendHeroClickListener implements View.OnClickListener {

        private RecommendHeroInfo heroInfo;

        public void setHeroInfo(RecommendHeroInfo heroInfo) {
            this.heroInfo = heroInfo;
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            // The trace id falls back to an empty string without algoData. 21010115 is always
            // reported, and 21010117 is added only for recommendType 0 or 1.
            AlgoData algoData = heroInfo.algoData;
            HeroLiveActivity.openHeroLiveDetail(context, heroInfo.heroId, 0L, algoData!=null?algoData.traceId:"");
            ReportConfig.newBuilder("21010115").setExtras(heroInfo.heroId + "").report();
            if (heroInfo.recommendType == 0)
                ReportConfig.newBuilder("21010117").setExtras(heroInfo.heroId + "").report();
            else if (heroInfo.recommendType == 1) {
                ReportConfig.newBuilder("21010117").setExtras(heroInfo.heroId + "").report();
            }
        }
    }
}
