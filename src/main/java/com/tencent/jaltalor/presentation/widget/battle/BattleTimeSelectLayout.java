/*
 * Builds one clickable row per knockout round, each opening a time picker, and keeps the chosen
 * start times in battleSchedules by round index, with null for rounds not yet picked. setup
 * creates the rows from the team count. setActivity must be called before any row is clicked,
 * because the click and selection handlers call into the activity. Each selection stores a
 * schedule and checks every round again against the minimum lead time and the minimum gap between
 * rounds. It then colours each row's time text by the result and enables the activity's launch
 * button only when every round is valid and the activity's own check passes.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.BattleLaunchActivity;
import com.tencent.jaltalor.presentation.widget.pickerview.dialog.TimePickerDialog;
import com.tencent.jaltalor.helper.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择开赛时间widget
 */
public class BattleTimeSelectLayout extends LinearLayout {
    /**
     * Style values read once from resources in initStyles and used again for every row.
     */
    private int itemPadding;
    private int itemHeight;
    private float textSize;
    private int firstLevelColor;
    private int secondLevelColor;
    private Drawable arrowDrawable;
    private int thirdLevelColor;

    /**
     * Minimum number of seconds between server time and any round's start; it is also the picker's
     * default offset for the first round.
     */
    private int startOffsetSeconds;
    /**
     * Minimum number of seconds between the starts of any two rounds; it is also the default step
     * from the previous round.
     */
    private int intervalSeconds;

    /**
     * One entry per round, null until a time is picked. Its size matches the number of rows, and
     * validateSchedules relies on that to map index i to child view i.
     */
    private List<BattleSchedule> battleSchedules = new ArrayList<>();
    BattleLaunchActivity activity;

    public BattleTimeSelectLayout(Context context) {
        super(context);
        initStyles();
    }

