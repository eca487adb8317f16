/*
 * Builds the header for one team in a battle: the team name, a one-line summary parsed from the
 * record's JSON battle info, and a win flag. Two static binding adapters turn that flag into a win
 * or defeat background drawable and a green or red text colour. If either the team or the record
 * is null, the fields stay null and the flag stays false, so the defeat styling is shown.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TechnicalStatisticHeaderViewModel {

    private static final String TAG = "TechnicalStatisticHeaderViewModel";

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();
    public ObservableBoolean isWin = new ObservableBoolean(false);

    public TechnicalStatisticHeaderViewModel(LeagueTeam team, LeagueTeamRecord teamRecord) {
        if (team != null && teamRecord != null) {
            name.set(team.name);
            info.set(parseBattleString(teamRecord.battleInfo));
            isWin.set(team.isWin);
        }
    }

    @BindingAdapter("isTeamWin")
    public static void setNameBackground(View view, boolean isWin) {
        if (isWin) {
            view.setBackgroundResource(R.drawable.league_detail_battle_win);
        } else {
            view.setBackgroundResource(R.drawable.league_detail_battle_defeat);
        }
    }

    @BindingAdapter("isTeamWinColor")
    public static void setNameBackgroundColor(TextView view, boolean isWin) {
        if (isWin) {
            view.setTextColor(view.getResources().getColor(R.color.embellish_green));
        } else {
            view.setTextColor(view.getResources().getColor(R.color.embellish_red));
        }
    }

    /**
     * Expects a JSON array of objects that each hold "name" and "value". For example,
     * [{"name":"Kills","value":"12"},{"name":"Gold","value":"5k"}] gives "Kills 12  Gold 5k  ",
     * with two trailing spaces. Null input returns "".
     */
    public static String parseBattleString(String battleInfo){
        if (battleInfo == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder("");
        try {
            JSONArray array = new JSONArray(battleInfo);

            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject battleObject = array.getJSONObject(i);

                    // getString throws JSONException when a key is missing. The catch below then
                    // keeps only the entries appended before the failing object.
                    String name = battleObject.getString("name");
                    String value = battleObject.getString("value");

                    builder.append(name).append(" ").append(value).append("  ");
                }
            }

        } catch (JSONException e) {
            GLog.e(TAG, "parseBattleString error:" + e.getMessage());
        } catch (Exception e) {
            // Other runtime errors are logged the same way, so the caller always gets a string and
            // never an exception.
            GLog.e(TAG, "parseBattleString error:" + e.getMessage());
        }

        // When the text is not a JSON array, nothing is appended and "" is returned after the
        // error is logged.
        return builder.toString();
    }

}
