package com.tencent.jaltalor.presentation.viewmodels.battle;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The battle detail's header: the game's cover and icon, the reward (highlighted when there is
 * one), when the current round starts, the stage's name, whether the battle is a secret one, and, once it has
 * ended, the result.
 */
public class BattleDetailHeaderViewModel {
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> logo = new ObservableField<>();
    public ObservableField<Long> idx = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    public ObservableField<String> battleStatus = new ObservableField<>();
    public ObservableField<Boolean> isSecretBattle = new ObservableField<>(false);
    public ObservableField<Boolean> isResult = new ObservableField<>(false);
    public ObservableField<String> result = new ObservableField<>();

    public BattleDetailHeaderViewModel(BattleDetail detail) {
        if (detail.gameInfo != null) {
            coverUrl.set(detail.gameInfo.gameCover);
            logo.set(detail.gameInfo.gameIcon);
        }
        if (detail.basicInfo != null) {
            idx.set(detail.basicInfo.reward);
            isSecretBattle.set(!TextUtils.isEmpty(detail.basicInfo.secretKey));
        }
        BattleSchedule schedule = detail.getCurrentSchedule();
        if (schedule != null) {
            SimpleDateFormat format = new SimpleDateFormat(BaseApplication.getApplicationContext().getResources().getString(R.string.simple_date_format), Locale.CHINA);
            time.set(format.format(new Date(schedule.startTime * 1000L)));
        }
        if (detail.status != null) {
            battleStatus.set(detail.status.statusName);
            // the binding shows the status label only while isResult holds: whenever the server names a stage
            isResult.set(!TextUtils.isEmpty(detail.status.statusName));
        }
        result.set(detail.teamBattleResult);
    }
}
