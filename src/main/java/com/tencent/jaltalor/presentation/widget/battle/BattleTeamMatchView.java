/*
 * Shows the two sides of the user's current battle group, with team names held in a view model
 * bound to the inflated layout and member avatars in one grid adapter per side. Battle state
 * callbacks drive it. Start, round change and result change rebuild everything from the
 * BattleDetail through bindBattleInfo, while update, no-enemy, closed and score change hide the
 * view. bindBattleInfo builds a BattleTeamMatchData, pads and reorders the member lists, then
 * hands it to setMatchData, which feeds the adapters. In the layout editor initView leaves every
 * field null, and the null checks in setMatchData and updateTeamList allow for that.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.team.BattleTeamMatchData;
import com.tencent.jaltalor.data.model.team.BattleTeamMember;
import com.tencent.jaltalor.databinding.TeamGameTitleViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamMatchViewModel;
import com.tencent.jaltalor.presentation.widget.league.TeamMemberAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示一场比赛2个战队信息
 */
public class BattleTeamMatchView extends FrameLayout implements BattleStateListener {
    public static final String TAG = "BattleTeamMatchView";

    /**
     * Set in initView; it stays null in the layout editor.
     */
    private Context context;
    // 数据绑定
    private TeamGameTitleViewBinding binding;
    /**
     * Created in initView and set as a binding variable; it holds the two team names that the
     * title shows.
     */
    private BattleTeamMatchViewModel viewModel;
    // 成员列表
    private TeamMemberAdapter leftAdapter;
    /**
     * Grid adapter for side 2; leftAdapter serves side 1.
     */
    private TeamMemberAdapter rightAdapter;

