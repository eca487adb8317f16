/*
 * Rows are built as on the hot page: getItemViewType maps each entry's class to a type id,
 * onCreateViewHolder inflates a binding for group and row types and builds plain views for titles,
 * spacers and dividers, and onBindViewHolder branches on the holder's binding. Team rows also read
 * the league detail and appId that initItems stores with the list. getData lets callers read an
 * entry without a bounds error.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRank;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRankList;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamRankList;
import com.tencent.jaltalor.databinding.LeaguePlayerRankIndicatorLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueRankPlayerItemLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueTeamRankIndicatorLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueTeamRankItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rank page of a league: team groups (type 4) with their teams, then player rankings
 * (type 6) with their players. An Integer is a blank of that height, a String a section title,
 * any other object a divider line.
 */
public class LeagueHomeRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DIVIDER = 0;
    private static final int TYPE_SPACER = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_TEAM = 3;
    /**
     * Public, so these two ids can be compared with getItemViewType outside the class; the other
     * ids stay private.
     */
    public static final int TYPE_TEAM_GROUP = 4;
    private static final int TYPE_PLAYER = 5;
    public static final int TYPE_PLAYER_GROUP = 6;

    private final List<Object> items = new ArrayList<>();
    /**
     * Null until the first initItems; each team row's view model receives it, together with appId,
     * when bound.
     */
    private LeagueDetail detail;
    private String appId;

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * Detail and appId come in the same call as the list, so team rows bound afterwards read
     * values that match it.
     */
    public void initItems(List<Object> data, LeagueDetail detail, String appId) {
        this.detail = detail;
        this.appId = appId;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A position of -1, or one at or past the size, gives null instead of throwing.
     */
    public Object getData(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry fails every instanceof check and becomes a divider; an Integer becomes a
        // blank of that many pixels.
        Object obj = items.get(position);
        if (obj instanceof Integer) {
            return TYPE_SPACER;
        } else if (obj instanceof String) {
            return TYPE_TITLE;
        } else if (obj instanceof LeagueTeamRankList) {
            return TYPE_TEAM_GROUP;
        } else if (obj instanceof LeagueTeam) {
            return TYPE_TEAM;
        } else if (obj instanceof LeaguePlayerRankList) {
            return TYPE_PLAYER_GROUP;
        } else if (obj instanceof LeaguePlayerRank) {
            return TYPE_PLAYER;
        }
        return TYPE_DIVIDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The title and default branches return early, so every path reaching the last return has
        // set a binding.
        ViewDataBinding binding = null;
        switch (viewType) {
            case TYPE_TEAM_GROUP:
                binding = LeagueTeamRankIndicatorLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_TEAM:
                binding = LeagueTeamRankItemLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_PLAYER_GROUP:
                binding = LeaguePlayerRankIndicatorLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_PLAYER:
                binding = LeagueRankPlayerItemLayoutBinding.inflate(inflater, parent, false);
                break;
            case TYPE_TITLE:
                TextView title = new TextView(parent.getContext());
                title.setTextColor(Color.BLACK);
                // a section's title stands padded like the rows under it
                int pad = DensityUtil.dp2pxInt(parent.getContext(), 12);
                // Bottom padding is 4 dp against 12 dp on the other sides, so the title sits close
                // to the rows it heads.
                title.setPadding(pad, pad, pad, DensityUtil.dp2pxInt(parent.getContext(), 4));
                return new Holder(title, null);
            default:
                View view = new View(parent.getContext());
                // Spacer and divider share this 1 px full-width view; only the divider is
                // coloured, ARGB black at alpha 0x1F.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                if (viewType == TYPE_DIVIDER) {
                    view.setBackgroundColor(0x1F000000);
                }
                return new Holder(view, null);
        }
        return new Holder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = items.get(position);
        ViewDataBinding binding = ((Holder) holder).binding;
        // The casts below rely on the holder having been created for this position's type;
        // changing items without notifying can hand a holder a mismatched item and throw
        // ClassCastException.
        if (binding instanceof LeagueTeamRankIndicatorLayoutBinding) {
            LeagueTeamRankIndicatorLayoutBinding b = (LeagueTeamRankIndicatorLayoutBinding) binding;
            LeagueTeamRankList group = (LeagueTeamRankList) obj;
            // A group named "A" reads as "A" followed by the battle_team string, joined with no
            // space.
            b.rankTeamIndicatorGroup.setText(group.groupName + holder.itemView.getContext().getString(R.string.battle_team));
            // Rule 2 shows the win rate, rule 1 the wins and losses.
            if (group.displayRule == 2) {
                // Each rule hides the other rule's columns, since the holder may come from a group
                // shown with the other rule. A rule other than 1 or 2 changes none of the three,
                // so a recycled header keeps the columns its last group set.
                b.rankTeamIndicatorWinRate.setVisibility(View.VISIBLE);
                b.rankTeamIndicatorWin.setVisibility(View.GONE);
                b.rankTeamIndicatorLose.setVisibility(View.GONE);
            } else if (group.displayRule == 1) {
                b.rankTeamIndicatorWin.setVisibility(View.VISIBLE);
                b.rankTeamIndicatorLose.setVisibility(View.VISIBLE);
                b.rankTeamIndicatorWinRate.setVisibility(View.GONE);
            }
        } else if (binding instanceof LeagueTeamRankItemLayoutBinding) {
            ((LeagueTeamRankItemLayoutBinding) binding).setRankTeam(new RankTeamViewModel((LeagueTeam) obj, detail, appId));
            // Applies the new view model at once, so a recycled row never shows its previous team
            // for a frame.
            binding.executePendingBindings();
        } else if (binding instanceof LeaguePlayerRankIndicatorLayoutBinding) {
            // Player group headers are filled directly, with no view model: the rank name and the
            // column name.
            LeaguePlayerRankList group = (LeaguePlayerRankList) obj;
            ((LeaguePlayerRankIndicatorLayoutBinding) binding).rankPlayerIndicatorGroup.setText(group.rankName);
            ((LeaguePlayerRankIndicatorLayoutBinding) binding).rankPlayerIndicatorInfo.setText(group.colName);
        } else if (binding instanceof LeagueRankPlayerItemLayoutBinding) {
            ((LeagueRankPlayerItemLayoutBinding) binding).setRankPlayer(new RankPlayerViewModel((LeaguePlayerRank) obj));
            binding.executePendingBindings();
        } else if (obj instanceof String) {
            ((TextView) holder.itemView).setText((String) obj);
        } else if (obj instanceof Integer) {
            // The Integer 24 gives a 24 px blank; dividers match neither check and keep the 1 px
            // set at creation.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (Integer) obj));
        }
    }
}
