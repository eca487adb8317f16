package com.tencent.jaltalor.presentation.viewmodels.match;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

/**
 * The team match page's general button: its text and whether it takes a press, from the status
 * that the shown stage reports (2 create a team, 8 sign in, 16 enter the room, 17 leave it,
 * 18 download the game; the others only show the sign-up state).
 */
public class MatchStatusTracker {
    public final ObservableField<Boolean> enabled = new ObservableField<>(false);
    public final ObservableField<String> text = new ObservableField<>();

    public void setStatus(int stage, int status, int value) {
        int res;
        switch (status) {
            case 2: case 7: res = R.string.match_sign_up; break;
            case 5: res = R.string.match_team_wait_for_leader_sign_in; break;
            case 6: res = R.string.match_team_organizing; break;
            case 8: res = R.string.match_sign_in_now; break;
            case 9: res = R.string.match_signed; break;
            case 10: res = R.string.match_sign_finished; break;
            case 11: res = R.string.match_sign_in_full; break;
            case 16: res = R.string.battle_enter_room; break;
            case 17: res = R.string.lucky_chess_audience_status_leave_room; break;
            case 18: res = R.string.btn_download_game; break;
            default: res = 0;
        }
        enabled.set(status == 2 || status == 8 || (status >= 16 && status <= 18));
        if (res != 0) {
            text.set(BaseApplication.getString(res));
        }
    }
}
