/*
 * Renders one row of an outer multi-type list as a horizontally scrolling strip of recommended
 * leagues. It claims any position whose item is a non-empty ArrayList starting with a
 * LeagueDetail. Each created row gets its own inner LeagueDetailAdapter, wrapped in a
 * HeaderAndFooterRecyclerViewAdapter and stored on the inner list as its adapter and tag. Binding
 * reads both back, optionally adds a footer that opens the league list page, copies in the data
 * and scrolls to the start. setFooterVisible and setDefaultApp are read at bind time, so they
 * affect rows bound after the call.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.databinding.LeagueRecommendFooterBinding;
import com.tencent.jaltalor.databinding.LeagueRecommendItemBinding;
import com.tencent.jaltalor.databinding.LeagueRecommendLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendLeagueAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Read on every bind; changing it affects only rows bound afterwards.
     */
    private boolean mShowFooter = false;
    private LeagueDetailAdapter mRecommendLeagueAdapter;
    private HeaderAndFooterRecyclerViewAdapter mRecyclerViewAdapter;
    private String mDefaultApp = "";
    private View mFooterView;

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        // Only the first element is type-checked; an empty list returns false.
        if (obj instanceof ArrayList) {
            ArrayList datas = (ArrayList<LeagueDetail>) obj;
            if (datas != null && datas.size() > 0) {
                return datas.get(0) instanceof LeagueDetail;
            }
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        LeagueRecommendLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.league_recommend_layout, parent, false);
        RecyclerView recycleView = layoutBinding.leagueList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sends a report each time the strip's scroll comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ReportConfig.newBuilder("18010302").report();
                }
            }
        });

        // Each holder gets its own inner adapter pair; binding reloads the pair of the holder
        // being bound into the fields.
        mRecommendLeagueAdapter = new LeagueDetailAdapter();
        mRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mRecommendLeagueAdapter);
        recycleView.setAdapter(mRecyclerViewAdapter);
        // The tag is how onBindViewHolder recovers the inner adapter, because getAdapter returns
        // only the wrapper.
        recycleView.setTag(mRecommendLeagueAdapter);
        CommonViewHolder holder = new CommonViewHolder(layoutBinding.getRoot());
        holder.setBinding(layoutBinding);
        return holder;
    }


    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        ViewDataBinding dataBinding = ((CommonViewHolder) holder).getBinding();
        if (dataBinding instanceof LeagueRecommendLayoutBinding) {
            LeagueRecommendLayoutBinding bannerLayout = (LeagueRecommendLayoutBinding) dataBinding;
            RecyclerView recyclerView = bannerLayout.leagueList;
            mRecyclerViewAdapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
            mRecommendLeagueAdapter = (LeagueDetailAdapter) recyclerView.getTag();
            ArrayList<LeagueDetail> datas = (ArrayList<LeagueDetail>) items.get(position);
            View footerView = mRecyclerViewAdapter.getFooterView();
            // Any existing footer is removed first, so rebinding a recycled row never stacks a
            // second footer.
            if (footerView != null) {
                mRecyclerViewAdapter.removeFooterView(footerView);
            }
            if (mShowFooter) {
                // A new footer view is inflated on every bind while mShowFooter is true;
                // mFooterView holds only the most recent one.
                mFooterView = getFooterView(recyclerView);
                mRecyclerViewAdapter.addFooterView(mFooterView);
            }
            // The inner adapter copies the list, so later changes to the outer item show only
            // after the next bind.
            mRecommendLeagueAdapter.updateLeagueDetails(datas);
            // A recycled row starts again at the first league instead of keeping the scroll
            // position of the row it showed before.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    private View getFooterView(ViewGroup parent) {
        final Context context = parent.getContext();
        LeagueRecommendFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.league_recommend_footer, parent, false);
        footerBinding.leagueMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = UrlGenerator.getLeagueListUrl("");
                // Opens the league list page in the in-app browser under the page tag
                // "tournament_list".
                BrowserActivity.start(context, url, "tournament_list");
                ReportConfig.newBuilder("18010303").report();
            }
        });
        return footerBinding.getRoot();
    }


    public void setFooterVisible(boolean isShow) {
        mShowFooter = isShow;
    }

    public void setDefaultApp(String defaultApp) {
        mDefaultApp = defaultApp;
    }

    /**
     * Uses a single view type; every position is a league card bound from leagueDetails.
     */
    class LeagueDetailAdapter extends RecyclerView.Adapter {

        private ArrayList<LeagueDetail> leagueDetails = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((CommonViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return leagueDetails.size();
        }

        public void updateLeagueDetails(ArrayList<LeagueDetail> datas) {
            // Copies the list into its own; a null datas throws at addAll after the old contents
            // are already cleared.
            leagueDetails.clear();
            leagueDetails.addAll(datas);
            notifyDataSetChanged();
        }

        public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            LeagueRecommendItemBinding bannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.league_recommend_item, parent, false);
            CommonViewHolder holder = new CommonViewHolder(bannerItemBinding.getRoot());
            holder.setBinding(bannerItemBinding);
            return holder;
        }

        public void bindItem(CommonViewHolder holder, int position) {
            LeagueDetail leagueDetail = leagueDetails.get(position);
            ViewDataBinding bannerItemBinding = holder.getBinding();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bannerItemBinding.getRoot().getLayoutParams();
            // Only the first card gets a 15 dp lead-in margin. The margin is set in both branches
            // because holders are recycled, and a holder first bound at position 0 would otherwise
            // keep the 15 dp margin at a later position.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dp2pxInt(bannerItemBinding.getRoot().getContext(), 15);
            } else {
                layoutParams.leftMargin = 0;
            }
            // Binding variable id 37 gets a new view model built from the league and the
            // mDefaultApp value at bind time.
            bannerItemBinding.setVariable(37, new RecommendItemViewModel(leagueDetail, mDefaultApp));
        }
    }
}
