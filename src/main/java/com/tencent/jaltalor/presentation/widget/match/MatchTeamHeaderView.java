/*
 * A header banner inflated from match_team_header, showing a title, a sign-up count and up to
 * three award slots. The view is its own click handler for the my-team entry and for the award
 * title and list. sportId, set through setSportId, tags each stat report and fills the race info
 * URL. mode controls whether the my-team entry is visible and which stat id an award click
 * reports. A my-team click is passed on to the optional ClickListener, while an award click opens
 * the race info page directly.
 */
package com.tencent.jaltalor.presentation.widget.match;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.match.MatchAwardItem;
import com.tencent.jaltalor.databinding.MatchTeamHeaderBinding;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 队伍横幅
 */

public class MatchTeamHeaderView extends LinearLayout implements View.OnClickListener {

  private MatchTeamHeaderBinding binding;

  public interface ClickListener {
    void onMyTeamClick();
  }

  @Nullable
  private ClickListener clickListener;

  /**
   * If it is never set, null goes into the stat reports and into the {race_id} URL pattern.
   */
  private String sportId;

  private List<MatchAwardItem> awards;

  @IntDef({MODE_NORMAL, MODE_COMPACT})
  public @interface Mode {}
  public static final int MODE_NORMAL = 0;
  public static final int MODE_COMPACT = 1;
  @Mode
  private int mode = MODE_NORMAL;

  public MatchTeamHeaderView(Context context) {
    super(context);
    initView();
  }

  public MatchTeamHeaderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public void setSportId(String sportId) {
    this.sportId = sportId;
  }

  /**
   * The mode is also read in onClick to choose the award report id.
   */
  public void setMode(@Mode int mode) {
    this.mode = mode;
    // 紧凑模式隐藏我的战队入口
    binding.myTeamSplitter.setVisibility(mode == MODE_NORMAL ? VISIBLE : GONE);
    binding.myTeam.setVisibility(mode == MODE_NORMAL ? VISIBLE : GONE);
  }

  /**
   * 设置我的战队入口是否可用
   */
  public void setMyTeamEnabled(boolean enabled) {
    binding.myTeam.setEnabled(enabled);
  }

  public void setClickListener(ClickListener listener) {
    clickListener = listener;
  }

  /**
   * 设置竞赛奖励文本
   */
  public void setAwards(List<MatchAwardItem> awards) {
    this.awards = awards;
    TextView[] textViews = {binding.prize0, binding.prize1, binding.prize2};
    SimpleDraweeView[] dv = {binding.prize0Icon, binding.prize1Icon, binding.prize2Icon};
    if (awards != null) {
      // Fills min(3, size) slots. Example: 5 awards show the first three, while 2 awards leave the
      // third slot with its earlier text and icon.
      int count = Math.min(textViews.length, awards.size());
      for (int i = 0; i < count; i++) {
        MatchAwardItem awardItem = awards.get(i);
        textViews[i].setText(awardItem.rankName);
        // An empty rankIcon leaves that slot's previous image in place. A null list changes
        // nothing.
        if (!TextUtils.isEmpty(awardItem.rankIcon)) {
          dv[i].setImageURI(awardItem.rankIcon);
        }

      }
    }
  }

  public void setTitle(String title) {
    binding.matchTeamTitle.setText(title);
  }

  public void setSignText(String text) {
    binding.teamCount.setText(text);
  }

  private void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_team_header, this, true);
    // All three views share this listener, and onClick tells them apart by identity.
    binding.myTeam.setOnClickListener(this);
    binding.competeAwardTitle.setOnClickListener(this);
    binding.competeAwardList.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (v == binding.myTeam) {
      // The report is sent even when no listener is set.
      StatReporter.newReport("23120104").setSportId(sportId).report();
      if (clickListener != null) {
        clickListener.onMyTeamClick();
      }
    } else if (v == binding.competeAwardTitle ||
        v == binding.competeAwardList) {
      List<WebViewHelper.MatcherPattern> params = new ArrayList<>();
      // The {race_id} placeholder in the race_info URL template is replaced with sportId before
      // the browser opens.
      params.add(new WebViewHelper.MatcherPattern("{race_id}", sportId));
      String url = WebViewHelper.getInstance().getUrlByType("race_info", params);
      BrowserActivity.start(v.getContext(), url, "race_info");
      StatReporter.newReport(mode == MODE_NORMAL ? "23120301" : "23110301").setSportId(sportId).report();
    }
  }

}
