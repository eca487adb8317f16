/*
 * Builds a row of schedule items for type-1 battles, with the current round marked as selected,
 * and hides itself for other types or missing data. Every listener event except the tick goes
 * through updateBattle. updateBattle stores the detail and rebuilds the children only when the
 * bracket's current schedule differs from the last built value, which currentRound holds.
 * updateBattle must set the battleData field before setBattleDetail runs, because the bracket is
 * read from that field.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.databinding.BattleScheduleItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleScheduleItemViewModel;

import java.util.ArrayList;

public class BattleScheduleView extends LinearLayout implements BattleStateListener {

    private BattleDetail battleData;
    // 轮次未变时避免重复设置
    private int currentRound = Integer.MIN_VALUE;
    private Context context;

    public BattleScheduleView(Context context) {
        super(context);
        this.context = context;
    }

    public BattleScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BattleScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void setBattleDetail(BattleDetail battleData) {
        if (null == battleData || null == battleData.basicInfo) {
            setVisibility(GONE);
            return;
        }

        BattleBasicInfo battleInfo = battleData.basicInfo;
        ArrayList<BattleSchedule> schedules = battleInfo.scheduleList;
        if (null == schedules) {
            setVisibility(GONE);
            return;
        }
        int totalRounds = schedules.size();

        removeAllViews();
        // The bracket is read from the field, not from the argument. updateBattle assigns the
        // field just before this call.
        BattleMap bracket = this.battleData.battleMap;
        if (bracket != null) {
            // For example, currentSchedule 0 selects item 1. With 3 schedules, currentSchedule 5
            // also ends up selecting item 1 through the check below.
            int selectedPos = bracket.currentSchedule > 0 ? bracket.currentSchedule : 1;
            // 当前轮次超出总轮次时选中第一轮
            if (selectedPos > totalRounds) {
                selectedPos = 1;
            }

            // count is 1-based to match selectedPos, so with currentSchedule 2 only the second
            // item is created as selected.
            int count = 0;
            for (BattleSchedule s: schedules) {
                count++;
                // The first roundNum schedules get the pass text. This writes into the
                // shared schedule objects.
                if (count <= battleInfo.roundNum) {
                    // Writes into the schedule objects from basicInfo, so the text stays on them
                    // after this view is rebuilt.
                    s.statusText = getResources().getString(R.string.game_pass);
                }

                BattleScheduleItemBinding item = DataBindingUtil.inflate(LayoutInflater.from
                        (this.context), R.layout.battle_schedule_item, null, false);
                BattleScheduleItemViewModel viewModel = new BattleScheduleItemViewModel(s, count == selectedPos);
                item.setViewModel(viewModel);
                LayoutParams parmas = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                parmas.weight = 1;
                addView(item.getRoot(), parmas);
            }

            // Recorded only after a full build, so a repeated event for the same round does not
            // rebuild.
            currentRound = bracket.currentSchedule;
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 更新战斗赛制信息
     */
    public void updateBattle(BattleDetail battleDetail) {
        this.battleData = battleDetail;
        // battleDetail itself is dereferenced without a null check, though its basicInfo and
        // battleMap may be null.
        BattleBasicInfo mInfo = battleDetail.basicInfo;
        BattleMap mBracket = battleDetail.battleMap;
        if (null == mInfo || mInfo.battleType != 1 || null == mBracket) {
            currentRound = Integer.MIN_VALUE;
            setVisibility(GONE);
            return;
        }
        // Rebuilds only when the round differs from the last built one. Hiding the view clears the
        // recorded round, so the next shown bracket is always built.
        if (currentRound != mBracket.currentSchedule) {
            setBattleDetail(this.battleData);
        }
    }

    @Override
    public void onBattleNoEnemy(BattleDetail battleDetail) {
        updateBattle(battleDetail);
    }

    @Override
    public void onBattleUpdate(BattleDetail battleData) {
        updateBattle(battleData);
    }

    @Override
    public void onBattleStart(BattleDetail battleDetail) {
        updateBattle(battleDetail);
    }

    @Override
    public void onBattleRoundChange(BattleDetail battleDetail) {
        updateBattle(battleDetail);
    }

    @Override
    public void onBattleScoreChange(BattleDetail battleDetail) {
        updateBattle(battleDetail);
    }

    @Override
    public void onBattleResultChange(BattleDetail battleData) {
        updateBattle(battleData);
    }

    @Override
    public void onBattleClosed(BattleDetail battleData) {
        updateBattle(battleData);
    }

    /**
     * Tick events leave the schedule row unchanged.
     */
    @Override
    public void onBattleTick(BattleDetail battleData, long millis) {
    }
}