    public BattleTeamMatchView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BattleTeamMatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BattleTeamMatchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout and attaches it to this view, binds a new view model and gives each grid
     * its own adapter. In the layout editor it returns first, so the binding, view model and
     * adapters all stay null.
     */
    private void initView(Context context) {
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.team_game_title_view, this, true);
        // 数据绑定
        viewModel = new BattleTeamMatchViewModel();
        binding.setVariable(BattleTeamMatchViewModel.getVariableId(), viewModel);
        // Applies the binding at once so the layout shows the view model's values before the first
        // frame.
        binding.executePendingBindings();
        // 成员列表
        leftAdapter = new TeamMemberAdapter(context);
        rightAdapter = new TeamMemberAdapter(context);
        binding.firstTeamGridView.setAdapter(leftAdapter);
        binding.secondTeamGridView.setAdapter(rightAdapter);
    }

    /**
     * 设置两个战队数据(包含战队队名， 队员列表数据)
     */
    public void setMatchData(BattleTeamMatchData matchData) {
        // Null data leaves the current names and members as they were.
        if (matchData == null) {
            return;
        }
        // 设置战队名称
        if (viewModel != null) {
            viewModel.setTeamNames(matchData.leftTeamName, matchData.rightTeamName);
        }
        if (leftAdapter != null) {
            // The adapter gets a new list rather than matchData's own. A null leftMembers throws
            // NullPointerException in addAll.
            List<BattleTeamMember> members = new ArrayList<>();
            members.addAll(matchData.leftMembers);
            leftAdapter.setMembers(members);
        }
        if (rightAdapter != null) {
            List<BattleTeamMember> members = new ArrayList<>();
            members.addAll(matchData.rightMembers);
            rightAdapter.setMembers(members);
        }
    }

    /**
     * Hands the given list to the adapter as it is, without the copy that setMatchData makes. Side
     * 1 is the left grid and side 2 the right; any other value is ignored.
     */
    public void updateTeamList(List<BattleTeamMember> teamMembers, int side) {
        switch (side) {
            case 1:
                if (leftAdapter != null) {
                    leftAdapter.setMembers(teamMembers);
                }
                break;
            case 2:
                if (rightAdapter != null) {
                    rightAdapter.setMembers(teamMembers);
                }
                break;
        }
    }

    /**
     * Hides the view when the detail, its bracket, or the user's current group is missing. Without
     * a status only the team names are shown.
     */
    private void bindBattleInfo(BattleDetail battleDetail) {
        // A missing detail or bracket map hides the view rather than leaving earlier teams on
        // screen.
        if (battleDetail == null || battleDetail.battleMap == null) {
            setVisibility(View.GONE);
            return;
        }
        BattleTeamMatchData matchData = new BattleTeamMatchData();
        // The names come from the nicknames of the current group's first and second player. A
        // missing player leaves that name unset on the new data.
        BattleGroup result = battleDetail.getCurrentBattleGroup();
        if (result == null) {
            setVisibility(View.GONE);
            return;
        }
        if (result.firstPlayer != null) {
            matchData.leftTeamName = result.firstPlayer.nick;
        }
        if (result.secondPlayer != null) {
            matchData.rightTeamName = result.secondPlayer.nick;
        }
        BattleStatus teamInfo = battleDetail.status;
        // Without a status no members are added, so setMatchData gets only the names set above.
        if (teamInfo == null) {
            setMatchData(matchData);
            setVisibility(View.VISIBLE);
            return;
        }
        // Each first-side player becomes a left member with side 1 and the flag set to true.
        for (BattlePlayer team : teamInfo.firstPlayers) {
            BattleTeamMember member = new BattleTeamMember(team.playerId, team.faceUrl, 1, true);
            matchData.leftMembers.add(member);
        }
        List<BattleTeamMember> orderedList = new ArrayList<>();
        // Pads the left side to six slots with empty placeholders. With 2 players, s = 4 and four
        // blanks are added. With more than six players s is negative, nothing is added, and the
        // size check below throws.
        for (int i = 0, s = 6 - matchData.leftMembers.size(); i < s; i++) {
            BattleTeamMember empty = new BattleTeamMember();
            empty.side = 1;
            empty.empty = true;
            matchData.leftMembers.add(empty);
        }

        // Reverses each row of three. Slots 0,1,2 become 2,1,0 and slots 3,4,5 become 5,4,3, so
        // with two players [A,B,e1,e2,e3,e4] turns into [e1,B,A,e4,e3,e2].
        if (matchData.leftMembers.size() == 6) {
            // 左侧战队每排三个位置倒序显示
            orderedList.add(matchData.leftMembers.get(2));
            orderedList.add(matchData.leftMembers.get(1));
            orderedList.add(matchData.leftMembers.get(0));
            orderedList.add(matchData.leftMembers.get(5));
            orderedList.add(matchData.leftMembers.get(4));
            orderedList.add(matchData.leftMembers.get(3));
            // Clears the empty flag on the first slot of the second row, which is the sixth entry
            // before reordering, whether it holds a player or a placeholder.
            orderedList.get(3).empty = false;
            matchData.leftMembers.clear();
            matchData.leftMembers.addAll(orderedList);
        } else {
            // Reached only when more than six first-side players arrive; the exception leaves the
            // state callback that called bindBattleInfo.
            throw new IllegalArgumentException("left team size is exception!");
        }
        for (BattlePlayer team : teamInfo.secondPlayers) {
            BattleTeamMember member = new BattleTeamMember(team.playerId, team.faceUrl, 2, true);
            matchData.rightMembers.add(member);
        }
        // The right side is padded to five only when it is short. More than five players are kept
        // as they are, and the right list is never reordered.
        int size = matchData.rightMembers.size();
        if (size < 5) {
            // 少于5人补齐缺陷位
            for (int i = 0, s = 5 - size; i < s; i++) {
                BattleTeamMember empty = new BattleTeamMember();
                empty.side = 2;
                empty.empty = true;
                matchData.rightMembers.add(empty);
            }
        }
        setMatchData(matchData);
        setVisibility(View.VISIBLE);
    }

    /**
     * Only start, round and result bind and show the view. The other states hide it, and the
     * tick leaves it unchanged.
     */
    @Override
    public void onBattleUpdate(BattleDetail battleDetail) {
        setVisibility(GONE);
    }

    @Override
    public void onBattleTick(BattleDetail battleDetail, long millis) {

    }

    @Override
    public void onBattleNoEnemy(BattleDetail battleDetail) {
        setVisibility(GONE);
    }

    @Override
    public void onBattleStart(BattleDetail battleDetail) {
        bindBattleInfo(battleDetail);
    }

    @Override
    public void onBattleRoundChange(BattleDetail battleDetail) {
        bindBattleInfo(battleDetail);
    }

    @Override
    public void onBattleResultChange(BattleDetail battleDetail) {
        bindBattleInfo(battleDetail);
    }

    @Override
    public void onBattleClosed(BattleDetail battleDetail) {
        setVisibility(GONE);
    }

    @Override
    public void onBattleScoreChange(BattleDetail battleDetail) {
        setVisibility(GONE);
    }
}
