/*
 * Lists the award tiers of a competition. Each CompeteAwardDetail row shows its title and then
 * either a formatted money amount, when money is positive, or a nested two-column grid of its
 * CompeteAward entries shown through CompeteAwardItemAdapter. The nested grid's height is set
 * explicitly from the number of awards rather than left to wrap. The list passed in is held by
 * reference, and an update replaces it and refreshes every row.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.compete.CompeteAward;
import com.tencent.jaltalor.data.model.compete.CompeteAwardDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CompeteAwardDetailAdapter extends RecyclerView.Adapter<CompeteAwardDetailAdapter.ViewHolder> {

    /**
     * Starts empty so counting and binding work before any data arrives; a null list from either
     * entry point leaves the current one in place.
     */
    private ArrayList<CompeteAwardDetail> mCompeteAwardDetails = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView awardTitleView;
        public LinearLayout awardMoneyLayout;
        public TextView awardMoneyView;

        public RecyclerView awardList;
        public View awardDivider;

        public ViewHolder(View view) {
            super(view);
            awardTitleView = view.findViewById(R.id.league_award_detail_title);
            awardMoneyLayout = view.findViewById(R.id.league_award_money_layout);
            awardMoneyView = view.findViewById(R.id.league_award_money);
            awardList = view.findViewById(R.id.league_award_list);
            awardDivider = view.findViewById(R.id.league_award_divider);
        }
    }

    public CompeteAwardDetailAdapter(ArrayList<CompeteAwardDetail> leagueAwardDetails) {
        if (leagueAwardDetails != null) {
            mCompeteAwardDetails = leagueAwardDetails;
        }
    }

    /**
     * A null argument keeps the previous list, but all rows are still refreshed.
     */
    public void updateLeagueAwardDetails(ArrayList<CompeteAwardDetail> leagueAwardDetails) {
        if (leagueAwardDetails != null) {
            mCompeteAwardDetails = leagueAwardDetails;
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compete_award_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CompeteAwardDetail leagueAwardDetail = mCompeteAwardDetails.get(position);
        viewHolder.awardTitleView.setText(leagueAwardDetail.title);
        // Money takes priority: when it is positive, the award grid and divider are hidden even if
        // awards exist.
        if (leagueAwardDetail.money > 0) {
            // 显示金钱相关奖励
            viewHolder.awardMoneyLayout.setVisibility(View.VISIBLE);
            viewHolder.awardList.setVisibility(View.GONE);
            viewHolder.awardDivider.setVisibility(View.GONE);
            // The pattern groups digits in thousands, e.g. 1234567 becomes "1,234,567", using the
            // default locale's grouping separator.
            DecimalFormat format = new DecimalFormat("###,###");
            String moneyString = format.format(leagueAwardDetail.money);
            viewHolder.awardMoneyView.setText(moneyString);
        } else {
            // 显示普通的奖励信息
            viewHolder.awardMoneyLayout.setVisibility(View.GONE);

            // For rows without money this list is dereferenced directly, so it must be non-null.
            ArrayList<CompeteAward> leagueAwards = leagueAwardDetail.competeAwards;
            if (leagueAwards.size() > 0) {
                Context context = viewHolder.awardList.getContext();
                viewHolder.awardList.setVisibility(View.VISIBLE);
                viewHolder.awardDivider.setVisibility(View.VISIBLE);
                int rowHeight = context.getResources().getDimensionPixelSize(R.dimen.compete_award_item_height);
                int padRight = context.getResources().getDimensionPixelSize(R.dimen.compete_award_list_padding_right);
                int padBottom = context.getResources().getDimensionPixelSize(R.dimen.compete_award_list_padding_bottom);
                // Two awards per grid row, rounded up: 5 awards give 2.5, ceil makes 3, so the
                // height is 3 * rowHeight.
                double rows = (double) leagueAwards.size() / 2;
                int totalHeight = (int) Math.ceil(rows) * rowHeight;
                // The bottom padding is added to the height because the same amount is applied as
                // inner padding below, which would otherwise eat into the last row.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, totalHeight + padBottom);
                // Building fresh params drops the inflated ones, so the list has to be re-anchored
                // below the title on every bind.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.league_award_detail_title);
                viewHolder.awardList.setLayoutParams(layoutParams);
                viewHolder.awardList.setPadding(0, 0, padRight, padBottom);
                // A new layout manager and adapter are set on each bind because a recycled holder
                // may still show another tier's awards.
                viewHolder.awardList.setLayoutManager(new GridLayoutManager(context, 2));
                viewHolder.awardList.setAdapter(new CompeteAwardItemAdapter(leagueAwards));
            } else {
                // With no awards and no money only the title remains visible.
                viewHolder.awardList.setVisibility(View.GONE);
                viewHolder.awardDivider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCompeteAwardDetails.size();
    }
}
