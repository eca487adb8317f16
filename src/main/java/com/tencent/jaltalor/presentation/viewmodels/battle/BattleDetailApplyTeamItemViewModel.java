package com.tencent.jaltalor.presentation.viewmodels.battle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One team that signed up, in the battle detail's team row: its face and nick; a tap opens the
 * team's page. A blank entry (no id) stands for a free place.
 */
public class BattleDetailApplyTeamItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> tag = new ObservableField<>();
    public ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    public BattleDetailApplyTeamItemViewModel(BattlePlayer team, Context context) {
        title.set(team.nick);
        image.set(team.faceUrl);
        tag.set(team.playerId);
        clickListener.set(v -> {
            if (!TextUtils.isEmpty(team.playerId)) {
                List<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                params.add(new WebViewHelper.UrlParam("{teamid}", team.playerId));
                BrowserActivity.start(context, WebViewHelper.getInstance().getUrlByType("team_detail", params), "team_detail");
            }
        });
    }

    /** The variable id that battle_detail_apply_team_item's binding takes its view model under. */
    public static int getVariableId() {
        return 2;
    }
}
