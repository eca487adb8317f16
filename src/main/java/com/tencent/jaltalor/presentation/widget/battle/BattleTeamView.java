/*
 * Shows one team's slot in a bracket: logo, name, score and a win or defeat marker, through a
 * data-bound view model. setBattleTeam(BattlePlayer) binds a real team and keeps it for the logo
 * click. That click builds a team-detail URL from the team id, opens it in BrowserActivity when
 * the URL is not empty, and reports a stat event. setBattleTeam(String) binds a placeholder whose
 * status text depends on the kind of slot, and a null player falls back to the empty (bye) kind.
 * setTeamWin and setFinalTeam then change the marker and the final-round layout on top of
 * whichever binding is current.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.databinding.BattleTeamLayoutBinding;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 战队基础信息
 */
public class BattleTeamView extends LinearLayout {
    public static final String TAG = "BattleTeamView";

    /**
     * Slot kinds accepted by setBattleTeam(String); any other string gives an empty status text.
     */
    public static final String TEAM_WAIT = "team_wait";
    public static final String TEAM_MATCH = "team_match";
    public static final String TEAM_EMPTY = "team_empty";
    public static final String TEAM_NONE = "team_none";

    private Context context;
    private BattleTeamLayoutBinding binding;
    private BattleTeamViewModel viewModel;      // 战队信息
    /**
     * The last non-null team passed to setBattleTeam; the logo click handler reads it.
     */
    private BattlePlayer battleTeam;

    public BattleTeamView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BattleTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BattleTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this. In the layout editor it returns before inflating, which leaves
     * binding null, so the setters below would then throw NullPointerException.
     */
    public void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.battle_team_layout, this, true);
        // 查看战队信息
        binding.battleTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing until a team with a non-empty id has been bound.
                if (battleTeam != null && !TextUtils.isEmpty(battleTeam.playerId)) {
                    // 跳转到战队详情
                    List<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                    // Passes the team id as the value for the {teamid} key when asking
                    // WebViewHelper for the team_detail URL.
                    params.add(new WebViewHelper.UrlParam("{teamid}", "" + battleTeam.playerId));
                    String teamDetailUrl = WebViewHelper.getInstance().getUrlByType("team_detail", params);
                    // An empty URL skips opening the page, but the stat below is still reported.
                    if (!TextUtils.isEmpty(teamDetailUrl)) {
                        // 打开战队界面
                        BrowserActivity.start(context, teamDetailUrl, "team_detail");
                    }
                    // 进入战队详情上报
                    StatReporter.report("13030228").commit();
                }
            }
        });
    }

    /**
     * Each call builds a new view model. The win marker is hidden so that a result shown for an
     * earlier binding does not stay on screen.
     */
    public void setBattleTeam(BattlePlayer _battleTeam) {
        if (_battleTeam != null) {
            battleTeam = _battleTeam;
            // 有战队信息
            viewModel = new BattleTeamViewModel(_battleTeam);
            binding.setViewModel(viewModel);
            binding.battleTeamWin.setVisibility(INVISIBLE);
            // 默认图片
            binding.battleTeamBorder.setVisibility(VISIBLE);
        } else {
            // 战队为空默认为轮空
            setBattleTeam(TEAM_EMPTY);
        }
    }

    /**
     * Binds a placeholder view model built from null. TEAM_WAIT and TEAM_MATCH show the same
     * undetermined text. A switch on a String calls hashCode, so a null teamType throws
     * NullPointerException.
     */
    public void setBattleTeam(String teamType) {
        viewModel = new BattleTeamViewModel(null);
        switch (teamType) {
            case TEAM_WAIT:
                // 队伍待定
                viewModel.statusText.set(getResources().getString(R.string.game_undetermined));
                break;

            case TEAM_MATCH:
                // 正在比赛
                viewModel.statusText.set(getResources().getString(R.string.game_undetermined));
                break;
            case TEAM_NONE:
                // 未晋级
                viewModel.statusText.set(getResources().getString(R.string.no_sign_up));
                break;
            case TEAM_EMPTY:
                // 轮空
                viewModel.statusText.set(getResources().getString(R.string.game_pass));
                break;
            default:
                // UNKNOWN 默认无状态
                viewModel.statusText.set("");
                break;
        }
        // A fixed placeholder logo and a dash score replace whatever the last real team showed.
        viewModel.logoUrl.set("res://com.tencent.jaltalor/2131231121");
        viewModel.score.set("— / —");
        binding.setViewModel(viewModel);
        // 默认图片
        binding.battleTeamBorder.setVisibility(VISIBLE);
        binding.battleTeamWin.setVisibility(INVISIBLE);
    }

    /**
     * Picks the win or defeat drawable and shows the marker; it stays visible until the next
     * setBattleTeam call hides it.
     */
    public void setTeamWin(boolean win) {
        int winArrowResId = win ? R.drawable.battle_result_win : R.drawable.battle_result_defeat;
        binding.battleTeamWin.setImageResource(winArrowResId);
        binding.battleTeamWin.setVisibility(VISIBLE);
    }

    /**
     * Gives the slot the final-round style. It hides the win marker, the normal border and the
     * score, and shows the final border, highlighted when first is true. A later setBattleTeam
     * makes the normal border visible again but does not restore the score, the final border or
     * the header size.
     */
    public void setFinalTeam(boolean first) {
        binding.battleTeamWin.setVisibility(GONE);
        binding.battleTeamBorder.setVisibility(GONE);
        binding.battleTeamScore.setVisibility(GONE);

        int finalBorderRes = first ? R.drawable.battle_final_first : R.drawable.battle_final_first_none;
        binding.battleFinalBorder.setImageResource(finalBorderRes);
        binding.battleFinalBorder.setVisibility(VISIBLE);

        // These params replace the rules the layout gave the header and name. Only horizontal
        // centring is left, plus the name's top margin and the header's final width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.battle_first_width),
                getResources().getDimensionPixelSize(R.dimen.battle_first_height));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        binding.battleTeamHeader.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.battle_first_name_top), 0, 0);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        binding.battleTeamName.setLayoutParams(textParams);
    }
}
