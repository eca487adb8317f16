/*
 * Fills bindable fields for a match header: the title, a formatted start time, each team's name
 * and logo, and a logo border width and corner radius read from dimension resources. The activity
 * is kept both to read those resources and to handle the back button, which finishes the screen in
 * portrait and otherwise only switches back to portrait.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeagueTeam;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LeagueHeaderViewModel {

    public static final String TAG = "LeagueHeaderViewModel";

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> qgcImage = new ObservableField<>();

    public ObservableField<String> leftTeamName = new ObservableField<>();
    public ObservableField<String> leftTeamLogo = new ObservableField<>();

    public ObservableField<String> rightTeamName = new ObservableField<>();
    public ObservableField<String> rightTeamLogo = new ObservableField<>();

    public ObservableField<Integer> logoBorderWidth = new ObservableField<>();
    public ObservableField<Integer> logoBorderRadius = new ObservableField<>();

    private Activity mActivity;

    /**
     * detail itself must be non-null; only its two teams are null-checked, and a missing team
     * leaves that side's fields null.
     */
    public LeagueHeaderViewModel(Activity activity, LeagueMatchDetail detail) {
        mActivity = activity;
        title.set(detail.matchName);

        // startTime is in seconds; zero or a negative value gives an empty string instead of a
        // date near the epoch.
        if (detail.startTime > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            startTime.set(format.format(new Date(detail.startTime * 1000L)));
        } else {
            startTime.set("");
        }

        if (detail.leftTeam != null) {
            LeagueTeam teamTemp = detail.leftTeam;
            leftTeamName.set(teamTemp.name);
            leftTeamLogo.set(teamTemp.teamLogo);
        }

        if (detail.rightTeam != null) {
            LeagueTeam teamTemp = detail.rightTeam;
            rightTeamName.set(teamTemp.name);
            rightTeamLogo.set(teamTemp.teamLogo);
        }
        // getDimensionPixelSize rounds each dimension to whole pixels, and a non-zero size never
        // comes out below one pixel.
        Resources res = mActivity.getResources();
        int borderDf = res.getDimensionPixelSize(R.dimen.qgc_detail_team_logo_border);
        logoBorderWidth.set(borderDf);

        int radiusDf = res.getDimensionPixelSize(R.dimen.match_team_player_border_radius);
        logoBorderRadius.set(radiusDf);
    }

    /**
     * In landscape the first back press only rotates to portrait; a second press, now in portrait,
     * finishes the activity.
     */
    public void onClickBackView(View view) {
        if (DeviceInfoUtil.getCurrentScreenOrien(mActivity) == Configuration.ORIENTATION_PORTRAIT) {
            mActivity.finish();
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