    public BattleTimeSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyles();
    }

    public BattleTimeSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyles();
    }

    private void initStyles() {
        itemPadding = getResources().getDimensionPixelSize(R.dimen.battle_launch_item_padding);
        itemHeight = getResources().getDimensionPixelSize(R.dimen.battle_launch_item_height);
        textSize = getResources().getDimensionPixelSize(R.dimen.first_level_text_size);
        firstLevelColor = getResources().getColor(R.color.first_level_text_color);
        secondLevelColor = getResources().getColor(R.color.second_level_text_color);
        arrowDrawable = getResources().getDrawable(R.drawable.common_arrow_right);
        thirdLevelColor = getResources().getColor(R.color.third_level_text_color);
    }

    public void setActivity(BattleLaunchActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the live list, so callers see null for unpicked rounds as well as any later changes.
     */
    public List<BattleSchedule> getBattleSchedules() {
        return battleSchedules;
    }

    /**
     * Rebuilds the rows with rounds = floor(log2(totalTeams)): 8 teams give 3 rounds and 12 teams
     * also give 3. The last row gets the plain background. A totalTeams of 1 gives zero rows. A
     * totalTeams of 0 gives log(0) = -Infinity, which casts to Integer.MIN_VALUE, so again no rows
     * are made.
     */
    public void setup(int totalTeams, int startOffsetSeconds, int intervalSeconds) {
        removeAllViews();
        this.startOffsetSeconds = startOffsetSeconds;
        battleSchedules.clear();

        this.intervalSeconds = intervalSeconds;
        int rounds = (int)(Math.log(totalTeams) / Math.log(2));
        for (int i =0; i < rounds; i++) {
            battleSchedules.add(i, null);
            addRoundRow(i, i == (rounds - 1));
        }
    }

    /**
     * Empties the list but keeps the rows. validateSchedules then checks nothing and returns true
     * until setup runs again.
     */
    public void clearSchedules() {
        battleSchedules.clear();
    }

    /**
     * Each row is a FrameLayout whose child 0 is the title and child 1 the time text.
     * validateSchedules reads child 1 by position, so the order of the addView calls matters.
     */
    private void addRoundRow(final int round, boolean lastRound) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);

        final FrameLayout container = new FrameLayout(getContext());
        container.setPadding(itemPadding, 0, 0, 0);
        if (lastRound) {
            container.setBackgroundResource(R.color.common_content_bg_color);
        } else {
            container.setBackgroundResource(R.drawable.thirty_left_margin_bottom_border);
        }

        addView(container, layoutParams);

        FrameLayout.LayoutParams titleLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        titleLayout.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvTitle.setTextColor(firstLevelColor);
        tvTitle.setIncludeFontPadding(false);
        tvTitle.setText(getResources().getString(R.string.text_battle_time_select_layout_title_view_head) + getRoundName(round) +
                getResources().getString(R.string.text_battle_time_select_layout_title_view_tail));

        container.addView(tvTitle, titleLayout);

        FrameLayout.LayoutParams infoLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        infoLayout.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

        final TextView tvInfo = new TextView(getContext());
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvInfo.setTextColor(secondLevelColor);
        tvInfo.setCompoundDrawablePadding((int) DensityUtil.dip2px(getContext(), 5.0F));
        tvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        tvInfo.setIncludeFontPadding(false);
        tvInfo.setPadding(0, 0, itemPadding, 0);
        tvInfo.setTextColor(getResources().getColor(R.color.third_level_text_color));

        tvInfo.setText(R.string.select_empty_hint);
        container.addView(tvInfo, infoLayout);

        // Each row creates its picker once and reuses it on every click, so its listener always
        // writes to this row's round index.
        final TimePickerDialog picker = new TimePickerDialog(getContext(), round == 0 ? 3 : 7, 5);
        picker.setCyclic(false);
        picker.setTitleVisible(true);
        picker.setOnTimeSelectListener(new TimePickerDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Stores the pick at this round's index, then checks every round again with tips
                // shown.
                tvInfo.setText(BattleLaunchActivity.formatDate(date));
                BattleSchedule schedule = new BattleSchedule();
                schedule.startTime = date.getTime();
                battleSchedules.set(round, schedule);
                boolean allValid = validateSchedules(true);

                if (allValid) {
                    // The launch button is enabled only if the schedule check and the activity's
                    // own check, called with false, both pass.
                    activity.binding.battleLaunch.setEnabled(activity.validateAndLaunch(false));
                } else {
                    activity.binding.battleLaunch.setEnabled(false);
                }
                // 比赛时间选择，点击次数上报
                StatReporter.report("13020214").commit();
            }

            @Override
            public void onTimeSelectChanged() {

            }
        });

        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.clearInputFocus();
                BattleSchedule lastSchedule = null;
                if (round > 0) {
                    int lastSchedulePos = round - 1;
                    lastSchedule = battleSchedules.get(lastSchedulePos);
                }
                // Sets the picker's starting date. For round 0, or when the previous round is
                // still unpicked, it is server time plus startOffsetSeconds; server time is
                // treated as seconds here, hence the 1000L factor. Otherwise it is the previous
                // round's start plus intervalSeconds, so a previous round at 10:00 with a 3600 s
                // interval opens the picker at 11:00.
                picker.setDate(lastSchedule == null ? new Date((BaseApplication.getBaseApplication().getServerTime() + startOffsetSeconds) * 1000L) : new Date(lastSchedule.startTime + intervalSeconds * 1000));
                picker.show();
                // 日期选择按钮点击上报
                StatReporter.report("13020213").commit();

            }
        });


    }

    /**
     * Each picked round must start at least startOffsetSeconds after server time and at least
     * intervalSeconds apart from every other picked round, before or after it. An unpicked round
     * makes the result false but is not coloured and is skipped in the gap checks. At most one
     * toast is shown per call, for the first invalid round.
     */
    public boolean validateSchedules(boolean showTip) {
        boolean allValid = true;
        boolean isTipShowed = false;

        for (int i = 0; i < battleSchedules.size(); i++) {
            BattleSchedule schedule = battleSchedules.get(i);
            // 有未填写的schedule时结果为false
            if (schedule == null) {
                allValid = false;
                continue;
            }
            boolean scheduleValid = true;
            boolean currentIntervalEnough = true;
            //是否小于开始时间差
            if (schedule.startTime / 1000 - BaseApplication.getBaseApplication().getServerTime() + 59 < startOffsetSeconds) {
                scheduleValid = false;
                currentIntervalEnough = false;
                allValid = false;
            }

            // Child i of this layout is round i's row, and its child 1 is the time text, as
            // addRoundRow built it.
            TextView tvTime = (TextView) ((ViewGroup)getChildAt(i)).getChildAt(1);

            // Each earlier round must start at least intervalSeconds before this one; with an
            // interval of 1800 s and a previous round at 10:00, a start at 10:20 is invalid.
            for (int j = 0; j < i; j++) {
                BattleSchedule previous = battleSchedules.get(j);
                // 如果前面的schedule没有填写，不去管之间的间隔时间
                if (previous == null) {
                    continue;
                }
                if (previous.startTime + intervalSeconds * 1000 > schedule.startTime) {
                    scheduleValid = false;
                    allValid = false;
                }
            }

            // Later rounds are checked as well, so both rows of a pair that is too close are
            // marked invalid.
            if (i < battleSchedules.size() - 1) {
                for (int k = i + 1; k < battleSchedules.size(); k++) {
                    BattleSchedule next = battleSchedules.get(k);
                    // 如果后面的schedule没有填写，不去管之间的间隔时间
                    if (next == null) {
                        continue;
                    }
                    if (next.startTime < schedule.startTime + intervalSeconds * 1000) {
                        scheduleValid = false;
                        allValid = false;
                    }
                }
            }

            // currentIntervalEnough is false only when the lead-time check failed, and that
            // selects the too-short message. Otherwise the gap message is shown, with
            // intervalSeconds in whole minutes (1800 becomes 30).
            if (showTip && !scheduleValid && !isTipShowed) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), currentIntervalEnough ?
                        getResources().getString(R.string.toast_content_battle_time_select_layout_interval_tips) + (intervalSeconds / 60) + getResources().getString(R.string.minute) :
                        getResources().getString(R.string.toast_content_battle_time_select_layout_interval_too_short),
                        Toast.LENGTH_SHORT).show();
                // 时间选择提示弹出上报
                StatReporter.report("13020215").commit();
                isTipShowed = true;
            }

            if (scheduleValid) {
                tvTime.setTextColor(secondLevelColor);
            } else {
                tvTime.setTextColor(thirdLevelColor);
            }
        }

        return allValid;
    }

    /**
     * Rounds 0 to 7 each map to their own string; any other index gets the first round's name.
     */
    private String getRoundName(int round) {
        String result = "";
        switch (round) {
            case 0:
                result = getResources().getString(R.string.round_one);
                break;
            case 1:
                result = getResources().getString(R.string.round_two);
                break;
            case 2:
                result = getResources().getString(R.string.round_three);
                break;
            case 3:
                result = getResources().getString(R.string.round_four);
                break;
            case 4:
                result = getResources().getString(R.string.round_five);
                break;
            case 5:
                result = getResources().getString(R.string.round_six);
                break;
            case 6:
                result = getResources().getString(R.string.round_seven);
                break;
            case 7:
                result = getResources().getString(R.string.round_eight);
                break;
            default:
                result = getResources().getString(R.string.round_one);
                break;
        }
        return result;
    }
}
