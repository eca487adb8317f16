package com.tencent.jaltalor.presentation.viewmodels.battle;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One round of the battle schedule row: its name, its start time (or its status text once set)
 * and whether it is the current round.
 */
public class BattleScheduleItemViewModel {
    public ObservableField<Boolean> highlight = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    public BattleScheduleItemViewModel(BattleSchedule schedule, boolean isCurrent) {
        highlight.set(isCurrent);
        title.set(schedule.name);
        if (schedule.statusText != null) {
            time.set(schedule.statusText);
        } else {
            SimpleDateFormat format = new SimpleDateFormat(BaseApplication.getApplicationContext().getResources().getString(R.string.simple_date_format), Locale.CHINA);
            time.set(format.format(new Date(schedule.startTime * 1000L)));
        }
    }
}
