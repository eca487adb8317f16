/*
 * Renders one team's page as a flat list of ObjectType rows. Each row's type field selects the
 * view type, and its object field carries the data: a team card, section titles, schedule cards,
 * battle history cards or the height of a blank spacer strip. Binding the team card row copies its
 * player list, tournament id, app id and player id into adapter fields. The other row types and
 * both click listeners read those fields rather than data of their own. Those rows therefore see
 * the values of the most recently bound team card, or zero and null before any has been bound.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueBattleHistory;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;
import com.tencent.jaltalor.data.model.league.LeagueTeamHistoryInfo;
import com.tencent.jaltalor.data.model.league.LeagueTeamScheduleInfo;
import com.tencent.jaltalor.databinding.LeagueBattleHistoryTitleViewBinding;
import com.tencent.jaltalor.databinding.LeagueCurrentGameLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueDetailTitleViewBinding;
import com.tencent.jaltalor.databinding.ScheduleCardLayoutBinding;
import com.tencent.jaltalor.databinding.TeamCardInfoBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.LeagueTeamHistroyActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamMemberActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamScheduleActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel;
import com.tencent.jaltalor.presentation.widget.PlayerMemberGridView;
import com.tencent.jaltalor.presentation.widget.setting.TeamCardMemberAdapter;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import java.util.ArrayList;
import java.util.List;

public class LeagueTeamCardAdapter extends RecyclerView.Adapter {

    /**
     * View type ids, matched against the ObjectType.type of each row. TEAM_CARD_BLANK and
     * TEAM_CARD_COLOR_BLANK build identical spacer views. DEFAULT_ITEM is the fallback for rows
     * that are null or not an ObjectType.
     */
    public static final int TEAM_CARD_BLANK = 7;
    public static final int TEAM_CARD_TITLE_VIEW = 1;
    public static final int TEAM_CARD_COLOR_BLANK = 2;
    public static final int LEAGUE_DETAIL_TITLE = 3;
    public static final int LEAGUE_BATTLE_HISTORY_TITLE = 5;
    public static final int LEAGUE_DETAIL_ITEM = 4;
    public static final int LEAGUE_BATTLE_HISTORY_ITEM = 6;
    public static final int DEFAULT_ITEM = 0;
    public static final int TEAM_MEMBER_LAYOUT_VIEW = 8;

    /**
     * Set only while binding a TEAM_CARD_TITLE_VIEW row and null until then. The member grid's
     * item listener and the member-area click both read it.
     */
    protected List<LeaguePlayer> playerList;
    protected ArrayList<Object> mItems = new ArrayList<>();
    protected Activity mActivity;
    /**
     * Team identity copied from the last bound team card. It is public and is read by the click
     * handlers and by the bindings of title, schedule and history rows.
     */
    public int tournamentId;
    public String appId;
    public int playerId;


    public LeagueTeamCardAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Holds either a data binding for inflated layouts or a bare View for spacers and
     * DEFAULT_ITEM; the other of the two stays null. It also records the view type it was created
     * for, so onBindViewHolder can switch on it.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {

        public int viewType;
        public ViewDataBinding binding;
        public View view;

        public CardViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }

        public CardViewHolder(View view, int viewType) {
            super(view);
            this.view = view;
            this.viewType = viewType;
        }


    }

    /**
     * Dispatches on the ObjectType tag set during binding. Each branch opens a screen with the
     * adapter's current ids and reports a click event carrying the app id and, as team id, the
     * player id. Only the tag's type is read, not its object. Views whose tag is not an
     * ObjectType, or whose type matches no branch, do nothing.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v != null && v.getTag() instanceof ObjectType) {
                ObjectType objectType = (ObjectType) v.getTag();
                switch (objectType.type) {
                    case LEAGUE_DETAIL_TITLE:
                        LeagueTeamScheduleActivity.startQGCTeamScheduleActivity(mActivity, tournamentId, appId, playerId);
                        ReportConfig.newBuilder("50020204").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
                        break;
                    case TEAM_MEMBER_LAYOUT_VIEW:
                        LeagueTeamMemberActivity.startTeamMemberActivity(mActivity, playerList, String.valueOf(playerId), appId);
                        ReportConfig.newBuilder("50020103").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
                        break;
                    case LEAGUE_BATTLE_HISTORY_TITLE:
                        LeagueTeamHistroyActivity.startQGCTeamHistoryActivity(mActivity, appId, playerId);
                        ReportConfig.newBuilder("50020303").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
                        break;

                }
            }
        }
    };

    /**
     * Any grid cell opens the whole member list, since position and id are ignored. Nothing
     * happens while playerList is null or empty.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (playerList != null && playerList.size() > 0) {
                LeagueTeamMemberActivity.startTeamMemberActivity(mActivity, playerList, String.valueOf(playerId), appId);
                ReportConfig.newBuilder("50020103").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
            }
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DEFAULT_ITEM:
                // DEFAULT_ITEM gets an empty View that onBindViewHolder never fills.
                return new CardViewHolder(new View(parent.getContext()), viewType);
            case TEAM_CARD_TITLE_VIEW:
                // Layouts are inflated with attachToRoot false, because RecyclerView attaches item
                // views itself.
                ViewDataBinding binding = DataBindingUtil.inflate(inflate, R.layout.team_card_info, parent, false);
                return new CardViewHolder(binding, viewType);
            case TEAM_CARD_COLOR_BLANK: {
                // Spacer views are created with only a background color; their height is set for
                // each row in onBindViewHolder.
                View view = new View(parent.getContext());
                Resources resources = view.getResources();
                view.setBackgroundColor(resources.getColor(R.color.common_content_bg_color));
                return new CardViewHolder(view, viewType);
            }
            case LEAGUE_DETAIL_TITLE: {
                ViewDataBinding binding1 = DataBindingUtil.inflate(inflate, R.layout.league_detail_title_view, parent, false);
                return new CardViewHolder(binding1, viewType);
            }
            case LEAGUE_DETAIL_ITEM: {
                ViewDataBinding binding1 = DataBindingUtil.inflate(inflate, R.layout.schedule_card_layout, parent, false);
                return new CardViewHolder(binding1, viewType);
            }
            case LEAGUE_BATTLE_HISTORY_TITLE: {
                ViewDataBinding binding1 = DataBindingUtil.inflate(inflate, R.layout.league_battle_history_title_view, parent, false);
                return new CardViewHolder(binding1, viewType);
            }
            case LEAGUE_BATTLE_HISTORY_ITEM: {
                ViewDataBinding binding1 = DataBindingUtil.inflate(inflate, R.layout.league_current_game_layout, parent, false);
                return new CardViewHolder(binding1, viewType);
            }
            case TEAM_CARD_BLANK: {
                View view = new View(parent.getContext());
                Resources resources = view.getResources();
                view.setBackgroundColor(resources.getColor(R.color.common_content_bg_color));
                return new CardViewHolder(view, viewType);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and null rows return early, so a recycled view keeps whatever it
        // last showed.
        if (mItems == null || position < 0 || position >= mItems.size() || mItems.get(position) == null) {
            return;
        }
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            Object object = mItems.get(position);
            if (object instanceof ObjectType) {
                ObjectType objectType = (ObjectType) object;
                // Switches on the holder's view type, then checks again that the row's type and
                // payload class match. A mismatched row is left unbound instead of failing a cast.
                switch (cardHolder.viewType) {
                    case TEAM_CARD_TITLE_VIEW:
                        if (objectType.type == TEAM_CARD_TITLE_VIEW && objectType.object instanceof LeagueTeamCard) {
                            LeagueTeamCard card = (LeagueTeamCard) objectType.object;
                            if (cardHolder.binding instanceof TeamCardInfoBinding) {
                                TeamCardViewModel viewModel = new TeamCardViewModel(card);
                                PlayerMemberGridView memberGridView = ((TeamCardInfoBinding) cardHolder.binding).memberGridView;
                                // This is the only place the shared ids and player list are
                                // assigned. Rows bound before this keep the ids already placed in
                                // their models and tags.
                                playerList = card.playerList;
                                this.tournamentId = card.tournamentId;
                                this.appId = card.appId;
                                this.playerId = card.playerId;
                                // Grid cells require a non-empty player list. The surrounding
                                // member layout reaches the same screen through onClickListener's
                                // TEAM_MEMBER_LAYOUT_VIEW branch, which has no such check.
                                memberGridView.setOnItemClickListener(itemClickListener);
                                memberGridView.setAdapter(new TeamCardMemberAdapter(mActivity, card.playerList));
                                ((TeamCardInfoBinding) cardHolder.binding).memberLayoutView.setTag(new ObjectType(TEAM_MEMBER_LAYOUT_VIEW, playerList));
                                ((TeamCardInfoBinding) cardHolder.binding).memberLayoutView.setOnClickListener(onClickListener);
                                cardHolder.binding.setVariable(TeamCardViewModel.getBrId(), viewModel);
                            }
                        }
                        break;
                    case LEAGUE_DETAIL_TITLE:
                        // The title text is the row's String payload. The tag built here carries
                        // the current ids, but the click handler reads the adapter fields
                        // directly.
                        if (objectType.type == LEAGUE_DETAIL_TITLE && objectType.object instanceof String && cardHolder.binding instanceof LeagueDetailTitleViewBinding) {
                            ((LeagueDetailTitleViewBinding) cardHolder.binding).detailTitle.setText(String.valueOf(objectType.object));
                            ((LeagueDetailTitleViewBinding) cardHolder.binding).qgcDetailTitleLayout.setTag(new ObjectType(LEAGUE_DETAIL_TITLE, new LeagueTeamScheduleInfo(tournamentId,appId,playerId)));
                            ((LeagueDetailTitleViewBinding) cardHolder.binding).qgcDetailTitleLayout.setOnClickListener(onClickListener);
                        }
                        break;
                    case LEAGUE_BATTLE_HISTORY_TITLE:
                        // Same pattern as the schedule title: the String payload becomes the text,
                        // and the tag routes clicks to the history screen.
                        if (objectType.type == LEAGUE_BATTLE_HISTORY_TITLE && objectType.object instanceof String && cardHolder.binding instanceof LeagueBattleHistoryTitleViewBinding) {
                            ((LeagueBattleHistoryTitleViewBinding) cardHolder.binding).battleHistoryTitle.setText(String.valueOf(objectType.object));
                            ((LeagueBattleHistoryTitleViewBinding) cardHolder.binding).qgcHistoryTitleLayout.setTag(new ObjectType(LEAGUE_BATTLE_HISTORY_TITLE, new LeagueTeamHistoryInfo(appId,playerId)));
                            ((LeagueBattleHistoryTitleViewBinding) cardHolder.binding).qgcHistoryTitleLayout.setOnClickListener(onClickListener);
                        }
                        break;
                    case LEAGUE_DETAIL_ITEM: {
                        if (objectType.type == LEAGUE_DETAIL_ITEM && objectType.object instanceof LeagueMatchDetail) {
                            LeagueMatchDetail matchDetail = (LeagueMatchDetail) objectType.object;
                            if (cardHolder.binding instanceof ScheduleCardLayoutBinding) {
                                ScheduleCardViewModel viewModel = new ScheduleCardViewModel(matchDetail);
                                // Type 1 with the team-card jump disabled and the current playerId
                                // as team id. LeagueTeamScheduleAdapter builds the same model with
                                // type 2.
                                viewModel.setType(1);
                                viewModel.disableJumpTeamCard();
                                viewModel.setTeamId(playerId);
                                View box = ((ScheduleCardLayoutBinding) cardHolder.binding).scheduleCardLayout;
                                Resources resources = box.getResources();
                                // Set on every bind, so the card always takes the page content
                                // color whatever the layout declares.
                                box.setBackgroundColor(resources.getColor(R.color.common_content_bg_color));
                                cardHolder.binding.setVariable(ScheduleCardViewModel.getBrId(), viewModel);
                            }
                        }
                        break;
                    }
                    case LEAGUE_BATTLE_HISTORY_ITEM: {
                        if (objectType.type == LEAGUE_BATTLE_HISTORY_ITEM && objectType.object instanceof LeagueBattleHistory) {
                            LeagueBattleHistory history = (LeagueBattleHistory) objectType.object;
                            if (cardHolder.binding instanceof LeagueCurrentGameLayoutBinding) {
                                // Built with appId and playerId as they stand at bind time.
                                // LeagueTeamHistoryAdapter builds the same model with type 2.
                                LeagueCurrentGameCardModel viewModel = new LeagueCurrentGameCardModel(mActivity, history);
                                viewModel.setType(1);
                                viewModel.setAppId(appId);
                                viewModel.setTeamId(playerId);
                                View box = ((LeagueCurrentGameLayoutBinding) cardHolder.binding).currentGameId;
                                Resources resources = box.getResources();
                                box.setBackgroundColor(resources.getColor(R.color.common_content_bg_color));
                                // Uses the same variable id 138 that LeagueTeamHistoryAdapter uses
                                // for this model on the same layout.
                                cardHolder.binding.setVariable(138, viewModel);
                            }
                        }
                        break;
                    }
                    case TEAM_CARD_COLOR_BLANK: {
                        if (objectType.type == TEAM_CARD_COLOR_BLANK && objectType.object instanceof Integer) {
                            // The Integer payload becomes the strip's height in pixels:
                            // ObjectType(TEAM_CARD_COLOR_BLANK, 20) yields a MATCH_PARENT by 20 px
                            // spacer. The view null check matters because binding-based holders
                            // leave view null.
                            int height = (int) objectType.object;
                            if (cardHolder.view != null) {
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                cardHolder.view.setLayoutParams(layoutParams);
                            }
                        }
                        break;
                    }
                    case TEAM_CARD_BLANK: {
                        if (objectType.type == TEAM_CARD_BLANK && objectType.object instanceof Integer) {
                            int height = (int) objectType.object;
                            if (cardHolder.view != null) {
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                cardHolder.view.setLayoutParams(layoutParams);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's own type field, so rows must be built with one of the constants above.
        // Only null or non-ObjectType rows fall back to DEFAULT_ITEM.
        if (mItems != null && position >= 0 && position < mItems.size() && mItems.get(position) != null) {
            Object object = mItems.get(position);
            if (object instanceof ObjectType) {
                ObjectType objectType = (ObjectType) object;
                return objectType.type;
            }
        }
        return DEFAULT_ITEM;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces all rows and redraws. The shared ids are not reset, so they keep the previous
     * team's values until the new team card row is bound.
     */
    public void initItems(ArrayList<Object> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }


}
