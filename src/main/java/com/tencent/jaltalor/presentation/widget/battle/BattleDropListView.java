/*
 * Renders the bracket of an elimination battle as a vertical stack of round titles and match
 * lists, rebuilt from a BattleDetail each time the battle state listener fires. updateDrops walks
 * the rounds from the latest position backwards, fills empty seats with placeholder players
 * through fillPlaceholders, and adds a title and a BattleListView for each round that is due. The
 * collapsed state shows only the current round, and the footer toggle flips expanded and
 * re-renders from the cached detail. The allEmpty field is shared between updateDrops and
 * fillPlaceholders, so it has to be reset to true before each call.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.databinding.BattleListLayoutBinding;
import com.tencent.jaltalor.databinding.BattleListTitleViewBinding;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.league.LeagueAdapter;

import java.util.ArrayList;
import java.util.List;

public class BattleDropListView extends LinearLayout implements BattleStateListener {
    public static final String TAG = "BattleDropListView";

    private Context context;
    private BattleListLayoutBinding binding;
    /**
     * Set only when the hosting context is a BattleDetailActivity; otherwise reporting and the
     * scroll-back on collapse are skipped.
     */
    private BattleDetailActivity mActivity;
    /**
     * Toggled by the footer; while false only the current round is drawn, and a first round is cut
     * to MAX_SHOWN_ITEMS matches.
     */
    private boolean expanded = false;
    /**
     * Last detail that was rendered; both click handlers reuse it, and a null or non-elimination
     * detail does not replace it.
     */
    private BattleDetail cacheDetail;
    // 每组比赛双方都是空位时为 true
    private boolean allEmpty = true;
    /**
     * Makes onBattleNoEnemy render only the first time it is called.
     */
    private boolean initialLoaded = false;

    // 上报使用
    private boolean reportedShown;
    /**
     * Footer tags are set during rendering and pick the report code when the footer is next
     * tapped.
     */
    public static final String FOOT_HIDE = "list_foot_hide";
    public static final String FOOT_MORE = "list_foot_more";
    public static final String FOOT_ALL = "list_foot_all";

    /**
     * Collapsed cap on first-round matches, and also the footer threshold: a total of 4 or fewer
     * matches hides the footer.
     */
    public static final int MAX_SHOWN_ITEMS = 4;

    public BattleDropListView(Context context) {
        super(context);
        init(context);
    }

    public BattleDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BattleDropListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor nothing is inflated, so binding stays null and the view is empty.
        if (isInEditMode()) return;
        this.context = context;
        if (this.context instanceof BattleDetailActivity) {
            mActivity = (BattleDetailActivity) this.context;
        }

        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated with attachToRoot true, so the layout becomes this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.battle_list_layout, this, true);

        binding.battleMapMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until a detail has been rendered. The battle id is passed as the
                // {raceid} parameter of the selfRace_map URL type, and the resulting URL opens in
                // BrowserActivity.
                if (cacheDetail != null) {
                    BattleBasicInfo battle = cacheDetail.basicInfo;
                    ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                    params.add(new WebViewHelper.UrlParam("{raceid}", battle.battleId));

                    String battleMapUrl = WebViewHelper.getInstance().getUrlByType("selfRace_map", params);
                    BrowserActivity.start(context, battleMapUrl, "selfRace_map");

                    if (mActivity != null) {
                        mActivity.reportBattle("13030302");
                    }
                }
            }
        });

        binding.leagueCommentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first, so the checks below see the new state.
                expanded = !expanded;
                // 收起时回滚
                if (!expanded) {
                    int count = binding.scheduleLayout.getChildCount();
                    View listView = null;
                    for (int i = 0; i < count; i++) {
                        View tv = binding.scheduleLayout.getChildAt(i);
                        if (tv instanceof BattleListView) {
                            listView = tv;
                            break;
                        }
                    }
                    if (listView != null) {
                        // Scroll back only when the first list in the stack lies more than its own
                        // height above the window's top edge. For example, height 300 with y -450
                        // scrolls, and y -200 does not.
                        int height = listView.getHeight();
                        int[] location = new int[]{0, 0};
                        listView.getLocationInWindow(location);

                        if (location[1] < height * -1 && mActivity != null) {
                            mActivity.scrollToBattleDropList();
                        }
                    }
                }

                if (mActivity != null) {
                    // The tag still holds the value from the previous render, so it describes the
                    // state before this tap: FOOT_MORE or FOOT_ALL when expanding, FOOT_HIDE when
                    // collapsing.
                    Object tag = binding.leagueCommentText.getTag();
                    if (tag instanceof String) {
                        switch ((String) tag) {
                            case FOOT_HIDE:
                                mActivity.reportBattle("13030304");
                                break;
                            case FOOT_MORE:
                                mActivity.reportBattle("13030303");
                                break;
                            case FOOT_ALL:
                                mActivity.reportBattle("13030305");
                                break;
                        }
                    }
                }
                // Re-renders with the new expanded flag; if no detail was cached, the view is
                // hidden.
                updateDrops(cacheDetail);
            }
        });
    }

    /**
     * Rebuilds the list from scratch. Only an elimination battle (basicInfo.battleType 1) is shown. A null
     * detail or any other status hides the view and keeps the previous cacheDetail. Requires
     * bracket, status and basicInfo.scheduleList to be non-null, with schedules in the same order as
     * bracket.battleList.
     */
    public void updateDrops(BattleDetail detail) {
        if (detail == null || detail.basicInfo == null || detail.basicInfo.battleType != 1) {
            setVisibility(GONE);
            return;
        }

        cacheDetail = detail;
        binding.scheduleView.updateBattle(detail);

        BattleBasicInfo battle = cacheDetail.basicInfo;
        BattleMap bracket = detail.battleMap;
        // Round keys from battleList are compared with this value; keys above it are not drawn.
        int curRound = bracket.currentSchedule;
        BattleStatus status = detail.status;
        int bottomSpace = getResources().getDimensionPixelSize(R.dimen.battle_list_bottom);

        // Every call clears and rebuilds the stack, so no views survive from a previous render.
        binding.scheduleLayout.removeAllViews();

        // The loop runs over positions startIndex down to 1, and position i-1 selects both the
        // battleList entry and its schedule.
        int startIndex = bracket.battleList.size();
        int firstCount = 0;
        // 逆序遍历各轮次
        for (int i = startIndex; i > 0; i--) {
            int key = bracket.battleList.keyAt(i - 1);
            BattleSchedule schedule = battle.scheduleList.get(i - 1);
            ArrayList<BattleGroup> results = bracket.battleList.valueAt(i - 1);

            // 跳过还未到的轮次
            if (key > curRound) {
                continue;
            }
            // 未展开时只显示当前轮次
            if (!expanded && key != curRound) {
                continue;
            }

            // fillPlaceholders only ever clears allEmpty, so the flag is reset before each round.
            allEmpty = true;
            // Placeholder teams are written into the BattleGroup objects themselves, so the
            // bracket data is changed in place.
            ArrayList<BattleGroup> resultListView = fillPlaceholders(results);
            // 该轮全部为空位时停止
            if (allEmpty) {
                // Rounds go newest first, so a fully empty round also stops every earlier round
                // from being drawn.
                break;
            }

            if (resultListView != null && resultListView.size() > 0) {
                // firstCount is recorded only while the current round is 1, where it holds that
                // round's match count for the footer text.
                if (curRound == 1) {
                    firstCount = resultListView.size();
                }
                // 标题
                BattleListTitleViewBinding titleViewBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.battle_list_title_view, null, false);
                titleViewBinding.battleScheduleTitle.setText(schedule.name);
                binding.scheduleLayout.addView(titleViewBinding.getRoot());
                // Rounds before the current one read as ended. The current round's label follows
                // status.state: 0 to 2 not started, 3 and 4 in progress, 5 ended, and any other
                // value leaves the title's default text.
                if (key < curRound) {
                    titleViewBinding.battleScheduleStatus.setText(R.string.game_end);
                } else if (key == curRound) {
                    switch (status.state) {
                        case 0:
                        case 1:
                        case 2:
                            titleViewBinding.battleScheduleStatus.setText(R.string.game_not_start);
                            break;
                        case 3:
                        case 4:
                            titleViewBinding.battleScheduleStatus.setText(R.string.gaming);
                            break;
                        case 5:
                            titleViewBinding.battleScheduleStatus.setText(R.string.game_end);
                            break;
                        default:
                            break;
                    }
                } else {
                    titleViewBinding.battleScheduleStatus.setText(R.string.game_not_start);
                }

                BattleListView listView = new BattleListView(context);
                LeagueAdapter adapter = new LeagueAdapter(context);
                listView.setAdapter(adapter);
                listView.setDividerHeight(0);
                // Lists are disabled and have no divider; they only display rows.
                listView.setEnabled(false);
                // A collapsed first round shows only its first 4 matches. For example, 6 matches
                // show 4 and the footer offers the rest.
                if (curRound == 1 && resultListView.size() > MAX_SHOWN_ITEMS && !expanded) {
                    adapter.setData(resultListView.subList(0, MAX_SHOWN_ITEMS));
                } else {
                    adapter.setData(resultListView);
                }
                LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Each list gets battle_list_bottom of space below it.
                p.setMargins(0, 0, 0, bottomSpace);
                binding.scheduleLayout.addView(listView, p);
            }
        }

        // 展开按钮处理逻辑
        int total = 0;
        // Counts rounds by position 0..curRound-1, not by key, and leaves out rounds that are
        // entirely empty. bracket.battleList must hold at least curRound entries. For example, rounds
        // of 8 and 4 matches with curRound 2 give total 12.
        for (int i = 0; i < curRound; i++) {
            ArrayList<BattleGroup> results = bracket.battleList.valueAt(i);
            // Reset again because the field carries the last value left by the drawing loop.
            allEmpty = true;
            // This second pass fills placeholders into every round up to curRound, including
            // rounds the drawing loop skipped.
            ArrayList<BattleGroup> resultListView = fillPlaceholders(results);
            if (!allEmpty) {
                total += resultListView.size();
            }
        }
        // The footer hides when there are no rounds, when battleList's size minus
        // basicInfo.roundNum is below 1, or when the total is 4 or fewer. For example, size 3 with
        // roundNum 3 gives 0 and hides it.
        if (startIndex <= 0 || startIndex - battle.roundNum < 1 || total <= MAX_SHOWN_ITEMS) {
            binding.leagueCommentText.setVisibility(GONE);
        } else {
            Drawable imgD = getResources().getDrawable(expanded ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            imgD.setBounds(0, 0, imgD.getMinimumWidth(), imgD.getMinimumHeight());
            binding.leagueCommentText.setCompoundDrawables(null, null, imgD, null);

            // 需要额外处理第一轮赛事滚动区域的展开问题
            if (curRound == 1) {
                String text = String.format(this.context.getResources().getString(R.string.qgc_battle_list_footer_text), firstCount);
                // With curRound 1 the footer appears only when the first round has more than 4
                // matches. Collapsed, it shows the formatted count, for example 6; expanded, it
                // shows the hide text.
                if (firstCount > MAX_SHOWN_ITEMS) {
                    binding.leagueCommentText.setTag(expanded ? FOOT_HIDE : FOOT_MORE);
                    binding.leagueCommentText.setText(expanded ? BaseApplication.getApplicationContext().getResources().getString(R.string.hide_list) : text);
                    binding.leagueCommentText.setVisibility(VISIBLE);
                } else {
                    binding.leagueCommentText.setVisibility(GONE);
                }
            } else {
                // Later rounds always show the footer: the check-history string when collapsed and
                // the hide text when expanded.
                binding.leagueCommentText.setTag(expanded ? FOOT_HIDE : FOOT_ALL);
                binding.leagueCommentText.setText(expanded ? R.string.hide_list : R.string.text_battle_drop_list_view_check_history);
                binding.leagueCommentText.setVisibility(VISIBLE);
            }
        }
        setVisibility(VISIBLE);

        // The shown report is sent once per view instance.
        if (!reportedShown && mActivity != null) {
            reportedShown = true;
            mActivity.reportBattle("13030301");
        }
    }

    /**
     * Returns a new list that holds the same BattleGroup objects in order, with missing sides
     * replaced in place. A side counts as empty when its player is null or has an empty playerId.
     * Such a side gets a placeholder player with an empty id, a fixed image URL and the empty-seat
     * nick, and its score becomes -1. Placeholders keep an empty id, so a later pass over the same
     * data replaces them again. A null list returns an empty list and leaves allEmpty unchanged.
     */
    private ArrayList<BattleGroup> fillPlaceholders(List<BattleGroup> results) {
        ArrayList<BattleGroup> resultListView = new ArrayList<>();
        if (results != null) {
            for (BattleGroup result : results) {
                boolean invalidA = false, invalidB = false;
                if (result.firstPlayer == null || TextUtils.isEmpty(result.firstPlayer.playerId)) {
                    result.firstPlayer = new BattlePlayer();
                    result.firstPlayer.playerId = "";
                    result.firstPlayer.faceUrl = "res://com.tencent.jaltalor/2131232839";
                    result.firstPlayer.nick = context.getString(R.string.qgc_battle_player_empty);
                    result.firstScore = -1;
                    invalidA = true;
                }

                if (result.secondPlayer == null || TextUtils.isEmpty(result.secondPlayer.playerId)) {
                    result.secondPlayer = new BattlePlayer();
                    result.secondPlayer.playerId = "";
                    result.secondPlayer.faceUrl = "res://com.tencent.jaltalor/2131232839";
                    result.secondPlayer.nick = context.getString(R.string.qgc_battle_player_empty);
                    result.secondScore = -1;
                    invalidB = true;
                }
                // One real side is enough: a group with a first player and an empty second side
                // clears allEmpty.
                if (!invalidA || !invalidB) {
                    allEmpty = false;
                }

                resultListView.add(result);
            }
        }
        return resultListView;
    }

    @Override
    public void onBattleUpdate(BattleDetail detail) {
        updateDrops(detail);
    }

    @Override
    public void onBattleStart(BattleDetail detail) {
        updateDrops(detail);
    }

    /**
     * Ticks only carry progress and do not rebuild the list.
     */
    @Override
    public void onBattleTick(BattleDetail detail, long progress) {
    }

    @Override
    public void onBattleNoEnemy(BattleDetail detail) {
        // Only the first no-enemy event renders and later ones are ignored, while every other
        // event still calls updateDrops.
        if (!initialLoaded) {
            updateDrops(detail);
            initialLoaded = true;
        }
    }

    @Override
    public void onBattleClosed(BattleDetail detail) {
        updateDrops(detail);
    }

    @Override
    public void onBattleRoundChange(BattleDetail detail) {
        updateDrops(detail);
    }

    @Override
    public void onBattleScoreChange(BattleDetail detail) {
        updateDrops(detail);
    }

    @Override
    public void onBattleResultChange(BattleDetail detail) {
        updateDrops(detail);
    }
}
