/*
 * A tab item with two text lines, inflated from match_team_tab_layout. Two independent inputs, the
 * highlight flag and a TextState, are combined in updateSelection into the selected, activated and
 * enabled flags of both texts. Every setter except setMainTitleText calls updateSelection.
 */
package com.tencent.jaltalor.presentation.widget.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.MatchTeamTabLayoutBinding;

/**
 * 战队tab item
 */

public class IndicatorTabItemView extends LinearLayout {

  private MatchTeamTabLayoutBinding binding;

  /**
   * Drives the selected flag of both texts, separately from textState.
   */
  private boolean highlighted = false;

  @IntDef({STATE_NORMAL, STATE_ACTIVE, STATE_DISABLED})
  public @interface TextState {}
  public static final int STATE_NORMAL = 0;
  public static final int STATE_ACTIVE = 1;
  public static final int STATE_DISABLED = 2;
  @TextState
  private int textState = STATE_NORMAL;

  public IndicatorTabItemView(Context context) {
    super(context);
    initView();
  }

  public IndicatorTabItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * mainTitle goes to secondText and subTitle goes to firstText.
   */
  public void setItem(TabItem tabItem) {
    binding.secondText.setText(tabItem.mainTitle);
    binding.firstText.setText(tabItem.subTitle);
    textState = tabItem.state;
    updateSelection();
  }

  public void setHighlight(boolean highlight) {
    highlighted = highlight;
    updateSelection();
  }

  /**
   * Changes only the text; the state flags stay as they are.
   */
  public void setMainTitleText(String text) {
    binding.secondText.setText(text);
  }

  public void setTextState(@TextState int state) {
    textState = state;
    updateSelection();
  }

  private void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_team_tab_layout, this, true);
  }

  /**
   * Example: a highlighted STATE_DISABLED item is selected, not activated and disabled.
   * STATE_NORMAL leaves the texts enabled but not activated.
   */
  private void updateSelection() {
    binding.secondText.setSelected(highlighted);
    binding.firstText.setSelected(highlighted);
    binding.secondText.setActivated(textState == STATE_ACTIVE);
    binding.firstText.setActivated(textState == STATE_ACTIVE);
    binding.secondText.setEnabled(textState != STATE_DISABLED);
    binding.firstText.setEnabled(textState != STATE_DISABLED);
  }

  /**
   * Holds the values that setItem copies into the view.
   */
  public static class TabItem {
    String mainTitle;
    String subTitle;

    @TextState
    int state;

    public TabItem(String mainTitle, String subTitle, @TextState int state) {
      this.mainTitle = mainTitle;
      this.subTitle = subTitle;
      this.state = state;
    }
  }

}
