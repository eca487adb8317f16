/*
 * Shows a battle's rule tips as a vertical block inflated from battle_rule_layout, filled from the
 * first usable battle detail that reaches any BattleStateListener callback except the tick. Every
 * state callback goes into one setter, so the text and visibility are decided once and then stay.
 * Tapping the more-image builds the rule page URL from the stored detail's unit, type and id and
 * opens it in BrowserActivity. When hosted in BattleDetailActivity, each tap is also reported
 * through that activity.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.databinding.BattleRuleLayoutBinding;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import java.util.ArrayList;

/**
 * 比赛 tips
 */
public class BattleTipsView extends LinearLayout implements BattleStateListener {

    /**
     * Set only when the inflating context is a BattleDetailActivity; otherwise it stays null and a
     * tap sends no report.
     */
    private BattleDetailActivity activity;
    private Context context;
    /**
     * Null until setBattleDetail accepts a detail; while it is null, a tap opens no page.
     */
    private BattleDetail battleDetail;
    /**
     * Stays null in edit mode, because initView returns before inflating.
     */
    BattleRuleLayoutBinding binding;

    public BattleTipsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BattleTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BattleTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Only the first usable detail is kept. Once battleDetail is set, every later update is
     * ignored, so the rule text and visibility never change after that. A null detail, or one
     * without basicInfo, is ignored and does not hide the view.
     */
    private void setBattleDetail(BattleDetail battleDetail) {
        if (this.battleDetail != null || battleDetail == null || battleDetail.basicInfo == null) {
            return;
        }
        this.battleDetail = battleDetail;
        BattleBasicInfo info = this.battleDetail.basicInfo;
        if (!TextUtils.isEmpty(info.battleTips)) {
            binding.ruleContentText.setText(info.battleTips);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }


    private void initView() {
        // In the layout editor nothing is inflated and no click listener is set.
        if (isInEditMode()) {
            return;
        }
        if (context instanceof BattleDetailActivity){
            activity = (BattleDetailActivity) context;
        }
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout, whose
        // orientation is already vertical.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_rule_layout, this, true);
        binding.ruleMoreImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any detail was accepted opens nothing, yet the report below still
                // runs.
                if (battleDetail != null && battleDetail.basicInfo != null) {
                    BattleBasicInfo info = battleDetail.basicInfo;
                    ArrayList<WebViewHelper.MatcherPattern> list = new ArrayList<>();
                    // The three placeholders and their values go to getUrlByType with the key
                    // selfRace_rule; BrowserActivity gets the same key along with the URL.
                    list.add(new WebViewHelper.UrlParam("{sport_unit}",String.valueOf(info.unit)));
                    list.add(new WebViewHelper.UrlParam("{sport_type}",String.valueOf(info.battleType)));
                    list.add(new WebViewHelper.UrlParam("{sport_id}",info.battleId));
                    String url = WebViewHelper.getInstance().getUrlByType("selfRace_rule", list);
                    BrowserActivity.openUrl(context, url, "selfRace_rule");
                }
                if (activity != null) {
                    activity.reportBattle("13030225");
                }
            }
        });
    }

    @Override
    public void onBattleNoEnemy(BattleDetail battleDetail) {
        // Each state callback below passes its detail to the same setter, so whichever arrives
        // first with basicInfo decides the content.
        setBattleDetail(battleDetail);
    }

    @Override
    public void onBattleUpdate(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

    @Override
    public void onBattleRoundChange(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

    @Override
    public void onBattleStart(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

    @Override
    public void onBattleScoreChange(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

    /**
     * The only callback that does not pass its detail on, so a detail seen only through ticks is
     * never shown.
     */
    @Override
    public void onBattleTick(BattleDetail battleDetail, long resTime) {

    }

    @Override
    public void onBattleResultChange(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

    @Override
    public void onBattleClosed(BattleDetail battleDetail) {
        setBattleDetail(battleDetail);
    }

}
